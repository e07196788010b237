/*
 * Lets the user pick one entry from a searchable list and hands it back to the calling screen as
 * an activity result. onCreate reads the launch extras (search type, purposeId, nationalities,
 * language) and uses them to set the query hint and choose an adapter. It then starts at most one
 * network load, which fills the shared `items` list and pushes it into `searchAdapter`. Text typed
 * in `searchEdt` is passed to the active adapter's filter. Tapping a row, or submitting the
 * free-text "other" dialog, ends the activity through one of the `sendData` overloads, which put
 * the picked item in the result intent under "requireBy" or "nationality".
 */
package com.alraro.app.ui.nativeservices.goodconduct

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.commondb.PurposeList
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.showToast

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_pcc_search.*

import org.json.JSONObject

/**
 * The search type passed at launch decides which list is fetched and whether the free-text option
 * is shown. The chosen value is always returned with RESULT_OK and an extra.
 */
@AndroidEntryPoint
class PCCSearchActivity : Hilt_PCCSearchActivity() {
    /**
     * Set only when no nationalities were passed in. The three loaders below call setData on it,
     * so they depend on onCreate having taken that branch.
     */
    lateinit var searchAdapter: PCCSearchAdapter
    /**
     * Set only when the "nationalities" extra held a non-empty list. Its rows report clicks
     * through the DPSpinnerItem callback.
     */
    lateinit var nationalitySearchAdapter: PCCNationalitySearchAdapter
    /**
     * Every loader appends to this one list and then hands the whole list to searchAdapter.
     */
    var items = arrayListOf<PurposeList>()
    var nationalities = arrayListOf<DPSpinnerItem>()
    /**
     * Stays 0 when the extra is missing. Then no hint is set and, unless 0 happens to equal one of
     * the PCCFragment constants, no load runs.
     */
    var type = 0
    /**
     * Empty unless the caller supplies it. The government and private loads are skipped while it
     * is empty.
     */
    var purposeId: String = ""
    /**
     * Sent to the private-entity request, and used by the other-option dialog to validate input: 1
     * expects Arabic text, 2 expects English text.
     */
    var language: Int = 2
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var pccDpRequest: DPRequest

    @Inject
    lateinit var resourceUtils: ResourceUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var dataManager: AppDataManager


    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory


    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var dividerItemDecoration: DividerItemDecoration

    lateinit var otherPurposeList: PurposeList


    /**
     * Has one overload for each kind of row. Each adapter calls only the overload for its own item
     * type, so the other body is left empty in both listeners below.
     */
    interface SetOnItemClickListener {
        fun onItemClickListener(item: PurposeList)
        fun onItemClickListener(item: DPSpinnerItem)
    }


    /**
     * Gets a plain BaseViewModel through the injected factory. This screen keeps all of its state
     * in the activity fields.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, viewModelProviderFactory).get(BaseViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pcc_search)

        // Extras are read before the adapters are built, because the choice of adapter depends on
        // whether `nationalities` was filled.
        intent?.run {
            extras?.run {
                // Each known search type gets a hint made of the localized "search" word and the
                // field name. SEARCH_NATIONALITY and SEARCH_REQUIREDBY only change the hint here;
                // no request is started for them further down.
                if(containsKey("type")){
                    this@PCCSearchActivity.type = getInt("type")
                    val type = this@PCCSearchActivity.type
                    if(type == PCCFragment.SEARCH_GOVERNMENT){
                        searchEdt.queryHint ="${getString(R.string.search)} ${getString(R.string.gcc_governmentSector)}"
                    }else if(type == PCCFragment.SEARCH_PRIVATE){
                        searchEdt.queryHint = "${getString(R.string.search)} ${getString(R.string.gcc_privateSector)}"
                    }else if(type == PCCFragment.SEARCH_NATIONALITY){
                        searchEdt.queryHint = "${getString(R.string.search)} ${getString(R.string.native_eCrime_nationality)}"
                    } else if(type == PCCFragment.SEARCH_PURPOSE){
                        searchEdt.queryHint = "${getString(R.string.search)} ${getString(R.string.msg_certi_purpose)}"
                    }else if(type == PCCFragment.SEARCH_REQUIREDBY){
                        searchEdt.queryHint = "${getString(R.string.search)} ${getString(R.string.SERVICE_certificate_required_by)}"
                    }
                }
                if(containsKey("purposeId")){
                    purposeId = getString("purposeId")!!
                }
                if(containsKey("nationalities")){
                    nationalities = getSerializable("nationalities") as ArrayList<DPSpinnerItem>
                }
                if(containsKey("language")){
                    language = getInt("language")
                }

            }
        }

        linearLayoutManager = LinearLayoutManager(this)
        searchList.layoutManager = linearLayoutManager


        // A non-empty nationality list passed by the caller is shown directly, with no network
        // call. Otherwise an empty PCCSearchAdapter is installed and waits for one of the loaders.
        if(nationalities.isNotEmpty()){
            nationalitySearchAdapter = PCCNationalitySearchAdapter(this,object : SetOnItemClickListener{
                override fun onItemClickListener(item: DPSpinnerItem) {
                    sendData(item)
                }
                override fun onItemClickListener(item: PurposeList) {

                }
            } )
            searchList.adapter = nationalitySearchAdapter
            nationalitySearchAdapter.setData(nationalities)
            // The listener implements both the platform and the AndroidX OnQueryTextListener, so
            // it fits whichever SearchView type `searchEdt` is. Returning false leaves the
            // SearchView's default handling in place.
            searchEdt.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
                SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    if(nationalitySearchAdapter != null){
                        nationalitySearchAdapter.filter.filter(newText)
                    }
                    return  false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    if(nationalitySearchAdapter != null){
                        nationalitySearchAdapter.filter.filter(query)
                    }
                    return  false
                }

            })
        }else{
            // Row clicks go to sendData(PurposeList), which returns the row under "requireBy" and
            // closes the screen.
            searchAdapter = PCCSearchAdapter(this,object : SetOnItemClickListener{
                override fun onItemClickListener(item: PurposeList) {
                    sendData(item)
                }
                override fun onItemClickListener(item: DPSpinnerItem) {
                }
            } )
            searchList.adapter = searchAdapter
            searchEdt.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
                SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    if(searchAdapter != null){
                        searchAdapter.filter.filter(newText)
                    }
                    return  false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    if(searchAdapter != null){
                        searchAdapter.filter.filter(query)
                    }
                    return  false
                }

            })
        }

        back.setOnClickListener {
            finish()
        }

        // Government and private lists need a non-empty purposeId, while the purpose list is
        // fetched without it. Only the private type shows the "other" row, whose link opens the
        // free-text dialog.
        if(type == PCCFragment.SEARCH_GOVERNMENT){
            if(purposeId.isNotEmpty()){
                getGovernmentData()
            }
        }else if(type == PCCFragment.SEARCH_PRIVATE){
            if(purposeId.isNotEmpty()){
                getPrivateData()
            }
            otherOptionParent.visibility = View.VISIBLE
            clickhere.setOnClickListener {
                showOtherOptionDialog()
            }
        }else if(type == PCCFragment.SEARCH_PURPOSE){
            getPurposeList()
        }

    }


    /**
     * Asks for the government entities tied to `purposeId`. It expects a response of the form
     * {"Entries":{"Entry":[{id, descEN, descAR}, ...]}}. Any missing level, a null response or a
     * failed request shows the server-error toast instead of filling the list.
     */
    fun getGovernmentData(){
        showLoading()
        pccDpRequest.build().getGCCGovernmentData(purposeId, object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                showToast(getString(R.string.serverErrorDesc))
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                if(response == null){
                    showToast(getString(R.string.serverErrorDesc))
                    return
                }
                // Numeric ids are turned into strings, so an entry with id 7 gets `ids` "7". If
                // "id" is missing, optInt yields 0 and the id becomes "0".
                if(response.has("Entries")){
                    val entries = response.optJSONObject("Entries")
                    if(entries != null && entries.has("Entry")){
                        val jsonArray = entries.optJSONArray("Entry")
                        if(jsonArray != null && jsonArray.length() >=0){
                            (0..jsonArray.length()).forEachIndexed { index, _ ->
                                val jsonObject = jsonArray.optJSONObject(index)
                                if(jsonObject != null){
                                    val item = PurposeList()
                                    item.ids = jsonObject.optInt("id").toString()
                                    item.descEn = jsonObject.optString("descEN")
                                    item.descAr = jsonObject.optString("descAR")
                                    items.add(item)
                                }
                            }
                            // Returning here skips the error toast at the end. That toast is
                            // reached only when the expected structure was not found.
                            searchAdapter.setData(items)
                            return
                        }
                    }
                }
                showToast(getString(R.string.serverErrorDesc))
            }
        })
    }



    /**
     * Same flow as getGovernmentData, but the request sends `language`, and the response nests
     * under "PrivateEntities" / "PrivateEntity" with upper-case keys.
     */
    fun getPrivateData(){
        showLoading()
        pccDpRequest.build().getGCCPrivateData(language,object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                showToast(getString(R.string.serverErrorDesc))
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                if(response == null){
                    showToast(getString(R.string.serverErrorDesc))
                    return
                }
                if(response.has("PrivateEntities")){
                    val entries = response.optJSONObject("PrivateEntities")
                    if(entries != null && entries.has("PrivateEntity")){
                        val jsonArray = entries.optJSONArray("PrivateEntity")
                        if(jsonArray != null && jsonArray.length() >=0){
                            (0..jsonArray.length()).forEachIndexed { index, _ ->
                                val jsonObject = jsonArray.optJSONObject(index)
                                if(jsonObject != null){
                                    val item = PurposeList()
                                    // Private entities carry only one NAME, so it is copied into
                                    // both the English and Arabic descriptions. The list then
                                    // reads the same in either language.
                                    item.ids = jsonObject.optInt("ID").toString()
                                    item.descEn = jsonObject.optString("NAME")
                                    item.descAr = jsonObject.optString("NAME")
                                    items.add(item)
                                }
                            }
                            searchAdapter.setData(items)
                            return
                        }
                    }
                }
                showToast(getString(R.string.serverErrorDesc))
            }
        })
    }



    /**
     * Loads the certificate purposes, using the same Entries/Entry shape as the government list.
     * It also keeps isGovtMapping for each entry, defaulting to 0 when the key is absent.
     */
    fun getPurposeList(){
        showLoading()
        pccDpRequest.build().getGCCPurposeList(object : DPRequestHandler {
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                showToast(getString(R.string.serverErrorDesc))
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                if(response == null){
                    showToast(getString(R.string.serverErrorDesc))
                    return
                }
                if(response.has("Entries")){
                    val entries = response.optJSONObject("Entries")
                    if(entries != null && entries.has("Entry")){
                        val jsonArray = entries.optJSONArray("Entry")
                        if(jsonArray != null && jsonArray.length() >=0){
                            (0..jsonArray.length()).forEachIndexed { index, _ ->
                                val jsonObject = jsonArray.optJSONObject(index)
                                if(jsonObject != null){
                                    val item = PurposeList()
                                    item.ids = jsonObject.optInt("id").toString()
                                    item.descEn = jsonObject.optString("descEN")
                                    item.descAr = jsonObject.optString("descAR")
                                    item.isGovtMapping = jsonObject.optInt("isGovtMapping")
                                    items.add(item)
                                }
                            }
                            searchAdapter.setData(items)
                            return
                        }
                    }
                }
                showToast(getString(R.string.serverErrorDesc))
            }
        })
    }




    /**
     * Puts the chosen purpose or entity in the result under "requireBy" and finishes. Free-text
     * entries from the other-option dialog also come back this way, with ids "Other".
     */
    fun sendData(item: PurposeList){
        val intent  = Intent()
        intent.putExtra("requireBy", item)
        setResult(Activity.RESULT_OK,intent)
        this@PCCSearchActivity.finish()
    }

    /**
     * Nationality picks come back under their own key, "nationality", so the caller can tell the
     * two result kinds apart.
     */
    fun sendData(item: DPSpinnerItem){
        val intent  = Intent()
        intent.putExtra("nationality", item)
        setResult(Activity.RESULT_OK,intent)
        this@PCCSearchActivity.finish()
    }

    // Printable ASCII and Latin-1 up to U+00A0
    fun isEnglishString(v : String) : Boolean {
        // Checks that every character's code lies in 32..160. "abc" passes, while a tab (9) or "é"
        // (233) fails. An empty string passes, because all() on no characters is true.
        return v.all { it.code > 31 && it.code < 161 }
    }

    // Arabic block U+0600..U+06E0, or space
    fun isArabicString(v : String) : Boolean {
        // Letters outside that block fail, so "abc" fails while Arabic words separated by single
        // spaces pass. An empty string also passes.
        return v.all { it.code >= 0x0600 && it.code <= 0x06E0 || it.code == 0x20.toInt() }
    }



    /**
     * Wraps a single-line text field in a RelativeLayout padded by margin_normal on every side and
     * installs it as the builder's view. The field is returned so the caller can attach listeners
     * and read its text after submit. Passing isEditable = false shows the field disabled.
     */
    fun addEditTextInAlert(alertDialog: AlertDialog.Builder, isEditable : Boolean = true) : EditText{
        val margin = resources.getDimensionPixelSize(R.dimen.margin_normal)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val container = RelativeLayout(this)
        container.setPadding(margin,margin,margin,margin)
        container.layoutParams = params

        var editText = EditText(this)
        editText.maxLines = 1
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.setPadding(margin,margin,margin,margin)
        editText.layoutParams = params
        editText.isEnabled = isEditable
        container.addView(editText)
        alertDialog.setView(container)

        return  editText
    }


    /**
     * Builds a non-cancelable dialog, so only Submit or Cancel can close it. Input is validated on
     * every edit; on a valid submit the text is returned as an "Other" purpose.
     */
    fun showOtherOptionDialog(){
        val alertDialog = makeAlertDialog(getString(R.string.SERVICE_certificate_required_by),getString(R.string.msg_cert_required),false)
        val editText  = addEditTextInAlert(alertDialog)
        editText.hint = getString(R.string.SERVICE_certificate_required_by)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The two languages react differently to bad input. In Arabic mode the text stays
                // and an error is set on the field. In English mode the whole field is cleared,
                // and that clearing edit fires this callback again with "", which passes the
                // English check and clears the error.
                if(this@PCCSearchActivity.language == 1 && !isArabicString("$editable")){
                    editText.error = getString(R.string.PLS_enterAR)
                }else if(this@PCCSearchActivity.language == 2 && !isEnglishString("$editable")){
                    editText.setText("")
                }else{
                    editText.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // A fresh object for each dialog, filled only when Submit passes its checks.
        otherPurposeList = PurposeList()
        alertDialog.setPositiveButton(getString(R.string.submit), object : DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface?, which: Int) {
                hideSoftwareKeyboard(editText)
                dialog?.dismiss()
                // Empty text, or a field still showing the Arabic-mode error, closes the dialog
                // without a result and leaves the search screen open.
                if(editText.text.isNullOrEmpty() || (editText.error != null && editText.error!!.isNotEmpty())){
                    return
                }
                dialog?.dismiss()
                // The typed text is used for both languages, and ids is set to the marker "Other"
                // so the caller can tell it from a server entry.
                otherPurposeList.descAr = "${editText.text}"
                otherPurposeList.descEn = "${editText.text}"
                otherPurposeList.ids = "Other"
                sendData(otherPurposeList)
            }
        })

        alertDialog.setNegativeButton(getString(R.string.cancel), object : DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface?, which: Int) {
                hideSoftwareKeyboard(editText)
                dialog?.dismiss()
            }
        })
        alertDialog.show()
        // Called after show() so the keyboard opens for the field in the dialog that is now
        // visible.
        showSoftwareKeyboard(editText)
    }


    /**
     * Gets a titled builder with a message from DialogUtils and only applies cancelability.
     * Buttons and views are added by the caller before show().
     */
    fun makeAlertDialog(title: String?, msg: String, isCancelable : Boolean): AlertDialog.Builder{
        val alertDialog = DialogUtils.getDialog(this,title,msg)
        alertDialog.setCancelable(isCancelable)
        return alertDialog
    }
}
