/*
 * Lets the user build a list of worker Emirates IDs by typing each ID, checking it with a server
 * request and adding it, then returns the edited list to the caller. The launching intent supplies
 * the current list and, optionally, a parent ID, per-key subsidiary ID lists and a parent worker
 * list that are used for duplicate checks. A text watcher inserts hyphens as the user types and
 * starts validation once the ID reaches 18 characters. A successful response sets
 * isValidEmiratesId and validatedEmiratesId, which together enable the save button. Saving,
 * deleting through the adapter's item callback, and leaving the screen all work on workerList,
 * which is returned under the "WorkerList" key.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.showToast
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils

import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_addworker.*

import org.json.JSONObject

@AndroidEntryPoint
class NWPAddWorkerActivity : Hilt_NWPAddWorkerActivity(), ItemClickListener {
    override fun onItemView(position: Int) {}

    /**
     * Adapter callback for a tapped row. It opens a confirmation dialog, and the row is removed
     * only if the user confirms.
     */
    override fun onItemSelected(position: Int) {
        val title = resources.getString(R.string.Delete)
        val msg = resources.getString(R.string.nwp_deleteEmiratesId)
        deleteConfirmationDialog(title, msg, position)
    }
    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var workerAdapter: WorkerAdapter
    lateinit var dividerItemDecoration: DividerItemDecoration
    /**
     * The IDs added on this screen, stored without hyphens. It is shown in the adapter and
     * returned as the result.
     */
    var workerList: ArrayList<String> = ArrayList()
    var parentWorkerList: ArrayList<String> = ArrayList()
    /**
     * Maps each key to a list of IDs already in use elsewhere. It is only read when
     * isFromSubsidiary is true.
     */
    var subsidiaryList: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * Cleared on every text change, so a previous validation never carries over to edited text.
     */
    var isValidEmiratesId = false
    /**
     * The hyphen-free ID that last passed the server check. It is kept after later edits so the
     * editor action can restore validity without a new request when the same text is typed again.
     */
    var validatedEmiratesId = ""
    var isFromSubsidiary = false

    var parentEmiratesId = ""

    lateinit var context: Context

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    @Inject
    lateinit var pccDpRequest: DPRequest

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var dataManager: AppDataManager

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var resourceUtils: ResourceUtils

    /**
     * When extras are present, they are expected to carry a serialized "WorkerList". The
     * subsidiary data is only read when "SubsidiaryList" is present, and isFromSubsidiary records
     * whether it was.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addworker)
        context = this
        linearLayoutManager = LinearLayoutManager(this)
        workerRecycler.layoutManager = linearLayoutManager
        workerAdapter = WorkerAdapter(context, this)
        workerRecycler.adapter = workerAdapter
        dividerItemDecoration = DividerItemDecoration(workerRecycler.context, linearLayoutManager.orientation)
        workerRecycler.addItemDecoration(dividerItemDecoration)
        if (intent!=null&&intent.extras!=null) {
            if ((intent?.extras?.containsKey("EmiratesId") == true)) {
                parentEmiratesId = intent?.extras?.getString("EmiratesId") as String
            }
            workerList = intent?.extras?.getSerializable("WorkerList") as ArrayList<String>
            if (workerList.isNotEmpty()){
                workerAdapter.setData(workerList)
            }
            isFromSubsidiary = false
            if (intent?.extras?.containsKey("SubsidiaryList") == true) {
                isFromSubsidiary = true
                subsidiaryList = intent?.extras?.getSerializable("SubsidiaryList") as HashMap<String, ArrayList<String>>
                if ((intent?.extras?.containsKey("parentWorkerList") == true)) {
                    parentWorkerList = intent?.extras?.getSerializable("parentWorkerList") as ArrayList<String>
                }
            }
        }
        // Listeners are attached after the lists are loaded, because the watcher and the save
        // button read them.
        observeListeners()
    }

    /**
     * Returns true at the first match and shows a toast for it. The order of checks is this
     * screen's list, then every subsidiary list (which uses its own message), then the parent
     * worker list, then the parent ID. The last check is skipped when parentEmiratesId is empty.
     */
    fun checkIfAlreadyExist(emiratesId:String):Boolean{
        workerList.forEach {
            if (emiratesId == it) {
                showToast(resources.getString(R.string.native_already_used_eid))
                return true
            }
        }
        if (isFromSubsidiary) {
            subsidiaryList.keys.forEach { key ->
                subsidiaryList[key]!!.forEach {
                    if (emiratesId == it) {
                        showToast(resources.getString(R.string.errorCode_1186))
                        return true
                    }
                }
            }
            parentWorkerList.forEach {
                if (emiratesId == it) {
                    showToast(resources.getString(R.string.native_already_used_eid))
                    return true
                }
            }

        }
        if (parentEmiratesId.isNotEmpty() && emiratesId==parentEmiratesId) {
            showToast(resources.getString(R.string.native_already_used_eid))
            return true
        }
        return false
    }

    /**
     * Sends the hyphen-stripped text to the server. The ID counts as valid only if the response
     * holds a "result" object with a "mobileNumber" key. Every outcome ends in setSubmitButton, so
     * the save button always reflects the new state.
     */
    fun checkValidEmiratesId(){
        showLoading()
        // Resetting the flag first keeps the save button from acting on a stale result while the
        // request is pending.
        isValidEmiratesId = false
        dpRequest.build().getMobNumberById(emiratesId.text.toString().replace("-",""), object : DPRequestHandler {
            override fun requestFailed(mError: DPRequestError?) {
                hideLoading()
                isValidEmiratesId = false
                // Clearing validatedEmiratesId also stops the editor action from restoring
                // validity for this text.
                validatedEmiratesId = ""
                showToast(mError?.errorDesc!!.toString())
                setSubmitButton()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                if (response?.toString()?.isNotEmpty() == true){
                    val result = JSONObject(response?.toString()).optJSONObject("result")
                    if (result!=null&&result.has("mobileNumber")) {
                        isValidEmiratesId = true
                        // The text is read again when the response arrives, not when the request
                        // was sent.
                        validatedEmiratesId = emiratesId.text.toString().replace("-","")
                        setSubmitButton()
                        return
                    }
                }
                // Reached for an empty response, a missing "result" object, or a result without
                // "mobileNumber".
                showToast(StringBuilder().append("").append(context.resources?.getString(R.string.msg_validEmiratesID)).toString())
                isValidEmiratesId = false
                validatedEmiratesId = ""
                setSubmitButton()
            }

        })
    }

    fun observeListeners(){
        emiratesId.addTextChangedListener(object : TextWatcher{
            // length holds the text length before a change and slength holds it after. Comparing
            // the two tells typing apart from deleting.
            var length:Int=0
            var slength:Int=0
            override fun afterTextChanged(s: Editable?) {
                setSubmitButton()
                // A complete, hyphenated Emirates ID is 18 characters long
                if (emiratesId.text.length == 18&&!isValidEmiratesId) {
                        Handler().postDelayed({
                            checkValidEmiratesId()
                        }, 200)
                }
            }

            // Records the pre-change length. Hyphens are inserted only when the text grows across
            // a boundary.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                length = s?.length!!
            }

            // Inserts hyphens while typing to format the ID as XXX-XXXX-XXXXXXX-X
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: "123" becomes "1234", so the length goes from 3 to 4 and the text is
                // rewritten as "123-4" with the cursor at 5. The nested setText call then sees 4
                // grow to 5, which hits no branch, so no loop occurs. Deleting from "123-4" back
                // to 4 characters leaves length at 5, so no hyphen is added.
                isValidEmiratesId = false
                slength = s?.length!!

                when {
                    slength == 4 -> {
                        if (length<4){
                            val insertHyphen: String = s?.subSequence(0, slength - 1).toString() + "-" +
                                    s?.subSequence(slength - 1, s?.length!!.toInt()).toString()
                            emiratesId.setText(insertHyphen)
                            emiratesId.setSelection(s?.length!!.toInt()+1)
                        }
                    }

                    // Example: "123-4567" plus one digit becomes "123-4567-8".
                    slength == 9 -> {
                        if (length<9){
                            val insertHyphen: String = s?.subSequence(0, slength - 1).toString() + "-" +
                                    s?.subSequence(slength - 1,s?.length!!.toInt()).toString()
                            emiratesId.setText(insertHyphen)
                            emiratesId.setSelection(s?.length!!.toInt()+1)
                        }
                    }

                    // Example: a 16-character "123-4567-1234567" plus one digit becomes
                    // "123-4567-1234567-8", which is 18 characters and triggers validation in
                    // afterTextChanged.
                    slength == 17 -> {
                        if (length<17){
                            val insertHyphen: String = s?.subSequence(0, slength - 1).toString() + "-" +
                                    s?.subSequence(slength - 1,s?.length!!.toInt()).toString()
                            emiratesId.setText(insertHyphen)
                            emiratesId.setSelection(s?.length!!.toInt()+1)
                        }

                    }
                }
            } })

        emiratesId.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false lets the keyboard carry out its default Done or Next action
                // after this handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (!isValidEmiratesId) {
                        // If the user retypes an ID that already passed, it is marked valid again
                        // without a new request.
                        if (validatedEmiratesId.isNotEmpty() && validatedEmiratesId==emiratesId.text.toString().replace("-","")){
                            isValidEmiratesId = true
                            setSubmitButton()
                            return false
                        } else {
                            if (emiratesId.text.length < 18) {
                                showToast(StringBuilder().append("").append(context.resources?.getString(R.string.msg_validEmiratesID)).toString())
                                return false
                            } else {
                                Handler().postDelayed({
                                    checkValidEmiratesId()
                                }, 200)
                            }
                        }
                    }
                }
                setSubmitButton()
                return false
            } })


        // Adds validatedEmiratesId, not the raw text, so the stored ID is hyphen-free. Clearing
        // the field afterwards also resets validation through the text watcher.
        save.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!checkIfAlreadyExist(validatedEmiratesId)){
                    workerList.add(validatedEmiratesId)
                    if (workerAdapter!=null){
                        workerAdapter.setData(workerList)
                    }
                    emiratesId.setText("")
                    isValidEmiratesId = false
                    validatedEmiratesId = ""
                    setSubmitButton()
                }
            } })
        back.setOnClickListener { setResultIntent() }
    }

    /**
     * setResultIntent sets RESULT_OK and finishes before the default back handling runs, so
     * leaving by back always returns the current list.
     */
    override fun onBackPressed() {
        setResultIntent()
        super.onBackPressed()
    }

    /**
     * Returns the whole list, including additions and deletions made here, under the same
     * "WorkerList" key that onCreate reads.
     */
    fun setResultIntent() {
        val intent = Intent()
        intent.putExtra("WorkerList", workerList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Both conditions are needed, because the flag alone can be true while validatedEmiratesId was
     * cleared by a failed request.
     */
    fun setSubmitButton() {
        save.setEnabled(isValidEmiratesId && validatedEmiratesId.isNotEmpty())
    }

    /**
     * The message resource is used as a format string, with the ID at position as its argument.
     * The dialog cannot be dismissed by tapping outside it, so the user must pick yes or no.
     */
    fun deleteConfirmationDialog(title: String, msg: String, position: Int) {
        var msg = String.format(msg, workerList[position])
        makeAlertDialog(title, msg, false)
            .setPositiveButton(getString(R.string.yes), object :
                DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, which: Int) {
                    di.dismiss()
                    // Removes by position and then resets the adapter data, so the row indices
                    // shown match the list again.
                    workerList.removeAt(position)
                    if (workerAdapter!=null){
                        workerAdapter.setData(workerList)
                    }
                } }).setNegativeButton(getString(R.string.no),
                object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, which: Int) {
                    di.dismiss()
                } }).show()
    }


    override fun getViewModel(): BaseViewModel = ViewModelProviders.of(this, viewModelProviderFactory).get(BaseViewModel::class.java)

    /**
     * Returns a builder, not a dialog, so the caller can add buttons before calling show.
     */
    fun makeAlertDialog(title: String, msg: String, isCancelable: Boolean): AlertDialog.Builder {
        return DialogUtils.getDialog(context, title, msg).setCancelable(isCancelable)
    }
}
