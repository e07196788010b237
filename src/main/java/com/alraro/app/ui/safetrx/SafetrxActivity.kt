/*
 * Collects a first name, last name and email, and keeps the submit button enabled only while all
 * three pass validation. On submit, a verified user's values go to AppInstance, the result is set
 * to OK and the screen closes. Otherwise HelpCenterActivity opens with the "isOTP" flag, and when
 * it returns a result the same check runs again. Every text watcher writes its trimmed text into a
 * field and then re-evaluates the button, so the fields and the button state stay in step.
 */
package com.alraro.app.ui.safetrx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.AppInstance
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity
import com.alraro.app.utils.ActivityResultUtils
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.GreenButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SafetrxActivity : Hilt_SafetrxActivity() {
    /**
     * Assigned in onCreate before super.onCreate, so it is usable from that point on.
     */
    lateinit var context: SafetrxActivity

    @Inject
    lateinit var appInstance: AppInstance

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * These stay null until the matching field first changes; the validators treat null and empty
     * alike.
     */
    internal var firstName: String? = null
    internal var lastName: String? = null
    internal var email: String? = null


    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    fun isValidFirstName(): Boolean {
        return !firstName.isNullOrEmpty()
    }

    fun isValidLastName(): Boolean {
        return !lastName.isNullOrEmpty()
    }

    fun isValidEmail(): Boolean {
        // Requires a non-empty value that also matches the platform's email pattern.
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safetrx)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.firstNameField).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The predicate trims every char up to and including a space, so leading and
                // trailing control characters go as well as blanks.
                firstName = s.toString().trim { it <= ' ' }
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        findViewById<EditText>(R.id.lastNameField).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                lastName = s.toString().trim { it <= ' ' }
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        findViewById<EditText>(R.id.emailField).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                email = s.toString().trim { it <= ' ' }
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        findViewById<GreenButton>(R.id.submit).setOnClickListener {
            launchSafetrx()
        }

        // Runs once after the watchers are set up; all fields are still null, so the button starts
        // disabled.
        updateSubmitButtonState()
    }

    fun updateSubmitButtonState(){
        val button = findViewById<GreenButton>(R.id.submit)
        button.isEnabled = isValidFirstName() && isValidLastName() && isValidEmail()
    }

    private fun launchSafetrx() {
        if (AppUser.instance().isVerified()) {
            // The !! holds because submit is only reachable while all three validators pass, and
            // those require non-empty values.
            appInstance.setSafetrxParams(firstName!!, lastName!!, email!!)
            setResult(Activity.RESULT_OK)
            finish()

        } else {
            registerMobile()
        }
    }

    private fun registerMobile() {
        val bundle = Bundle()
        // Tells HelpCenterActivity to run its OTP flow.
        bundle.putBoolean("isOTP", true)
        this.getResultFromActivity(HelpCenterActivity::class.java,
            bundle,
            ActivityResultUtils.ACTIVITY_ANIM.NONE,
            ActivityResultUtils.ACTIVITY_ANIM.NONE,
            object : ActivityResultUtils.ActivityResultListener {
                // Cancelling leaves the user on this form with the entered values kept.
                override fun cancelled() {
                }

                override fun returnedWithResult(data: Intent?) {
                    // Repeats the verification check; if the user is still unverified, the OTP
                    // screen opens again.
                    launchSafetrx()
                }
            })
    }

    companion object {
        var REQUEST_USER_VERIFICATION = 10
    }
}
