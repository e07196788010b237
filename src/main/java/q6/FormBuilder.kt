package q6

import app.ui.attachment.BaseFieldView

/**
 * Builds the field views of a native service form; DPServicesViewModel.loadFormView hands them
 * to the form's screen. app.dynamicform.ServiceFormBase is the builder of the service forms.
 */
interface FormBuilder {
    fun loadViews(): List<BaseFieldView>
}
