/*
 * Immutable pair of an encoding code and a sample rate, with SampleRate listing common rates from
 * 8000 to 48000; the constructor accepts any int and does not check it against those constants.
 */
package speech;

public class AudioFormat {

    public final int encoding;
    public final int sampleRate;

    public AudioFormat(int encoding, int sampleRate) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
    }

    public int getEncoding() {
        return encoding;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public static class SampleRate {
        public static final int RATE_8000 = 8000;
        public static final int RATE_11025 = 11025;
        public static final int RATE_16000 = 16000;
        public static final int RATE_22050 = 22050;
        public static final int RATE_44100 = 44100;
        public static final int RATE_48000 = 48000;
    }

}
