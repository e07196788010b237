/*
 * Parses a business-rules JSON document on a background thread into a list of Rule objects and a
 * map of named constants, then reports success or failure to callbacks on the main thread.
 * doInBackground walks the top-level "business" object, sending "constants" to parseConstants and
 * each "business-rule" entry to parseRule, which uses parseWhen, parseEvent, parseConditionValues
 * and parseDatum for the nested parts. Each parse method consumes exactly the JSON value it is
 * positioned on, which keeps the shared JsonReader in step, and unknown keys are skipped. Parsed
 * rules and constants build up in fields that callers read through getRules and getConstants.
 */
package rules;

import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.ResponseCallback;
import app.network.ResultListener;
import app.json3.Logger;
import app.rules.ActionDescriptor;
import app.rules.Condition2;
import app.rules.Condition2.ConditionGroup;
import app.rules.Condition2.ConditionGroup.ConditionList;
import app.rules.EventAction;
import app.rules.EventType;
import app.rules.Operand;
import app.rules.ParameterMap;
import app.rules.Rule;
import app.rules.ConditionNode;
import app.rules.TextAction;
import app.chat.ApiResponse;

public class RulesJsonParser extends AsyncTask<InputStream, Void, Boolean> {
    /**
     * The callbacks are held weakly, so a pending parse does not keep the listener alive; if the
     * listener has been collected, onPostExecute drops the result silently.
     */
    public WeakReference<ResultListener> errorCallback;

    public WeakReference<ResponseCallback<ApiResponse>> successCallback;

    /**
     * Filled by parseRule as each rule object closes; it starts as an empty list rather than null.
     */
    public List<Rule> rules;

    /**
     * Maps each constant name to its value, filled by parseConstant; a value is a Boolean, Integer
     * or String depending on the constant's type key.
     */
    public ParameterMap constants;

    public RulesJsonParser(ResponseCallback<ApiResponse> success, ResultListener error) {
        this.rules = new ArrayList<>();
        this.constants = new ParameterMap();

        this.errorCallback = new WeakReference<>(error);
        this.successCallback = new WeakReference<ResponseCallback<ApiResponse>>(success);
    }

    @Override
    public Boolean doInBackground(InputStream... inputStreams) {
        JsonReader reader = null;

        try {
            // Only the first stream is read; any further arguments are ignored.
            InputStream stream = inputStreams[0];
            reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));

            // The expected layout is {"business": {"constants": {...}, "rules": {"business-rule":
            // [...] or {...}}}}, and other keys at each level are skipped.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("business")) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String value = reader.nextName();
                        if (value.equals("constants")) {
                            parseConstants(reader);
                        } else if (value.equals("rules")) {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                name = reader.nextName();
                                if (name.equals("business-rule")) {
                                    // "business-rule" may hold a single rule object or an array of
                                    // them; both shapes end up in the rules list.
                                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                        reader.beginArray();
                                        while (reader.hasNext()) {
                                            parseRule(reader);
                                        }
                                        reader.endArray();
                                    } else {
                                        parseRule(reader);
                                    }
                                } else {
                                    reader.skipValue();
                                }
                            }
                            reader.endObject();
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();

            // A true result becomes a 200 response in onPostExecute.
            return true;
        } catch (IOException e) {
            Logger.error(e.getMessage());
            return false;
        } catch (IllegalStateException e) {
            Logger.error(e.getMessage());
            return false;
        } catch (NumberFormatException e) {
            Logger.error(e.getMessage());
            return false;
        } finally {
            // Closing the reader also closes the wrapped stream; a failure to close is only logged
            // and does not change the returned result.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.error(e.getMessage());
                }
            }
        }
    }

    /**
     * name is the constant's type key from the constants object. An array value recurses, so each
     * element is stored with the same type deciding how its content is read.
     */
    public final void parseConstant(String name, JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                parseConstant(name, reader);
            }
            reader.endArray();
        } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            // These defaults mean an entry that lacks "name" or "content" is still stored.
            String key = "";
            Object value = "";
            while (reader.hasNext()) {
                String field = reader.nextName();
                if (field.equals("name")) {
                    key = reader.nextString();
                } else if (field.equals("content")) {
                    // The constant's type name decides how its content is read
                    if (name.contains("boolean")) {
                        value = reader.nextBoolean();
                    } else if (name.contains("number")) {
                        // nextInt throws NumberFormatException on fractional or out-of-range
                        // numbers, which aborts the whole parse.
                        value = reader.nextInt();
                    } else {
                        value = reader.nextString();
                    }
                } else {
                    reader.skipValue();
                }
            }

            constants.put(key, value);
            reader.endObject();
        }
    }

    public ParameterMap getConstants() {
        return constants;
    }

    /**
     * name is the field name just read. The result is either a plain value or a tagged form that
     * RulesManager.resolveDatum later expands.
     */
    public final String parseValue(JsonReader reader, String name) throws IOException {
        if (name.equals("name")) {
            return reader.nextString();
        }

        // For example, "visitor-profile-field": "age" returns "visitor-profile-field:age", which
        // resolveDatum splits on the colon.
        if (name.equals("visitor-profile-field")) {
            return name + ":" + reader.nextString();
        }

        StringBuilder b = new StringBuilder();
        // An object value is read as a constant reference: only its first inner field is parsed,
        // recursively, and then prefixed, so {"name": "greeting"} becomes "Constant:greeting".
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            b.append("Constant");
            b.append(":");
            b.append(parseValue(reader, reader.nextName()));
            reader.endObject();
        } else {
            b.append(reader.nextString());

            // An empty string falls back to the field name, so "now": "" yields "now", one of the
            // keywords that resolveDatum replaces with a live value.
            if (b.toString().isEmpty()) {
                b.append(name);
            }
        }

        return b.toString();
    }

    /**
     * Called just after the "data" object is opened. It reads only that object's first field,
     * expects it to be "datum", and returns a map from each parameter name to its raw or tagged
     * value.
     */
    public final HashMap<String, String> parseDatum(JsonReader reader) throws IOException {
        HashMap<String, String> map = new HashMap<>();

        String name = reader.nextName();
        if (name.equals("datum")) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    // A token mismatch inside a datum throws IllegalStateException, which is
                    // caught below so that datum is left out of the map.
                    try {
                        String key = reader.nextName();
                        // Each datum holds two fields. When "name" comes first, its string becomes
                        // the key and the next field supplies the value; otherwise the first field
                        // is the value and the second supplies the key. For example, {"name":
                        // "when", "now": ""} maps "when" to "now".
                        if (key.equals("name")) {
                            String value = reader.nextString();
                            map.put(value, parseValue(reader, reader.nextName()));
                        } else {
                            String value = parseValue(reader, key);
                            map.put(parseValue(reader, reader.nextName()), value);
                        }
                    } catch (IllegalStateException e) {
                        // Skip
                    }
                    reader.endObject();
                }
                reader.endArray();
            } else {
                // A lone datum object is handled the same way as an array element.
                reader.beginObject();
                try {
                    String key = reader.nextName();
                    if (key.contains("name")) {
                        String value = reader.nextString();
                        map.put(value, parseValue(reader, reader.nextName()));
                    } else {
                        String value = parseValue(reader, key);
                        map.put(parseValue(reader, reader.nextName()), value);
                    }
                } catch (IllegalStateException e) {
                    // Skip
                }
                reader.endObject();
            }
        } else {
            reader.skipValue();
        }

        return map;
    }

    /**
     * "event-type" becomes an EventAction matched by type, and any other field becomes a
     * TextAction holding its string. When several fields are present, the last one decides the
     * result; an empty object returns null.
     */
    public ConditionNode parseEvent(JsonReader reader) throws IOException {
        ConditionNode event = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("event-type")) {
                event = new EventAction();
                ((EventAction) event).setEvent(EventType.fromValue(reader.nextString()));
            } else {
                event = new TextAction();
                ((TextAction) event).setText(reader.nextString());
            }
        }
        reader.endObject();

        return event;
    }

    public List<Rule> getRules() {
        return rules;
    }

    @Override
    public void onPostExecute(Boolean onSuccess) {
        if (onSuccess) {
            ApiResponse response = new ApiResponse();
            response.withStatusCode(200);

            ResponseCallback<ApiResponse> success = successCallback.get();
            if (success != null) {
                success.onResponse(response);
            }
        } else {
            ApiResponse response = new ApiResponse();
            response.withStatusCode(500);

            ResultListener callback = errorCallback.get();
            if (callback != null) {
                callback.onResult(response);
            }
        }
    }

    /**
     * Returns a list of operands for an object, a list for an array, and null for a string or any
     * other token; in the null case nothing is consumed and the caller reads the scalar itself.
     * For example, {"a": ["x", "y"], "b": true} gives two Operands: a with items [x, y] and b with
     * value "true".
     */
    public List<Object> parseConditionValues(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            List<Object> operands = new ArrayList<>();

            while (reader.hasNext()) {
                Operand operand = new Operand();
                operand.setName(reader.nextName());

                List<Object> items = parseConditionValues(reader);

                if (items == null) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        operand.setValue(String.valueOf(reader.nextBoolean()));
                    } else {
                        operand.setValue(reader.nextString());
                    }
                } else {
                    operand.setItems(items);
                }

                operands.add(operand);
            }

            reader.endObject();
            return operands;
        } else if (reader.peek() == JsonToken.STRING) {
            return null;
        } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();

            List<Object> values = new ArrayList<>();
            while (reader.hasNext()) {
                List<Object> items = parseConditionValues(reader);

                if (items == null) {
                    // Scalars in an array are read with nextString, which JsonReader accepts for
                    // numbers but rejects for booleans and null by throwing IllegalStateException.
                    values.add(reader.nextString());
                } else {
                    values.add(items);
                }
            }

            reader.endArray();
            return values;
        }

        return null;
    }

    /**
     * Each key of the constants object is a type name, passed to parseConstant together with its
     * value.
     */
    public final void parseConstants(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            parseConstant(reader.nextName(), reader);
        }
        reader.endObject();
    }

    /**
     * A "when" object has either an "event" head or an "or" object whose fields each hold one
     * event or an array of events. All of those events are gathered into one list, and the "or"
     * field names themselves are ignored.
     */
    public ConditionGroup parseWhen(JsonReader reader) throws IOException {
        reader.beginObject();
        ConditionGroup condition = new ConditionGroup();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("or")) {
                reader.beginObject();
                ConditionList items = new ConditionList();
                while (reader.hasNext()) {
                    name = reader.nextName();
                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            items.getItems().add(parseEvent(reader));
                        }
                        reader.endArray();
                    } else {
                        items.getItems().add(parseEvent(reader));
                    }
                }

                condition.setBody(items);
                reader.endObject();
            } else if (name.equals("event")) {
                condition.setHead(parseEvent(reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return condition;
    }

    /**
     * The rule is appended only after its object is fully read, so a rule that fails partway
     * through is not added.
     */
    public void parseRule(JsonReader reader) throws IOException {
        reader.beginObject();
        Rule rule = new Rule();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // id, priority and q-threshold arrive as strings and are parsed here; a
                // non-numeric value throws NumberFormatException, which ends the whole parse with
                // failure.
                rule.setId(Integer.parseInt(reader.nextString()));
            } else if (name.equals("active")) {
                rule.setEnabled(reader.nextBoolean());
            } else if (name.equals("priority")) {
                rule.setLimit(Integer.parseInt(reader.nextString()));
            } else if (name.equals("q-threshold")) {
                rule.setScore(Double.parseDouble(reader.nextString()));
            } else if (name.equals("condition")) {
                reader.beginObject();
                Condition2 condition = new Condition2();
                while (reader.hasNext()) {
                    name = reader.nextName();
                    if (name.equals("when")) {
                        condition.setGroup(parseWhen(reader));
                    } else if (name.equals("always")) {
                        reader.skipValue();
                    } else {
                        // Every remaining key becomes an operand named after that key.
                        // RulesManager later uses the name to pick an evaluator, and the value is
                        // either a scalar string or a nested list from parseConditionValues.
                        Operand operand = new Operand();
                        operand.setName(name);
                        List<Object> items = parseConditionValues(reader);
                        if (items == null) {
                            operand.setValue(reader.peek() == JsonToken.BOOLEAN
                                    ? String.valueOf(reader.nextBoolean()) : reader.nextString());
                        } else {
                            operand.setItems(items);
                        }

                        condition.setOperand(operand);
                    }
                }
                rule.setCondition(condition);
                reader.endObject();
            } else if (name.equals("actions")) {
                reader.beginObject();
                while (reader.hasNext()) {
                    // Only "provide-recommendation" is kept. Its "recommendedActionName" and
                    // "data" map become the rule's action, which RulesManager returns when the
                    // rule matches.
                    if (reader.nextName().equals("provide-recommendation")) {
                        reader.beginObject();
                        ActionDescriptor descriptor = new ActionDescriptor();
                        while (reader.hasNext()) {
                            String key = reader.nextName();
                            if (key.equals("recommendedActionName")) {
                                descriptor.setName(reader.nextString());
                            } else if (key.equals("data")) {
                                reader.beginObject();
                                // The braces of the data object are opened and closed here, while
                                // parseDatum reads the field inside them.
                                descriptor.setParams(parseDatum(reader));
                                reader.endObject();
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        rule.setAction(descriptor);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        rules.add(rule);
    }
}
