/*
 * Pairs an energy value with an int source code; Source defines the codes for the recorder and for
 * prompt playback.
 */
package com.ixnotec.translator;

public class EnergyLevel {


    public int source;
    public double value;

    public EnergyLevel(int source, double value) {

        this.source = source;
        this.value = value;

    }

    public static class Source {

        public static final int RECORDER = 101;
        public static final int PROMPT_PLAYBACK = 102;

    }

}
