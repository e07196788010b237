/*
 * Rewrites JSON-like text so that double quotes inside any {} or [] group become single quotes,
 * and flattens a JSON object into a string map. fixQuotes runs a bracket stack and a list of
 * pending quote offsets through the small predicate and mutator helpers. Recorded offsets are
 * rewritten only when the stack returns to empty.
 */
package app.chat.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

import app.json3.Logger;

public final class JsonQuoteFixer {

    // Replaces double quotes nested inside brackets with single quotes.
    public static String fixQuotes(String encoded) {
        // replaceAll takes a regex, so this pattern matches one backslash; every backslash is
        // dropped before scanning, turning \" into a bare quote.
        encoded = encoded.replaceAll("\\\\", "");
        final Stack<Character> stack = new Stack<Character>();
        final List<Integer> locations = new ArrayList<Integer>();
        char[] chars = encoded.toCharArray();
        // Example: in x"{"a":[1]}, the quote at offset 1 lies outside brackets and is kept. The
        // two quotes around a are recorded, and when } empties the stack they become x"{'a':[1]}.
        for (int offset = 0; offset < chars.length; ++offset) {
            char c = chars[offset];
            if (isOpeningBracket(c)) {
                pushChar(stack, c);
            } else if (isClosingMatch(stack, c)) {
                popStack(stack);
            } else if (isUnclosedQuote(stack, c)) {
                addLocation(locations, offset);
            }

            // This only fires right after the outermost group closes. If the input ends with a
            // group still open, its recorded quotes stay double.
            if (shouldFlush(stack, locations)) {
                markQuotes(locations, chars);
                clearLocations(locations);
            }

        }
        return String.valueOf(chars);
    }

    public static void markQuotes(List<Integer> locations, char[] chars) {
        for (Integer badOffset : locations) {
            chars[badOffset] = '\'';
        }
    }

    public static boolean isUnclosedQuote(Stack<Character> stack, char c) {
        return !isStackEmpty(stack) && isQuoteChar(c);
    }

    public static void clearLocations(List<Integer> locations) {
        locations.clear();
    }

    public static void addLocation(List<Integer> locations, int offset) {
        locations.add(offset);
    }

    public static boolean isOpeningBracket(char c) {
        return c == '{' || c == '[';
    }

    public static boolean isClosingMatch(Stack<Character> stack, char c) {
        return isClosingBracket(c) && matchesOpeningBracket(stack, c);
    }

    public static boolean isClosingBracket(char c) {
        return c == '}' || c == ']';
    }

    public static boolean matchesOpeningBracket(Stack<Character> stack, char c) {
        if (isStackEmpty(stack)) {
            return false;
        }
        final Character peek = stack.peek();

        switch (c) {
            case '}': {
                return peek == '{';
            }
            case ']': {
                return peek == '[';
            }

        }
        return false;
    }

    public static boolean isQuoteChar(char ch) {
        return ch == '\"';
    }

    public static boolean isLocationsEmpty(List<Integer> locations) {
        return locations.size() == 0;
    }

    public static boolean shouldFlush(Stack<Character> stack, List<Integer> locations) {
        return isStackEmpty(stack) && !isLocationsEmpty(locations);
    }

    public static boolean isStackEmpty(Stack<Character> stack) {
        return stack.isEmpty();
    }

    public static void pushChar(Stack<Character> stack, char c) {
        stack.push(c);
    }

    public static void popStack(Stack<Character> stack) {
        stack.pop();
    }

    /**
     * Each top-level key maps to jobj.getString of its value. Invalid JSON, or any getString
     * failure, logs the message and returns null for the whole map.
     */
    public static HashMap<String, String> parseJsonMap(String jsonString) {

        try {
            JSONObject jobj = new JSONObject(jsonString);

            Iterator<String> nameItr = jobj.keys();
            HashMap<String, String> outMap = new HashMap<String, String>();

            while(nameItr.hasNext()) {
                String name = nameItr.next();
                outMap.put(name, jobj.getString(name));
            }

            return outMap;
        } catch (JSONException e) {
            Logger.error(e.getMessage());
            return null;
        }

    }

}
