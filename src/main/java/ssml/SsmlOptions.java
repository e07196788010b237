package ssml;

/**
 * The voice and language a text is to be spoken in.
 */
public class SsmlOptions {

    public final String voice;
    public String language;

    public SsmlOptions(String voice) {
        this.voice = voice;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getVoice() {
        return voice;
    }

    public String getLanguage() {
        return language;
    }
}
