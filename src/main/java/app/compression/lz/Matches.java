/*
 * Parallel arrays of match lengths and distances; count gives how many entries are valid.
 */
package app.compression.lz;

public final class Matches {
    public final int[] lengths;
    public final int[] distances;
    public int count = 0;

    public Matches(int countMax) {
        distances = new int[countMax];
        lengths = new int[countMax];
    }
}
