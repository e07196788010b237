/*
 * Shows a list of diplomatic exchange inquiries in one of two modes: the user's own inquiries, or
 * notifications. Tapping a row opens a details screen. Actions emitted by the view model show or
 * hide loading and refill the adapter. When the details screen returns with a result, the list is
 * reloaded, and that same inquiry (held in pendingInquiry) is reopened if it now has a reply
 * available. diplomaticServiceViewModel is assigned only in getViewModel, so that must run before
 * onCreate reaches the observer setup.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.adapters.DiplomaticExchangeInquiriesAdapter
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.models.DiplomaticExchangeInquiry
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel
import com.alraro.app.utils.ActivityResultUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiplomaticExchangeInquiriesActivity : Hilt_DiplomaticExchangeInquiriesActivity(), DiplomaticExchangeInquiriesAdapter.InquiryActionListsner {
    /**
     * True lists the user's own inquiries. False switches the title to notifications. The flag is
     * passed to every getInquiries load and reload.
     */
    var isMyInquiries = false
    lateinit var context: DiplomaticExchangeInquiriesActivity
    lateinit var diplomaticServiceViewModel: DiplomaticExchangeServiceViewModel
    var adapter: DiplomaticExchangeInquiriesAdapter? = null
    private var actionObserver: Observer<DiplomaticExchangeServiceViewModel.ACTIONS>? = null

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Resolves the view model through the injected factory, scoped to this activity. It stores the
     * result in the field that onCreate, the listeners and getRequestTypeTitle all read.
     */
    override fun getViewModel(): BaseViewModel {
        diplomaticServiceViewModel = ViewModelProviders.of(
            context,
            viewModelProviderFactory
        ).get(
            DiplomaticExchangeServiceViewModel::class.java
        )
        return diplomaticServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate because getViewModel reads context.
        context = this
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_diplomatic_service_inquiries)
        // A missing extra defaults to false, which means notifications mode.
        isMyInquiries = intent.getBooleanExtra("inquiries", false)

        // Only notifications mode overrides the title; the other mode keeps the layout's own
        // title.
        if (!isMyInquiries){
            val screenTitle = findViewById<TextView>(R.id.screenTitle)
            screenTitle.text = getString(R.string.native_diplomatic_service_notifications)
        }


        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })

        // observeForever is not tied to the activity lifecycle, so actions arrive even while this
        // screen is stopped; it is removed when the screen is destroyed.
        diplomaticServiceViewModel.action.observeForever(Observer<DiplomaticExchangeServiceViewModel.ACTIONS> {
            when(it){
                DiplomaticExchangeServiceViewModel.ACTIONS.SHOW_LOADING -> showLoading()
                DiplomaticExchangeServiceViewModel.ACTIONS.HIDE_LOADING -> hideLoading()
                DiplomaticExchangeServiceViewModel.ACTIONS.INQUIRY_SUCCESSFUL -> {
                    adapter?.setData(diplomaticServiceViewModel.inquiries)

                    // Reopen the inquiry that was being viewed once the refreshed list arrives
                    if (pendingInquiry != null){
                        val find = diplomaticServiceViewModel.inquiries.find {
                            it.dpCommId == pendingInquiry?.dpCommId }

                        // If the inquiry is gone from the refreshed list or still has no reply, it
                        // is not reopened. pendingInquiry is still cleared, so a later refresh
                        // will not reopen it.
                        if (find != null && find.replyAvailble) {
                            onDetailsRequested(find)
                        }

                        pendingInquiry = null


                    }

                }
                else -> {
                }
            }
        }.also { actionObserver = it })

        // The adapter starts empty and is filled only when INQUIRY_SUCCESSFUL arrives.
        adapter = DiplomaticExchangeInquiriesAdapter(context, this)
        val clearListButton = findViewById<RecyclerView>(R.id.list)
        clearListButton.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.list).adapter = adapter



        // Results come back asynchronously through the INQUIRY_SUCCESSFUL action rather than as a
        // return value.
        diplomaticServiceViewModel.getInquiries(isMyInquiries)

        diplomaticServiceViewModel.getLookups()



    }

    override fun onDestroy() {
        // Without this removal, the forever-observer would keep the view model holding this
        // destroyed activity and reacting to its actions.
        actionObserver?.let { diplomaticServiceViewModel.action.removeObserver(it) }
        super.onDestroy()
    }

    /**
     * Set only when the details screen returns with a result, and consumed by the next
     * INQUIRY_SUCCESSFUL.
     */
    var pendingInquiry: DiplomaticExchangeInquiry? = null
    override fun onDetailsRequested(position: Int) {
        // If the adapter is null this passes null, which the overload ignores.
        onDetailsRequested(adapter?.getItem(position))
    }

    fun onDetailsRequested(inquiry: DiplomaticExchangeInquiry?) {
        if (inquiry == null) return

        val intent = Intent(context, DiplomaticExchangeInquiryDetailsActivity::class.java)
        intent.putExtra("inquiry", inquiry)

        val anim = ActivityResultUtils.ACTIVITY_ANIM.DEFAULT
        // Only a returned result triggers a reload; cancelling leaves the list as it is.
        getResultFromActivity(
            intent,
            anim,
            anim,
            object : ActivityResultUtils.ActivityResultListener {
                override fun returnedWithResult(data: Intent?) {
                    pendingInquiry = inquiry
                    diplomaticServiceViewModel.getInquiries(isMyInquiries)
                }

                override fun cancelled() {}
            })
    }

    /**
     * Maps a request type id to its display title using the REQUEST_TYPE lookups requested by
     * getLookups in onCreate.
     */
    fun getRequestTypeTitle(id: String): String {
        return diplomaticServiceViewModel.getLookupTitle(id, DiplomaticExchangeServiceViewModel.LOOKUP.REQUEST_TYPE)
    }
}
