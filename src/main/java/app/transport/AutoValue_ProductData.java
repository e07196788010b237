/*
 * Immutable ProductData wrapping a nullable product id. Equality and hashing follow that one
 * value, and null counts as equal to null.
 */
package app.transport;

import androidx.annotation.Nullable;

public final class AutoValue_ProductData extends ProductData {
    public final Integer productId;

    public AutoValue_ProductData(@Nullable Integer productId) {
        this.productId = productId;
    }

    @Nullable
    @Override
    public Integer getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ProductData) {
            ProductData that = (ProductData) other;
            return (this.productId == null ?
                    that.getProductId() == null :
                    this.productId.equals(that.getProductId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null id adds 0, so a null id hashes to 1000003 and id 0 does too; they still compare
        // unequal.
        h$ ^= (this.productId == null) ? 0 : this.productId.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ProductData{"
                + "productId=" + this.productId
                + "}";
    }
}
