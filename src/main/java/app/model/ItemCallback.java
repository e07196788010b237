/*
 * Listener that receives a non-null LicenseValue through onItem.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public interface ItemCallback {
    void onItem(@NotNull LicenseValue value);
}
