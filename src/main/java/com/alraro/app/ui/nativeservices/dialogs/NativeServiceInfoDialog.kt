/*
 * Shows one service item as a full-screen dialog. The item's details are fetched from the server
 * by its id and laid out as collapsible sections. onCreate reads the item from the arguments.
 * onViewCreated links each section header to its details view and its no-data view, then either
 * requests the data or, if a response is already held in json, renders it again. The response
 * handler fills the sections through parseServiceInfo and only then stores the JSON, which is what
 * lets the header click listener act. The three maps use header view ids as keys, so a section's
 * details view, no-data view and has-value flag are looked up together.
 */
package com.alraro.app.ui.nativeservices.dialogs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt injects dpRequest when the fragment attaches, so it is ready before onViewCreated can call
 * fetchServiceInfo.
 */
@AndroidEntryPoint
class NativeServiceInfoDialog : Hilt_NativeServiceInfoDialog() {

    companion object {
        /**
         * masterItem is kept in the arguments, so a dialog recreated after rotation or process
         * restore reads it back in onCreate.
         */
        fun getInstance (masterItem: MasterItem): NativeServiceInfoDialog {
            val fragment = NativeServiceInfoDialog()
            fragment.arguments = Bundle().apply { putSerializable("masterItem", masterItem) }
            return fragment
        }
    }

    /**
     * A fresh request is built from this on every fetchServiceInfo call.
     */
    @Inject
    lateinit var dpRequest: DPRequest
    /**
     * Null until onCreate reads it from the arguments; fetchServiceInfo asserts it is set.
     */
    var masterItem: MasterItem? = null
    /**
     * Holds the last successful response and is null until one arrives. While it is null, header
     * clicks do nothing. It lives on the fragment instance, so a recreated view re-renders it
     * without a new request.
     */
    var json: JSONObject? = null
    /**
     * Maps each header id to the view that shows that section's content; filled once per view in
     * onViewCreated.
     */
    val details = hashMapOf<Int, View>()
    /**
     * Maps each header id to the view shown when the section has no content.
     */
    val noData = hashMapOf<Int, View>()
    /**
     * Maps each header id to a Boolean set by parseServiceInfo. A missing entry counts as no
     * value, because the listener compares it with true.
     */
    val hasValue = hashMapOf<Int, Any>()

    /**
     * Works as an accordion with at most one panel open. Tapping fee with nothing open hides all
     * panels, then shows feeDetails if fee has rows, otherwise feeNoData. Tapping fee again only
     * hides it. Tapping documents while fee is open hides fee and opens documents.
     */
    val infoItemClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (json != null) {
                // A second tap on the section that is already open closes it and opens nothing
                // else.
                if (details[view?.id]!!.visibility == View.VISIBLE) {
                    details[view?.id]!!.visibility = View.GONE
                    return
                } else if (noData[view?.id]!!.visibility == View.VISIBLE) {
                    noData[view?.id]!!.visibility = View.GONE
                    return
                }

                // Closes whichever other section was open before the tapped one is shown.
                details.values.forEach { it.visibility = View.GONE }
                noData.values.forEach { it.visibility = View.GONE }

                // Uses == true so that a header without a hasValue entry falls through to its
                // no-data view.
                if (hasValue[view?.id] == true)
                    details[view?.id]!!.visibility = View.VISIBLE
                else
                    noData[view?.id]!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The cast requires the host activity to be a BaseActivity; the loading indicator is hidden
     * again on both outcomes.
     */
    fun fetchServiceInfo(){
        if (activity != null) {
            (activity as BaseActivity).showLoading()
            val request = dpRequest.build()
            // The item id is sent in string form as the request parameter.
            request.getServiceInfo(masterItem!!.id.toString(), object : DPRequestHandler{
                // On failure json stays null, so the sections stay unresponsive and the next
                // onViewCreated requests the data again.
                override fun requestFailed(error: DPRequestError?) {
                    if (activity != null) {
                        (activity as BaseActivity).hideLoading()
                    }
                }

                override fun requestRecieved(jsonObject: JSONObject?) {
                    // If the dialog was detached before the response arrived, the response is
                    // dropped and not kept.
                    if (activity != null) {
                        (activity as BaseActivity).hideLoading()
                        // Parsing runs before json is assigned, so hasValue is complete by the
                        // time clicks start acting on it.
                        parseServiceInfo(jsonObject)
                        json = jsonObject
                    }
                }

            })
        }
    }

    /**
     * Splits on the literal text "&amp;", not "&". For example, "P&amp;F&amp;E&amp;B" gives [P, F,
     * E, B]. Returns null for null or blank input.
     */
    fun getContacts(contacts: String?): ArrayList<String>? {
        if (contacts != null &&
            contacts.trim().isNotEmpty()) {
            // Only the outer whitespace is trimmed here; each part keeps its own spaces until
            // parseServiceInfo trims it for display.
            val contact = contacts.trim()
            val split = contact.split("&amp;")
            val contacts = ArrayList(split)
            val details = hashMapOf<String, List<String>>()
            contacts.forEach {
                if (it.contains(",")){
                    details[it] = it.split(",")
                }
            }

            // Parts are returned in their original order, because callers read them by position.
            return contacts
        } else {
            return null
        }
    }

    /**
     * Same format as getServiceFeeList: rows are separated by "&amp;@" and fields within a row by
     * "@". Blank or null input gives an empty list.
     */
    fun getServiceChannelsList(serviceChannels: String?): ArrayList<List<String>>{
        val channels = ArrayList<List<String>>()

        if(serviceChannels != null &&
            serviceChannels.trim().isNotEmpty()){
                // Removes every "@undefined" and then one leading "@". For example,
                // "@Online@Free&amp;@Branch" becomes "Online@Free&amp;@Branch", which gives
                // [[Online, Free], [Branch]].
                var channel = serviceChannels.trim().replace("@undefined", "")
                channel = if (channel.startsWith("@"))
                    channel.replaceFirst("@", "")
                else channel

                // Fields are not trimmed here; parseServiceInfo trims each one as it shows it.
                val feeList = channel.split("&amp;@")

                feeList.forEach {
                    val fees = it.split("@")
                    channels.add(fees)
                }
        } else {
            return channels
        }

        return channels
    }

    fun getServiceFeeList(serviceFee: String?) : ArrayList<List<String>> {
        val feeList = ArrayList<List<String>>()

        if(serviceFee != null &&
            serviceFee.trim().isNotEmpty()){
            var fee = serviceFee.trim().replace("@undefined","")
            fee = if (fee.startsWith("@"))
                fee.replaceFirst("@", "")
            else fee

            val feesList = fee.split("&amp;@")

            feesList.forEach {
                val fees = it.split("@")
                feeList.add(fees)
            }
        } else {
            return feeList
        }

        return feeList
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read on every creation, including after a restore. The full-screen style
        // is applied here, before the dialog itself is built.
        masterItem = arguments?.getSerializable("masterItem") as MasterItem?
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.dialog_service_info,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title comes straight from the item, while the description stays empty until the
        // response is parsed.
        requireView().findViewById<TextView>(R.id.title).text =
            masterItem?.title

        requireView().findViewById<TextView>(R.id.description).text = ""

        // Each header id is registered twice, once with its details view and once with its no-data
        // view. The fee, channels and contacts details are containers, and the other four are text
        // views.
        details.put(requireView().findViewById<LinearLayout>(R.id.beneficiary).id, requireView().findViewById<TextView>(R.id.beneficiaryDetails))
        noData.put(requireView().findViewById<LinearLayout>(R.id.beneficiary).id, requireView().findViewById<TextView>(R.id.beneficiaryNoData))
        details.put(requireView().findViewById<LinearLayout>(R.id.documents).id, requireView().findViewById<TextView>(R.id.documentsDetails))
        noData.put(requireView().findViewById<LinearLayout>(R.id.documents).id, requireView().findViewById<TextView>(R.id.documentsNoData))
        details.put(requireView().findViewById<LinearLayout>(R.id.fee).id, requireView().findViewById<LinearLayout>(R.id.feeDetails))
        noData.put(requireView().findViewById<LinearLayout>(R.id.fee).id, requireView().findViewById<TextView>(R.id.feeNoData))
        details.put(requireView().findViewById<LinearLayout>(R.id.channels).id, requireView().findViewById<LinearLayout>(R.id.channelsDetails))
        noData.put(requireView().findViewById<LinearLayout>(R.id.channels).id, requireView().findViewById<TextView>(R.id.channelsNoData))
        details.put(requireView().findViewById<LinearLayout>(R.id.procedures).id, requireView().findViewById<TextView>(R.id.proceduresDetails))
        noData.put(requireView().findViewById<LinearLayout>(R.id.procedures).id, requireView().findViewById<TextView>(R.id.proceduresNoData))
        details.put(requireView().findViewById<LinearLayout>(R.id.departments).id, requireView().findViewById<TextView>(R.id.departmentsDetails))
        noData.put(requireView().findViewById<LinearLayout>(R.id.departments).id, requireView().findViewById<TextView>(R.id.departmentsNoData))
        details.put(requireView().findViewById<LinearLayout>(R.id.contacts).id, requireView().findViewById<LinearLayout>(R.id.contactsDetails))
        noData.put(requireView().findViewById<LinearLayout>(R.id.contacts).id, requireView().findViewById<TextView>(R.id.contactsNoData))

        // Every section starts collapsed whether or not data has arrived.
        details.values.forEach { it.visibility = View.GONE }
        noData.values.forEach { it.visibility = View.GONE }

        // All seven headers share one listener, which tells them apart by view id.
        requireView().findViewById<LinearLayout>(R.id.beneficiary).setOnClickListener(infoItemClickListener)
        requireView().findViewById<LinearLayout>(R.id.documents).setOnClickListener(infoItemClickListener)
        requireView().findViewById<LinearLayout>(R.id.fee).setOnClickListener(infoItemClickListener)
        requireView().findViewById<LinearLayout>(R.id.channels).setOnClickListener(infoItemClickListener)
        requireView().findViewById<LinearLayout>(R.id.procedures).setOnClickListener(infoItemClickListener)
        requireView().findViewById<LinearLayout>(R.id.departments).setOnClickListener(infoItemClickListener)
        requireView().findViewById<LinearLayout>(R.id.contacts).setOnClickListener(infoItemClickListener)

        // close button
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })

        // A retained response is rendered again without a network call.
        if (json == null)
            fetchServiceInfo()
        else
            parseServiceInfo(json)

    }

    fun parseServiceInfo(jsonObject: JSONObject?) {
        val context = this.context

        // Does nothing when the fragment is detached or the response is null.
        if (context != null &&
            jsonObject != null) {
            // parse description
            var description = jsonObject.optString("description")
            // optString gives an empty string for a missing key; setText renders the value as
            // HTML.
            setText(requireView().findViewById<TextView>(R.id.description), description)

            val beneficiariesStr = jsonObject.optString("beneficiaries")
            val beneficiaries = beneficiariesStr?.trim().toString()
            setText(requireView().findViewById<TextView>(R.id.beneficiaryDetails), beneficiaries)
            // A section counts as having a value when its trimmed text is non-empty; this flag
            // picks details or no-data on the next tap.
            hasValue[requireView().findViewById<LinearLayout>(R.id.beneficiary).id] = if (beneficiaries.trim().isNotEmpty()) true else false

            val documentsStr = jsonObject.optString("ProceduresAndDocumentations")
            val documents = documentsStr?.trim().toString()
            setText(requireView().findViewById<TextView>(R.id.documentsDetails), documents)
            hasValue[requireView().findViewById<LinearLayout>(R.id.documents).id] = if (documents.trim().isNotEmpty()) true else false

            // Each fee row becomes one inflated row view appended to feeDetails.
            val feeArray = getServiceFeeList(jsonObject.optString("serviceFee"))
            feeArray.forEach {
                val rowView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.row_service_info, null)

                // All three fields start hidden, and only those that the row's field count fills
                // are shown.
                var isVisible = true
                rowView.findViewById<TextView>(R.id.value1).visibility = View.GONE
                rowView.findViewById<TextView>(R.id.value2).visibility = View.GONE
                rowView.findViewById<TextView>(R.id.value3).visibility = View.GONE
                // One field goes to value1. Two fields go to value1 and value3, leaving value2
                // hidden. Three fields fill all three views. A row with more fields, such as
                // "A@B@C@D", is not added.
                when (it.size) {
                    1 -> {
                        rowView.findViewById<TextView>(R.id.value1).text = it.first()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value1).visibility = View.VISIBLE
                    }
                    2 -> {
                        rowView.findViewById<TextView>(R.id.value1).text = it.first()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value1).visibility = View.VISIBLE

                        rowView.findViewById<TextView>(R.id.value3).text = it.last()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value3).visibility = View.VISIBLE
                    }
                    3 -> {
                        rowView.findViewById<TextView>(R.id.value1).text = it.first()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value1).visibility = View.VISIBLE

                        rowView.findViewById<TextView>(R.id.value2).text = it.get(1)?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value2).visibility = View.VISIBLE

                        rowView.findViewById<TextView>(R.id.value3).text = it.last()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value3).visibility = View.VISIBLE
                    }
                    else -> {
                        isVisible = false
                    }
                }

                if (isVisible) {
                    requireView().findViewById<LinearLayout>(R.id.feeDetails).addView(rowView)
                }

            }
            // The flag is true whenever the parsed list has any row, even if the size check
            // skipped every row.
            hasValue[requireView().findViewById<LinearLayout>(R.id.fee).id] = if (feeArray.isNotEmpty()) true else false

            // Channel rows use the same row layout and the same field-count rules as the fee rows.
            val channelsArray = getServiceChannelsList(jsonObject.optString("channel"))
            channelsArray.forEach {
                val rowView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.row_service_info, null)

                var isVisible = true
                rowView.findViewById<TextView>(R.id.value1).visibility = View.GONE
                rowView.findViewById<TextView>(R.id.value2).visibility = View.GONE
                rowView.findViewById<TextView>(R.id.value3).visibility = View.GONE
                when (it.size) {
                    1 -> {
                        rowView.findViewById<TextView>(R.id.value1).text = it.first()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value1).visibility = View.VISIBLE
                    }
                    2 -> {
                        rowView.findViewById<TextView>(R.id.value1).text = it.first()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value1).visibility = View.VISIBLE

                        rowView.findViewById<TextView>(R.id.value3).text = it.last()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value3).visibility = View.VISIBLE
                    }
                    3 -> {
                        rowView.findViewById<TextView>(R.id.value1).text = it.first()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value1).visibility = View.VISIBLE

                        rowView.findViewById<TextView>(R.id.value2).text = it.get(1)?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value2).visibility = View.VISIBLE

                        rowView.findViewById<TextView>(R.id.value3).text = it.last()?.trim().toString()
                        rowView.findViewById<TextView>(R.id.value3).visibility = View.VISIBLE
                    }
                    else -> {
                        isVisible = false
                    }
                }

                if (isVisible) {
                    requireView().findViewById<LinearLayout>(R.id.channelsDetails).addView(rowView)
                }

            }
            // As with fees, any parsed row sets the flag, whether or not it was displayed.
            hasValue[requireView().findViewById<LinearLayout>(R.id.channels).id] = if (channelsArray.isNotEmpty()) true else false


            val proceduresStr = jsonObject.optString("procedure")
            val procedures = proceduresStr?.trim().toString()
            // Procedures and departments follow the same text-section pattern as beneficiaries and
            // documents.
            setText(requireView().findViewById<TextView>(R.id.proceduresDetails), procedures)
            hasValue[requireView().findViewById<LinearLayout>(R.id.procedures).id] = if (procedures.trim().isNotEmpty()) true else false

            val deptResStr = jsonObject.optString("deptRes")
            val deptRes = deptResStr?.trim().toString()
            setText(requireView().findViewById<TextView>(R.id.departmentsDetails), deptRes)
            hasValue[requireView().findViewById<LinearLayout>(R.id.departments).id] = if (deptRes.trim().isNotEmpty()) true else false

            val contacts = getContacts(jsonObject.optString("contact"))
            // All four contact lines are hidden first, so only the parts that are non-blank in
            // this response become visible.
            requireView().findViewById<LinearLayout>(R.id.contactPhoneLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.contactFaxLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.contactEmailLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.contactPOBLayout).visibility = View.GONE
            // Parts are read by position: 0 phone, 1 fax, 2 email, 3 PO box. The contact string
            // therefore has to contain at least four "&amp;"-separated parts.
            if (contacts != null) {
                if (contacts.get(0).trim().isNotEmpty()) {
                    requireView()
                        .findViewById<LinearLayout>(R.id.contactPhoneLayout)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.contactPhone).text =
                        contacts.get(0)?.trim().toString()
                }

                if (contacts.get(1).trim().isNotEmpty()) {
                    requireView()
                        .findViewById<LinearLayout>(R.id.contactFaxLayout)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.contactFax).text =
                        contacts.get(1)?.trim().toString()
                }

                if (contacts.get(2).trim().isNotEmpty()) {
                    requireView()
                        .findViewById<LinearLayout>(R.id.contactEmailLayout)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.contactEmail).text =
                        contacts.get(2)?.trim().toString()

                    // Turns the email text into a tappable link.
                    Linkify.addLinks(
                        requireView().findViewById<TextView>(R.id.contactEmail),
                        Linkify.EMAIL_ADDRESSES
                    )
                }

                if (contacts.get(3).trim().isNotEmpty()) {
                    requireView()
                        .findViewById<LinearLayout>(R.id.contactPOBLayout)
                        .visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.contactPOBox).text =
                        contacts.get(3)?.trim().toString()
                }
            }
            // A non-null result from getContacts always has at least one part, because splitting a
            // string yields at least one element. The flag therefore follows whether the contact
            // string was non-blank.
            hasValue[requireView().findViewById<LinearLayout>(R.id.contacts).id] = if (contacts != null && contacts.isNotEmpty()) true else false


        }
    }

    /**
     * Interprets the text as HTML, so tags and entities are rendered. API 24 and later use the
     * legacy-mode overload; older versions use the single-argument form.
     */
    fun setText(textView: TextView, text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            textView.text = Html.fromHtml(text)
        }
    }
}
