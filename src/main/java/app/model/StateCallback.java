/*
 * Listener that receives a non-null PlateValue through onState.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public interface StateCallback {
    void onState(@NotNull PlateValue state);
}
