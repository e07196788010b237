/*
 * Mutable recognition result with start and end times kept as strings and a string-to-string map
 * of extras; the fields are public, so the accessors are not the only way in.
 */
package app.recognition;

import java.util.HashMap;
import java.util.Map;

public class RecognitionResult {
    public String startTime;
    public String endTime;

    /**
     * HashMap: putExtra on an existing key replaces its value, getExtra returns null for absent
     * keys, and null keys and values are accepted.
     */
    public final Map<String, String> extras = new HashMap<>();

    public RecognitionResult() {
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
