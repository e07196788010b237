/*
 * Declares the JSON keys that Event2 uses to nest its command and directive, plus key and value
 * setters.
 */
package voice.protocol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Payload {
    String COMMAND_KEY = "command";
    String DIRECTIVE_KEY = "directive";

    @Retention(RetentionPolicy.SOURCE)
    @interface PayloadType {
    }

    void setKey(String key);

    void setValue(String value);

    @Override
    String toString();
}
