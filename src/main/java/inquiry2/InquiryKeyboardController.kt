/*
 * Switches between input inquiries only while the soft keyboard is closed, tracking keyboard state
 * through a listener registered on a SoftKeyboardStateHelper. A call to switchInquiry either
 * applies the switch at once, by making the inquiry current and calling onReset, or, with the
 * keyboard open, stores it in pendingSwitch and asks the activity to hide the keyboard. The close
 * callback then replays the stored switch, clears it and calls applyPendingAction on the current
 * inquiry.
 */
package inquiry2

import android.annotation.SuppressLint
import android.view.View
import app.model.BaseInputHandler as InputFieldController
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.SoftKeyboardStateHelper

/**
 * Defers switching to another inquiry while the soft keyboard is open: the switch is applied
 * once the keyboard has been dismissed.
 */
@SuppressLint("ClickableViewAccessibility")
class InquiryKeyboardController(
    private val activity: BaseActivity,
    private val rootView: View,
) {
    private var keyboardOpen = false
    private var currentInquiry: InputFieldController? = null
    private var pendingSwitch: SwitchState? = null

    sealed class SwitchState {
        /**
         * Switch to another inquiry after the keyboard closes.
         */
        data class SwitchTrafficInquiry(val inquiry: InputFieldController) : SwitchState()
    }

    private val keyboardStateHelper: SoftKeyboardStateHelper =
        SoftKeyboardStateHelper(activity, rootView).also {
            it.addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    keyboardOpen = true
                    currentInquiry?.beginDeferral()
                }

                override fun onSoftKeyboardClosed() {
                    // The flag must be cleared before the switch is replayed, so that
                    // switchInquiry takes its immediate branch instead of storing the same switch
                    // again and hiding the keyboard once more.
                    keyboardOpen = false
                    (pendingSwitch as? SwitchState.SwitchTrafficInquiry)?.let { switchInquiry(it.inquiry) }
                    pendingSwitch = null
                    // After a replayed switch this is the newly current inquiry, which has just
                    // been reset.
                    currentInquiry?.applyPendingAction()
                }
            })
        }

    fun switchInquiry(inquiry: InputFieldController) {
        // Asking for the inquiry that is already current cancels any deferred switch to another
        // one, so closing the keyboard keeps this inquiry.
        if (currentInquiry == inquiry) {
            pendingSwitch = null
            return
        }

        if (keyboardOpen) {
            pendingSwitch = SwitchState.SwitchTrafficInquiry(inquiry)
            activity.hideSoftwareKeyboard(inquiry.getEditText())
        } else {
            currentInquiry = inquiry
            inquiry.onReset()
        }
    }
}
