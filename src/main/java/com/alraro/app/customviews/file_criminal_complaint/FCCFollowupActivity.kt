/*
 * Hosts the follow-up list for the criminal-complaint paging type. onCreate reads a MasterItem
 * from the "EXTRA_MASTER" serializable extra and stores it in the activity-scoped
 * DPServicesViewModel, where the fragment and dialogs sharing that view model can read it. The
 * activity then watches the view model's nativeAction stream and opens FCCSuccessDialog when a
 * SHOW_SCREEN action carries ServiceScreen.Success. Both the system back press and the back button
 * simply finish the activity.
 */
package com.alraro.app.customviews.file_criminal_complaint

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.databinding.FccFollowupBinding
import com.alraro.app.data.model.db.MasterItem
import model.FormData.DataKey
import com.alraro.app.paging.PagingType
import com.alraro.app.ui.followup.FollowupOnServiceFragment
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showFragment
import dagger.hilt.android.AndroidEntryPoint
import screens.ServiceScreen

@AndroidEntryPoint
class FCCFollowupActivity : Hilt_FCCFollowupActivity() {
    lateinit var binding: FccFollowupBinding
    /**
     * Activity-scoped, so FCCSuccessDialog's activityViewModels() gets this same instance and the
     * data stored in it.
     */
    val viewModel: DPServicesViewModel by viewModels()
    lateinit var masterItem: MasterItem
    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.dp_screen_bg_grey)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.dp_screen_bg_grey)
        super.onCreate(savedInstanceState)
        binding= FccFollowupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a master item in the extras there is nothing to show
        intent.let {
            if (it != null) {
                val extra=it.extras
                if(extra != null){
                    // The typed getSerializable overload exists only from API 33. Older versions
                    // use the untyped call with a safe cast, which yields null when the stored
                    // value is of another type.
                    val master=if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extra.getSerializable("EXTRA_MASTER", MasterItem::class.java)
                    }else{
                        extra.getSerializable("EXTRA_MASTER")as? MasterItem
                    }
                    if(master != null){
                        masterItem=master
                        viewModel.data.set(DataKey.Master,masterItem)
                    }else{
                        finish()
                        // Because let is inline, this return leaves onCreate itself. An activity
                        // that is finishing therefore never gets its observer, back handler or
                        // fragment.
                        return
                    }
                }else{
                    finish()
                    return
                }
            }else{
                finish()
                return
            }
        }
        // Only SHOW_SCREEN actions carrying ServiceScreen.Success get a response here; every other
        // action type or screen is ignored.
        viewModel.nativeAction.observe(this){viewModelAction ->
            if (viewModelAction.actionType == DPServicesViewModel.ViewModelActionType.SHOW_SCREEN){
                when(val data=viewModelAction.data){
                    is ServiceScreen -> when(data){
                        ServiceScreen.Success ->{
                                // Made non-cancelable, so the dialog closes only through its own
                                // Done handling.
                                showDialogFragment(this,FCCSuccessDialog().apply { isCancelable=false })
                        }
                        else -> {}
                    }
                }
            }
        }
        onBackPressedDispatcher.addCallback(this){
            finish()
        }
        binding.back.setOnSafeClickListener(::onBackClicked)
        showFragment(this,FollowupOnServiceFragment.newInstance(PagingType.FileCriminalComplaint),binding.fragmentContainer.id)

    }
}
