/*
 * Lets the user build a map from subsidiary company names to worker lists, seeded from the
 * launching Intent and handed back to the caller as "SubsidiaryList" when the screen is left by
 * either back route. Workers are collected in NWPAddWorkerActivity, which is started with
 * ADD_COMPANY_WORKERS for the company being typed or VIEW_COMAPNY_WORKERS for an existing entry,
 * and onActivityResult folds the returned "WorkerList" into the pending list or the selected
 * entry. Saving needs a typed name and at least one pending worker, and it rejects names already
 * in the map. Every change to subsidiaryList is pushed to subsidiaryAdapter through setData.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_addsubsidiarycompany.*

@AndroidEntryPoint
class NWPAddSubsidiaryActivity: Hilt_NWPAddSubsidiaryActivity() , ItemClickListener {

    // Request codes passed to startActivityForResult and matched again in onActivityResult to tell
    // a new company's workers from an edited entry's workers.
    companion object {
        var ADD_COMPANY_WORKERS = 13
        var VIEW_COMAPNY_WORKERS = 14
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @Inject
    lateinit var pccDpRequest: DPRequest
    @Inject
    lateinit var dataManager: AppDataManager
    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper
    @Inject
    lateinit var languageUtils: LanguageUtils
    @Inject
    lateinit var resourceUtils: ResourceUtils
    @Inject
    lateinit var deviceUtils: DeviceUtils
    lateinit var context: Context
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var dividerItemDecoration:DividerItemDecoration
    lateinit var subsidiaryAdapter: SubsidiaryAdapter

    // Company name to worker list. Adapter row positions are turned back into entries with
    // keys.elementAt, so every lookup depends on this map's key iteration order.
    var subsidiaryList:HashMap<String, ArrayList<String>> = HashMap()
    // Workers for the company being entered but not yet saved. It is replaced after each save, so
    // later additions never change a list already stored in the map.
    var workerList:ArrayList<String> = ArrayList()
    // Received from the caller and only forwarded unchanged to the worker screen.
    var parentworkerList:ArrayList<String> = ArrayList()
    // Set by onItemView so that a VIEW_COMAPNY_WORKERS result knows which entry to update or
    // remove.
    var selectedComapny:String = ""
    // Stays empty when no "EmiratesId" extra arrives, and then the extra is not forwarded.
    var parentEmiratesId:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addsubsidiarycompany)
        context = this
        linearLayoutManager = LinearLayoutManager(this)
        subcompanyRecycler.layoutManager = linearLayoutManager
        subsidiaryAdapter = SubsidiaryAdapter(context, this@NWPAddSubsidiaryActivity)
        subcompanyRecycler.adapter = subsidiaryAdapter

        dividerItemDecoration = DividerItemDecoration(subcompanyRecycler.context, linearLayoutManager.orientation)
        subcompanyRecycler.addItemDecoration(dividerItemDecoration)
        // When extras exist, both "WorkerList" and "SubsidiaryList" are read and cast directly,
        // while "EmiratesId" is optional.
        if(intent != null && intent.extras != null){
            if(intent?.extras?.containsKey("EmiratesId")!!){
                parentEmiratesId = intent?.extras?.getString("EmiratesId") as String
            }
            parentworkerList = intent?.extras?.getSerializable("WorkerList") as ArrayList<String>
            subsidiaryList = intent?.extras?.getSerializable("SubsidiaryList") as HashMap<String, ArrayList<String>>
            // A passed-in empty map leaves the adapter without a setData call.
            if(subsidiaryList.isNotEmpty()){
                subsidiaryAdapter.setData(subsidiaryList)
            }
        }

        observeListeners()


    }

    fun observeListeners(){

        // Leaves the same way as the system back key, returning the current map as the result.
        back.setOnClickListener {
            setResultIntent()
        }

        companyName.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                setSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Returning false lets the keyboard's own handling of the action continue after the button
        // state is refreshed.
        companyName.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT){
                    setSubmitButton()
                }
                setSubmitButton()
                return false
            }

        })
        // The worker screen gets the pending list plus the parent list and existing subsidiaries,
        // so it can see workers already in use.
        addWorkerBtn.setOnClickListener{
            val i = Intent(context, NWPAddWorkerActivity::class.java)
            i.putExtra("WorkerList", workerList)
            i.putExtra("parentWorkerList", parentworkerList)
            i.putExtra("SubsidiaryList", subsidiaryList)
            if(parentEmiratesId.isNotEmpty()){
                i.putExtra("EmiratesId", parentEmiratesId)
            }
            startActivityForResult(i, ADD_COMPANY_WORKERS)
        }

        // The typed name is used as the key exactly as entered, so "Acme" and "acme " count as
        // different companies.
        save.setOnClickListener{
            if(!checkIfCompanyNameAlreadyExist(companyName.text.toString())){
                subsidiaryList.put(companyName.text.toString(),workerList)
                subsidiaryAdapter.setData(subsidiaryList)
                companyName.setText("")
                workerCount.text = "0"
                workerList = ArrayList()
                setSubmitButton()
            }
        }

    }




    // Starts the worker screen from the workerList field and the map alone, without the parent
    // list or Emirates ID.
    fun callAddCompanyWorker(workerlist: ArrayList<String>){
        val i = Intent(context, NWPAddWorkerActivity::class.java)
        i.putExtra("WorkerList", workerList)
        i.putExtra("SubsidiaryList", subsidiaryList)
        startActivityForResult(i, ADD_COMPANY_WORKERS)
    }

    // Linear scan over the keys with exact string equality. On a match it shows a toast and
    // returns true, which stops the save.
    fun checkIfCompanyNameAlreadyExist(companyName: String):Boolean{
        for(key in subsidiaryList.keys.iterator()){
            if(companyName == key){
                var message = context.resources.getString(R.string.nwp_alreadyusedcompany)
                showToast(message)
                return true
            }
        }
        return false
    }


    // Results other than RESULT_OK, such as a cancelled worker screen, change nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == ADD_COMPANY_WORKERS){
                if(data != null && data.extras != null){
                    // Replaces the pending list entirely. Three returned workers set the counter
                    // label to "3".
                    workerList = data.extras!!.getSerializable("WorkerList") as ArrayList<String>
                    workerCount.text = "${workerList.size}"
                }
                // Runs even when no extras came back, so the button state always matches the
                // current list.
                setSubmitButton()
            }else if(requestCode == VIEW_COMAPNY_WORKERS){
                if(data != null && data.extras != null){
                    var wList = data.extras!!.getSerializable("WorkerList") as ArrayList<String>
                    // An empty returned list deletes the company, so removing every worker from an
                    // entry removes the entry.
                    if(wList.size <= 0){
                        subsidiaryList.remove(selectedComapny)
                    }else{
                        subsidiaryList.put(selectedComapny,wList)
                    }
                    subsidiaryAdapter.setData(subsidiaryList)
                }
            }
        }
    }

    // Both conditions are required. A name of "Acme" with zero workers, or three workers with a
    // blank name, keeps the button disabled.
    fun setSubmitButton(){
        save.isEnabled = (companyName.text.isNotEmpty() && workerList.size >0)
    }

    override fun getViewModel(): BaseViewModel{
        return ViewModelProviders.of(this,viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    // Wraps DialogUtils.getDialog and only adds the cancelable flag. The delete dialog passes
    // false, so it must be closed with Yes or No.
    fun makeAlertDialog(title: String, msg: String, isCancelable: Boolean): AlertDialog.Builder {
        return DialogUtils.getDialog(context,
                title,
                msg).setCancelable(isCancelable)
    }

    // setResultIntent stores the result and calls finish before the default back handling runs.
    override fun onBackPressed() {
        setResultIntent()
        super.onBackPressed()
    }




    // msg must be a format string with one placeholder, which is filled with the company name at
    // index. For example "Delete %s?" becomes "Delete Acme?".
    fun deleteConfirmationDialog(title: String,msg:String, index:Int) {
        var message = String.format(msg,subsidiaryList.keys.elementAt(index))
        val dialog = makeAlertDialog(title, message, false).apply {

            setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                // The key is looked up again when Yes is pressed, by the same index into the map's
                // current key order.
                val key = subsidiaryList.keys.elementAt(index)
                subsidiaryList.remove(key)
                subsidiaryAdapter.setData(subsidiaryList)
            }

            setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }

        }

        dialog.show()
    }

    // A row selection is treated as a delete request for that position, and nothing is removed
    // until the dialog is confirmed.
    override fun onItemSelected(position: Int) {
        val title = resources.getString(R.string.Delete)
        val msg1 = resources.getString(R.string.nwp_deleteEmiratesId)
        deleteConfirmationDialog(title,msg1, position)
    }

    // Opens the chosen company's stored workers for editing. The result comes back under
    // VIEW_COMAPNY_WORKERS and is applied to selectedComapny.
    override fun onItemView(position: Int) {
        val key = subsidiaryList.keys.elementAt(position)
        selectedComapny = key
        var workerlist = subsidiaryList.get(key)
        val i = Intent(context, NWPAddWorkerActivity::class.java)
        i.putExtra("WorkerList", workerlist)
        i.putExtra("parentWorkerList", parentworkerList)
        i.putExtra("SubsidiaryList", subsidiaryList)
        if(parentEmiratesId.isNotEmpty()){
            i.putExtra("EmiratesId", parentEmiratesId)
        }
        startActivityForResult(i, VIEW_COMAPNY_WORKERS)
    }

    // Always reports RESULT_OK with the whole map, even if nothing changed, and then closes the
    // screen.
    fun setResultIntent(){
        var returnIntent =  Intent()
        returnIntent.putExtra("SubsidiaryList",subsidiaryList)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }


}
