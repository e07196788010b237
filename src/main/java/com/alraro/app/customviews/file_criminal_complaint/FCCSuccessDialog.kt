/*
 * Shows the reference number stored in the shared DPServicesViewModel data and, after a wait
 * requested from that view model, offers a happiness rating for the master item. The view model is
 * shared with the host activity, so the master, EID, mobile and email values set elsewhere are
 * read here. Done dismisses the dialog and finishes the host activity.
 */
package com.alraro.app.customviews.file_criminal_complaint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import databinding.FccSuccessBinding
import model.FormData.DataKey
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FCCSuccessDialog:Hilt_FCCSuccessDialog() {
    override val animationType: BaseDialogFragment.AnimationType get() = BaseDialogFragment.AnimationType.SLIDE
    private lateinit var binding: FccSuccessBinding
    private val viewModel: DPServicesViewModel by activityViewModels()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding=FccSuccessBinding.inflate(inflater, container,false)
        return binding
    }
    private fun onDoneClicked(view: View) {
        dismiss()
        // activity is null once the dialog is detached, so finish runs only while the dialog is
        // still attached.
        activity?.run {
            finish()
        }
    }
    override fun onInitialized() {
        viewModel.nativeAction.observe(this){ modelAction ->
            if(modelAction.tag == FCCSuccessDialog::class.java.simpleName){
                when(modelAction.actionType){
                    DPServicesViewModel.ViewModelActionType.WAIT_COMPLETE -> {

                        // When no master item is set, no rating dialog appears. Otherwise the
                        // master's id is passed with the TRANSACTION voting type, along with the
                        // EID, mobile and email values.
                        viewModel.data.master?.run {
                            (requireActivity() as BaseActivity)
                                .showHappinessRatingDialog(ae.telvetro.happiness.HappinessRating.VotingType.TRANSACTION,this.id, eid = viewModel.data.getString(DataKey.EID), mobile = viewModel.data.getString(
                                    DataKey.Mobile), email = viewModel.data.getString(DataKey.Email))
                        }
                    }
                    else ->{

                    }
                }

            }
        }
        binding.outsideArea.setOnSafeClickListener {  }
        binding.done.setOnSafeClickListener(::onDoneClicked)
        binding.referenceNumber.text = viewModel.data.getString(DataKey.ReferenceNumber)
        // Uses the same tag the observer above filters on, so the resulting action is picked up by
        // this dialog.
        viewModel.wait(FCCSuccessDialog::class.java.simpleName,1000)
    }
}
