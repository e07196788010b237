/*
 * Abstract wrapper for an optional product id. of builds the concrete immutable value, and
 * equality follows the id.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProductData {
    public static ProductData of(@Nullable  Integer productId) {
        return new AutoValue_ProductData(productId);
    }

    @Nullable
    public abstract Integer getProductId();
}
