/*
 * Immutable-by-reference EventContext with an optional pseudonymous id and two optional byte
 * arrays, plus the builder that EventContext.builder returns. The arrays are stored and returned
 * as the same objects that were passed in, so a holder that changes their bytes also changes what
 * equals, hashCode and toString report. Equality compares array contents, not identity.
 */
package app.transport;

import java.util.Arrays;

import androidx.annotation.Nullable;

public final class AutoValue_EventContext extends EventContext {

    public final String pseudonymousId;
    /**
     * Assigned directly from the constructor argument and handed out unchanged by the getter.
     */
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    public AutoValue_EventContext(
            @Nullable String pseudonymousId,
            @Nullable byte[] experimentIdsClear,
            @Nullable byte[] experimentIdsEncrypted) {
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    @Nullable
    @Override
    public byte[] getExperimentIdsClear() {
        return this.experimentIdsClear;
    }

    @Nullable
    @Override
    public byte[] getExperimentIdsEncrypted() {
        return this.experimentIdsEncrypted;
    }

    @Nullable
    @Override
    public String getPseudonymousId() {
        return this.pseudonymousId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventContext) {
            EventContext that = (EventContext) o;
            // The id is compared with null-aware equals. The arrays use Arrays.equals, where two
            // null arrays are equal and a null array never equals a non-null one, even an empty
            // one.
            return (this.pseudonymousId == null ?
                    that.getPseudonymousId() == null :
                    this.pseudonymousId.equals(that.getPseudonymousId()))
                    && (Arrays.equals(this.experimentIdsClear, that instanceof AutoValue_EventContext
                    ? ((AutoValue_EventContext) that).experimentIdsClear
                    : that.getExperimentIdsClear()))
                    && (Arrays.equals(this.experimentIdsEncrypted, that instanceof AutoValue_EventContext
                    ? ((AutoValue_EventContext) that).experimentIdsEncrypted
                    : that.getExperimentIdsEncrypted()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode is content based and gives 0 for null, which keeps this in step with the
        // content-based equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.pseudonymousId == null) ? 0 : this.pseudonymousId.hashCode();
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(this.experimentIdsClear);
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(this.experimentIdsEncrypted);
        return h$;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as a bracketed list, or "null" for a missing array.
        return "EventContext{"
                + "pseudonymousId=" + this.pseudonymousId + ", "
                + "experimentIdsClear=" + Arrays.toString(this.experimentIdsClear) + ", "
                + "experimentIdsEncrypted=" + Arrays.toString(this.experimentIdsEncrypted)
                + "}";
    }

    /**
     * Each setter returns the same builder, so calls can be chained. Fields never set stay null,
     * and build does no validation. Calling build again gives a new context that shares the same
     * arrays.
     */
    public static final class AutoValue_EventContext_Builder extends EventContext.EventContextBuilder {
        public String pseudonymousId;
        public byte[] experimentIdsClear;
        public byte[] experimentIdsEncrypted;

        @Override
        public EventContextBuilder setPseudonymousId(String pseudonymousId) {
            this.pseudonymousId = pseudonymousId;
            return this;
        }

        @Override
        public EventContextBuilder setExperimentIdsClear(byte[] experimentIdsClear) {
            this.experimentIdsClear = experimentIdsClear;
            return this;
        }

        @Override
        public EventContextBuilder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted) {
            this.experimentIdsEncrypted = experimentIdsEncrypted;
            return this;
        }

        @Override
        public EventContext build() {
            return new AutoValue_EventContext(
                    this.pseudonymousId,
                    this.experimentIdsClear,
                    this.experimentIdsEncrypted);
        }

    }

}
