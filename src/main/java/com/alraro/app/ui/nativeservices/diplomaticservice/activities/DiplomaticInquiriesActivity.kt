/*
 * Shows a scrolling list of diplomatic inquiries and opens the details screen for a tapped row.
 * onCreate registers an observer on the view model's action stream, attaches the adapter, then
 * asks the view model to load inquiries. When INQUIRY_SUCCESSFUL arrives, the adapter receives the
 * view model's inquiries list. A row tap calls onDetailsRequested, which starts
 * DiplomaticInquiryDetailsActivity with that row's reference number under the "ref" extra.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticservice.adapters.DiplomaticInquiriesAdapter
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_diplomatic_service_inquiries.*

@AndroidEntryPoint
class DiplomaticInquiriesActivity : Hilt_DiplomaticInquiriesActivity(),
    DiplomaticInquiriesAdapter.InquiryActionListsner {
    // Nullable because it is only created partway through onCreate, after the observer is
    // registered; an INQUIRY_SUCCESSFUL handled before then is skipped by the safe call.
    var adapter: DiplomaticInquiriesAdapter? = null


    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var diplomaticServiceViewModel: DiplomaticServiceViewModel
    lateinit var context: DiplomaticInquiriesActivity
    private var actionObserver: Observer<DiplomaticServiceViewModel.ACTIONS>? = null
    // Obtains the view model from the injected factory, scoped to context, and caches it in
    // diplomaticServiceViewModel for the rest of the class.
    override fun getViewModel(): BaseViewModel {
        diplomaticServiceViewModel = ViewModelProviders.of(context, viewModelProviderFactory).get(
            DiplomaticServiceViewModel::class.java
        )
        return diplomaticServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate because getViewModel reads it.
        context = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diplomatic_service_inquiries)
        back.setOnClickListener { finish() }
        // observeForever is not bound to the lifecycle, so the observer is kept in actionObserver
        // for removal in onDestroy. It is registered before getInquiries so the loading and result
        // actions from that call are seen.
        diplomaticServiceViewModel.action.observeForever(Observer<DiplomaticServiceViewModel.ACTIONS> { actionWrapper ->
            val action = actionWrapper

            action?.let {
                when (action) {
                    DiplomaticServiceViewModel.ACTIONS.SHOW_LOADING -> showLoading()
                    DiplomaticServiceViewModel.ACTIONS.HIDE_LOADING -> hideLoading()

                    DiplomaticServiceViewModel.ACTIONS.INQUIRY_SUCCESSFUL -> {
                        adapter?.setData(diplomaticServiceViewModel.inquiries)
                    }
                    else -> {}

                }

            }
        }.also { actionObserver = it })
        adapter = DiplomaticInquiriesAdapter(context, this)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        diplomaticServiceViewModel.getInquiries()
    }

    override fun onDestroy() {
        // Without this, the view model would keep delivering actions to this finished activity.
        actionObserver?.let { diplomaticServiceViewModel.action.removeObserver(it) }
        super.onDestroy()
    }


    override fun onDetailsRequested(position: Int) {
        // getItem is indexed by adapter position; a null result skips navigation.
        val inquiry = adapter?.getItem(position)
        inquiry?.let {
            val i = Intent(context, DiplomaticInquiryDetailsActivity::class.java)
            i.putExtra("ref", it.referenceNo)
            startActivity(i)
        }
    }

}
