/*
 * Fetches the financial cases for an Emirates ID and lists them, one FinancialCasesItem per
 * record. The ID and OTP verification ID come in through the constructor. onCreate stores the host
 * activity and builds the adapter and layout manager once, and onResume attaches them to the
 * recycler. onViewCreated starts the request. Its callbacks either fill the adapter, show an error
 * state, or go to the SUCCESS screen with a "no case found" message. Both callbacks first check
 * that the view still exists.
 */
package com.alraro.app.ui.nativeservices.financialcases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.common.NativeScreens
import com.alraro.app.utils.AppTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_financial_cases_list.*
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class FinancialCasesListFragment(val emirateId: String?, val otpVerifyId: String?) : Hilt_FinancialCasesListFragment() {

    // The fragment manager restores a fragment through a constructor without arguments, after a
    // rotation or process restore. Its host shows its flow's screen in its place.
    constructor() : this(null, null)

    /**
     * Scoped to the host activity stored in context, so it is only valid once onCreate has set
     * that field.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProviders.of(context, viewModelProviderFactory)[BaseViewModel::class.java]

    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @Inject lateinit var dpRequest: DPRequest
    private lateinit var context: BaseActivity
    lateinit var mFinancialCasesAdaptor: GroupAdapter<GroupieViewHolder>
    lateinit var mLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws if the host is not a BaseActivity. It is set before super.onCreate, so
        // getViewModel and the callbacks below can rely on it.
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)
        // The adapter and layout manager live as long as the fragment, not its view, so rows
        // outlive a view being rebuilt.
        setupRecycler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_financial_cases_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume, because a recreated view comes with a fresh recycler.
        finCasesRecycler.layoutManager = mLayoutManager
        finCasesRecycler.adapter = mFinancialCasesAdaptor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument constructor leaves emirateId null, so nothing is requested in that case.
        emirateId?.let { getFinancialCasesByEmirateId(it) }
        // Finishes the whole host activity, not just this screen.
        doneBtn.setOnClickListener { context.finish() }
    }

    fun setupRecycler() {
        mLayoutManager = LinearLayoutManager(activity)
        mFinancialCasesAdaptor = GroupAdapter()
    }

     /**
      * Only sends the request when otpVerifyId is non-null and not blank. Otherwise no loading is
      * shown and the list stays empty.
      */
     fun getFinancialCasesByEmirateId(emirateId: String) {
        val bundle = Bundle().apply {
            // This is the message the SUCCESS screen shows when no cases exist: the localized "no
            // case found" text, then a space and the ID.
            val successMsg = getString(R.string.native_fc_no_case_found) + " $emirateId"
            putString("SUCCESS_MSG", successMsg)
        }
        otpVerifyId?.let {
            if (it.isNotBlank()) {
                context.showLoading()
                dpRequest.build().getFinancialCasesByEmirateId(emirateId, otpVerifyId, object : DPRequestHandler {
                    // Hides the list and shows noDataTxt, then toasts the error's description.
                    override fun requestFailed(error: DPRequestError?) {
                        context.hideLoading()
                        AppTracker.trackEvent("financial_cases", "request", "failure")
                        // The screen was left before the answer came: its views are gone.
                        if (view == null) return
                        finCasesRecycler.visibility = View.GONE
                        noDataTxt.visibility = View.VISIBLE
                        Toast.makeText(context, error?.errorDesc, Toast.LENGTH_SHORT).show()
                    }

                    override fun requestRecieved(response: JSONObject?) {
                        context.hideLoading()
                        if (view == null) return
                        val referenceNo = response?.optString("referenceNo") ?: ""
                        // A missing response, a missing or blank referenceNo, or a missing
                        // getFinancialCirculars key are all treated as "no cases".
                        if (response == null || !response.has("referenceNo") || referenceNo.isBlank() || !response.has("getFinancialCirculars"))  {
                            goToNextScreen(NativeScreens.SUCCESS, bundle)
                            return
                        }
                        // org.json throws here if the value is not an array.
                        val jsonArray = response.getJSONArray("getFinancialCirculars")
                        AppTracker.trackEvent("financial_cases", "request", "success")
                        // An empty array also leads to the SUCCESS screen with the "no case found"
                        // message.
                        if (jsonArray == null || jsonArray.length() <= 0) {
                            goToNextScreen(NativeScreens.SUCCESS, bundle)
                            return
                        }

                        // Cleared first, so a repeated response replaces the rows rather than
                        // adding to them.
                        mFinancialCasesAdaptor.clear()
                        // The range covers each index. For example, a length of 3 gives 0, 1 and
                        // 2. Each element must be a JSONObject or the cast throws, and optString
                        // yields an empty string for a missing key.
                        for (i in 0..jsonArray.length().minus(1)) {
                            val recordId: String = (jsonArray.get(i) as JSONObject).optString("recordId")
                            val transactionDate: String = (jsonArray.get(i) as JSONObject).optString("transactionDate")
                            val amount: String = (jsonArray.get(i) as JSONObject).optString("amount")
                            val departmentDesc: String = (jsonArray.get(i) as JSONObject).optString("departmentDesc")
                            val departmentDescEn: String = (jsonArray.get(i) as JSONObject).optString("departmentDescEn")
                            val crimeDescAr: String = (jsonArray.get(i) as JSONObject).optString("crimeDescAr")
                            val crimeDescEn: String = (jsonArray.get(i) as JSONObject).optString("crimeDescEn")
                            mFinancialCasesAdaptor.add(FinancialCasesItem(recordId, transactionDate, amount, departmentDesc, departmentDescEn, crimeDescAr, crimeDescEn))
                            mFinancialCasesAdaptor.notifyDataSetChanged()
                        }
                    }
                })
            }
        }
    }

}
