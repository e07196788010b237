/*
 * Runs a night work permit application form inside ApplyForNativeServiceActivity. The form
 * collects the applicant's Emirates ID, email, police station, company, work type and shop. It
 * also takes a Makani number or a picked site location, start and end date-times, workers,
 * subsidiaries and five photographed documents. The listeners set up by observeListeners check the
 * Emirates ID and Makani number against the server through DPRequest. Each picker choice, server
 * reply, activity result or upload callback then calls setSubmitButton, which enables submit only
 * when every required piece is present. On submit, submitNWPRequest copies this shared state into
 * an NWPRequest and saveNWPRequest sends it.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alraro.app.R
import com.alraro.app.connection.DPRequest
import com.alraro.app.connection.DPRequestError
import com.alraro.app.connection.DPRequestHandler
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity
import com.alraro.app.ui.nativeservices.common.NativeBaseFragment
import com.alraro.app.ui.nativeservices.rest.NWPRequest
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.DeviceUtils
import com.alraro.app.utils.LanguageUtils
import com.alraro.app.utils.ResourceUtils
import com.squareup.picasso.Picasso
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_nwpnative.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Handles every clickable form control itself through onClick. context must be set in onCreate
 * before getViewModel or any click handler runs, because they all read it.
 */
@AndroidEntryPoint
class NWPFragment : Hilt_NWPFragment(), View.OnClickListener {

    @Inject
    lateinit var appPreferencesHelper: AppPreferencesHelper

    /**
     * Host activity, cast in onCreate, so this fragment works only inside
     * ApplyForNativeServiceActivity. It also supplies the support fragment manager used to show
     * the time picker.
     */
    lateinit var context: ApplyForNativeServiceActivity
    @Inject
    lateinit var dataManager: AppDataManager
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var languageUtils: LanguageUtils
    @Inject
    lateinit var resourceUtils: ResourceUtils
    @Inject
    lateinit var dpRequest: DPRequest
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Must be non-null for submit to enable; its id is sent as policeStnId.
     */
    var selectedPoliceStation: DPSpinnerItem? = null
    /**
     * Last value formatted by either the date or the time callback, in dateFormat's pattern. It is
     * scratch state shared by both pickers.
     */
    var selectedDateTime: String? = null
    /**
     * Chosen end instant. It is null until first picked and is reset to null when the end check in
     * showTimePicker rejects it.
     */
    var selectedEndDateCalendar :Calendar? = null
    /**
     * Chosen start instant. It is null until the start picker first opens, then it is seeded to
     * now plus one day.
     */
    var selectedStartDateCalendar :Calendar? = null
    /**
     * Digits of the last Emirates ID that passed the server check, stored without dashes so they
     * can be compared with the field text after its dashes are removed.
     */
    var validatedEmiratesId: String = ""
    /**
     * Cleared on every keystroke in the ID field. It is set again by a matching
     * validatedEmiratesId or by a successful server check.
     */
    var isValidEmiratesId: Boolean = false

    /**
     * Cleared on every edit of the Makani field and set only by a successful validateMakaniNumber
     * or a match with validatedMakaniNumber.
     */
    var isValidMakaniNumber:Boolean = false
    var validatedMakaniNumber: String = ""
    /**
     * True means Makani-number mode and false means site-location mode. The form starts in Makani
     * mode.
     */
    var makaniSwitch = true

    /**
     * Slot code, one of the TYPE_ constants, naming the document being captured or uploaded.
     * updateAttachmentStatus reads it to decide which ID field to fill.
     */
    var selectedPhotoType:Int = 0

    var startTime: String? = null
    var endTime: String? = null

    /**
     * All three formats use Locale.US, so the formatted digits and separators do not follow the
     * device language.
     */
    var dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)
    var onlyDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    var onlyTimeFormat = SimpleDateFormat("HH:mm", Locale.US)

    /**
     * Assigns context before calling super, so it is available from the very start of creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.context = activity as ApplyForNativeServiceActivity
        super.onCreate(savedInstanceState)
    }

    /**
     * Scoped to the host activity, so the same BaseViewModel instance is shared with the activity
     * and with any other fragment that asks for it the same way.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProviders.of(context, viewModelProviderFactory).get(BaseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nwpnative, container, false)
    }

    /**
     * Routes every clickable control to onClick, installs the field listeners, then prefills
     * fields from the signed-in profile.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        policeStation.setOnClickListener(this)
        tapMakani.setOnClickListener(this)
        tapAddress.setOnClickListener(this)
        startDateTime.setOnClickListener(this)
        endDateTime.setOnClickListener(this)
        addWorkerBtn.setOnClickListener(this)
        addSubCompanyBtn.setOnClickListener(this)
        bpparent.setOnClickListener(this)
        clparent.setOnClickListener(this)
        cbparent.setOnClickListener(this)
        scparent.setOnClickListener(this)
        srparent.setOnClickListener(this)
        siteLocation.setOnClickListener(this)
        submit.setOnClickListener(this)

        observeListeners()

        //prefill data
        val emirateIDFromProfile = AppUser.instance().emiratesId
        // The profile ID must have at least 15 characters, or substring throws. It is shown in
        // 3-4-7-1 groups, e.g. 123456789012345 becomes 123-4567-8901234-5. setText fires the
        // TextWatcher, which clears the valid flag and queues a server check 200 ms later, so the
        // two assignments below must follow setText. The queued check then decides the flag again.
        if(!emirateIDFromProfile.isNullOrEmpty() ){
            emiratesId.setText("${emirateIDFromProfile.substring(0, 3)}-${emirateIDFromProfile.substring(3, 7)}-${emirateIDFromProfile.substring(7, 14)}-${emirateIDFromProfile.substring(14,15)}")
            isValidEmiratesId = true
            validatedEmiratesId = emirateIDFromProfile
        }

        val emailFromProfile = AppUser.instance().email
        if(!emailFromProfile.isNullOrEmpty()){
            email.setText(AppUser.instance().email)
        }
    }

    override fun onClick(v: View?) {
        // Compares the clicked view's id with each control's id; a null view matches no branch and
        // does nothing.
        when (v?.id) {
            startDateTime.id -> {
                showStartDatePicker()
            }
            endDateTime.id -> {
                // The end picker seeds itself from selectedStartDateCalendar and uses it as a
                // bound, so it is only opened once the start field has text.
                if(!startDateTime.text.isNullOrEmpty()) {
                    showEndDatePicker()
                }else{
                    showToast(context.resources.getString(R.string.nwp_startdatefirst))
                }
            }
            policeStation.id -> {
                showPoliceStations()
            }
            // Tapping the mode that is already active returns early, so the fields are not wiped.
            // Switching modes calls setMakaniSwitchIcon, which clears both location inputs.
            tapMakani.id -> {
                if(makaniSwitch) {
                    return
                }
                makaniSwitch = true
                setMakaniSwitchIcon(makaniSwitch)
            }
            tapAddress.id-> {
                if(!makaniSwitch) {
                    return
                }
                makaniSwitch = false
                setMakaniSwitchIcon(makaniSwitch)
            }
            // Hands the current worker list to the child screen. The edited list comes back in
            // onActivityResult under ADD_WORKERS. The applicant's validated ID is passed along
            // only once one exists.
            addWorkerBtn.id->{
                val i  = Intent(context, NWPAddWorkerActivity::class.java)
                i.putExtra("WorkerList", workerList)
                if(validatedEmiratesId.isNotEmpty()) {
                    i.putExtra("EmiratesId",validatedEmiratesId)
                }
                startActivityForResult(i, ADD_WORKERS)
            }
            // Sends both the subsidiary map and the worker list. Only SubsidiaryList is read back,
            // under ADD_SUBSIDIARY.
            addSubCompanyBtn.id->{
                val i  = Intent(context, NWPAddSubsidiaryActivity::class.java)
                i.putExtra("SubsidiaryList", subsidiaryList)
                i.putExtra("WorkerList", workerList)
                if(validatedEmiratesId.isNotEmpty()) {
                    i.putExtra("EmiratesId",validatedEmiratesId)
                }
                startActivityForResult(i, ADD_SUBSIDIARY)
            }
            // All five document slots follow the same steps. They open the camera and preview the
            // first captured item. They record the slot in selectedPhotoType, clear that slot's
            // old ID and check mark, show its spinner and start the upload. An empty result list
            // leaves the slot untouched.
            bpparent.id ->{
                (activity as BaseActivity).openCamera(true, false,  0, false, resources.getString(R.string.Take_Picture), true, object :CameraActivity.CameraListener{
                    override fun onCameraResult(responseList: ArrayList<AttachmentItem>) {
                        if (responseList.size > 0) {
                            val attachmentModel = responseList[0]
                            Picasso.get().load(File(attachmentModel.path)).fit().into(bpimage)
                            // Must be set before uploadNativeAttachment runs, because that method
                            // copies it for use in its callback.
                            selectedPhotoType = TYPE_BUILDINGPERMIT
                            clearAttachment(selectedPhotoType)
                            bpprogress.visibility = View.VISIBLE
                            uploadNativeAttachment(attachmentModel)
                        }

                    }
                })
            }
            clparent.id ->{
                (activity as BaseActivity).openCamera(true, false,  0, false, resources.getString(R.string.Take_Picture), true, object :CameraActivity.CameraListener{
                    override fun onCameraResult(responseList: ArrayList<AttachmentItem>) {
                        if (responseList.size > 0) {
                            val attachmentModel = responseList[0]
                            Picasso.get().load(File(attachmentModel.path)).fit().into(climage)
                            selectedPhotoType = TYPE_COMMERCIALLICENSEPARENT
                            clearAttachment(selectedPhotoType)
                            clprogress.visibility = View.VISIBLE
                            uploadNativeAttachment(attachmentModel)
                        }

                    }
                })
            }
            cbparent.id->{
                (activity as BaseActivity).openCamera(true, false,  0, false, resources.getString(R.string.Take_Picture), true, object :CameraActivity.CameraListener{
                    override fun onCameraResult(responseList: ArrayList<AttachmentItem>) {
                        if (responseList.size > 0) {
                            val attachmentModel = responseList[0]
                            Picasso.get().load(File(attachmentModel.path)).fit().into(cbimage)
                            selectedPhotoType = TYPE_CENTRALBANKPERMIT
                            clearAttachment(selectedPhotoType)
                            cbprogress.visibility = View.VISIBLE
                            uploadNativeAttachment(attachmentModel)
                        }

                    }
                })
            }
            scparent.id->{
                (activity as BaseActivity).openCamera(true, false,  0, false, resources.getString(R.string.Take_Picture), true, object :CameraActivity.CameraListener{
                    override fun onCameraResult(responseList: ArrayList<AttachmentItem>) {
                        if (responseList.size > 0) {
                            val attachmentModel = responseList[0]
                            Picasso.get().load(File(attachmentModel.path)).fit().into(scimage)
                            selectedPhotoType = TYPE_SIGNATURECARD
                            clearAttachment(selectedPhotoType)
                            scprogress.visibility = View.VISIBLE
                            uploadNativeAttachment(attachmentModel)
                        }

                    }
                })
            }
            srparent.id->{
                (activity as BaseActivity).openCamera(true, false,  0, false, resources.getString(R.string.Take_Picture), true, object :CameraActivity.CameraListener{
                    override fun onCameraResult(responseList: ArrayList<AttachmentItem>) {
                        if (responseList.size > 0) {
                            val attachmentModel = responseList[0]
                            Picasso.get().load(File(attachmentModel.path)).fit().into(srimage)
                            selectedPhotoType = TYPE_STOREREQUEST
                            clearAttachment(selectedPhotoType)
                            srprogress.visibility = View.VISIBLE
                            uploadNativeAttachment(attachmentModel)
                        }

                    }
                })
            }
            // The chosen address text comes back in onActivityResult under ADD_STORELOCATION.
            siteLocation.id->{
                val i  = Intent(context, NWPStoreLocationActivity::class.java)
                startActivityForResult(i, ADD_STORELOCATION)
            }
            // Reached only when setSubmitButton has enabled the button.
            submit.id->{
                submitNWPRequest()
            }
        }
    }

    /**
     * The first opening seeds the start with now plus one day; later openings reuse the previous
     * pick. The current start instant is passed as minDate, and -1 means there is no maximum.
     */
    fun showStartDatePicker(){


        if(selectedStartDateCalendar == null){
            selectedStartDateCalendar =  Calendar.getInstance()
            selectedStartDateCalendar!!.add(Calendar.DAY_OF_YEAR, 1)
        }

        showDateTimePicker(true,selectedStartDateCalendar!!.timeInMillis,-1)

    }

    /**
     * Callers must already have a start set; onClick ensures this by checking the start field's
     * text. The end defaults to the start instant. The picker allows days from the start day up to
     * 14 days later, e.g. a start on day 10 allows days 10 through 24.
     */
    fun showEndDatePicker(){

        if(selectedEndDateCalendar == null){
            selectedEndDateCalendar =  Calendar.getInstance()
            selectedEndDateCalendar!!.timeInMillis = selectedStartDateCalendar!!.timeInMillis
        }
        val maxDate = Calendar.getInstance()
        maxDate.timeInMillis = selectedStartDateCalendar!!.timeInMillis
        maxDate.add(Calendar.DAY_OF_YEAR, 14)
        showDateTimePicker(false,selectedStartDateCalendar!!.timeInMillis,maxDate.timeInMillis)

    }

    /**
     * Opens the date dialog at the stored start or end value, so the matching calendar must
     * already be non-null. A minDate or maxDate of -1 leaves that bound unset.
     */
    fun showDateTimePicker(isStart:Boolean,minDate:Long,maxDate:Long){

        val dateTimeCalendar: Calendar = Calendar.getInstance()
        if(isStart) {
            dateTimeCalendar.timeInMillis = selectedStartDateCalendar!!.timeInMillis
        }else{
            dateTimeCalendar.timeInMillis = selectedEndDateCalendar!!.timeInMillis
        }
        // tempCal starts at the current time, so only the year, month and day come from the
        // dialog. Its hour and minute stay at the present time until the time picker sets them.
        // The field receives this calendar at once, and the time picker then edits the same
        // object.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val tempCal: Calendar = Calendar.getInstance()
            tempCal.set(Calendar.YEAR, year)
            tempCal.set(Calendar.MONTH, monthOfYear)
            tempCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            selectedDateTime = dateFormat.format(tempCal.time)

            if(isStart) {
                selectedStartDateCalendar = tempCal
                selectedDateTime?.let {
                    if (it.isNotEmpty()) {
                        // Shows the formatted text minus its last three characters until the time
                        // picker writes the full value.
                        startDateTime.setText(selectedDateTime!!.substring(0, selectedDateTime!!.length - 3))
                    }
                }
            }else {
                selectedEndDateCalendar = tempCal
                selectedDateTime?.let {
                    if (it.isNotEmpty()) {
                        endDateTime.setText(selectedDateTime!!.substring(0, selectedDateTime!!.length - 3))
                    }
                }
            }
            // Chains straight into the time picker for the same start or end calendar.
            showTimePicker(isStart, tempCal)
            // Recomputed here because a changed date alone can satisfy or break the submit
            // requirements.
            setSubmitButton()
        }

        val datePickerDialog = DatePickerDialog(
                context, dateSetListener,dateTimeCalendar.get(
                Calendar.YEAR),dateTimeCalendar.get(Calendar.MONTH),dateTimeCalendar.get(Calendar.DATE))

        if(minDate != -1L ) {
            datePickerDialog.datePicker.minDate = minDate
        }
        if(maxDate != -1L ) {
            datePickerDialog.datePicker.maxDate = maxDate
        }
        datePickerDialog.show()

    }

    /**
     * Opens a 24-hour picker seeded with the calendar's hour and minute. The chosen time is
     * written into that same calendar instance, which is also the one stored as the start or end.
     */
    fun showTimePicker(isStart:Boolean,selectedCalendar : Calendar){

        val dateTimeCalendar: Calendar = Calendar.getInstance()
        dateTimeCalendar.timeInMillis = selectedCalendar.timeInMillis

        val startTimePickerDialog = TimePickerDialog.newInstance(
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, second ->

                    selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    selectedCalendar.set(Calendar.MINUTE, minute)
                    selectedDateTime = dateFormat.format(selectedCalendar.time)

                    if(isStart) {
                        selectedStartDateCalendar = selectedCalendar
                        selectedDateTime?.let {
                            if (it.isNotEmpty()) {
                                startDateTime.setText(it)
                            }
                        }
                    }else{
                        selectedEndDateCalendar = selectedCalendar
                        selectedDateTime?.let {
                            if (it.isNotEmpty()) {
                                endDateTime.setText(it)
                            }
                        }
                    }

                    // The range check below runs only when both fields hold text, so choosing the
                    // start first never triggers it.
                    if(!startDateTime.text.isNullOrEmpty() && !endDateTime.text.isNullOrEmpty()){
                        val startTxt = startDateTime.text.toString()
                        val endTxt = endDateTime.text.toString()
                        // maxEnd is 23:59:59.999 on the day 14 days after the start, which matches
                        // the end date picker's last day. For example, a start at 22:00 on day 1
                        // allows ends up to the last millisecond of day 15.
                        val maxEnd = Calendar.getInstance()
                        maxEnd.timeInMillis = selectedStartDateCalendar!!.timeInMillis
                        maxEnd.add(Calendar.DAY_OF_YEAR, 14)
                        maxEnd.set(Calendar.HOUR_OF_DAY, 23)
                        maxEnd.set(Calendar.MINUTE, 59)
                        maxEnd.set(Calendar.SECOND, 59)
                        maxEnd.set(Calendar.MILLISECOND, 999)
                        // Texts identical to the minute, an end before the start, or an end past
                        // the end picker's last day (14 days after the start) are rejected here,
                        // and the end value is cleared so the user must pick it again.
                        if(startTxt == endTxt || selectedEndDateCalendar!!.before(selectedStartDateCalendar) || selectedEndDateCalendar!!.after(maxEnd)){
                            val error = context.resources.getString(R.string.nwp_startenddate)
                            showToast(error)
                            endDateTime.setText("")
                            selectedEndDateCalendar = null
                            setSubmitButton()
                        }
                    }
                },
                dateTimeCalendar.get(Calendar.HOUR_OF_DAY), dateTimeCalendar.get(Calendar.MINUTE), true)

        // A date picked for today keeps the current clock time, so this cap lets the picker offer
        // times only up to the present moment.
        if(DateUtils.isToday(selectedCalendar.timeInMillis)){
            startTimePickerDialog.setMaxTime(selectedCalendar.get(Calendar.HOUR_OF_DAY), selectedCalendar.get(Calendar.MINUTE), selectedCalendar.get(Calendar.SECOND))
        }

        // Shown through the host activity's support fragment manager with an empty tag.
        startTimePickerDialog.show(context.supportFragmentManager, "")


    }

    /**
     * Installs all the field listeners and is called once from onViewCreated. Most listeners end
     * by calling setSubmitButton so the button follows each change.
     */
    fun observeListeners(){
        // Inserts dashes as the user types, so a complete ID reads as 3-4-7-1 digit groups, 18
        // characters with three dashes.
        emiratesId.addTextChangedListener(object : TextWatcher {

            // Text length before the change, compared in onTextChanged to tell typing from
            // deleting.
            internal var length = 0
            internal var slength = 0

            // At full length, an ID not yet validated is first checked against the worker and
            // subsidiary lists. A duplicate shows a message and stops there. Otherwise the server
            // check runs 200 ms later on this thread's looper.
            override fun afterTextChanged(editable: Editable?) {
                setSubmitButton()
                if (emiratesId.text.length == 18) {
                    if(!isValidEmiratesId){
                        if (!checkIfEmiratesIdExists(emiratesId.text.toString().replace("-", ""))) {
                            Handler().postDelayed({
                                checkValidEmiratesId()
                            }, 200)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                length = s!!.length
            }

            // Any edit clears the valid flag. When the text grows to 4, 9 or 17 characters, a dash
            // is put before the last typed character, e.g. 1234 becomes 123-4, and the cursor
            // moves to the end. The setText here re-enters the watcher with a length that is not
            // one of those three.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidEmiratesId = false
                slength = s!!.length
                if (slength == 4) {
                    if (length < slength) {
                        emiratesId.setText("${s?.subSequence(0, slength - 1).toString()}-${s?.subSequence(slength - 1, s.length).toString()}")
                        emiratesId.setSelection(s!!.length + 1)
                    }
                } else if (slength == 9) {
                    if (length < slength) {
                        emiratesId.setText("${s?.subSequence(0, slength - 1).toString()}-${s?.subSequence(slength - 1, s.length).toString()}")
                        emiratesId.setSelection(s!!.length + 1)
                    }
                } else if (slength == 17) {
                    if (length < slength) {
                        emiratesId.setText("${s?.subSequence(0, slength - 1).toString()}-${s?.subSequence(slength - 1, s.length).toString()}")
                        emiratesId.setSelection(s!!.length + 1)
                    }
                }

            }
        })
        // On next or done with an unvalidated ID, text equal to the last validated digits is
        // accepted without a server call. Text shorter than 18 characters shows a message.
        // Anything else queues the server check. The early returns skip setSubmitButton, and
        // returning false lets the keyboard action proceed.
        emiratesId.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if((actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) && !isValidEmiratesId){
                    //check valid Emirates Id locally when length is Ok
                    if(validatedEmiratesId == emiratesId.text.toString().replace("-", "")){
                        isValidEmiratesId = true
                        return false
                    }
                    if(emiratesId.text.length < 18){
                            showToast(context.resources.getString(R.string.msg_validEmiratesID))
                        return false
                    }
                    Handler().postDelayed({
                        checkValidEmiratesId()
                            }, 200)
                }
                setSubmitButton()
                return false
            }
        })

        // On losing focus, this runs the same local checks as the editor action but makes no
        // server call. Full-length text that differs from the validated value is left to the
        // TextWatcher's check.
        emiratesId.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    if(isValidEmiratesId){
                        return
                    }
                    if (emiratesId.text.isNullOrEmpty()) {
                        return
                    }
                    //check valid Emirates Id locally when length is Ok
                    if(validatedEmiratesId == emiratesId.text.toString().replace("-", "")){
                        isValidEmiratesId = true
                        return
                    }
                    if(emiratesId.text.length < 18){
                            showToast(context.resources.getString(R.string.msg_validEmiratesID))
                        return
                    }
                }
            }

        })


        // An invalid email only shows a message. Submit stays off because setSubmitButton checks
        // the email pattern itself.
        email.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    if(!isValidEmail(email.text)){
                                showToast(context.resources.getString(R.string.entervalidemail))
                    }
                    setSubmitButton()
                }
                setSubmitButton()
                return false
            }
        })

        // An empty field shows nothing when focus leaves. setSubmitButton is called here only for
        // an invalid address.
        email.setOnFocusChangeListener(object: View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    if (!email.text.isNullOrEmpty()) {
                        if(!isValidEmail(email.text)){
                                    showToast(context.resources.getString(R.string.entervalidemail))
                            setSubmitButton()
                        }
                    }
                }
            }
        })

        // The onTextChanged below clears the flag before this runs, so every edit that leaves
        // exactly 10 characters queues a server check 200 ms later.
        makaniNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                setSubmitButton()
                if (makaniNumber.text.length == 10) {
                    if(!isValidMakaniNumber){
                        Handler().postDelayed( {
                            validateMakaniNumber()
                        }, 200 )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidMakaniNumber = false

            }
        })
        // When focus leaves with unvalidated text, text matching the last validated number is
        // accepted again and fewer than 10 characters shows a message. Any other text is sent to
        // the server.
        makaniNumber.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {

                if (!hasFocus && !isValidMakaniNumber) {
                    if(makaniNumber.text.isNullOrEmpty()) {
                        return
                    }
                    //Check validated makani number
                    if(validatedMakaniNumber == makaniNumber.text.toString()){
                        isValidMakaniNumber = true
                        return
                    }
                    if(makaniNumber.text.length < 10){
                        showToast(context.resources.getString(R.string.native_home_security_invalid_makani_number))
                        return
                    }
                    //hit Api to check for valid Makani number
                    Handler().postDelayed( {
                        validateMakaniNumber()
                    }, 200 )
                }
            }
        })

        // Same checks as the focus listener, triggered by next or done. The early returns skip
        // setSubmitButton.
        makaniNumber.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {

                    if (!isValidMakaniNumber) {
                        //Check validated makani number
                        if(validatedMakaniNumber == makaniNumber.text.toString()){
                            isValidMakaniNumber = true
                            return false
                        }
                        if(makaniNumber.text.length < 10){
                            showToast(context.resources.getString(R.string.native_home_security_invalid_makani_number))
                            return false
                        }
                        //hit Api to check for valid Makani number
                        Handler().postDelayed( {
                            validateMakaniNumber()
                        }, 200 )


                }
                }
                setSubmitButton()
                return false
            }
        })

        // These three fields have no format rule. setSubmitButton only needs them non-empty, and
        // it is re-run here on next or done.
        companyName.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    setSubmitButton()
                }
                return false
            }
        })

        workType.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    setSubmitButton()
                }
                return false
            }
        })

        shopName.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    setSubmitButton()
                }
                return false
            }
        })
    }

    /**
     * Both modes clear the Makani number and site location. The other mode's input is hidden with
     * INVISIBLE, so the layout keeps its space. Clearing the Makani field fires its watcher, which
     * clears isValidMakaniNumber and re-runs setSubmitButton against the new mode.
     */
    fun setMakaniSwitchIcon(makaniSwitch:Boolean){
        if(makaniSwitch){
            tapMakani.setImageResource(R.drawable.ic_makani_selected)
            tapAddress.setImageResource(R.drawable.ic_mapview)
            makaniNumber.setText("")
            siteLocation.setText("")
            makaninumberParent.visibility = View.VISIBLE
            sitelocationParent.visibility = View.INVISIBLE
        }else{
            tapMakani.setImageResource(R.drawable.ic_makani)
            tapAddress.setImageResource(R.drawable.ic_mapview_selected)
            makaniNumber.setText("")
            siteLocation.setText("")
            makaninumberParent.visibility = View.INVISIBLE
            sitelocationParent.visibility = View.VISIBLE
        }

    }

    /**
     * Null is invalid; otherwise the whole text must match Android's built-in email pattern.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Single gate for the submit button, recomputed after each change. The location counts as done
     * in Makani mode when a number has passed the server check. In address mode it counts as done
     * when the site location has text.
     */
    fun setSubmitButton(){

        var isMakaniTapSelected:Boolean = false
        if(makaniSwitch) {
            if(isValidMakaniNumber && validatedMakaniNumber.isNotEmpty()){
                isMakaniTapSelected = true
            }
        }else{
            if(!siteLocation.text.isNullOrEmpty()){
                isMakaniTapSelected = true
            }
        }

        // Also requires a validated ID, a well-formed email, a police station, the three text
        // fields, both dates, at least one worker and all five attachment IDs. Subsidiaries are
        // optional.
        submit.isEnabled = isValidEmiratesId && validatedEmiratesId.isNotEmpty() &&
                !email.text.isNullOrEmpty() && isValidEmail(email.text.toString()) &&
                selectedPoliceStation != null && !companyName.text.isNullOrEmpty() &&
                !workType.text.isNullOrEmpty() && !shopName.text.isNullOrEmpty() &&
                isMakaniTapSelected && selectedStartDateCalendar != null && selectedEndDateCalendar != null &&
                workerList.isNotEmpty() && buildingPermitAttachmentId.isNotEmpty() &&
                commercialLicenseAttachmentId.isNotEmpty() && storeRequestAttachmentId.isNotEmpty() &&
                signatureCardAttachmentId.isNotEmpty() && centralBankPermitAttachmentId.isNotEmpty()
    }

    /**
     * Workers' Emirates IDs, replaced as a whole by the list returned from the add-workers screen.
     */
    var workerList= ArrayList<String>()
    /**
     * Company name mapped to its workers' Emirates IDs; getSubsidiarys sends each key as
     * companyName.
     */
    var subsidiaryList = HashMap<String, ArrayList<String>>()

    /**
     * One uploaded attachment ID per document slot. Empty means not uploaded, and clearAttachment
     * resets a slot to empty.
     */
    var buildingPermitAttachmentId = ""
    var commercialLicenseAttachmentId = ""
    var signatureCardAttachmentId = ""
    var storeRequestAttachmentId = ""
    var centralBankPermitAttachmentId = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results are handled, and missing extras change nothing, so cancelling a child
        // screen keeps the previous lists.
        if(resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (requestCode == ADD_WORKERS) {
                extras?.let {
                    // Replaced by an unchecked cast of the serializable extra; the displayed count
                    // is the number of workers.
                    workerList = extras.getSerializable("WorkerList") as ArrayList<String>
                    workerCount.setText("${workerList.size}")
                    setSubmitButton()
                }
            }else if (requestCode == ADD_SUBSIDIARY) {
                extras?.let {
                    subsidiaryList = extras.getSerializable("SubsidiaryList") as HashMap<String, ArrayList<String>>
                    // The displayed count is the number of companies, not the number of workers
                    // under them.
                    subCompanyCount.setText("${subsidiaryList.size}")
                    setSubmitButton()
                }
            }else if (requestCode == ADD_STORELOCATION) {
                extras?.let {
                    val siteloc = extras.getString("SiteLocation")
                    // Filling the site location satisfies the address-mode requirement in
                    // setSubmitButton.
                    siteLocation.setText("$siteloc")
                    setSubmitButton()
                }
            }
        }
    }

    /**
     * Shows the loading indicator, then runs PoliceStationsLoader through Anko's doAsync off the
     * main thread. The loader receives this fragment and an empty list.
     */
    fun showPoliceStations(){
        val policeStationList = ArrayList<DPSpinnerItem>()
        showLoading()
        doAsync(task = PoliceStationsLoader(this, policeStationList))
    }

    /**
     * Sends the ID digits without dashes to getMobNumberById. The flag is cleared before the call.
     * On failure or an empty response, both the flag and validatedEmiratesId are cleared and a
     * message is shown.
     */
    fun checkValidEmiratesId(){
        showLoading()
        isValidEmiratesId = false
        dpRequest.build().getMobNumberById(emiratesId.text.toString().replace("-", ""),object: DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                isValidEmiratesId = false
                validatedEmiratesId = ""
                showToast(error?.errorDesc!!.toString())
                setSubmitButton()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                if(response == null || response.toString().isEmpty()){
                    showToast("${context.resources.getString(R.string.msg_validEmiratesID)}")
                    isValidEmiratesId = false
                    validatedEmiratesId = ""
                    setSubmitButton()
                    return
                }
                val result = JSONObject(response.toString()).optJSONObject("result")
                // The ID counts as valid only when the response has a result object with a
                // non-empty mobileNumber. A value equal to the nil marker object is passed to
                // saveMobileNo as null; any other value is passed as it is.
                if(result != null && result.has("mobileNumber")){
                    val mobileNumber = result.optString("mobileNumber")
                    if(!mobileNumber.isNullOrEmpty()) {
                        if("{\"@nil\":\"true\"}" == mobileNumber){
                            saveMobileNo(null)
                        }else{
                            saveMobileNo(mobileNumber)
                        }

                        isValidEmiratesId = true
                        // Read from the field when the reply arrives, with the dashes removed, so
                        // the local checks in the focus and editor listeners can compare against
                        // it.
                        validatedEmiratesId = emiratesId.text.toString().replace("-", "")
                        setSubmitButton()
                        return
                    }
                }
                // Any other response shape ends here: a message is shown and the ID is marked
                // unvalidated.
                showToast("${context.resources.getString(R.string.msg_validEmiratesID)}")
                isValidEmiratesId = false
                validatedEmiratesId = ""
                setSubmitButton()
            }
        })


    }

    /**
     * Returns true and shows a message when the given ID, without dashes, is already a worker,
     * either directly or under any subsidiary. Comparison is exact string equality; empty lists
     * return false.
     */
    fun checkIfEmiratesIdExists(emiratesId:String): Boolean {
        for (eid in workerList) {
            if(emiratesId == eid){
                showToast(resources.getString(R.string.errorCode_1186))
                return true
            }

        }
        for (eidList in subsidiaryList.keys) {
            // Keys come from the map's own key set, so each lookup finds a list.
            val workerlist = subsidiaryList[eidList]!!
            for (eid in workerlist) {
                if(emiratesId == eid){
                    showToast(resources.getString(R.string.errorCode_1186))
                    return true
                }
            }
        }
        return false
    }

    /**
     * Copies the form state into an NWPRequest. It relies on setSubmitButton's checks having
     * passed, since both calendars are force-unwrapped below. Only the active location mode's
     * field is set: makaniNo in Makani mode and workPlace otherwise, with makaniSwitch sent as 1
     * or 0.
     */
    fun submitNWPRequest(){
        val nwpRequest = NWPRequest()
        nwpRequest.emiratesId = validatedEmiratesId
        nwpRequest.email = email.text.toString()
        nwpRequest.policeStnId = selectedPoliceStation?.id.toString()
        nwpRequest.companyName = companyName.text.toString()
        nwpRequest.workType = workType.text.toString()
        nwpRequest.shopName = shopName.text.toString()
        if(makaniSwitch){
            nwpRequest.makaniSwitch = "1"
            nwpRequest.makaniNo = validatedMakaniNumber
        }else{
            nwpRequest.makaniSwitch = "0"
            nwpRequest.workPlace = siteLocation.text.toString()
        }

        // Each instant is sent as a date, an HH:mm time, and a separate hour and minute without
        // padding. For example, 09:05 gives startTime 09:05, startTimeHour 9 and startTimeMin 5.
        nwpRequest.startDate = onlyDateFormat.format(selectedStartDateCalendar?.time)
        nwpRequest.startTime = onlyTimeFormat.format(selectedStartDateCalendar?.time)
        nwpRequest.startTimeHour = selectedStartDateCalendar!!.get(Calendar.HOUR_OF_DAY).toString()
        nwpRequest.startTimeMin = selectedStartDateCalendar!!.get(Calendar.MINUTE).toString()


        nwpRequest.endDate= onlyDateFormat.format(selectedEndDateCalendar?.time)
        nwpRequest.endTime = onlyTimeFormat.format(selectedEndDateCalendar?.time)
        nwpRequest.endTimeHour = selectedEndDateCalendar!!.get(Calendar.HOUR_OF_DAY).toString()
        nwpRequest.endTimeMin = selectedEndDateCalendar!!.get(Calendar.MINUTE).toString()

        nwpRequest.workers = getWorkers()
        nwpRequest.subCompanies =  getSubsidiarys()
        // The five IDs are joined by commas in a fixed order: building permit, commercial license,
        // store request, signature card, central bank permit.
        nwpRequest.attachmentIds = "${buildingPermitAttachmentId},${commercialLicenseAttachmentId},${storeRequestAttachmentId},${signatureCardAttachmentId},${centralBankPermitAttachmentId}"

        saveNWPRequest(nwpRequest)
    }

    /**
     * Success means the response has a referenceNo: it is passed to saveReferenceNo and
     * goToNextScreen runs. If the response has a responseDesc instead, that text is shown as a
     * message. An empty body ends without a message.
     */
    fun saveNWPRequest(nwpRequest: NWPRequest){
        showLoading()
        dpRequest.build().saveNightWorkPermit(nwpRequest,object: DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                showToast("${error?.errorDesc}")
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                response?.let {
                    if("" == response.toString() || response.toString().isEmpty()) {
                        return
                    }
                    val result = JSONObject(it.toString())
                    if(result.has("referenceNo")){
                        val referenceno = result.optString("referenceNo")
                        saveReferenceNo(referenceno)
                        goToNextScreen()
                    }
                    else if(result.has("responseDesc")){
                        showToast(result.optString("responseDesc"))
                    }
                    return
                }
                showToast("$response")
            }
        })


    }

    /**
     * Request codes for the child activities are 10, 11 and 17, and the document slot codes are 12
     * to 16. The slot codes must differ from each other because updateAttachmentStatus and
     * clearAttachment branch on them.
     */
    companion object {
        val ADD_WORKERS = 10
        val ADD_SUBSIDIARY = 11
        val TYPE_BUILDINGPERMIT = 12
        val TYPE_COMMERCIALLICENSEPARENT = 13
        val TYPE_SIGNATURECARD = 14
        val TYPE_STOREREQUEST = 15
        val TYPE_CENTRALBANKPERMIT = 16
        val ADD_STORELOCATION = 17
    }

    /**
     * Builds an array of objects, each with one emiratesId, in list order. An empty worker list
     * gives an empty array.
     */
    fun getWorkers(): JSONArray{
        val workerArray = JSONArray()

        for (eid in workerList) {
            val workerObject = JSONObject()
            workerObject.put("emiratesId", eid)
            workerArray.put(workerObject)
        }

        return workerArray
    }

    /**
     * Adds one object per company with at least one worker, holding companyName and a workers
     * array of emiratesId objects. Companies with no workers are left out, and the order follows
     * HashMap key iteration, which is unspecified.
     */
    fun getSubsidiarys(): JSONArray{
        val subCompaniesArray = JSONArray()

        for (eidList in subsidiaryList.keys) {
            val workerArray = JSONArray()
            val workerlist = subsidiaryList[eidList]
            if (workerlist != null && workerlist.size > 0) {
                for (eid in workerlist) {
                    val workerObject = JSONObject()
                    workerObject.put("emiratesId", eid)
                    workerArray.put(workerObject)
                }

                val tempJSONObject = JSONObject()
                tempJSONObject.put("workers",workerArray)
                tempJSONObject.put("companyName",eidList)
                subCompaniesArray.put(tempJSONObject)
            }
        }

        return subCompaniesArray
    }

    /**
     * The slot is chosen from selectedPhotoType, which the upload callback sets back to the slot
     * the upload started with.
     * Setting the ID enables submit once all five slots are filled.
     */
    fun updateAttachmentStatus(attachmentId:String){

        // An unknown slot code changes nothing here; setSubmitButton still runs below.
        when (selectedPhotoType) {
            TYPE_BUILDINGPERMIT -> {
                bpprogress.visibility = View.GONE
                bpattachmentcheck.visibility = View.VISIBLE
                buildingPermitAttachmentId = attachmentId
            }
            TYPE_COMMERCIALLICENSEPARENT -> {
                clprogress.visibility = View.GONE
                clattahcmentcheck.visibility = View.VISIBLE
                commercialLicenseAttachmentId = attachmentId
            }
            TYPE_CENTRALBANKPERMIT -> {
                cbprogress.visibility = View.GONE
                cbattahcmentcheck.visibility = View.VISIBLE
                centralBankPermitAttachmentId = attachmentId
            }
            TYPE_SIGNATURECARD -> {
                scprogress.visibility = View.GONE
                scattahcmentcheck.visibility = View.VISIBLE
                signatureCardAttachmentId = attachmentId
            }
            TYPE_STOREREQUEST -> {
                srprogress.visibility = View.GONE
                srattahcmentcheck.visibility = View.VISIBLE
                storeRequestAttachmentId = attachmentId
            }

        }
        setSubmitButton()

    }

    /**
     * Resets one slot: hides its spinner and check mark and empties its ID. The preview is blanked
     * 50 ms later on this thread's looper. It does not call setSubmitButton itself, and an unknown
     * code changes nothing.
     */
    fun clearAttachment(selectedType:Int){

        if(selectedType == TYPE_BUILDINGPERMIT){
            bpprogress.visibility = View.GONE
            bpattachmentcheck.visibility = View.GONE
            buildingPermitAttachmentId = ""
            Handler().postDelayed({
                bpimage.setImageResource(0)
            }, 50)
        }else if(selectedType == TYPE_CENTRALBANKPERMIT){
            cbprogress.visibility = View.GONE
            cbattahcmentcheck.visibility = View.GONE
            centralBankPermitAttachmentId = ""
            Handler().postDelayed({
                cbimage.setImageResource(0)
            }, 50)
        }else if(selectedType == TYPE_COMMERCIALLICENSEPARENT) {
            clprogress.visibility = View.GONE
            clattahcmentcheck.visibility = View.GONE
            commercialLicenseAttachmentId = ""
            Handler().postDelayed({
                climage.setImageResource(0)
            }, 50)
        }else if(selectedType == TYPE_SIGNATURECARD) {
            scprogress.visibility = View.GONE
            scattahcmentcheck.visibility = View.GONE
            signatureCardAttachmentId = ""
            Handler().postDelayed({
                scimage.setImageResource(0)
            }, 50)
        }else if(selectedType == TYPE_STOREREQUEST) {
            srprogress.visibility = View.GONE
            srattahcmentcheck.visibility = View.GONE
            storeRequestAttachmentId = ""
            Handler().postDelayed({
                srimage.setImageResource(0)
            }, 50)
        }

    }

    /**
     * Clears both Makani fields before the call. A server failure shows a generic server error and
     * leaves the number unvalidated.
     */
    fun validateMakaniNumber(){
        showLoading()
        isValidMakaniNumber = false
        validatedMakaniNumber = ""
        var lat:String? = null
        var lng:String? = null
        var location:String? = null
        dpRequest.build().validateMakani(makaniNumber.text.toString(),object: DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
                hideLoading()
                isValidMakaniNumber = false
                validatedMakaniNumber = ""
                Toast.makeText(context
                        , context.getString(R.string.serverErrorDesc), Toast.LENGTH_SHORT).show()
            }

            override fun requestRecieved(response: JSONObject?) {
                hideLoading()
                response?.let {
                    // The reply nests a JSON string in
                    // GetMakaniDetailsResponse.GetMakaniDetailsResult. It is parsed again, and
                    // only the first MAKANI_INFO entry is used.
                    val result = it.optJSONObject("GetMakaniDetailsResponse").optString("GetMakaniDetailsResult")
                    if (!result.isNullOrEmpty()) {
                        try {
                            val resultObject = JSONObject(result)
                            val dataArray = resultObject.optJSONArray("MAKANI_INFO")
                            if (dataArray != null && dataArray.length() > 0) {
                                val makaniObject = dataArray.optJSONObject(0)
                                val state = makaniObject.optString("EMIRATE_E")
                                // Any emirate other than Dubai, compared case-insensitively, shows
                                // a message and returns before the number can be accepted.
                                if (state.lowercase() != "dubai") {
                                    showToast(context.getString(R.string.outsideDXBerror))
                                    isValidMakaniNumber = false
                                    return
                                }
                                val latlng = makaniObject.optString("LATLNG")
                                // LATLNG is split on commas and lat and lng take the first and
                                // last parts, so a value with no comma gives the same string for
                                // both.
                                val latlngarr = latlng.split(",")
                                lat = latlngarr.first()
                                lng = latlngarr.last()
                                val isArabic = LanguageUtils.getCurrentLanguage().isArabic
                                val locationArray = ArrayList<String>()
                                // Three name parts in the current language, each defaulting to -
                                // when its key is missing, joined with ", " by joinToString.
                                locationArray.add(makaniObject.optString(if (isArabic) "BLDG_NAME_A" else "BLDG_NAME_E", "-"))
                                locationArray.add(makaniObject.optString(if (isArabic) "COMMUNITY_A" else "COMMUNITY_E", "-"))
                                locationArray.add(makaniObject.optString(if (isArabic) "ENT_NAME_A" else "ENT_NAME_E", "-"))
                                location = locationArray.joinToString()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                // The number is accepted only when all three values were set. A parsing error is
                // caught above and ends in the invalid-number message.
                if(lat != null && lng != null && location != null) {
                    isValidMakaniNumber = true
                    validatedMakaniNumber = makaniNumber.text.toString()
                    setSubmitButton()
                } else {
                    lat = null
                    lng = null
                    location = null
                    showToast(context.getString(R.string.native_home_security_invalid_makani_number))
                }
            }
        })


    }

    /**
     * photoType records the slot when the upload starts, so an upload that finishes after another
     * capture began still fills its own slot. attachmentItem.path must be non-null, as Picasso
     * already loaded it.
     */
    fun uploadNativeAttachment(attachmentItem: AttachmentItem){
        val photoType = selectedPhotoType
        dpRequest.build().uploadNativeAttachment(attachmentItem.getFileType() , attachmentItem.path!! , "" , null ,object :DPRequestHandler{
            override fun requestFailed(error: DPRequestError?) {
                showToast(error?.errorDesc!!)
                clearAttachment(photoType)
            }

            override fun requestRecieved(response: JSONObject?) {
                response?.let {
                    var attachmentId = ""
                    try{
                        val result = JSONObject(it.toString())
                        attachmentId = result.optString("attachmentId")

                    }catch (ex:Exception){
                        attachmentId = ""
                    }

                    // A missing or empty attachmentId, or a body that cannot be parsed, ends with
                    // a technical-error message and the slot cleared.
                    if(!attachmentId.isNullOrEmpty()){
                        selectedPhotoType = photoType
                        updateAttachmentStatus(attachmentId)
                    }else{
                        showToast("${context.resources.getString(R.string.technicalError)}")
                        clearAttachment(photoType)
                    }
                }?: run {
                    showToast("${context.resources.getString(R.string.technicalError)}")
                    clearAttachment(photoType)
                }

            }
        })

    }

}
