/*
 * Named source that builds an ordered map of string pairs.
 */
package app.options;

import java.util.LinkedHashMap;

public interface OptionSource {

    String getName();

    LinkedHashMap<String, String> build();
}
