/*
 * Declares four void callbacks; the added, removed and detached callbacks each pass a non-null
 * Shop, while the cleared callback passes nothing.
 */
package app.forms.callbacks;

import androidx.annotation.NonNull;
import app.model.Shop;

public interface ViewLifecycleListener {

    void onViewRemoved(@NonNull Shop shop);

    void onViewsCleared();

    void onViewDetached(@NonNull Shop shop);

    void onViewAdded(@NonNull Shop shop);
}
