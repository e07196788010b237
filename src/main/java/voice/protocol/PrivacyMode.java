/*
 * Names three privacy mode strings and PrivacyModeType, a source-only annotation with no members.
 */
package voice.protocol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrivacyMode {
    public static final String OPEN = "open";
    public static final String ENCRYPTED = "encrypted";
    public static final String MASKED = "masked";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PrivacyModeType {
    }
}
