/*
 * Loads the service info for one master id through DPServicesViewModel and fills the dialog from
 * it. onInitialized listens to the view model's actions, keeps only those aimed at this master id,
 * and then starts the load. On success, the stored MasterItem is read off the main thread and
 * passed, with the parsed info, to InitViewsAction. initViews fills the header and each section,
 * wires the apply button and loads the child services in the background. A failed or empty result
 * closes the dialog and shows the API error on the host activity.
 */
package com.alraro.app.serviceinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogInfoServiceBinding
import app.remote.ApiResult
import app.serviceinfo.SectionType
import app.serviceinfo.ServiceInfo
import app.serviceinfo.ServiceInfoAdapter
import app.serviceinfo.ServiceInfoLookup
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.main.tabs.services.ServiceChildAdapter
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.stylizeAED
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The information card of one service: its description, fee and duration, and the sections the
 * backend's service info lists (documents, fees, payment methods, channels, terms, beneficiaries,
 * working hours, contacts), with the services under it, each of which opens when tapped.
 */
@AndroidEntryPoint
class ServiceInfoDialog : Hilt_ServiceInfoDialog() {
    /**
     * viewModels() scopes this to the dialog, so it is not the host screen's instance.
     */
    private val viewModel: DPServicesViewModel by viewModels()
    /**
     * This is set in getViewBinding, so it can be read only once the view exists.
     */
    lateinit var binding: DialogInfoServiceBinding
    override val animationType = AnimationType.SLIDE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogInfoServiceBinding.inflate(inflater, container, false).also { binding = it }

    override fun onInitialized() {
        // The dialog must be made through newInstance, which stores the master id; without it the
        // !! throws.
        val masterId = requireArguments().getString(EXTRA_MASTER)!!
        binding.back.setOnSafeClickListener { dismiss() }
        // Filtering on targetId drops actions the view model posts for other services.
        viewModel.nativeAction.observe(viewLifecycleOwner) { action ->
            if (action.targetId != masterId) return@observe
            when (action.actionType) {
                ViewModelActionType.SHOW_LOADING -> showLoading()
                ViewModelActionType.HIDE_LOADING -> hideLoading()
                // The payload holds the ApiResult of the load started below.
                ViewModelActionType.HANDLE_SERVICE_INFO -> onServiceInfo(masterId, action.payload)
                else -> {}
            }
        }
        // The master id goes in both as the service to load and as the target id that the filter
        // above matches. The arguments, or an empty bundle, are passed along too.
        viewModel.loadServiceInfo(masterId, arguments ?: Bundle(), masterId)
    }

    private fun onServiceInfo(masterId: String, result: Any?) {
        val json = (result as? ApiResult.Success)?.json
        // Anything other than a Success with json closes the dialog, including a Failure or null.
        // Only a Failure supplies an error to show.
        if (json == null) {
            dismiss()
            (activity as? BaseActivity)?.showApiError((result as? ApiResult.Failure)?.error)
            return
        }
        lifecycleScope.launch {
            // The database read runs on the IO dispatcher. lifecycleScope cancels it if the dialog
            // is destroyed first.
            val item = withContext(Dispatchers.IO) { dataRepository.databaseHelper().getMasterItem(masterId) }
            InitViewsAction(item, this@ServiceInfoDialog, ServiceInfo(masterId, arguments ?: Bundle(), json)).invoke()
        }
    }

    fun initViews(info: ServiceInfo, item: MasterItem) {
        // Texts from the service info take priority. If one is empty, the stored item is used
        // instead; for example, an empty description shows item.description.
        binding.serviceTitle.text = info.serviceName.ifEmpty { item.title }
        binding.serviceDescription.text = info.description.ifEmpty { item.description }
        binding.paidService.setText(if (info.isPaid) R.string.paid_service else R.string.free_service)
        // A paid service shows "AED <mainFee>" styled by stylizeAED; any other shows the free
        // label.
        binding.serviceFee.text = if (info.isPaid) "AED ${info.mainFee}".stylizeAED(requireContext()) else getString(R.string.free)
        binding.serviceDuration.text = info.servicePeriod
        section(binding.documentsLayout, binding.documentsList, SectionType.Bullets, info.requiredDocuments)
        section(binding.feesLayout, binding.feesList, SectionType.Fees, info.serviceFees)
        section(binding.paymentMethodsLayout, binding.paymentMethodsList, SectionType.PaymentMethods, info.paymentMethods)
        section(binding.channelsLayout, binding.channelsList, SectionType.ServiceChannels, info.serviceChannels)
        // This replaces the linear manager that section() has just set, so channels show in two
        // columns, with span sizes from ServiceSpanSizeLookup.
        binding.channelsList.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = ServiceSpanSizeLookup(info.serviceChannels, 2)
        }
        section(binding.termsLayout, binding.termsList, SectionType.Terms, info.termsConditions)
        section(binding.beneficiariesLayout, binding.beneficiariesList, SectionType.Bullets, info.beneficiaries)
        section(binding.workingHoursLayout, binding.workingHoursList, SectionType.Fees, info.workingHours)
        section(binding.contactDetailsLayout, binding.contactDetailList, SectionType.Bullets, info.contactDetails)
        // Apply opens this service through ServiceSelectAction, the same action a tapped child
        // service uses.
        binding.apply.setOnSafeClickListener { ServiceSelectAction(this).invoke(item) }
        lifecycleScope.launch {
            // Child services load off the main thread, and an empty list hides their section.
            val children = withContext(Dispatchers.IO) { ServiceItemsLoader(this@ServiceInfoDialog, item).invoke() }
            binding.childServicesLayout.visibility = if (children.isEmpty()) View.GONE else View.VISIBLE
            binding.childServicesList.layoutManager = LinearLayoutManager(requireContext())
            // A null tapped item is ignored.
            binding.childServicesList.adapter = ServiceChildAdapter(dataRepository) { it?.let(ServiceSelectAction(this@ServiceInfoDialog)) }
                .apply { setServices(ArrayList(children)) }
        }
    }

    /** Shows a section's rows, or hides the section when the service info has none. */
    private fun section(layout: View, list: RecyclerView, type: SectionType, items: List<ServiceInfoLookup>) {
        // An empty list hides the whole section, but its adapter is still set.
        layout.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = ServiceInfoAdapter(type, items)
    }

    companion object {
        private const val EXTRA_MASTER = "EXTRA_MASTER"

        /**
         * This stores the EXTRA_MASTER that onInitialized requires.
         */
        fun newInstance(masterId: String) = ServiceInfoDialog().apply {
            arguments = Bundle().apply { putString(EXTRA_MASTER, masterId) }
        }
    }
}
