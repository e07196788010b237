/*
 * Shows a child-protection screen for the MasterItem passed in the launching intent, with "SOS"
 * highlighted in a localized warning and four tappable areas wired to navigation. The continue
 * path reads the stored user's date of birth: adults go to master item "101421" with an action
 * extra, and everyone else opens the chat flow activity by class name. onCreate must run before
 * any handler fires, because it assigns binding and the click listeners. Without a MasterItem
 * extra the activity finishes before the title or listeners are set.
 */
package com.alraro.app.customviews.activities

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.NavigationType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityChildprotectionBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class ChildProtectionActivity : Hilt_ChildProtectionActivity() {
    /**
     * Set in onCreate from the inflated layout, so reading it before onCreate throws.
     */
    lateinit var binding: ActivityChildprotectionBinding

    fun onCloseClicked(
        view: View
    ) {
        finish()
    }

    fun onMasterItemClicked(
        view: View
    ) {
        // Opens item "101362" with "101421" as EXTRA_ID, the same request that the SOS button in
        // ChildRightsActivity sends.
        navigationManager.navigate(
            NavigationItem(
                "101362",
                NavigationType.MasterId,
                Bundle().apply {
                    putString("EXTRA_ID", "101421")
                }
            )
        )
    }

    fun onChildRightsClicked(
        view: View
    ) {
        navigationManager.navigate(
            NavigationItem(
                NavigationManager.DPActivity(this, ChildRightsActivity::class.java)
            )
        )
    }

    fun onContinueClicked(
        view: View
    ) {
        // A missing or unparseable date counts as not adult, so those users also take the chat
        // flow branch.
        if (isAdult(AppUser.instance().dateOfBirth)) {
            navigationManager.navigate(
                NavigationItem(
                    "101421",
                    NavigationType.MasterId,
                    Bundle().apply {
                        // The stored value is the key string itself.
                        putSerializable("EXTRA_ACTION", "EXTRA_ACTION")
                    }
                )
            )
        } else {
            navigationManager.navigate(
                NavigationItem(
                    NavigationManager.DPActivity(this, intent = android.content.Intent().setClassName(this, "com.alraro.app.chatflow.AixActivity"))
                )
            )
        }
    }

    private fun isAdult(dateOfBirth: String?): Boolean {

        // Expects day/month/four-digit year, such as "20/12/2006". Because lenient parsing is off,
        // "31/02/2006" is rejected instead of rolling into March, and the thrown exception yields
        // false.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        format.isLenient = false

        return try {
            // A null input or a null parse result returns false from the whole function right
            // away.
            val date = format.parse(dateOfBirth ?: return false) ?: return false

            val dob = Calendar.getInstance().apply { time = date }
            val today = Calendar.getInstance()

            // Subtracts one if this year's birthday is still ahead, by month and day. Born
            // 20/12/2006 and checked on 01/06/2024 gives 2024 - 2006 = 18, minus one = 17, so not
            // adult.
            var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
            ) {
                age--
            }
            // A birthday falling on today counts, so someone born 01/06/2006 and checked on
            // 01/06/2024 keeps age 18 and gets true.
            age >= 18
        } catch (e: Exception) {
            // Parse exceptions from malformed strings end up here.
            false
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityChildprotectionBinding.inflate(layoutInflater).also {
            binding = it
        }
        setContentView(viewBinding.root)
        // On API 33 and later the typed getSerializable overload is used. Older versions use the
        // untyped call with a safe cast, so an extra of the wrong type becomes null.
        val masterItem = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("EXTRA_MASTER", MasterItem::class.java)
            } else {
                extras.getSerializable("EXTRA_MASTER") as? MasterItem
            }
        } ?: let {
            finish()
            return
        }

        viewBinding.screenTitle.text = masterItem.title

        val title = dataRepository.localization().getLocalizedString(R.string.child_protection_warning)
        val spannable = SpannableString(title)

        // Only the first "SOS" is styled, and index + 3 covers its three letters. If the localized
        // string lacks "SOS", the text is shown plain.
        title.indexOf("SOS").let { index ->
            if (index != -1) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour comes from the camera module's resources.
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(this, com.alraro.camera.R.color.camera_red)
                    ),
                    index,
                    index + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        viewBinding.sosInfo.text = spannable
        viewBinding.backBtn.setOnClickListener {
            onCloseClicked(it)
        }
        viewBinding.sosBtn.setOnClickListener {
            onMasterItemClicked(it)
        }
        viewBinding.rightsParent.setOnClickListener {
            onChildRightsClicked(it)
        }
        viewBinding.getHelpParent.setOnClickListener {
            onContinueClicked(it)
        }
    }
}
