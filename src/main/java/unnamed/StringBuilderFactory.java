package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small text helpers shared by the bundled modules and the keyboard: the members their callers
 * use.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** Shows the string resource in the view, in the context's language. */
    public static void setTextResource(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    /** A builder that starts with the given text. */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The element counted from the end: -1 is the last one. */
    public static Object getFromEnd(java.util.List<?> list, int fromEnd) {
        return list.get(list.size() + fromEnd);
    }

    public static Object getFromArrayListEnd(java.util.ArrayList<?> list, int fromEnd) {
        return getFromEnd(list, fromEnd);
    }

    /** Analytics parameters from alternating keys and values: ("Action", "Viewed") gives {Action=Viewed}. */
    public static Map<String, String> mapOf(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static Map<String, String> buildParams(String... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static Map<String, String> toMap(String... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static Map<String, String> of(String... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static Map<String, String> build(String... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static Map<String, String> createParams(String... keysAndValues) {
        return mapOf(keysAndValues);
    }

    /** The builder's text followed by the parts. */
    public static String build(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder that starts with the parts, one after another. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends a field's value, the character that closes it and the text that follows it. */
    public static StringBuilder appendField(StringBuilder builder, Object value, char close, String next) {
        return builder.append(value).append(close).append(next);
    }

    /** The builder's text followed by the exception's message. */
    public static String appendMessage(Exception e, StringBuilder builder) {
        return builder.append(e.getMessage()).toString();
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    /** The element at the index; a negative index counts from the end (-1 is the last one). */
    public static Object elementAt(List<?> list, int index) {
        return list.get(index < 0 ? list.size() + index : index);
    }

    /** What the field holds, without leading and trailing spaces. */
    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }

    public static String textOf(EditText field) {
        return getText(field);
    }
}
