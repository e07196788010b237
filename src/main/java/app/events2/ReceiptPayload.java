/*
 * Serializable receipt data: custom values, parsed values, an object name and a display message.
 * readCustomValues reads a JSON object from an android JsonReader into a string map, one entry per
 * key. Scalar values become their text, and null becomes an empty string. A nested array or object
 * is written back out as compact JSON text by readJsonValue and appendJsonTokens, which share a
 * stack of open containers and a StringBuilder. The reader must be positioned at the start of that
 * object.
 */
package app.events2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Stack;

public class ReceiptPayload implements Serializable {

    public final static String KEY_CONSTANTS = "constants";
    public final static String KEY_RECEIPT = "receipt";

    public HashMap<String, String> customValues;
    public HashMap<String, String> parsedValues;
    public String customObjectName;
    /**
     * Starts as an empty string rather than null, unlike the other fields.
     */
    public String displayMessage = "";

    public String getCustomObjectName() {
        return customObjectName;
    }

    public HashMap<String, String> getCustomValues() {
        return customValues;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * Reads tokens until the stack of open containers is empty. Each scalar is written with a
     * trailing comma, which the close cases remove, and a closed container adds a comma only if an
     * outer container is still open. Example: the array [1,"a"] builds [1,"a", and END_ARRAY trims
     * it to [1,"a"].
     */
    public final void appendJsonTokens(JsonReader reader, Stack stack, StringBuilder stringBuilder) throws IOException {
        while (!stack.isEmpty()) {
            switch (reader.peek()) {
                case NAME:
                    appendJsonName(reader, stringBuilder);
                    break;
                case END_OBJECT:
                    // Remove the trailing comma before closing the object
                    if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    stringBuilder.append("}");
                    stack.pop();
                    reader.endObject();
                    if (!stack.isEmpty()) {
                        stringBuilder.append(",");
                    }
                    break;

                case END_ARRAY:
                    if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    stringBuilder.append("]");
                    stack.pop();
                    reader.endArray();
                    if (!stack.isEmpty()) {
                        stringBuilder.append(",");
                    }

                    break;
                case BEGIN_OBJECT:
                    if (stringBuilder.charAt(stringBuilder.length() - 1) == '"') {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    stack.push(JsonToken.BEGIN_OBJECT);
                    stringBuilder.append("{");
                    reader.beginObject();
                    break;
                case BEGIN_ARRAY:
                    if (stringBuilder.charAt(stringBuilder.length() - 1) == '"') {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    stack.push(JsonToken.BEGIN_ARRAY);
                    stringBuilder.append("[");
                    reader.beginArray();
                    break;

                case STRING:
                    stringBuilder.append("\"");
                    // Backslashes are doubled first so the backslash added for each quote is not
                    // doubled again; the value a"b is written as "a\"b".
                    stringBuilder.append(reader.nextString().replace("\\", "\\\\").replace("\"", "\\\""));
                    stringBuilder.append("\",");
                    break;
                case BOOLEAN:
                    stringBuilder.append(reader.nextBoolean());
                    stringBuilder.append(",");
                    break;
                case NUMBER:
                    // nextString keeps the number's literal text, including any fraction or
                    // exponent.
                    stringBuilder.append(reader.nextString());
                    stringBuilder.append(",");
                    break;
                case NULL:
                    // The null has to be consumed, or peek would keep returning NULL and the loop
                    // would never advance.
                    reader.nextNull();
                    stringBuilder.append("null,");
                    break;

                default:
                    break;
            }
        }
    }

    public HashMap<String, String> getParsedValues() {
        return parsedValues;
    }

    /**
     * Strings and numbers come back as their text, booleans as "true" or "false", and JSON null as
     * an empty string. Anything else is rendered as JSON text; for example, {"k":[true]} returns
     * {"k":[true]}.
     */
    public final String readJsonValue(JsonReader reader) throws IOException {

        if (reader.peek().equals(JsonToken.STRING) || reader.peek().equals(JsonToken.NUMBER)) {
            return reader.nextString();
        } else if (reader.peek().equals(JsonToken.BOOLEAN)) {
            return String.valueOf(reader.nextBoolean());
        } else if (reader.peek().equals(JsonToken.NULL)) {
            reader.nextNull();
            return "";
        } else {
            Stack stack = new Stack();
            StringBuilder stringBuilder = new StringBuilder();

            if (reader.peek().equals(JsonToken.NAME)) {
                stringBuilder.append("\"");
                stringBuilder.append(reader.nextName());
                stringBuilder.append("\"");
            }
            if (reader.peek().equals(JsonToken.BEGIN_ARRAY)) {
                stack.push(JsonToken.BEGIN_ARRAY);
                stringBuilder.append("[");
                reader.beginArray();
                appendJsonTokens(reader, stack, stringBuilder);
            }
            if (reader.peek().equals(JsonToken.BEGIN_OBJECT)) {
                stack.push(JsonToken.BEGIN_OBJECT);
                stringBuilder.append("{");
                reader.beginObject();
                appendJsonTokens(reader, stack, stringBuilder);
            }
            return stringBuilder.toString();
        }
    }

    public void setCustomObjectName(String customObjectName) {
        this.customObjectName = customObjectName;
    }

    /**
     * Puts a new map in customValues on each call, dropping earlier entries, and a key that
     * appears twice keeps its last value.
     */
    public void readCustomValues(JsonReader reader) throws IOException {
        reader.beginObject();
        customValues = new HashMap<>();

        while (reader.hasNext()) {
            customValues.put(reader.nextName(), readJsonValue(reader));
        }
        reader.endObject();
    }

    public void setCustomValues(HashMap<String, String> customValues) {
        this.customValues = customValues;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    /**
     * Ends with the colon so the next value is written right after it.
     */
    public final void appendJsonName(JsonReader reader, StringBuilder stringBuilder) throws IOException {
        stringBuilder.append("\"");
        stringBuilder.append(reader.nextName());
        stringBuilder.append("\"");
        stringBuilder.append(":");
    }

    public void setParsedValues(HashMap<String, String> parsedValues) {
        this.parsedValues = parsedValues;
    }
}
