package app.events2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the rich engine's named action (a vendor class not in the tree): a custom object of
 * an automaton's transition, by name, with the string values its JSON object holds (other values
 * are skipped).
 */
public class AutomationNamedAction {
    private String customObjectName;
    private final Map<String, String> values = new LinkedHashMap<>();

    public String getCustomObjectName() { return customObjectName; }
    public void setCustomObjectName(String name) { this.customObjectName = name; }
    public Map<String, String> getValues() { return values; }

    /** Reads the whole value of the action's key. */
    public void readCustomValues(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue();
            return;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (reader.peek() == JsonToken.STRING || reader.peek() == JsonToken.NUMBER || reader.peek() == JsonToken.BOOLEAN) {
                values.put(key, reader.peek() == JsonToken.BOOLEAN ? String.valueOf(reader.nextBoolean()) : reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }
}
