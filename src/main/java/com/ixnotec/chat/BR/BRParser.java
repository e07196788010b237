/*
 * Parses a business-rules JSON document from an InputStream on a background thread with
 * JsonReader, filling a rule list and a Constants table. It then reports status 200 to the success
 * listener or 500 to the error listener. brParser walks "business" into "constants" and "rules",
 * and each "business-rule", whether a single object or an array, goes through parseRules.
 * parseRules uses parseEvent and getEvent for "when", parseAbstractCondition for the other
 * condition keys, and getDatum and getData for recommendation data. getData encodes values as
 * placeholder strings that BREngine resolves later. The listeners are held weakly, so a pending
 * parse does not keep its caller alive.
 */
package com.ixnotec.chat.BR;

import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.chat.BR.BRPojo.AbstractEventType;
import com.ixnotec.chat.BR.BRPojo.Action;
import com.ixnotec.chat.BR.BRPojo.BusinessRuleType;
import com.ixnotec.chat.BR.BRPojo.ConditionType;
import com.ixnotec.chat.BR.BRPojo.Constants;
import com.ixnotec.chat.BR.BRPojo.CustomEvent;
import com.ixnotec.chat.BR.BRPojo.Event;
import com.ixnotec.chat.BR.BRPojo.Events;
import com.ixnotec.chat.Responses.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BRParser extends AsyncTask {

    /**
     * Success callback
     */
    public WeakReference<OnSuccessListener<Response>> successListener;
    /**
     * Error callback
     */
    public WeakReference<OnErrorListener> errorListener;

    /**
     * Parsed business rules
     */
    public List<BusinessRuleType> rules;

    /**
     * Named constants from the "constants" section. Each content is a Boolean, an Integer or a
     * String, depending on the key of the section that held it.
     */
    public Constants constants;

    /**
     * Constructor
     *
     * @param successListener success listener
     * @param errorListener   error listener
     */
    public BRParser(final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {

        // Both containers exist from construction, so getRules and getConstants return non-null
        // values even before or after a failed parse.
        rules = new ArrayList<BusinessRuleType>();
        constants = new Constants();
        // If a listener has been garbage-collected by the time parsing ends, onPostExecute
        // silently skips that callback.
        this.errorListener = new WeakReference<OnErrorListener>(errorListener);
        this.successListener = new WeakReference<OnSuccessListener<Response>>(successListener);
    }

    /**
     * Under "name" the plain string is returned. Under "visitor-profile-field" the key is kept as
     * a prefix, so "age" becomes "visitor-profile-field:age". Any other key with an object value
     * gives "Constant:" plus the recursively read inner value, so {"constant":"greeting"} yields
     * "Constant:greeting".
     */
    private String getData(JsonReader reader, String name) throws IOException{

        String value = "";
        if (name.equals("name")) {
            value = reader.nextString();
        } else if (name.equals("visitor-profile-field")) {
            value = name + ":" + reader.nextString();
        } else {
            StringBuilder sb = new StringBuilder();
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();
                sb.append("Constant").append(":");
                sb.append(getData(reader, reader.nextName()));

                reader.endObject();
            } else {
                sb.append(reader.nextString());
                // With this fallback, an entry such as "now":"" yields the placeholder "now" that
                // BREngine.processDatum recognises.
                if (sb.toString().isEmpty()) {
                    //an empty value falls back to the key name
                    sb.append(name);
                }
            }
                value = sb.toString();


        }
        return value;
    }

    /**
     * Expects the reader inside the "data" object and reads only its first member. Under "datum",
     * an array of entry objects or a single entry object is read. An entry beginning with "name"
     * uses that string as the map key and the next member's value as the value. Otherwise the
     * first member's value is the value and the second member's value is the key, so
     * {"now":"","name":"time"} stores "time" to "now".
     */
    private HashMap<String, String> getDatum(JsonReader reader) throws IOException{
        HashMap<String, String> datum = new HashMap<String, String>();

        String keys = reader.nextName();
        if (keys.equals("datum")) {
            if(reader.peek() == JsonToken.BEGIN_ARRAY){
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    try {
                        String k = reader.nextName();
                        if (k.equals("name")) {
                            String name = reader.nextString();
                            String key = reader.nextName();
                            String value = getData(reader, key);
                            datum.put(name, value);
                        } else {
                            String value = getData(reader, k);
                            String key = getData(reader, reader.nextName());
                            datum.put(key, value);
                        }
                    }catch(IllegalStateException e){
                    }
                    reader.endObject();

                }
                reader.endArray();
            }
            else {

                reader.beginObject();

                try {
                    String k = reader.nextName();


                    if (k.equals("name")) {
                        String name = reader.nextString();
                        String key = reader.nextName();
                        String value = getData(reader, key);


                        datum.put(name, value);


                    } else {
                        String value = getData(reader, k);
                        String key = getData(reader, reader.nextName());

                        datum.put(key, value);

                    }


                } catch (IllegalStateException e) {
                }
                reader.endObject();

            }
        }
        else{
            // Any first member other than "datum" is skipped, and the map is returned empty.
            reader.skipValue();
        }


        return datum;
    }

    /**
     * Receives the Boolean from doInBackground on the main thread and builds a fresh Response
     * whose status code alone reports the outcome.
     */
    @Override
    public void onPostExecute(Object result) {
        if ((Boolean) result) {
            Response responseCode = new Response();
            responseCode.setStatusCode(200);
            OnSuccessListener<Response> succListener = successListener.get();
            if (succListener != null) {
                succListener.onResponse(responseCode);
            }
        } else {
            Response responseCode = new Response();
            responseCode.setStatusCode(500);
            OnErrorListener errListener = errorListener.get();
            if (errListener != null) {
                errListener.onErrorResponse(responseCode);
            }
        }
    }

    /**
     * The section key n decides how "content" is read. A key containing "boolean" reads a boolean,
     * one containing "number" reads an int, and any other key reads a string. An array recurses
     * once per element, and each object stores one constant under its "name", with other members
     * skipped.
     */
    private void getConstant(String n, JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();

            while (reader.hasNext()) {
                getConstant(n, reader);
            }
            reader.endArray();
        } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {

            reader.beginObject();
            String name = "";
            Object content = "";

            while (reader.hasNext()) {
                String newN;
                newN = reader.nextName();
                if (newN.equals("name")) {
                    name = reader.nextString();
                } else if (newN.equals("content")) {

                    if (n.contains("boolean")) {
                        content = reader.nextBoolean();
                    } else if (n.contains("number")) {
                        content = reader.nextInt();

                    } else {
                        content = reader.nextString();
                    }

                } else {
                    reader.skipValue();

                }
            }

            constants.setConstants(name, content);
            reader.endObject();
        }

    }

    /**
     * Every member of the constants object is a section whose key selects the content type for the
     * constants inside it.
     */
    private void parseConstants(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            getConstant(name, reader);
        }
        reader.endObject();
    }

    /**
     * An "event-type" member builds a built-in Event through Events.fromValue. Any other member
     * name builds a CustomEvent from its string value. If several members appear, the last one
     * wins, and an empty object returns null.
     */
    public AbstractEventType getEvent(JsonReader reader) throws IOException {
        AbstractEventType event = null;
        reader.beginObject();

        while (reader.hasNext()) {

            String key = reader.nextName();
            if (key.equals("event-type")) {
                event = new Event();
                ((Event) event).setEventType(Events.fromValue(reader.nextString()));
            } else {
                event = new CustomEvent();
                ((CustomEvent) event).setEvent(reader.nextString());

            }

        }
        reader.endObject();
        return event;
    }

    /**
     * Inside "or", each member holds one event object or an array of them. All are appended to one
     * Or list, and the member names are ignored.
     */
    public ConditionType.When parseEvent(JsonReader reader) throws IOException {
        reader.beginObject();
        ConditionType.When when = new ConditionType.When();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("or")) {
                reader.beginObject();
                ConditionType.When.Or or = new ConditionType.When.Or();
                while (reader.hasNext()) {
                    reader.nextName();
                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            or.getAbstractEvent().add(getEvent(reader));
                        }
                        reader.endArray();
                    } else {
                        or.getAbstractEvent().add(getEvent(reader));
                    }

                }
                when.setOr(or);
                reader.endObject();


            } else if (name.equals("event")) {

                when.setAbstractEvent(getEvent(reader));

            } else {
                reader.skipValue();

            }

        }
        reader.endObject();
        return when;


    }

    /**
     * At a string token it returns null without consuming anything, so the caller reads the scalar
     * itself. An object becomes one AbstractCondition per member, with nested conditions or a
     * scalar value. An array becomes a list of nested lists or raw strings. For example,
     * {"a":{"b":"1"}} yields a condition of type "a" holding a condition of type "b" with value
     * "1". Boolean and number tokens also return null.
     */
    public List<Object> parseAbstractCondition(JsonReader reader) throws IOException {

        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();

            List<Object> conditionArray = new ArrayList<Object>();
            while (reader.hasNext()) {
                AbstractCondition condition = new AbstractCondition();
                String name = reader.nextName();
                condition.setType(name);
                List c = parseAbstractCondition(reader);
                if (c == null) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        condition.setValue(String.valueOf(reader.nextBoolean()));
                    } else {
                        condition.setValue(reader.nextString());
                    }
                } else {

                    condition.setConditions(c);
                }
                conditionArray.add(condition);

            }


            reader.endObject();
            return conditionArray;
        } else if (reader.peek() == JsonToken.STRING) {
           return null;

        } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            List<Object> arrayOfConds = new ArrayList<Object>();
            while (reader.hasNext()) {
                List<Object> res = parseAbstractCondition(reader);
                if (res == null) {
                    arrayOfConds.add(reader.nextString());
                } else {
                    arrayOfConds.add(res);
                }
            }
            reader.endArray();


            return arrayOfConds;
        }
        return null;
    }

    /**
     * Each rule is appended only after its whole object has been read. Numeric fields go through
     * nextString, which also accepts JSON numbers. A malformed value throws NumberFormatException,
     * which ends the whole parse in doInBackground.
     */
    public void parseRules(JsonReader reader) throws IOException {
        reader.beginObject();
        BusinessRuleType rule = new BusinessRuleType();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                rule.setId(Integer.parseInt(reader.nextString()));

            } else if (name.equals("active")) {
                rule.setActive(reader.nextBoolean());

            } else if (name.equals("priority")) {
                rule.setPriority(Integer.parseInt(reader.nextString()));

            } else if (name.equals("q-threshold")) {

                rule.setQThreshold(Double.parseDouble(reader.nextString()));

            } else if (name.equals("condition")) {
                reader.beginObject();
                ConditionType condition = new ConditionType();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    if (key.equals("when")) {
                        condition.setWhen(parseEvent(reader));

                    } else if (key.equals("always")) {
                        // The "always" value is skipped and builds no abstract condition from this
                        // key, and BREngine treats a missing condition as passing.
                        reader.skipValue();

                    } else {
                        /* An abstract condition */
                        AbstractCondition abstr = new AbstractCondition();
                        abstr.setType(key);
                        List<Object> conditions = parseAbstractCondition(reader);
                        if (conditions == null) {
                            abstr.setValue(reader.peek() == JsonToken.BOOLEAN
                                    ? String.valueOf(reader.nextBoolean()) : reader.nextString());
                        } else {
                            abstr.setConditions(conditions);
                        }
                        condition.setAbstractCondition(abstr);

                    }
                }
                rule.setCondition(condition);
                reader.endObject();

            } else if (name.equals("actions")) {
                // Only "provide-recommendation" is read; other action kinds are skipped and leave
                // the rule without an action.
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    if (key.equals("provide-recommendation")) {

                        reader.beginObject();
                        Action action = new Action();
                        while (reader.hasNext()) {
                            String key1 = reader.nextName();
                            if (key1.equals("recommendedActionName")) {
                                String actionName = reader.nextString();
                                action.setName(actionName);
                            } else if (key1.equals("data")) {
                                // The data object is opened and closed here, while getDatum reads
                                // its first member in between.
                                reader.beginObject();
                                action.setDatum(getDatum(reader));
                                reader.endObject();
                            } else {
                                reader.skipValue();
                            }

                        }

                        reader.endObject();
                        rule.setAction(action);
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

    /**
     * The document must be an object; only its "business" member is read, and any other top-level
     * member is skipped.
     */
    private void brParser(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();

            if (name.equals("business")) {
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    if (key.equals("constants")) {
                        parseConstants(reader);
                    } else if (key.equals("rules")) {

                        reader.beginObject();
                        while (reader.hasNext()) {
                            String key1 = reader.nextName();
                            if (key1.equals("business-rule")) {
                                if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        parseRules(reader);
                                    }
                                    reader.endArray();
                                } else {
                                    parseRules(reader);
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


    }

    /**
     * Returns true only if the whole document was read. An IOException, IllegalStateException or
     * NumberFormatException returns false, which leads to the 500 callback. Rules completed before
     * the failure stay in the list.
     */
    @Override
    public Object doInBackground(Object[] p) {
        InputStream s = ((InputStream[]) p)[0];
        JsonReader reader = null;
        try {
            // The bytes are decoded as UTF-8 whatever charset the caller used to produce them.
            reader = new JsonReader(new InputStreamReader(s, "UTF-8"));
            brParser(reader);
            return true;
        } catch (IOException e) {
            String message = e.getMessage();
        } catch (IllegalStateException e) {
            String message = e.getMessage();
        } catch (NumberFormatException e) {
            String message = e.getMessage();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    String message = e.getMessage();
                }
            }
        }
        return false;
    }

    /**
     * Returns the live list the parser fills, not a copy.
     */
    public List<BusinessRuleType> getRules() {
        return rules;
    }

    public Constants getConstants() {
        return constants;
    }
}
