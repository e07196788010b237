/*
 * Contract for a popup menu bound to a View; button-adding and removal calls return the
 * controller, so they can be chained.
 */
package app.popup;

import android.view.View;

import androidx.annotation.NonNull;

public interface MenuController {
    void attachView(@NonNull View withView);

    @NonNull
    MenuController addNegativeButton(@NonNull final SelectionHandler handler);

    @NonNull
    MenuController addPositiveButton(@NonNull final SelectionHandler handler);

    void dismiss();

    int getItemCount();

    @NonNull
    MenuController removeItem(int id);
}
