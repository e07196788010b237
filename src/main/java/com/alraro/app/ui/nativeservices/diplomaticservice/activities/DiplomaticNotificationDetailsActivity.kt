/*
 * Shows the details of one diplomatic notification that the launching screen passes as the intent
 * extra "item". onCreate reads that extra and closes the screen if it is missing. Otherwise it
 * fills the layout through handleNotificationDetails.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticservice.models.DiplomaticNotification
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel
import com.alraro.app.utils.LanguageUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiplomaticNotificationDetailsActivity : Hilt_DiplomaticNotificationDetailsActivity() {

    var item: DiplomaticNotification? = null
    lateinit var context: DiplomaticNotificationDetailsActivity

    lateinit var diplomaticServiceViewModel: DiplomaticServiceViewModel

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Uses context, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel {
        diplomaticServiceViewModel = ViewModelProviders.of(
            context,
            viewModelProviderFactory
        ).get(DiplomaticServiceViewModel::class.java)
        return diplomaticServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe cast yields null when the extra is absent or of another type, so the screen
        // then finishes before inflating any layout.
        item = intent.getSerializableExtra("item") as? DiplomaticNotification
        // Set before super.onCreate so that getViewModel can use context if it runs during base
        // setup.
        this.context = this
        super.onCreate(savedInstanceState)
        if(item == null){
            finish()
            return
        }
        setContentView(R.layout.activity_diplomatic_notification_details)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        handleNotificationDetails(item)

    }

    /**
     * The null check repeats onCreate's guard because the parameter is nullable.
     */
    fun handleNotificationDetails(item: DiplomaticNotification?) {
        if (item == null)
            return

        findViewById<TextView>(R.id.date).text = item.createdDate
        findViewById<TextView>(R.id.time).text = item.createdTime
        findViewById<TextView>(R.id.name).text = item.personName
        findViewById<TextView>(R.id.passportNo).text = item.passportNo
        // The country name follows the app's current language: the Arabic field for Arabic, the
        // English field for anything else.
        findViewById<TextView>(R.id.nationality).text = if(LanguageUtils.getCurrentLanguage().isArabic()) item.affiliatedCountryAr else item.affiliatedCountryEn
        findViewById<TextView>(R.id.remarks).text = item.remarks
        findViewById<TextView>(R.id.reason).text =  if(LanguageUtils.getCurrentLanguage().isArabic()) item.reasonAr else item.reasonEn
        findViewById<TextView>(R.id.referenceNo).text = item.referenceNo
        // Only the exact string "1" shows the read label; any other value, null included, shows
        // unread.
        findViewById<TextView>(R.id.status).text = getString((if(item.readStatus == "1") R.string.native_diplomatic_service_read else R.string.native_diplomatic_service_unRead))
    }
}
