/*
 * A slide-in dialog that always shows a shop add-or-update form, and, only when the shared
 * GMViewModel holds a current shop, also shows the shop's activation switch, a sales-person form
 * and a list of sales persons. The dialog's state lives in the activity-scoped GMViewModel. The
 * dialog observes that view model's action LiveData to show success dialogs, refresh the list or
 * redraw the switch. On dismiss it notifies the listener and resets the action to NONE, so a later
 * observer of the same view model does not receive the last action again. The binding is assigned
 * in getViewBinding, which must run before onInitialized reads it.
 */
package com.alraro.app.customviews.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapters.SalesPersonAdapter
import app.databinding.DialogGmShopDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.UserInfo
import com.alraro.app.R
import com.alraro.app.customviews.fragments.DPServiceFragment
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import screens.ServiceScreen

@AndroidEntryPoint
class GMShopDetailsDialog: Hilt_GMShopDetailsDialog() {
    companion object {
        /**
         * The listener is set as a plain property after construction rather than passed in the
         * arguments bundle.
         */
        fun newInstance(listener: OnDismissListener): GMShopDetailsDialog {
            return GMShopDetailsDialog().apply {
                this.listener = listener
            }
        }
    }
    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    /**
     * Created only inside the currentShop branch of onInitialized.
     */
    lateinit var salesPersonsAdapter: SalesPersonAdapter

    // Shared with the hosting activity
    val gmViewModel: GMViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogGmShopDetailsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fullscreen flag is cleared so that the status bar shows and takes the
        // dp_screen_bg_dark colour, before super builds the view.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog?.window?.statusBarColor = dataRepository.context.getColor(R.color.dp_screen_bg_dark)
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    interface OnDismissListener {
        fun onDismissed()
    }

    var listener: OnDismissListener? = null
    /**
     * The listener is called first, then the action is reset, then the base class dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onDismissed()
        gmViewModel.setAction(GMViewModel.GMViewModelAction.NONE)
        super.onDismiss(dialog)
    }

    lateinit var tradeLicenseNo: String
    override fun onInitialized() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving actions once the
        // dialog's view is destroyed.
        gmViewModel.getAction().observe(viewLifecycleOwner) {
            when (it) {
                // After a new shop is added, pressing OK on the success dialog also closes this
                // dialog.
                GMViewModel.GMViewModelAction.SHOP_ADDED -> {
                    DialogUtils.showDialog(
                        requireActivity() as AppCompatActivity,
                        getString(R.string.success),
                        getString(R.string.gm_shop_added),
                        getString(R.string.ok),
                        listener = object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {
                                dismiss()
                            }

                            override fun onClickNegativeButton() {

                            }
                        }
                    )
                 }
                // Same as SHOP_ADDED, but with the requestSubmitted message.
                GMViewModel.GMViewModelAction.SHOP_UPDATED -> {
                    DialogUtils.showDialog(
                        requireActivity() as AppCompatActivity,
                        getString(R.string.success),
                        getString(R.string.requestSubmitted),
                        getString(R.string.ok),
                        listener = object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {
                                dismiss()
                            }

                            override fun onClickNegativeButton() {

                            }
                        }
                    )
                }
                // The whole list is redrawn and this dialog stays open; OK only closes the
                // message.
                GMViewModel.GMViewModelAction.SALES_PERSON_ADDED -> {
                    salesPersonsAdapter.notifyDataSetChanged()

                    DialogUtils.showDialog(
                        requireActivity() as AppCompatActivity,
                        getString(R.string.success),
                        getString(R.string.gm_sale_person_added_msg),
                        getString(R.string.ok),
                        listener = object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {

                            }

                            override fun onClickNegativeButton() {

                            }
                        }
                    )
                }
                GMViewModel.GMViewModelAction.SALES_PEROSN_DELETED -> {
                    salesPersonsAdapter.notifyDataSetChanged()
                }
                // Redraws the switch and label from the shop's stored state.
                GMViewModel.GMViewModelAction.HANDLE_SHOP_STATE_CHANGE -> {
                    updateActivateView()
                }
                else -> {

                }
            }
        }
        // The trade licence number of the current shop takes precedence; without a shop, the GM
        // profile's number is used.
        tradeLicenseNo = gmViewModel.currentShop?.readTradeLicNo() ?: gmViewModel.gmUserProfile.tradeLicenseNo
        binding.close.setOnSafeClickListener {
            dismiss()
        }
        // The shop form is shown in every case; only the screen passed under EXTRA_SCREEN selects
        // which form DPServiceFragment displays.
        var fragment: Fragment = DPServiceFragment()
        var bundle = Bundle()
        bundle.putSerializable("EXTRA_SCREEN", ServiceScreen.GMShopForm)
        fragment.arguments = bundle
        showFragment(fragment, binding.addUpdateShopFragmentContainer.id)
        // Both layouts are visible only when an existing shop is being edited.
        binding.shopDetailsLayout.visibility = if(gmViewModel.currentShop != null) View.VISIBLE else View.GONE
        binding.activateLayout.visibility = if(gmViewModel.currentShop == null) View.GONE else View.VISIBLE

        gmViewModel.currentShop?.run {
            // The switch is set before its listener is attached, so this initial state does not
            // call updateShopState.
            updateActivateView()
            // A toggle reaches updateShopState only with an active trade licence; otherwise a
            // toast is shown and updateActivateView puts the switch back to the stored state.
            binding.activateSwitch.setOnCheckedChangeListener { compoundButton, b ->
                if(gmViewModel.isTradeLicenseActive()) {
                    gmViewModel.updateShopState()
                }
                else {
                    showTradeLicNotActiveMsg()
                    updateActivateView()
                }
            }

            // Short delay before adding the sales person form
            doAsync {
                Thread.sleep(100)
                // Uses the same EXTRA_SCREEN key as the shop form, with GMSalePersonForm selecting
                // the sales-person screen.
                var fragment: Fragment = DPServiceFragment()
                var bundle = Bundle()
                bundle.putSerializable("EXTRA_SCREEN", ServiceScreen.GMSalePersonForm)
                fragment.arguments = bundle
                showFragment(fragment, binding.addSalesPersonFragmentContainer.id)
            }

            // The adapter gets the view model and repository, and reports delete requests back
            // here so they can be confirmed first.
            salesPersonsAdapter = SalesPersonAdapter(gmViewModel, dataRepository,
                object : SalesPersonAdapter.OnSalesPersonClickListener {
                    override fun onSalesPersonDeleted(salesPerson: UserInfo) {
                        val msg = getString(R.string.gm_saleman_delete_confirmation)
                        // The localized format string has its placeholder filled with the sales
                        // person's name.
                        val confirmationMsg = String.format(msg, salesPerson.name)

                        DialogUtils.showDialog(
                            requireActivity() as AppCompatActivity,
                            getString(R.string.warning),
                            confirmationMsg,
                            getString(R.string.yes), getString(R.string.no),
                            object : DialogUtils.DPDialogButtonClickListener {
                                override fun onClickPositiveButton() {
                                    // currentShop is read again when the user confirms; if it is
                                    // null by then, nothing is deleted.
                                    gmViewModel.currentShop?.let {
                                        gmViewModel.deleteSalePerson(it, salesPerson)
                                    }
                                }

                                override fun onClickNegativeButton() {

                                }
                            }
                        )
                    }
                })

            binding.salesPersonsList.layoutManager = LinearLayoutManager(context)
            binding.salesPersonsList.adapter = salesPersonsAdapter
        }
    }
    private fun showTradeLicNotActiveMsg() {
        showToast(getString(R.string.gm_lic_inactive))
    }
    /**
     * The switch is on only when readIsActive() returns 1; any other value, or no current shop,
     * leaves it off. The label names the action the switch would perform, for example "deactivate"
     * when it is on.
     */
    private fun updateActivateView() {
        binding.activateSwitch.isChecked =
            gmViewModel.currentShop?.readIsActive() == 1
        binding.activateLabel.text = getString(
            if(binding.activateSwitch.isChecked)
                R.string.gm_deactivate
            else R.string.gm_activate
        )
    }

    /**
     * Assigned in getViewBinding and read from onInitialized onwards.
     */
    private lateinit var binding: DialogGmShopDetailsBinding

    /**
     * replace removes any fragment already in the container, so calling this again swaps the form;
     * commit schedules the transaction rather than running it immediately.
     */
    private fun showFragment(fragment: Fragment, id:Int) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(id, fragment)
        transaction.commit()
    }
}
