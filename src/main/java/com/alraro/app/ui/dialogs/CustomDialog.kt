package com.alraro.app.ui.dialogs

import android.text.InputType as TextInputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.databinding.DialogCustomBinding
import app.databinding.DialogCustomButtonBinding
import app.databinding.DialogCustomInputBinding
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * A title, a message, optional input fields and a row (or column) of buttons named by their
 * labels. A tap does not dismiss the dialog: the listener gets the dialog, the tapped label and
 * the fields with what was typed in them, in the order they were given. When a submit button is
 * named, only that button reports the fields; the others report null.
 */
@AndroidEntryPoint
class CustomDialog : Hilt_CustomDialog() {

    enum class DialogOrientation { HORIZONTAL, VERTICAL }

    /** Sets the keyboard of an input field. */
    enum class FieldType { TEXT, MOBILE, LANDLINE, EMAIL, EID, OTP_CODE }

    /** The field kinds of the older callers; each is the FieldType of the same name. */
    enum class InputType { TEXT, MOBILE, LANDLINE }

    /**
     * An input field: its label is the hint, value what it starts with and, once a button is
     * tapped, what was typed.
     */
    class DialogAction(
        val label: String,
        var value: String? = null,
        val fieldType: FieldType = FieldType.TEXT
    ) : Serializable {
        constructor(label: String, type: FieldType) : this(label, null, type)
        constructor(label: String, type: InputType) : this(label, null, FieldType.valueOf(type.name))
    }

    fun interface ActionListener {
        fun onActionSelected(dialog: DialogFragment, action: String, actions: ArrayList<DialogAction>?)
    }

    /** Gets only the tapped label; the dialog is dismissed first. */
    fun interface Listener {
        fun onButtonClicked(selected: String?)
    }

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.NONE

    private lateinit var binding: DialogCustomBinding

    /**
     * Plain fields, not fragment arguments, like CustomListDialog: they hold what create or
     * newInstance set on this instance.
     */
    var titleText: String? = null
    var message: Any? = null
    var fields: ArrayList<DialogAction>? = null
    var buttons: List<String> = emptyList()
    var submitAction: String? = null
    var orientation: DialogOrientation = DialogOrientation.HORIZONTAL
    var actionListener: ActionListener? = null
    var listener: Listener? = null

    private val inputs = ArrayList<DialogCustomInputBinding>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogCustomBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onInitialized() {
        binding.title.text = titleText
        binding.message.text = when (val text = message) {
            null -> null
            is CharSequence -> text
            is Int -> getString(text)
            else -> text.toString()
        }

        inputs.clear()
        fields?.forEach { field ->
            val input = DialogCustomInputBinding.inflate(layoutInflater, binding.inputLayout, true)
            input.inputField.hint = field.label
            input.inputField.setText(field.value)
            input.inputField.inputType = when (field.fieldType) {
                FieldType.MOBILE, FieldType.LANDLINE -> TextInputType.TYPE_CLASS_PHONE
                FieldType.EMAIL -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                FieldType.EID, FieldType.OTP_CODE -> TextInputType.TYPE_CLASS_NUMBER
                FieldType.TEXT -> TextInputType.TYPE_CLASS_TEXT
            }
            inputs.add(input)
        }

        val horizontal = orientation == DialogOrientation.HORIZONTAL
        binding.buttonsLayout.orientation = if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        buttons.forEach { label ->
            val button = DialogCustomButtonBinding.inflate(layoutInflater, binding.buttonsLayout, false)
            button.buttonTitle.text = label
            button.root.layoutParams = if (horizontal)
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            else
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            button.root.setOnSafeClickListener { onButton(label) }
            binding.buttonsLayout.addView(button.root)
        }
    }

    private fun onButton(label: String) {
        fields?.forEachIndexed { i, field -> field.value = inputs[i].inputField.text.toString().trim() }
        listener?.let {
            dismiss()
            it.onButtonClicked(label)
        }
        actionListener?.onActionSelected(this, label, if (submitAction == null || label == submitAction) fields else null)
    }

    companion object {

        fun newInstance(
            title: String?,
            message: Any?,
            fields: List<DialogAction>? = null,
            buttons: List<String>,
            submitAction: String? = null,
            orientation: DialogOrientation = DialogOrientation.HORIZONTAL,
            actionHandler: ActionListener? = null
        ): CustomDialog = CustomDialog().also {
            it.titleText = title
            it.message = message
            it.fields = fields?.let { list -> ArrayList(list) }
            it.buttons = buttons
            it.submitAction = submitAction
            it.orientation = orientation
            it.actionListener = actionHandler
        }

        fun newInstance(
            title: String?,
            message: Any?,
            buttons: List<String>,
            orientation: DialogOrientation = DialogOrientation.HORIZONTAL,
            listener: Listener
        ): CustomDialog = CustomDialog().also {
            it.titleText = title
            it.message = message
            it.buttons = buttons
            it.orientation = orientation
            it.listener = listener
        }

        /**
         * positiveAction is the submit button.
         */
        fun create(
            title: String?,
            message: Any?,
            requiredFields: List<DialogAction>? = null,
            actions: List<String>,
            positiveAction: String? = null,
            orientation: DialogOrientation = DialogOrientation.HORIZONTAL,
            actionListener: ActionListener? = null
        ): CustomDialog = newInstance(title, message, requiredFields, actions, positiveAction, orientation, actionListener)

        fun create(
            title: String?,
            message: Any?,
            actions: List<String>,
            orientation: DialogOrientation,
            listener: ActionListener
        ): CustomDialog = newInstance(title, message, null, actions, null, orientation, listener)
    }
}
