/*
 * Base class for the DP service fragments. It inflates the subclass's binding, then observes
 * native actions from the activity-scoped view model. An action is acted on only when its
 * serviceId equals this fragment's dpServiceId. Loading actions toggle the progress display, and
 * all other actions go to handleViewModelAction.
 */
package com.alraro.app.customviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseFragment

abstract class DPBaseFragment : BaseFragment(){

    /**
     * This stays empty until onViewCreated runs. It filters which actions this fragment reacts to.
     */
    var dpServiceId: String = ""

    abstract fun getViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding
    // Shared with the hosting activity
    val viewModel: DPServicesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is not stored here; only its root view is returned.
        val view = getViewBinding(inflater, container)
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dpServiceId = viewModel.getDpServiceViewId().toString()
        // The observer is bound to viewLifecycleOwner, so it stops with the view and is registered
        // again when the view is recreated.
        viewModel.nativeAction.observe(
            viewLifecycleOwner, Observer { action ->
                if(action.serviceId == dpServiceId){
                when (action.type) {
                    DPServicesViewModel.ViewModelActionType.SHOW_LOADING -> {
                        showLoading()
                    }

                    DPServicesViewModel.ViewModelActionType.HIDE_LOADING -> {
                        hideLoading()
                    }

                    else -> {
                        handleViewModelAction(action)
                    }
                }
            }
            })

        // This runs after dpServiceId is set and the observer is registered.
        onInitialized()

    }
    abstract fun handleViewModelAction(action: DPServicesViewModel.ViewModelAction)



    abstract fun onInitialized()
}
