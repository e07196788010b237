/*
 * Array helpers that return a new array one element shorter.
 */
package ie.velvinor.delphinus.util;

import java.util.Arrays;

public class GeneralUtil {

    /** The array without the element at the index. */
    public static String[] removeByIndex(String[] array, int index) {
        // Needs 0 <= index < length. For {"a","b","c"} and index 1, the copy is {"a","b"}, then
        // "c" is shifted into slot 1, giving {"a","c"}.
        String[] result = Arrays.copyOf(array, array.length - 1);
        System.arraycopy(array, index + 1, result, index, array.length - index - 1);
        return result;
    }

    public static int[] removeByIndex(int[] array, int index) {
        int[] result = Arrays.copyOf(array, array.length - 1);
        System.arraycopy(array, index + 1, result, index, array.length - index - 1);
        return result;
    }
}
