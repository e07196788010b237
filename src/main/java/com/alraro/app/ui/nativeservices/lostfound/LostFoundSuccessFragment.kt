/*
 * Shows the outcome screen for a lost-and-found passport check. The status argument chooses
 * between an on-hold view and a found view that names the police station, and the done button
 * finishes the hosting activity. The host activity is captured in onCreate before super is called,
 * and getViewModel then uses it with the injected factory to fetch a BaseViewModel. In
 * onViewCreated the status argument decides which icon, coloured title and detail message are set;
 * with no status argument the inflated layout is left as it is.
 */
package com.alraro.app.ui.nativeservices.lostfound

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.rest.NativeServiceRequest
import com.alraro.app.utils.GreenButton

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LostFoundSuccessFragment :  Hilt_LostFoundSuccessFragment() {

    /**
     * Set in onCreate from the hosting activity; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var  context: BaseActivity
    @Inject
    lateinit var  viewModelProviderFactory : ViewModelProvider.Factory
    var parentRequest: NativeServiceRequest? = null

    @Inject
    lateinit var  dpRequest: DPRequest

    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(context, viewModelProviderFactory).get(
            BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that getViewModel can use it from then on; the cast
        // throws if the host is not a BaseActivity.
        context = activity as BaseActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lost_found_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentRequest = getParentMasterServiceRequest()

        // Both branches need a non-empty status. With no bundle or an empty status, nothing below
        // changes the views, so the layout defaults stay.
        if (arguments != null && !arguments?.getString(PASSPORT_STATUS).isNullOrEmpty()){
            // The comparison ignores case, so HOLD or Hold shows the on-hold view, while any other
            // non-empty status, such as found, takes the found branch.
            if (arguments!!.getString(PASSPORT_STATUS).equals("hold",ignoreCase = true)){
                (requireView().findViewById(R.id.statusImg) as ImageView).setImageResource(R.drawable.on_hold_icon)
                val styledString = SpannableString(getString(R.string.native_lost_found_item_onhold))
                styledString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.fp_fines_not_payable)),
                    0, styledString.length, 0
                )
                (requireView().findViewById(R.id.statusMsgTxt) as TextView).setText(styledString)
                (requireView().findViewById(R.id.statusDetailTxt) as TextView).setText(
                    getString(R.string.native_lost_found_item_onhold_message))
            }else{
                // Read only in the found branch, where it is appended after the collect message.
                val policeStationName = arguments!!.getString(PASSPORT_POLICE_STN_NAME)
                (requireView().findViewById(R.id.statusImg) as ImageView).setImageResource(R.drawable.icons_thumb_ok)
                val styledString = SpannableString(getString(R.string.native_lost_found_item_found_title))
                styledString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.fp_fines_payable)),
                    0, styledString.length, 0
                )

                (requireView().findViewById(R.id.statusMsgTxt) as TextView).setText(styledString)

                // The station name gets its own spans so its colour differs from the message
                // before it; a RelativeSizeSpan of 1f leaves the text size unchanged.
                val styledPoliceStationName = SpannableString(policeStationName)
                styledPoliceStationName.setSpan(
                    RelativeSizeSpan(1f),
                    0,
                    styledPoliceStationName.length,
                    0
                )
                styledPoliceStationName.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.ra_indicators)),
                    0,
                    styledPoliceStationName.length,
                    0
                )

                (requireView().findViewById(R.id.statusDetailTxt) as TextView).setText(
                    TextUtils.concat(
                        getString(R.string.native_lost_found_item_collect_message),
                        " ",
                        styledPoliceStationName
                    )
                )
            }
        }

        (requireView().findViewById(R.id.doneBtn) as GreenButton).setOnClickListener {
                // Finishing the activity closes the whole flow, not just this fragment; the safe
                // call skips this when the fragment is no longer attached.
                activity?.finish()
        }

    }

    /**
     * Argument keys read in onViewCreated; callers must put the status and station name under
     * these exact strings.
     */
    companion object {
        const val PASSPORT_POLICE_STN_NAME = "PASSPORT_POLICE_STN_NAME"
        const val PASSPORT_STATUS = "lost_found_passport_status"
    }
}
