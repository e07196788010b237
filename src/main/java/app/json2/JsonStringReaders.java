/*
 * Reads string-only JSON arrays and objects from an android JsonReader into caller-supplied
 * collections. It also appends a visitor's custom properties to the visitor model's key list as
 * "key:value" entries. Each reader consumes exactly one array or object, so the reader must sit at
 * its opening token.
 */
package app.json2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.VisitorTracker;

public class JsonStringReaders {

    /**
     * Elements are appended to the caller's list, which is also returned. nextString returns
     * numbers as their text and throws IllegalStateException for other tokens.
     */
    public static List<String> readStringList(JsonReader jsonReader, List<String> list) throws IOException {
        jsonReader.beginArray();
        while (jsonReader.hasNext())
            list.add(jsonReader.nextString());
        jsonReader.endArray();

        return list;
    }
    public static Map<String, Object> readStringMap(JsonReader jsonReader, Map<String, Object> map) throws 		   IOException  {
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            // Values are stored as String although the map holds Object, and a repeated key
            // replaces the earlier value.
            String data = jsonReader.nextString();
            map.put(key, data);
        }

        jsonReader.endObject();
        return map;
    }

    /**
     * Each key must map to an array of strings. Duplicates inside an array collapse in the
     * HashSet, and a repeated key replaces its earlier set.
     */
    public static void readStringSetMap(JsonReader jsonReader, Map<String, Set<String>> map) throws IOException {
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            Set<String> data = new HashSet<>();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                String item = jsonReader.nextString();
                data.add(item);
            }
            jsonReader.endArray();
            map.put(key, data);
        }

        jsonReader.endObject();
    }

    public static void mergeMapIntoList() {
        VisitorTracker visitorTracker = VisitorTracker.getInstance();
        HashMap<String , String> map =  visitorTracker.getCustomProperties();

        // The list is changed in place; the cast requires getKeyObjects to return an
        // ArrayList.
        ArrayList<String> list = (ArrayList<String>) visitorTracker.getVisitorModel().getKeyObjects();

        // Example: property plan=gold adds "plan:gold" unless that exact string is already listed.
        for(Map.Entry<String, String> entry: map.entrySet()){
            StringBuilder builder = new StringBuilder(entry.getKey()).append(":").append(entry.getValue());
            if(!list.contains(builder.toString()))
                list.add(builder.toString());
        }
    }
}
