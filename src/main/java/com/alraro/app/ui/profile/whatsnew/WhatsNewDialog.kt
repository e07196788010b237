/*
 * Shows the service ads list inside a dialog. getViewBinding inflates and stores the layout, and
 * onInitialized reads that stored binding, so it must run afterwards. It then sets up the
 * RecyclerView with a ServiceAdsAdapter, observes the view model's list and makes the close button
 * dismiss. Any dismissal notifies the optional listener before the base class handles it. The
 * listener is attached through newInstance.
 */
package com.alraro.app.ui.profile.whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.base.BaseDialogFragment.AnimationType
import com.alraro.app.utils.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogWhatsNewBinding

/**
 * Dialog that shows the What's New information.
 */
@AndroidEntryPoint
class WhatsNewDialog : Hilt_WhatsNewDialog() {

    private lateinit var binding: DialogWhatsNewBinding

    /**
     * The dialog opens and closes without any animation.
     */
    override val animationType: AnimationType
        get() = AnimationType.NONE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogWhatsNewBinding.inflate(inflater, container, false)
        return binding
    }

    val mWhatsNewViewModel: WhatsNewViewModel by viewModels()
    lateinit var mWhatsNewAdapter: ServiceAdsAdapter
    var listener: DismissListener? = null

    interface DismissListener {
        fun onWhatsNewDismissed()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        // The listener is called before super.onDismiss.
        listener?.onWhatsNewDismissed()
        super.onDismiss(dialog)
    }


    companion object {
        fun newInstance(listener: DismissListener?): WhatsNewDialog {
            val dialog = WhatsNewDialog()
            // The listener lives only in this field, so a dialog built any other way has none.
            dialog.listener = listener
            return dialog
        }
    }

    override fun onInitialized() {
        binding.whatsNewRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Unlike the activity, the dialog passes true as a third adapter argument.
            mWhatsNewAdapter = ServiceAdsAdapter(context, arrayListOf(), true)
            adapter = mWhatsNewAdapter
        }

        // Observe data from ViewModel
        mWhatsNewViewModel.mInputList.observe(this) {
            mWhatsNewAdapter.replaceItems(it as ArrayList<ServiceAdsItem>)
        }

        // Setup close button
        binding.closeButton.setOnSafeClickListener {
            dismiss()
        }
    }


}
