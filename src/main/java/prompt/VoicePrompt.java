package prompt;

/**
 * A prompt already written as SSML; it is sent to the speech server as it is.
 */
public class VoicePrompt {

    public final String ssml;

    public VoicePrompt(String ssml) {
        this.ssml = ssml;
    }

    @Override
    public String toString() {
        return ssml;
    }
}
