/*
 * Declares three void callbacks that each receive a non-null DialogFragment; the button-click and
 * cancel callbacks also pass an int which.
 */
package app.forms.callbacks;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;

public interface DialogActionListener {

    void onDialogButtonClicked(@NonNull DialogFragment fragment, int which);

    void onDialogCancelled(@NonNull DialogFragment fragment, int which);

    void onDialogDismissed(@NonNull DialogFragment fragment);
}
