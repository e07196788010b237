/*
 * Static int/long arithmetic converting between byte or frame counts and microsecond durations;
 * durations scale by sampleRate × channels × AudioConstants.CHANNELS.
 */
package app.audio;

public final class AudioFormatUtils {

    public static final long MICROS_PER_SECOND = 1_000_000L;

    public static final int STEREO_CHANNELS = 2;

    public static final int bufferSize(int interval, int sampleRate) {
        // Int product, e.g. interval 2 at 8000 Hz gives 256,000.
        return sampleRate * interval * 16;
    }

    public static final long durationMicros(int bytes, int sampleRate, int channels) {
        // Multiplying by the long constant first keeps precision; 88200 bytes at 22050 Hz, 1
        // channel gives 2,000,000 µs. A zero divisor throws ArithmeticException.
        return bytes * MICROS_PER_SECOND / (sampleRate * channels * AudioConstants.CHANNELS);
    }

    public static final int frameSize(int sampleRate, int bitDepth) {
        return sampleRate * (bitDepth * AudioConstants.CHANNELS);
    }

    public static final long durationMicrosDoubled(int frames, int sampleRate, int channels) {
        return durationMicros(frames * STEREO_CHANNELS, sampleRate, channels);
    }

    public static final int bytesForDuration(long micros, int sampleRate, int channels) {
        // Ceiling rounds up, so 1 µs at 44100 Hz, 1 channel yields 1 rather than 0.
        return (int) Math.ceil((double) micros * (sampleRate * channels * AudioConstants.CHANNELS) / MICROS_PER_SECOND);
    }

    public static final int framesForDuration(long micros, int sampleRate, int channels) {
        // Integer division truncates odd byte counts.
        return bytesForDuration(micros, sampleRate, channels) / AudioConstants.CHANNELS;
    }
}
