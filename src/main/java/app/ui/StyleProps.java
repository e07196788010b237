/*
 * A map of style values keyed by string, filled from JSON or by direct puts, plus shared key name
 * constants. Values keep their JSON type, so a caller reads back a String, an Integer or a
 * Boolean.
 */
package app.ui;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StyleProps {
    public static String
            textKey="text",
            textAlignKey="textAlign",
            textSizeKey="textSize",
            textStyleKey="textStyle",
            marginLeftKey = "marginLeft";

    /**
     * Callers cast what get returns according to the type stored for that key.
     */
    public Map<String, Object> values = new HashMap<String, Object>();

    public Object get(String key) {
        return values.get(key);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }
    public void readValue(String key, JsonReader reader) {
        try {
            // A nested object, an array or a null is skipped and nothing is stored for the key.
            if (reader.peek() == JsonToken.BEGIN_OBJECT || reader.peek() == JsonToken.BEGIN_ARRAY
                    || reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            }
            // After a skip, the next token is a name or the end of the object, so none of these
            // branches match. A string is stored as it is. A number must fit an int: 14 is stored
            // as Integer 14, while 1.5 makes nextInt throw NumberFormatException.
            if (reader.peek() == JsonToken.STRING) {
                values.put(key, reader.nextString());
            }
            if (reader.peek() == JsonToken.NUMBER)
                values.put(key, reader.nextInt());
            if (reader.peek() == JsonToken.BOOLEAN)
                values.put(key, reader.nextBoolean());
        } catch (IOException e) {
            // The error is printed and the key stays absent.
            e.printStackTrace();
        }
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    /**
     * put, get2 and getValue are aliases for putString and get.
     */
    public void put(String key, String value) {
        putString(key, value);
    }

    public static final String textAlign = "textAlign";

    public Object get2(String key) {
        return get(key);
    }

    public Object getValue(String key) {
        return get(key);
    }
}
