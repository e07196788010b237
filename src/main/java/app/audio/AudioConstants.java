/*
 * Holds a single constant 2 that AudioFormatUtils uses as an extra factor in its size and duration
 * formulas.
 */
package app.audio;

public final class AudioConstants {
    public static final int CHANNELS = 2;
}
