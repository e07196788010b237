package com.ixnotec.dragon.toolkit.elvis;

import app.util.Preconditions;

/**
 * Endpointing parameters for the recognition operation.
 */
public class EndpointingParam {

    public final int     silenceDurationMs;  // Silence duration before the endpointer triggers
    public final int     ignoreDurationMs;   // Amount of time ignored at the beginning of audio

    public final boolean resetChannel;       // True to reset the channel

    /** Default silence duration (900ms). */
    public static final int     DEFAULT_SILENCE_DURATION_MS = 900;
    /** Default ignore duration (0: none). */
    public static final int     DEFAULT_IGNORE_DURATION_MS  = 0;
    /** Default reset channel (true). */
    public static final boolean DEFAULT_RESET_CHANNEL       = true;

    /**
     * Copies the builder's values without checking them; only build() rejects negative durations.
     */
    public EndpointingParam(Builder builder) {
        super();
        this.silenceDurationMs = Builder.readSilenceDuration(builder);
        this.ignoreDurationMs = Builder.readIgnoreDuration(builder);
        this.resetChannel = Builder.readResetChannel(builder);
    }

    /** Gets the silence duration (in milliseconds) */
    public final int getSilenceDurationMs() {
        return this.silenceDurationMs;
    }

    /** Gets the ignore duration (in milliseconds) */
    public final int getIgnoreDurationMs() {
        return this.ignoreDurationMs;
    }

    /**
     * Gets the reset flag for the channel.
     *
     * @return true to reset the channel, false to not!
     */
    public final boolean isResetChannel() {
        return this.resetChannel;
    }

    /**
     * All three fields take part, the same ones hashCode mixes.
     */
    @Override
    public final boolean equals(Object obj) {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        if ( getClass() != obj.getClass() )
            return false;
        EndpointingParam other = (EndpointingParam) obj;
        if ( ignoreDurationMs != other.ignoreDurationMs )
            return false;
        if ( resetChannel != other.resetChannel )
            return false;
        if ( silenceDurationMs != other.silenceDurationMs )
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        result = ( prime * result + ignoreDurationMs );
        result = prime * result + ( resetChannel
                ? 1231
                : 1237 );
        result = ( prime * result + silenceDurationMs );
        return result;
    }

    @Override
    public final String toString() {
        return "EndpointingParam [_silenceDurationMs=" + silenceDurationMs + ", _ignoreDurationMs=" + ignoreDurationMs
                + ", _resetChannel=" + resetChannel + "]";
    }

    /**
     * Builder for {@link EndpointingParam}; durations must not be negative.
     */
    public static class Builder {
        /**
         * The fields start at the defaults, so a fresh builder gives 900 ms of silence, no ignored
         * audio and a channel reset.
         */
        public int     silenceDurationMs = DEFAULT_SILENCE_DURATION_MS;
        public int     ignoreDurationMs  = DEFAULT_IGNORE_DURATION_MS;
        public boolean resetChannel      = DEFAULT_RESET_CHANNEL;

        public static int readSilenceDuration(Builder builder) {
            return builder.silenceDurationMs;
        }

        public static int readIgnoreDuration(Builder builder) {
            return builder.ignoreDurationMs;
        }

        public static boolean readResetChannel(Builder builder) {
            return builder.resetChannel;
        }

        /**
         * Zero is accepted for both durations, while a negative one fails the Preconditions check
         * before any instance is made. The builder can be reused, and each call reads its current
         * fields.
         */
        public EndpointingParam build() {
            Preconditions.checkArgument( "silenceDurationMs", ">= 0", this.silenceDurationMs >= 0 );
            Preconditions.checkArgument( "ignoreDurationMs", ">= 0", this.ignoreDurationMs >= 0 );

            return new EndpointingParam(this);
        }

        /**
         * The setters do no checking and return this for chaining; values are checked only in
         * build().
         */
        public Builder setIgnoreDurationMs(int ignoreDurationMs) {
            this.ignoreDurationMs = ignoreDurationMs;
            return this;
        }

        public Builder setResetChannel(boolean resetChannel) {
            this.resetChannel = resetChannel;
            return this;
        }

        public Builder setSilenceDurationMs(int silenceDurationMs) {
            this.silenceDurationMs = silenceDurationMs;
            return this;
        }
    }

}
