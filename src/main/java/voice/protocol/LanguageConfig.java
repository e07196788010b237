/*
 * Holds the default language code and LanguageCode, a source-only annotation with no members.
 */
package voice.protocol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LanguageConfig {
    public static final String DEFAULT_LANGUAGE = "en-us";

    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageCode {
    }
}
