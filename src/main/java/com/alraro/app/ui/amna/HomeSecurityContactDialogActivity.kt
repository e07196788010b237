/*
 * Presents a dialog-style screen that collects a home-security contact's name, mobile number and
 * landline number, and hands them back to the caller as an activity result. Text watchers on the
 * three fields re-check validation after every edit, show a toast once a number can no longer
 * reach an accepted form, and enable submit only when both numbers match an accepted shape and the
 * name is non-empty. Submit returns the three strings as Intent extras with RESULT_OK, and cancel
 * returns RESULT_CANCELED. The binding is inflated in onCreate before any check runs, because
 * every check reads from it.
 */
package com.alraro.app.ui.amna

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.databinding.HomeSecurityEmergencyBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showToast
import javax.inject.Inject

@AndroidEntryPoint
class HomeSecurityContactDialogActivity() : Hilt_HomeSecurityContactDialogActivity() {
    private lateinit var binding: HomeSecurityEmergencyBinding

    lateinit var context: Context

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Checks only length and prefix, not that every character is a digit, so "05abcdefgh" would
     * pass.
     */
    private fun isValidMobile(phone: String?): Boolean {
        if (phone != null) {
            // نقبل 05xxxxxxxx (10 رقم) أو 9715xxxxxxxx (12 رقم)
            return (phone.length == 10 && phone.startsWith("05")) ||
                    (phone.length == 12 && phone.startsWith("9715"))
        }
        return false
    }

    /**
     * Returns true while more typing could still reach the form. With prefix "05" and length 10,
     * the input "0" gives true because "05" starts with "0", and "06" gives false because neither
     * string starts with the other. The empty string always gives true, so clearing the field
     * raises no toast.
     */
    private fun canStillBecomeValid(phone: String, prefix: String, length: Int): Boolean =
        phone.length < length && (phone.startsWith(prefix) || prefix.startsWith(phone))

    /**
     * Keeps the layout stable and hides the navigation bar while the dialog is shown.
     */
    override fun getSystemBarsVisibility(): Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    /**
     * Disables the button first, then enables it only if all three checks pass, so any single
     * failing field leaves it off.
     */
    fun updateSubmitButton() {
        binding.submit.isClickable = false
        binding.submit.isEnabled = false
        if (isValidMobile(binding.mobileNumber.text.toString())) {
            if (isValidLandline(binding.landLineNumber.text.toString())) {
                if (!binding.name.getText().toString().isNullOrEmpty()) {
                    binding.submit.isClickable = true
                    binding.submit.isEnabled = true
                }
            }


        }
    }

    /**
     * Accepts "04" plus seven more characters (9 in total) or "9714" plus seven more (11 in
     * total), again checking only length and prefix.
     */
    fun isValidLandline(phone: String?): Boolean {
            if(phone != null){
                return (phone.length == 9 && phone.startsWith("04")) ||
                        (phone.length == 11 && phone.startsWith("9714"))
            }
        return false
    }

    /**
     * The extra keys are the contract with the caller that reads this result, so renaming them
     * would break the receiving side.
     */
    fun onSubmitClick() {

        val data = Intent()
        data.putExtra("HomeSecurityName", binding.name.text.toString())
        data.putExtra("HomeSecurityMobileNumber", binding.mobileNumber.text.toString())
        data.putExtra("HomeSecurityLandlineNumber", binding.landLineNumber.text.toString())
        setResult(RESULT_OK, data)

        finish()
    }

    fun onCancelClick() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The no-title feature is requested before setContentView, since window features cannot be
        // requested once content has been added.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = HomeSecurityEmergencyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // إجبار النافذة أن تأخذ عرض الشاشة بالكامل (MATCH_PARENT)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs once so the button starts disabled, because all three fields are empty at this
        // point.
        updateSubmitButton()
        context = this



        binding.mobileNumber.addTextChangedListener(object : TextWatcher {


            // The toast fires on every edit while the number is invalid and can no longer become
            // valid by typing more.
            override fun afterTextChanged(s: Editable) {
                val text = binding.mobileNumber.text.toString()
                // The toast appears only when neither form can still be reached. For example,
                // "05123456789" has 11 characters, which is past the 10 allowed by "05", and it
                // does not start with "9715", so the toast shows on this edit and on every later
                // edit.
                if (!isValidMobile(text) && !canStillBecomeValid(text, "05", 10) &&
                    !canStillBecomeValid(text, "9715", 12)) {
                    showToast(dataRepository.getLocalizationManager().getLocalizedString(R.string.invalidMobileNumber))
                }
                updateSubmitButton()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // nothing
            }


        })

        binding.landLineNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = binding.landLineNumber.text.toString()
                // This is the same rule as for the mobile field, using the landline prefixes: "04"
                // allows 9 characters and "9714" allows 11.
                if (!isValidLandline(text) && !canStillBecomeValid(text, "04", 9) &&
                    !canStillBecomeValid(text, "9714", 11)) {
                    showToast(dataRepository.getLocalizationManager().getLocalizedString(R.string.InvalidLandLineNumber))
                }
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // nothing
            }
        })
        // The name has no format rule, so this watcher only recomputes the button state.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // nothing
            }
        })

        // The safe-click wrapper from the utilities is used for both buttons.
        binding.submit.setOnSafeClickListener {onSubmitClick()  }
        binding.cancel.setOnSafeClickListener {  onCancelClick()  }
    }


}
