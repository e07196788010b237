package com.alraro.app.ui.nativeservices.interfaces

/**
 * Implemented by the host, which is told whenever the form's validity changes.
 */
interface NativeFormValidationListener {
    /**
     * Called when the validation state of the form is updated.
     * @param isValid whether the form is valid.
     */
    fun onValidationUpdated(isValid: Boolean)
}
