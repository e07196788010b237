/*
 * Reports one of three outcomes: success, cancellation, or an error carrying a non-null Throwable.
 */
package com.alraro.app.ui.main;

import org.jetbrains.annotations.NotNull;

public interface MainCallback {
    void onSuccess();

    void onCancel();

    void onError(@NotNull Throwable error);
}
