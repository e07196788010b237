/*
 * Shows a conditions screen and advances when the user taps the agree button. The hosting activity
 * is stored in onCreate and then serves as the view model scope, so the fragment shares the
 * activity's BaseViewModel built by the injected factory.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.GreenButton
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NWPConditions : Hilt_NWPConditions() {
    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity rather than the fragment, so fragments of the same activity
        // receive one shared instance.
        return ViewModelProviders.of(context, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    lateinit var context: ApplyForNativeServiceActivity

    @Inject
    lateinit var dataManager: AppDataManager
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var resourceUtils: ResourceUtils
    @Inject
    lateinit var languageUtils: LanguageUtils
    @Inject
    lateinit var dpRequest: DPRequest

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so getViewModel can read it as soon as creation starts; the
        // cast throws if the host is not an ApplyForNativeServiceActivity.
        context = activity as ApplyForNativeServiceActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_nwpconditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up in onViewCreated because the view only exists after onCreateView returns.
        requireView().findViewById<GreenButton>(R.id.agree).setOnClickListener {
            goToNextScreen()
        }
    }
}
