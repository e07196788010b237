/*
 * An empty final subclass of org.json's JSONArray that adds no behaviour of its own.
 */
package app.json;

import org.json.JSONArray;

public final class JsonArrayExt extends JSONArray {
}
