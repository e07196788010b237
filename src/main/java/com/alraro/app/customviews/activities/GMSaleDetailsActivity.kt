/*
 * Shows the details of one sale transaction and its shop, both passed in as serializable intent
 * extras, and closes at once if either extra is missing. onCreate reads the shop first, then the
 * sale, registers an observer on the view model's actions, and only then fills the views.
 * populateViews binds the sale's fields, colours the status badge, switches between Emirates ID
 * and passport display, lists the line items and shows officer remarks for some statuses.
 * Attachment requests go through the view model, and the observer opens a dialog when a list comes
 * back. The edit button returns RESULT_OK with a modify flag to the caller.
 */
package com.alraro.app.customviews.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SaleItemsAdapter
import app.databinding.GmSaleDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.model.GMSaleDetails
import app.model.SaleDetailsItem
import app.model.Shop
import app.remote.ApiError
import androidx.core.content.ContextCompat
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.GMAttachmentsDialog
import com.alraro.app.customviews.viewmodels.GMViewModel
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import enums.GMTransactionStatus
import java.util.ArrayList

@AndroidEntryPoint
class GMSaleDetailsActivity : Hilt_GMSaleDetailsActivity() {
    /**
     * Set only when both extras are read, so populateViews and fetchSaleAttachments may run only
     * after onCreate has assigned this and shop.
     */
    lateinit var saleDetails: GMSaleDetails
    val viewModel: GMViewModel by viewModels()
    lateinit var adapter: SaleItemsAdapter
    lateinit var binding: GmSaleDetailsBinding
    lateinit var shop: Shop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GmSaleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On API 33 and above the typed getSerializable overload is used; older versions use the
        // untyped call with a safe cast, so a value of the wrong type becomes null and leads to
        // finish().
        intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("EXTRA_SHOP", Shop::class.java)
            } else {
                extras.getSerializable("EXTRA_SHOP") as? Shop
            }
        }?.let {
            shop = it
            // The sale is read only after a shop was found; if either one is null, the nested
            // chain falls through to finish() and no views are populated.
            intent?.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("EXTRA_SALE_DETAILS", GMSaleDetails::class.java)
                } else {
                    extras.getSerializable("EXTRA_SALE_DETAILS") as? GMSaleDetails
                }
            }?.let {
                saleDetails = it

                // Maps view model actions to UI work; a value of an unexpected type fails the safe
                // cast and is ignored, and any other action does nothing.
                viewModel.action.observe(this) { action ->
                    when (action) {
                        GMViewModel.GMViewModelAction.SHOW_LOADING -> {
                            showLoading()
                        }

                        GMViewModel.GMViewModelAction.HIDE_LOADING -> {
                            hideLoading()
                        }

                        GMViewModel.GMViewModelAction.HANDLE_ERROR -> {
                            (action.value as? ApiError)?.let {
                                showApiError(it)
                            }
                        }

                        GMViewModel.GMViewModelAction.HANDLE_ATTACHMENTS -> {
                            (action.value as? ArrayList<app.model.GMAttachment>)?.let {
                                showDialogFragment(GMAttachmentsDialog.newInstance(it))
                            }
                        }

                        else -> {}
                    }
                }
                populateViews()
            } ?: finish()
        } ?: finish()
    }

    /**
     * Runs with saleDetails as the receiver, so bare names such as referenceNo, appStatusId and
     * custEid are its properties.
     */
    fun populateViews() = with(saleDetails) {
        binding.back.setOnSafeClickListener { finish() }
        binding.edit.visibility =
            if (saleDetails.appStatusId == GMTransactionStatus.RequiresModification.code) View.VISIBLE else View.GONE
        binding.edit.setOnSafeClickListener {
            // setResult is called before finish so that the caller receives RESULT_OK with the
            // modify flag when this screen closes.
            Intent().apply {
                putExtra("EXTRA_MODIFY_SALE_TRANSACTION", true)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        }
        binding.status.text =
            if (AlraRo.currentLanguage.isArabic) appStatusAr else appStatusEn
        // A status code that matches none of the five branches leaves the card at its layout
        // default colour.
        when (appStatusId) {
            GMTransactionStatus.NewTransaction.code -> {
                binding.statusBg.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@GMSaleDetailsActivity,
                        R.color.dp_gm_new_transaction
                    )
                )
            }

            GMTransactionStatus.InProgress.code -> {
                binding.statusBg.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@GMSaleDetailsActivity,
                        R.color.dp_gm_in_progress
                    )
                )
            }

            GMTransactionStatus.Rejected.code -> {
                binding.statusBg.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@GMSaleDetailsActivity,
                        R.color.dp_gm_rejected
                    )
                )
            }

            GMTransactionStatus.Approved.code -> {
                binding.statusBg.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@GMSaleDetailsActivity,
                        R.color.dp_gm_approved
                    )
                )
            }

            GMTransactionStatus.RequiresModification.code -> {
                binding.statusBg.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@GMSaleDetailsActivity,
                        R.color.dp_gm_modify
                    )
                )
            }
        }
        binding.referenceNo.text = referenceNo
        binding.dateOfTransaction.text = transDate
        binding.salesPersonName.text = shopUserName
        binding.viewAttachments.setOnSafeClickListener { fetchSaleAttachments() }

        // An Emirates ID of at least 15 characters identifies the customer; otherwise the passport is shown
        val isTransactionWithEmiratesId = custEid.length >= 15
        // For example, a 15-character custEid hides the name and nationality rows and shows the
        // Emirates ID, while a 14-character value shows them and the passport number.
        binding.customerNameLayout.visibility = if (!isTransactionWithEmiratesId) View.VISIBLE else View.GONE
        binding.customerNationalityLayout.visibility = if (!isTransactionWithEmiratesId) View.VISIBLE else View.GONE
        binding.customerName.text = custName
        binding.customerMobile.text = custMobileNo
        binding.customerEmail.text = custEmail
        binding.customerNationality.text = if(AlraRo.currentLanguage.isArabic) custNatAr else custNat
        if (isTransactionWithEmiratesId) {
            binding.customerIdLabel.text =
                dataRepository.localizer.getLocalizedString(R.string.gm_customer_emirates_id)
            binding.customerId.text = custEid
            // INVISIBLE hides the separator but keeps its space; in the passport case it is left
            // as the layout sets it.
            binding.mobileSeparator.visibility = View.INVISIBLE
        } else {
            binding.customerIdLabel.text =
                dataRepository.localizer.getLocalizedString(R.string.native_hqvisit_passport)
            binding.customerId.text = custPassportNo
        }

        adapter = SaleItemsAdapter(true, object : SaleItemsAdapter.SaleItemListener {
            override fun removeItem(position: Int) {
            }

            // Editing an item on this screen does not change it; it requests the attachments for
            // that item's id.
            override fun onEditItem(item: SaleDetailsItem) {
                fetchSaleAttachments(item.itemId)
            }
        })
        adapter.setItems(saleDetails.itemsList)
        binding.itemsList.layoutManager =
            LinearLayoutManager(this@GMSaleDetailsActivity)
        binding.itemsList.adapter = adapter

        // The comment section is shown only for RequiresModification or Rejected, so the empty
        // title in the last branch is never visible.
        binding.officersCommentLayout.visibility =
            if (appStatusId in (arrayOf(
                    GMTransactionStatus.RequiresModification.code,
                    GMTransactionStatus.Rejected.code
                ))
            ) View.VISIBLE else View.GONE
        binding.officersCommentTitle.text =
            if (appStatusId == GMTransactionStatus.RequiresModification.code) {
                getString(R.string.gm_officers_comments)
            } else if (appStatusId == GMTransactionStatus.Rejected.code) {
                getString(R.string.gm_rejection_reason)
            } else {
                ""
            }

        binding.officersComment.text = modifReason
    }

    /**
     * The view-attachments button calls this with the default null entry id, and item edits pass
     * an item id; the shop supplies the trade licence and shop id, and results reach the user only
     * through the observer set up in onCreate.
     */
    fun fetchSaleAttachments(saleEntryId: String? = null) = viewModel.getGMSaleAttachments(
        saleDetails.referenceNo, shop.readTradeLicNo(), shop.readShopId(), saleEntryId
    )
}
