/*
 * Collects the settings for a wakeup request: the phrases, one of four modes, a penalty, three
 * command timings in milliseconds and two flags. Callers make a Builder with the phrase list,
 * change any defaults through its chained setters, and call build, which checks the ranges and
 * then hands itself to the WakeupParam constructor. The constructor copies each field out through
 * the Builder's static accessors, so later changes to the Builder do not affect a WakeupParam
 * already built. The phrase list is stored by reference, not copied. equals and hashCode cover all
 * eight fields, so two params built from the same settings compare equal.
 */
package com.ixnotec.dragon.toolkit.elvis;

import java.util.List;

import app.util.Preconditions;

public class WakeupParam {
    /** Default penalty */
    public static final int DEFAULT_PENALTY = 0;
    /** Default start of command bailout time */
    public static final int DEFAULT_START_BAILOUT_MS = -1;
    /** Default end of command bailout time */
    public static final int DEFAULT_END_BAILOUT_MS = 900;
    /** Default min speech time in command audio */
    public static final int DEFAULT_MIN_SPEECH_MS = 200;

    /**
     * The same list object the Builder was given, so changes the caller makes to that list show up
     * here and in equals and hashCode.
     */
    public final List<String> phrases;
    public final WakeupMode mode;
    public final int penalty;
    /**
     * May be -1, which is both the default and the lowest value build accepts; the two other
     * timings must be zero or more.
     */
    public final int commandStartBailoutMs;
    public final int commandEndBailoutMs;
    public final int commandMinSpeechMs;
    public final boolean autoAdapt;
    public final boolean chopped;

    /**
     * Copies the fields without checking them; the range and null checks run only in
     * Builder.build.
     */
    public WakeupParam(Builder builder) {
        this.phrases = Builder.getPhrases(builder);
        this.mode = Builder.getMode(builder);
        this.penalty = Builder.getPenalty(builder);
        this.commandStartBailoutMs = Builder.getCommandStartBailoutMs(builder);
        this.commandEndBailoutMs = Builder.getCommandEndBailoutMs(builder);
        this.commandMinSpeechMs = Builder.getCommandMinSpeechMs(builder);
        this.autoAdapt = Builder.isAutoAdapt(builder);
        this.chopped = Builder.isChopped(builder);
    }

    /**
     * Holds settings while they change; every setter returns this so calls can be chained before
     * build.
     */
    public static class Builder {
        public List<String> phrases;
        public WakeupMode mode;
        public int penalty;
        public int commandStartBailoutMs;
        public int commandEndBailoutMs;
        public int commandMinSpeechMs;
        public boolean autoAdapt;
        public boolean chopped;

        /**
         * Starts from the defaults: WAKEUP_LONG, penalty 0, start bailout -1, end bailout 900,
         * minimum speech 200, and both flags off. The phrases are not checked until build.
         */
        public Builder(List<String> phrases) {
            this.phrases = phrases;
            this.mode = WakeupMode.WAKEUP_LONG;
            this.penalty = DEFAULT_PENALTY;
            this.commandStartBailoutMs = DEFAULT_START_BAILOUT_MS;
            this.commandEndBailoutMs = DEFAULT_END_BAILOUT_MS;
            this.commandMinSpeechMs = DEFAULT_MIN_SPEECH_MS;
            this.autoAdapt = false;
            this.chopped = false;
        }

        /**
         * Static accessors used by the WakeupParam constructor to read each field from a given
         * Builder.
         */
        public static List<String> getPhrases(Builder b) { return b.phrases; }
        public static WakeupMode getMode(Builder b) { return b.mode; }
        public static int getPenalty(Builder b) { return b.penalty; }
        public static int getCommandStartBailoutMs(Builder b) { return b.commandStartBailoutMs; }
        public static int getCommandEndBailoutMs(Builder b) { return b.commandEndBailoutMs; }
        public static int getCommandMinSpeechMs(Builder b) { return b.commandMinSpeechMs; }
        public static boolean isAutoAdapt(Builder b) { return b.autoAdapt; }
        public static boolean isChopped(Builder b) { return b.chopped; }

        /**
         * No builder method turns this flag back off; only the public field can.
         */
        public Builder enableAutoAdapt() {
            this.autoAdapt = true;
            return this;
        }

        public Builder enableChopped() {
            this.chopped = true;
            return this;
        }

        public Builder setCommandEndBailoutMs(int commandEndBailoutMs) {
            this.commandEndBailoutMs = commandEndBailoutMs;
            return this;
        }

        public Builder setCommandMinSpeechMs(int commandMinSpeechMs) {
            this.commandMinSpeechMs = commandMinSpeechMs;
            return this;
        }

        public Builder setCommandStartBailoutMs(int commandStartBailoutMs) {
            this.commandStartBailoutMs = commandStartBailoutMs;
            return this;
        }

        /**
         * Accepts null; build does not check the mode, and equals and hashCode both handle a null
         * mode.
         */
        public Builder setMode(WakeupMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPenalty(int penalty) {
            this.penalty = penalty;
            return this;
        }

        /**
         * Throws through Preconditions if phrases is null, the start bailout is below -1, or
         * either other timing is below 0. For example, a start bailout of -2 fails, while -1
         * passes.
         */
        public WakeupParam build() {
            Preconditions.checkNotNull("phrases", phrases);
            Preconditions.checkArgument("commandStartBailoutMs", ">= -1",
                    commandStartBailoutMs >= -1);
            Preconditions.checkArgument("commandEndBailoutMs", ">= 0",
                    commandEndBailoutMs >= 0);
            Preconditions.checkArgument("commandMinSpeechMs", ">= 0",
                    commandMinSpeechMs >= 0);

            return new WakeupParam(this);
        }
    }

    public final List<String> getPhrases() { return phrases; }

    public final WakeupMode getMode() { return mode; }

    /** Penalty setting, 0 unless set on the builder. */
    public final int getPenalty() { return penalty; }

    public final int getCommandStartBailoutMs() {
        return commandStartBailoutMs;
    }

    public final int getCommandEndBailoutMs() {
        return commandEndBailoutMs;
    }

    public final int getCommandMinSpeechMs() {
        return commandMinSpeechMs;
    }

    public final boolean isAutoAdapt() { return autoAdapt; }

    public final boolean isChopped() { return chopped; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // WakeupParam.
        if (getClass() != obj.getClass())
            return false;
        WakeupParam other = (WakeupParam) obj;
        if (commandEndBailoutMs != other.commandEndBailoutMs)
            return false;
        if (commandMinSpeechMs != other.commandMinSpeechMs)
            return false;
        if (commandStartBailoutMs != other.commandStartBailoutMs)
            return false;
        if (autoAdapt != other.autoAdapt)
            return false;
        if (chopped != other.chopped)
            return false;
        if (penalty != other.penalty)
            return false;
        if (mode != other.mode)
            return false;
        // Compares the phrase lists element by element, in order, through List.equals.
        if (phrases == null) {
            if (other.phrases != null)
                return false;
        } else if (!phrases.equals(other.phrases))
            return false;
        return true;
    }
    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + commandEndBailoutMs;
        result = prime * result + commandMinSpeechMs;
        result = prime * result + commandStartBailoutMs;
        // Uses the same values as Boolean.hashCode for autoAdapt; chopped uses its own pair of
        // constants.
        result = prime * result + (autoAdapt ? 1231 : 1237);
        result = prime * result + (chopped ? 1409 : 1423);
        result = prime * result + penalty;
        result = prime * result + ((mode == null) ? 0 : mode.hashCode());
        result = prime * result + ((phrases == null) ? 0 : phrases.hashCode());
        return result;
    }
    @Override
    public final String toString() {
        return "WakeupParam [_phrases=" + phrases + ", _mode=" + mode + ", _penalty=" + penalty
                + ", _commandStartBailoutMs=" + commandStartBailoutMs + ", _commandEndBailoutMs="
                + commandEndBailoutMs + ", _commandMinSpeechMs=" + commandMinSpeechMs
                + ", _isAutoAdapt=" + autoAdapt + ", _isChopped=" + chopped + "]";
    }

    /**
     * Selects the wakeup mode; WAKEUP_LONG is the Builder default.
     */
    public enum WakeupMode {
        WAKEUP_LONG,
        WAKEUP_SHORT,
        WAKEUP_COMMAND,
        WAKEUP_SNAP
    }
}
