/*
 * Abstract context value with an optional pseudonymous id and two optional byte arrays. It is
 * created only through builder(), whose setters chain and whose build returns an
 * AutoValue_EventContext.
 */
package app.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventContext {
    /**
     * Returns a new builder on each call with every field unset, so a context built without
     * setters has all three values null.
     */
    public static EventContextBuilder builder() {
        return new AutoValue_EventContext.AutoValue_EventContext_Builder();
    }

    @Nullable
    public abstract String getPseudonymousId();

    @Nullable
    public abstract byte[] getExperimentIdsClear();

    @Nullable
    public abstract byte[] getExperimentIdsEncrypted();

    @AutoValue.Builder
    public abstract static class EventContextBuilder {
        @NonNull
        public abstract EventContextBuilder setPseudonymousId(String pseudonymousId);

        @NonNull
        public abstract EventContextBuilder setExperimentIdsClear(byte[] experimentIdsClear);

        @NonNull
        public abstract EventContextBuilder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted);

        /**
         * Never returns null, though any of the three values in the result may be null.
         */
        @NonNull
        public abstract EventContext build();
    }
}
