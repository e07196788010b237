/*
 * Immutable Event2 holding an optional code, a required payload, a required priority, and optional
 * product data and context. The constructor rejects a null payload or priority, so getPayload and
 * getPriority never return null. equals, hashCode and toString cover all five fields, and null
 * optional fields compare equal only to null.
 */
package app.transport;

import androidx.annotation.Nullable;

public final class AutoValue_Event<T> extends Event2<T> {
    public final Integer code;
    public final T payload;
    public final ApiResponse priority;
    public final ProductData productData;
    public final EventContext eventContext;

    public AutoValue_Event(
            @Nullable Integer code,
            T payload,
            ApiResponse priority,
            @Nullable ProductData productData,
            @Nullable EventContext eventContext) {
        this.code = code;
        // Fails before any later field is assigned, so no partly built event ever escapes.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
        this.eventContext = eventContext;
    }

    @Nullable
    @Override
    public Integer getCode() {
        return this.code;
    }

    @Nullable
    @Override
    public EventContext getEventContext() {
        return this.eventContext;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public ApiResponse getPriority() {
        return this.priority;
    }

    @Nullable
    @Override
    public ProductData getProductData() {
        return this.productData;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Accepts any Event2, not only this class, and compares through the getters so other
        // subclasses with the same values are equal.
        if (other instanceof Event2) {
            Event2<?> that = (Event2<?>) other;
            return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
                    && this.payload.equals(that.getPayload())
                    && this.priority.equals(that.getPriority())
                    && (this.productData == null ? that.getProductData() == null
                            : this.productData.equals(that.getProductData()))
                    && (this.eventContext == null ? that.getEventContext() == null
                            : this.eventContext.equals(that.getEventContext()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and xors in one field's hash, with null counting as 0.
        // For example, after code = null the value is 1000003, and the next multiply wraps in int
        // arithmetic. Field order matters to the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.code == null) ? 0 : this.code.hashCode();
        h$ *= 1000003;
        h$ ^= this.payload.hashCode();
        h$ *= 1000003;
        h$ ^= this.priority.hashCode();
        h$ *= 1000003;
        h$ ^= (this.productData == null) ? 0 : this.productData.hashCode();
        h$ *= 1000003;
        h$ ^= (this.eventContext == null) ? 0 : this.eventContext.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The label reads "Event", not the class name.
        return "Event{"
                + "code=" + this.code + ", "
                + "payload=" + this.payload + ", "
                + "priority=" + this.priority + ", "
                + "productData=" + this.productData + ", "
                + "eventContext=" + this.eventContext
                + "}";
    }
}
