/*
 * Shows a dashboard whose sections depend on the user type in the profile held by a GMViewModel,
 * which it shares with the host activity. onCreateView inflates the binding. onViewCreated then
 * subscribes to the view model's action stream and calls initView, which builds the shop list
 * adapter, wires the buttons and fills the screen through updateProfile. Shop rows and the
 * sales-person buttons both go through gmShopActionListener, so shop details, new sales and sale
 * history each have a single entry point. Manager and email edits use CustomDialog prompts that
 * call the view model, and the resulting actions show a success dialog whose OK button redraws the
 * screen.
 */
package com.alraro.app.customviews.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.GMShopsAdapter
import app.databinding.GmDashboardBinding
import dagger.hilt.android.AndroidEntryPoint
import app.forms.callbacks.ViewLifecycleListener
import app.model.Shop
import com.alraro.app.R
import com.alraro.app.customviews.activities.GMSaleFormActivity
import com.alraro.app.customviews.activities.GMSaleHistoryActivity
import com.alraro.app.customviews.dialogs.GMShopDetailsDialog
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.PermissionUtils
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import enums.GMUserStatus

/**
 * Fragment class to show the GM dashboard with different user roles
 */
@AndroidEntryPoint
class GMDashboardFragment : Hilt_GMDashboardFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: GmDashboardBinding

    /**
     * Created in initView; the notifyDataSetChanged calls in the action observer and in the
     * details dialog's dismiss callback depend on initView having run first.
     */
    lateinit var shopListAdapter: GMShopsAdapter

    /**
     * Scoped to the host activity, so the current shop and the profile read here live in the same
     * instance that the activity and its other fragments get.
     */
    val gmViewModel by activityViewModels<GMViewModel>()

    /**
     * Listener to handle shop actions
     */
    val gmShopActionListener = object :
        ViewLifecycleListener {
        // Row tap: the shop is stored as the view model's current shop before the permission-gated
        // details flow opens.
        override fun onViewAdded(shop: Shop) {
            gmViewModel.setCurrentShop(shop)
            viewShopDetails()
        }

        // Used by the add-shop button: the current shop is cleared to null, then the same details
        // flow opens, so no shop is selected in it.
        override fun onViewsCleared() {
            gmViewModel.setCurrentShop(null)
            viewShopDetails()
        }

        // The checks run in order, so an inactive trade license is reported even when the shop is
        // also inactive. readIsActive() returning 0 means inactive, and any other value lets the
        // sale start; for example, an active license with readIsActive() of 1 reaches createSale.
        override fun onViewDetached(shop: Shop) {
            if (!gmViewModel.isTradeLicenseActive()) {
                showToast(getString(R.string.gm_lic_inactive))
            } else if (shop.readIsActive() == 0) {
                showToast(getString(R.string.gm_shop_inactive))
            } else {
                createSale(shop)
            }
        }

        // Opens sale history with the shop and a boolean that is true only when the profile's
        // userType equals the SalesPerson value.
        override fun onViewRemoved(shop: Shop) {
            startActivity(Intent(context, GMSaleHistoryActivity::class.java).apply {
                putExtra("EXTRA_SHOP", shop)
                putExtra(
                    "EXTRA_SALES_PERSON",
                    gmViewModel.gmUserProfile.userType == GMUserStatus.SalesPerson.value
                )
            })
        }
    }

    /**
     * Method to add trade license manager
     */
    private fun addManager() {

        // The submit label is kept because the dialog callback reports the pressed button by its
        // text, which is then compared with submitAction.
        val submitTxt = dataRepository.localizationManager.getLocalizedString(R.string.submit)
        val actions = arrayListOf(dataRepository.localizationManager.getLocalizedString(R.string.cancel), submitTxt)
        val title = dataRepository.localizationManager.getLocalizedString(R.string.gm_add_manager)
        val description = dataRepository.localizationManager.getLocalizedString(R.string.gm_enter_mng_details)
        val submitAction = submitTxt

        showDialogFragment(
            this@GMDashboardFragment, CustomDialog.newInstance(
                title,
                description,
                arrayListOf(
                    CustomDialog.DialogAction(
                        dataRepository.localizationManager.getLocalizedString(R.string.native_eCrime_eid),
                        type = CustomDialog.FieldType.EID
                    ),
                    CustomDialog.DialogAction(
                        dataRepository.localizationManager.getLocalizedString(R.string.name),
                        type = CustomDialog.FieldType.TEXT
                    )
                ),
                actions,
                submitAction,
                CustomDialog.DialogOrientation.HORIZONTAL
            ) { dialog, action, params ->

                dialog.dismiss()

                // params follow the order the fields were passed in, so index 0 is the EID and
                // index 1 is the name; if either value is null, nothing is sent to the view model.
                if (action == submitAction && params != null) {
                    params[0].value?.let { eid ->
                        params[1].value?.let { name ->
                            gmViewModel.addTradeLicManager(name, eid)
                        }
                    }
                }
            }
        )
    }

    /**
     * Method to create sale
     */
    private fun createSale(shop: Shop) {
        // When navigationManager() returns null, the safe call skips navigation entirely. The
        // listener receives the sale form's result intent; only a non-null intent with
        // EXTRA_SESSION_EXPIRED set to true finishes the host activity, and any other result
        // leaves the dashboard open.
        navigationManager()?.navigate(
            NavigationItem(
                NavigationManager.DPActivity(
                    requireContext(),
                    GMSaleFormActivity::class.java
                )
                    .extras(Bundle().apply { putSerializable("EXTRA_SHOP", shop) })
                    .listener {
                        it?.let {
                            if (it.getBooleanExtra("EXTRA_SESSION_EXPIRED", false)) {
                                requireActivity().finish()
                            }
                        }
                    }
            )
        )
    }

    /**
     * Method to delete trade license manager
     */
    private fun deleteManager() {

        // Only the yes label triggers deletion; pressing no, or any other action, only dismisses
        // the dialog.
        val yesTxt = dataRepository.localizationManager.getLocalizedString(R.string.yes)
        val actions = arrayListOf(dataRepository.localizationManager.getLocalizedString(R.string.no), yesTxt)
        val title = dataRepository.localizationManager.getLocalizedString(R.string.Delete)
        val description = dataRepository.localizationManager.getLocalizedString(R.string.Delete_msg)
        val submitAction = yesTxt

        showDialogFragment(
            this@GMDashboardFragment, CustomDialog.newInstance(
                title,
                description,
                null,
                actions,
                submitAction,
                CustomDialog.DialogOrientation.HORIZONTAL
            ) { dialog, action, _ ->
                dialog.dismiss()
                if (action == submitAction) {
                    gmViewModel.deleteTradeLicManager()
                }
            }
        )
    }

    /**
     * Method to edit trade license email address
     */
    private fun editTradeLicenseEmail() {
        // The single email field is prefilled with the profile's current email, so submitting
        // without changes still sends that value.
        val submitTxt = dataRepository.localizationManager.getLocalizedString(R.string.submit)
        val actions = arrayListOf(dataRepository.localizationManager.getLocalizedString(R.string.cancel), submitTxt)
        val title = dataRepository.localizationManager.getLocalizedString(R.string.edit)
        val submitAction = submitTxt

        showDialogFragment(
            this@GMDashboardFragment, CustomDialog.newInstance(
                title,
                null,
                arrayListOf(
                    CustomDialog.DialogAction(
                        dataRepository.localizationManager.getLocalizedString(R.string.email),
                        gmViewModel.gmUserProfile.email,
                        CustomDialog.FieldType.EMAIL
                    )
                ),
                actions,
                submitAction,
                CustomDialog.DialogOrientation.HORIZONTAL
            ) { dialog, action, params ->

                dialog.dismiss()

                // Only one field is defined, so index 0 is the email; a null value skips the
                // update.
                if (action == submitAction && params != null) {
                    params[0]?.value?.let {
                        gmViewModel.updateGMProfile(it)
                    }
                }
            }
        )
    }

    /**
     * Method to update the view if data has updated
     */
    internal fun updateProfile() {

        // Reads everything from the view model's profile. It is called from initView and from the
        // OK button of each success dialog, so it must work when called repeatedly.
        binding.tradeLicName.text = gmViewModel.gmUserProfile.tradeLicenseName
        binding.tradeLicNumber.text = gmViewModel.gmUserProfile.tradeLicenseNumber
        binding.tradeLicEmail.text = gmViewModel.gmUserProfile.email
        if (gmViewModel.isTradeLicenseActive()) {
            binding.tradeLicStatus.text = getString(R.string.gm_active)
        } else {
            binding.tradeLicStatus.text = getString(R.string.gm_inactive)
        }
        binding.shopName.text = gmViewModel.gmUserProfile.shop?.readName()

        // Every visibility below is set both ways from userType. A sales person sees the shop name
        // and the sales options. Other types see the email edit button, the status row and the
        // shops section, and only Owner sees the manager section.
        binding.editTradeLicEmail.visibility =
            if (gmViewModel.gmUserProfile.userType != GMUserStatus.SalesPerson.value)
                View.VISIBLE
            else View.GONE

        binding.statusLayout.visibility =
            if (gmViewModel.gmUserProfile.userType != GMUserStatus.SalesPerson.value)
                View.VISIBLE
            else View.GONE

        binding.shopNameLayout.visibility =
            if (gmViewModel.gmUserProfile.userType == GMUserStatus.SalesPerson.value)
                View.VISIBLE
            else View.GONE

        binding.managerLayout.visibility =
            if (gmViewModel.gmUserProfile.userType == GMUserStatus.Owner.value)
                View.VISIBLE
            else View.GONE

        binding.shopsLayout.visibility =
            if (gmViewModel.gmUserProfile.userType != GMUserStatus.SalesPerson.value)
                View.VISIBLE
            else View.GONE

        binding.salesPersonOptionsLayout.visibility =
            if (gmViewModel.gmUserProfile.userType == GMUserStatus.SalesPerson.value)
                View.VISIBLE
            else View.GONE

        // A null shopsList counts as empty, the same as an empty one, so in both cases the
        // empty-state layout replaces the list.
        binding.shopsList.visibility =
            if (gmViewModel.shopsList?.isNotEmpty() == true)
                View.VISIBLE
            else View.GONE

        binding.noShopsLayout.visibility =
            if (gmViewModel.shopsList?.isNotEmpty() == true)
                View.GONE
            else View.VISIBLE

        // Manager views are refreshed only for owners; for other types they keep their previous
        // state inside managerLayout, which is hidden above.
        if (gmViewModel.gmUserProfile.userType == GMUserStatus.Owner.value) {

            binding.noManagerLayout.visibility =
                if (!gmViewModel.hasManager())
                    View.VISIBLE
                else View.GONE
            binding.managerDetailsLayout.visibility =
                if (!gmViewModel.hasManager())
                    View.GONE
                else View.VISIBLE

            if (gmViewModel.hasManager()) {
                binding.tradeLicManagerName.text = gmViewModel.gmUserProfile.managerName
                binding.tradeLicManagerEid.text = gmViewModel.gmUserProfile.managerEid

                // The icon matches what the addRemoveManager click in initView will do: remove
                // when a manager exists, add otherwise.
                binding.addRemoveManagerIcon.setImageResource(R.drawable.ic_remove)
            } else {
                binding.addRemoveManagerIcon.setImageResource(R.drawable.ic_add)
            }
        }
    }

    /**
     * Method to show shop details to the user once location permissions are granted
     */
    private fun viewShopDetails() {

        (requireActivity() as BaseActivity).showPermissionsDialog(
            PermissionUtils.locationPermissions(requireContext()),
            PermissionUtils.PERMISSION_REQUEST.LOCATION_HOME, object :
                PermissionUtils.PermissionsResultListener {
                // The details dialog opens only after the location permissions are accepted; the
                // host activity must be a BaseActivity, or the cast above throws.
                override fun onPermissionsAccepted() {
                    showDialogFragment(
                        this@GMDashboardFragment, GMShopDetailsDialog.newInstance(object :
                            GMShopDetailsDialog.OnDismissListener {
                            override fun onDismissed() {
                                // Rebinds every row after the dialog closes, so any change made in
                                // it shows up in the list.
                                shopListAdapter.notifyDataSetChanged()
                            }
                        })
                    )
                }

                // A denial leaves the screen as it is, with no message.
                override fun onPermissionsDenied() {}
            })
    }

    /**
     * Method to initialize views
     */
    fun initView() {

        // The adapter receives gmShopActionListener, so row events reach the same handlers as the
        // buttons below.
        shopListAdapter = GMShopsAdapter(
            gmViewModel, dataRepository.localizationManager, gmShopActionListener
        )

        binding.shopsList.layoutManager = LinearLayoutManager(requireContext())
        binding.shopsList.adapter = shopListAdapter
        binding.editTradeLicEmail.setOnSafeClickListener {
            editTradeLicenseEmail()
        }
        // hasManager() is checked at click time, so the choice follows the latest profile even if
        // the icon has not been refreshed.
        binding.addRemoveManager.setOnSafeClickListener {
            if (gmViewModel.hasManager())
                deleteManager()
            else
                addManager()
        }
        binding.addShop.setOnSafeClickListener {
            gmShopActionListener.onViewsCleared()
        }
        // The sales-person buttons act on the profile's own shop; when that shop is null, a tap
        // does nothing.
        binding.createNewSale.setOnSafeClickListener {
            gmViewModel.gmUserProfile.shop?.let {
                gmShopActionListener.onViewDetached(it)
            }
        }

        binding.viewSaleHistory.setOnSafeClickListener {
            gmViewModel.gmUserProfile.shop?.let {
                gmShopActionListener.onViewRemoved(it)
            }
        }

        // Starts from the empty state; updateProfile right after corrects both views from the
        // current shopsList.
        binding.noShopsLayout.visibility = View.VISIBLE
        binding.shopsList.visibility = View.GONE
        updateProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = GmDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is not touched after the view is gone.
        gmViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                GMViewModel.GMViewModelAction.HANDLE_SHOP_LIST -> {

                    // Uses the same empty check as updateProfile, so a null or empty list shows
                    // the empty layout, and the adapter is then redrawn in full.
                    binding.noShopsLayout.visibility =
                        if (gmViewModel.shopsList?.isNotEmpty() == true)
                            View.GONE
                        else View.VISIBLE

                    binding.shopsList.visibility =
                        if (gmViewModel.shopsList?.isNotEmpty() == true) View.VISIBLE
                        else View.GONE

                    shopListAdapter.notifyDataSetChanged()
                }

                // The screen refreshes only when OK is pressed, not when the dialog appears; no
                // negative button label is passed.
                GMViewModel.GMViewModelAction.EMAIL_UPDATED -> {
                    DialogUtils.showDialog(
                        requireActivity() as AppCompatActivity,
                        getString(R.string.success),
                        getString(R.string.gm_email_updated),
                        getString(R.string.ok),
                        null,
                        object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {
                                updateProfile()
                            }

                            override fun onClickNegativeButton() {}
                        }
                    )
                }

                GMViewModel.GMViewModelAction.MANAGER_ADDED -> {
                    DialogUtils.showDialog(
                        requireActivity() as AppCompatActivity,
                        getString(R.string.success),
                        getString(R.string.gm_manager_added),
                        getString(R.string.ok),
                        null,
                        object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {
                                updateProfile()
                            }

                            override fun onClickNegativeButton() {}
                        }
                    )
                }

                GMViewModel.GMViewModelAction.MANAGER_REMOVED -> {
                    DialogUtils.showDialog(
                        requireActivity() as AppCompatActivity,
                        getString(R.string.success),
                        getString(R.string.gm_manager_removed),
                        getString(R.string.ok),
                        null,
                        object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {
                                updateProfile()
                            }

                            override fun onClickNegativeButton() {}
                        }
                    )
                }

                else -> {}
            }
        }

        // initView runs after the observer is registered, so the adapter and the first
        // updateProfile are in place before the fragment finishes view setup.
        initView()
    }


}
