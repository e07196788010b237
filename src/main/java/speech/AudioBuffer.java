/*
 * Wraps little-endian 16-bit PCM bytes and derives decoded samples, a peak amplitude and
 * per-sample levels from them on demand, caching each result in public fields. Samples are decoded
 * on first use by getSamples, computePeaks or getLevels, and the peak and level values are built
 * on top of them. The peak caches use zero to mean "not yet computed", so a buffer whose real peak
 * is zero is scanned again on every call. setData and the byte-array constructor clear every
 * cache, so values from earlier data are never reused.
 */
package speech;

public class AudioBuffer {

    public int peakAmplitude;
    public int[] samples;
    public double[] levels;
    public double totalEnergy;
    public double peakLevel;
    public byte[] data;

    public int getPeakAmplitude() {
        // Zero doubles as the "not computed" marker, so silent audio repeats the scan each time.
        if (peakAmplitude == 0) {
            computePeaks();
        }
        return peakAmplitude;
    }

    public int[] computePeaks() {
        if (samples == null) {
            getSamples();
        }
        int posPeak = 0;
        int negPeak = 0;
        for (int sample : samples) {
            if (sample > posPeak) {
                posPeak = sample;
            }
            if (sample < negPeak) {
                negPeak = sample;
            }
        }
        // The negative peak is negated so the larger magnitude wins. For example, posPeak 1200 and
        // negPeak -3000 give 3000; the returned array still holds the signed pair {1200, -3000}.
        peakAmplitude = Math.max(posPeak, (negPeak * -1));
        return new int[]{posPeak, negPeak};
    }

    public int[] getSamples() {
        if (samples == null) {
            samples = decodeSamples(data);
        }
        return samples;
    }

    // Little-endian 16-bit PCM to sample values
    public final int[] decodeSamples(byte[] data) {
        // data must be non-null and hold an even number of bytes; with an odd length the loop
        // reads data[i + 1] past the end.
        int[] samples = new int[data.length / 2];
        for (int i = 0; i < data.length; i += 2) {
            // The low byte comes first and the high byte second, and the short cast sign-extends,
            // so bytes 0x00, 0x80 give -32768.
            short s = (short) ((short) ((data[i + 1] & 0xff) << 8) | (short) (data[i] & 0xff));
            // i / 2 turns the byte offset into a sample index; the i == 0 branch gives the same 0.
            samples[(i == 0) ? 0 : i / 2] = s;
        }
        return samples;
    }

    public double getPeakLevel() {
        if (peakLevel == 0) {
            // The level is that of the peak amplitude, for example -2.8 for a peak of about a
            // tenth of full scale.
            peakLevel = roundToTenth(toLevel(getPeakAmplitude()));
        }
        return peakLevel;
    }

    public double[] getLevels() {
        if (samples == null) {
            samples = decodeSamples(data);
        }
        // Levels are built once per data array; setData clears them.
        if (levels == null) {
            levels = new double[samples.length];
            for (int i = 0; i < samples.length; i++) {
                levels[i] = roundToTenth(toLevel(samples[i]));
            }
        }
        return levels;
    }

    /**
     * Maps an amplitude to a level from about -31.5 for silence up to 0 at full scale (slightly
     * above 0 for -32768). Example: 3277 is about 10.0 percent, 100 / 10.0 is about 10, so the
     * level is (1 - 10) / pi, about -2.86.
     */
    public final double toLevel(int amplitude) {
        double posAmp = (amplitude < 0) ? amplitude * -1 : amplitude;
        double percentMax = (posAmp / 32767D) * 100;
        // A zero amplitude is treated as 1 percent, so the division below cannot divide by zero.
        if (percentMax == 0) {
            percentMax = 1;
        }
        // Taking the square root and then squaring gives back 100 / percentMax, apart from
        // floating-point rounding.
        double db = Math.sqrt(100D / percentMax);
        db *= db;
        // Amplitudes under 1 percent all clamp to 100, giving the floor of -99 / pi.
        db = (db > 100) ? 100D : db;
        double level = (db * -1D) + 1D;
        return level / Math.PI;
    }


    public double roundToTenth(double d) {
        // The int cast truncates toward zero, so negative values move up: -2.86 becomes -2.8, not
        // -2.9.
        return ((int) (d * 10)) / 10D;
    }

    public void setData(byte[] data) {
        this.data = data;
        samples = null;
        levels = null;
        totalEnergy = 0;
        peakAmplitude = 0;
        peakLevel = 0;
    }

    public AudioBuffer(byte[] data) {
        this.data = data;
        samples = null;
        levels = null;
        totalEnergy = 0;
        peakAmplitude = 0;
        peakLevel = 0;
    }

    /**
     * Leaves data null; setData must be called before any getter, or decodeSamples fails on
     * data.length.
     */
    public AudioBuffer() {
    }

}
