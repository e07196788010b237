/*
 * Activity that only inflates the vehicle plate layout. Its getViewModel overwrites the injected
 * raViewModel with the RAViewModel that ViewModelProviders holds for this activity, built through
 * the injected factory. It returns that instance, so later reads of raViewModel see the
 * provider-held object.
 */
package com.alraro.app.ui.reportaccident

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddVehiclePlateActivity : Hilt_AddVehiclePlateActivity() {

    override fun getViewModel(): BaseViewModel {
        raViewModel =
            ViewModelProviders.of(this, viewModelProviderFactory).get(RAViewModel::class.java)
        return raViewModel
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var raViewModel: RAViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addvehicleplate)
    }

}
