/*
 * Mutable pair of a source code and a level value. Source holds the codes for input and output;
 * the constructor accepts any int.
 */
package speech;

public class LevelEvent {

    public int source;
    public double level;

    public LevelEvent(int source, double level) {
        this.source = source;
        this.level = level;
    }

    public static class Source {
        public static final int SOURCE_INPUT = 101;
        public static final int SOURCE_OUTPUT = 102;
    }
}
