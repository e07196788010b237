/*
 * Hosts a chat-based virtual assistant screen. On creation it configures the speech controller,
 * closes any chat still in progress and attaches a new chat fragment. The assistant sends JSON
 * objects under vaDataPass; each one replaces payload, and handleResponseData runs at most one
 * action from it, such as a picker, a map, a payment, an upload or navigation. Screens opened for
 * a result go through startForResult, which sends the result to handleActivityResult by request
 * code. Replies reuse one pattern: buildChatParams, extra keys, setNinaVariables, then a message
 * that prompts the assistant's next turn.
 */
package com.alraro.app.ui.amna

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.others.Plate
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.camera.CameraActivity
import com.alraro.app.ui.dialogs.CustomDialog
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationManager
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.observeOnce
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import com.alraro.app.utils.uiThread
import com.ixnotec.chat.NuanceMessaging
import com.ixnotec.chat.components.NuanceMessagingFragment
import com.ixnotec.translator.recognition.RecognitionValues
import com.ixnotec.translator.synthesis.SynthesisValues
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AmnaActivityBinding
import inquiry.InquiryTypes
import com.alraro.app.service.LocationLiveData
import org.json.JSONObject
import app.chat.ApiResponse
import app.chat.GetMessageResponse
import app.network.LinkActionListener
import app.network.ResponseCallback
import app.network.ResultListener
import app.recognition.ErrorResult
import speech.ControllerListener
import speech.NinaController
import speech.ServiceConfig

/**
 * Implements MessageBroadcastListener so the chat fragment can deliver incoming messages to
 * onMessage, and carries the Hilt entry-point annotation so the activity can receive injected
 * dependencies.
 */
@AndroidEntryPoint
class AmnaActivity : Hilt_AmnaActivity(), NuanceMessagingFragment.MessageBroadcastListener {

    /**
     * The request codes tell handleActivityResult which launched screen a result belongs to. Only
     * REQUEST_POLICE_EYE, REQUEST_MAP_LOCATION, REQUEST_HOME_SECURITY and REQUEST_PAYMENT have
     * branches there. The two flags are companion state, so every instance of the activity shares
     * them.
     */
    companion object {
        var pendingNavigation: Boolean = false
        var uploadInProgress = false
        val REQUEST_POLICE_EYE = 10
        val REQUEST_MAP_LOCATION = 11
        val REQUEST_HOME_SECURITY = 12
        val ACTION_SECOND = 13
        val ACTION_THIRD = 14
        val ACTION_FIRST = 15
        val REQUEST_PAYMENT = 16
    }

    /**
     * Results of fetchAccidents and uploadAttachment do not come back as return values; they
     * arrive through viewModel.action, which setupBackButton observes.
     */
    val viewModel: AMNAViewModel by viewModels()
    /**
     * Assigned to supportFragmentManager in onCreate and used for every add and remove of the chat
     * fragment.
     */
    var hostFragmentManager: FragmentManager? = null
    /**
     * Replaced on every startNuanceFragment call; the earlier instance is removed first, so only
     * the newest fragment stays in amnaVAcontainer.
     */
    var chatFragment: NuanceMessagingFragment? = null
    /**
     * Holds the newest fix from LocationLiveData and stays null until the first update. While it
     * is null, the nearest-station request sends nothing and the accident request answers
     * CANCELLED.
     */
    var lastLocation: Location? = null
    /**
     * Set in onCreate before initAmnaSession, which passes it to buildParameters; reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var welcomeMessage: String
    lateinit var activityContext: Context
    private lateinit var binding: AmnaActivityBinding
    /**
     * Each vaDataPass object overwrites this value. launchPoliceEye and handlePaymentStatus read
     * it later, so they see the newest payload, which may not be the one that started them.
     */
    var payload: JSONObject? = null
    /**
     * Kept so that onDestroy can remove the same listener object that startNuanceFragment
     * registered.
     */
    private var chatListener: LinkActionListener? = null

    /**
     * The order of steps matters here. hostFragmentManager and welcomeMessage must both be set
     * before initAmnaSession, because startNuanceFragment uses both. setupBackButton subscribes to
     * viewModel.action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AmnaActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every back press closes the chat and finishes the activity, instead of using the default
        // back navigation.
        onBackPressedDispatcher.addCallback(this) {
            closeChat()
        }
        activityContext = this
        window.statusBarColor = ContextCompat.getColor(activityContext, R.color.white)
        // These flags let the content draw under the white status bar and switch the status bar
        // icons to a dark color.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        hostFragmentManager = supportFragmentManager
        val locationData = LocationLiveData(this, false, true)
        // The observer is tied to this activity's lifecycle, so LiveData delivers updates only
        // while the activity is active and drops the observer when the activity is destroyed.
        locationData.observe(this) { location -> locationUpdates(location) }
        // Reads the welcome text stored for the current language (Arabic or English key). If no
        // text is stored, it falls back to the bundled string resource.
        welcomeMessage =
            dataRepository.preferencesHelper.getString(
                if (AlraRo.getInstance().isArabic()) AppConstants.SharedPreferenceKey.AMNA_WELCOME_MESSAGE_AR else AppConstants.SharedPreferenceKey.AMNA_WELCOME_MESSAGE_EN,
                null
            ) ?: getString(R.string.amna_welcome_msg)
        initAMNA()
        setupBackButton()
        initAmnaSession()
    }

    override fun onRestart() {
        super.onRestart()
        // Passes the restart on to the chat fragment, but only after a fragment has been created.
        chatFragment?.onRestart()
    }

    override fun onDestroy() {
        // Removes the listener from the shared NuanceMessaging instance before the base teardown
        // runs.
        chatListener?.let { NuanceMessaging.getInstance().removeChatListener(it) }
        super.onDestroy()
    }

    override fun onMessage(message: GetMessageResponse?) {
        if (message != null && message.statusCode == 401) {
        } else if (message != null) {
            message.statusCode
        }
    }

    private fun locationUpdates(location: Location?) {
        lastLocation = location
    }

    /**
     * Runs configuration before startChat, so the controller has been initialized by the time
     * startNuanceFragment reads its sessionId.
     */
    fun initAmnaSession() {
        val serviceConfig = VoiceChatConfig.buildConnectionConfig()
        configureChatConnection(this, serviceConfig, VoiceChatConfig.voice)
        startChat()
    }

    fun configureChatConnection(
        context: Context, config: ServiceConfig?, selectedVoice: String?
    ) {
        // A null config always reconfigures. A config equal to VoiceChatConfig.toSummary() skips
        // reconfiguration only while NinaController.getInstance().isInitialized() also holds.
        if (config != null && config == VoiceChatConfig.toSummary() && NinaController.getInstance().isInitialized()) {
            return
        }
        val sb = StringBuilder()
        sb.append("Connection configuration:").append(config)
        NinaController.getInstance().initialize(context, config)
        // Sets end-of-speech detection on the controller's recognition state: 5 voiced frames, 50
        // history frames and a voice threshold of 4.0. These values are applied again on every
        // reconfiguration.
        val recognitionValues = RecognitionValues.Builder().withEndOfSpeechVoicedFrames(5).withEndOfSpeechHistoryFrames(50).withVoiceThreshold(4.0).build()
        NinaController.getInstance().recognitionState.setRecognitionValues(recognitionValues)
        // A null or blank voice leaves the synthesis values as they were. Otherwise the trimmed
        // name is applied, so " x " is set as "x".
        if (selectedVoice != null && selectedVoice.trim().isNotEmpty()) {
            val synthesisValues = SynthesisValues.SynthesisValuesBuilder().withVoice(selectedVoice.trim()).build()
            NinaController.getInstance().recognitionState.setSynthesisValues(synthesisValues)
        }
        NinaController.getInstance().setStandAlone(true)
        val sdkReceiver: ControllerListener = object : ControllerListener {
            override fun onConnected() {
            }

            override fun onDisconnected() {
            }

            override fun onMessageSent(sdkError: ErrorResult?) {
            }

            override fun onError() {
            }

            override fun onMessageReceived(sdkError: ErrorResult?) {
            }
        }
        NinaController.getInstance().componentRegistry.addConnectionListener(sdkReceiver)
    }

    /**
     * When a chat is already running, it is closed first, and the new fragment is created from the
     * close callbacks. The new session therefore starts only after the old one has closed; if no
     * chat is running, the fragment is created at once. If both callbacks fire,
     * startNuanceFragment runs twice, and the second run removes the first fragment before adding
     * its own.
     */
    fun startChat() {
        val isChatStarted = NuanceMessaging.getInstance().isChatInProgress()
        if (isChatStarted) NuanceMessaging.getInstance().closeChatWithCallbacks(object :
            ResponseCallback<ApiResponse> {
            override fun onResponse(i: ApiResponse?) {
                startNuanceFragment()
            }
        }, object : ResultListener {
            override fun onResult(i: ApiResponse?) {
                startNuanceFragment()
            }

        })
        else startNuanceFragment()
    }

    fun startNuanceFragment() {
        if (chatFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity state
            // has been saved.
            hostFragmentManager?.beginTransaction()?.remove(chatFragment!!)?.commitAllowingStateLoss()
        }
        val params = VoiceChatConfig.buildParameters(dataRepository, welcomeMessage)
        // A new fragment is built from the VoiceChatConfig parameters plus welcomeMessage, with no
        // extra listener and an empty map of extras.
        chatFragment = NuanceMessaging.getInstance().createChatFragmentWithExtras(this, params, null, HashMap())
        // These are the same base variables buildChatParams produces. A null sessionId is sent as
        // an empty string.
        val chatVariables = HashMap<String, String>()
        chatVariables["os"] = "Android"
        chatVariables["ui.sdk"] = NuanceMessaging.getSdkVersion()
        chatVariables["ui.sdk.buildtime"] = NuanceMessaging.getBuildTime()
        chatVariables["ninaSessionId"] = NinaController.getInstance().sessionId ?: ""
        NuanceMessaging.getInstance().setNinaVariables(chatVariables, true)
        chatFragment?.let {
            // Unlike the removal above, plain commit() throws IllegalStateException if this runs
            // after the activity state has been saved.
            hostFragmentManager?.beginTransaction()?.add(R.id.amnaVAcontainer, it)?.commit()
        }
        // The listener is stored in chatListener through also, so onDestroy can unregister it
        // later.
        NuanceMessaging.getInstance().addChatListener(object : LinkActionListener {
            override fun onDataPass(message: GetMessageResponse?) {
                if (message != null) {
                    // The base variables are pushed again for every non-null message, including
                    // messages that carry no vaDataPass.
                    val closeVaVariables = HashMap<String, String>()
                    closeVaVariables["os"] = "Android"
                    closeVaVariables["ui.sdk"] = NuanceMessaging.getSdkVersion()
                    closeVaVariables["ui.sdk.buildtime"] = NuanceMessaging.getBuildTime()
                    closeVaVariables["ninaSessionId"] = NinaController.getInstance().sessionId ?: ""
                    NuanceMessaging.getInstance().setNinaVariables(closeVaVariables, true)
                    // Any non-empty value is turned into text and parsed as a JSON object. Text
                    // that is not a JSON object makes JSONObject throw JSONException, and nothing
                    // in this method catches it.
                    val action = message.additionalProperties["vaDataPass"]
                    if (action != null && action.toString().isNotEmpty()) {
                        val data = JSONObject(action.toString())
                        var isSendResponse = false
                        val payLoad = buildChatParams()
                        // For example, {"go_back":"x"} adds go_back=x to the variables and sends
                        // an ##EmptyAnswer agent message after they are pushed; without the key,
                        // only the base variables are pushed.
                        if (data.has("go_back")) {
                            payLoad["go_back"] = data.optString("go_back")
                            isSendResponse = true
                        }
                        NuanceMessaging.getInstance().setNinaVariables(payLoad, true)
                        if (isSendResponse) NuanceMessaging.getInstance().sendAgentMessage("##EmptyAnswer")
                        // payload is stored before handleResponseData runs, because that method
                        // reads the field and not a parameter.
                        payload = data
                        handleResponseData()
                    }
                }
            }

            override fun onBrowse(url: String?) {}

            override fun onDialogAction(message: GetMessageResponse?) {}
        }.also { chatListener = it })
    }

    /**
     * Called from the listener that startForResult sets up. Each branch sends the returned extras
     * as variables, using CANCELLED for missing ones, then sends a localized message. A null
     * Intent makes every extra missing. Request codes without a branch do nothing.
     */
    private fun handleActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_POLICE_EYE -> {
                val policeEyeLocation = data?.extras?.getString("PoliceEyeLocation")
                val policeEyeUserLocation = data?.extras?.getString("PoliceEyeUserLocation")
                val vaVariables = buildChatParams()
                vaVariables["PoliceEyeLocation"] = policeEyeLocation ?: "CANCELLED"
                vaVariables["PoliceEyeUserLocation"] = policeEyeUserLocation ?: "CANCELLED"
                NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
                // Success needs both values to be non-empty. Only null becomes CANCELLED, so an
                // empty PoliceEyeLocation is sent as "" while the message is still
                // Cancelled_reporting.
                val message = if (!policeEyeLocation.isNullOrEmpty() && !policeEyeUserLocation.isNullOrEmpty())
                    dataRepository.localizationHelper.getLocalizedString(R.string.Reported_location)
                else
                    dataRepository.localizationHelper.getLocalizedString(R.string.Cancelled_reporting)
                NuanceMessaging.getInstance().sendMessage(message)
            }

            REQUEST_MAP_LOCATION -> {
                val mapUserLocation = data?.extras?.getString("MapUserLocation")
                val mapUserAddress = data?.extras?.getString("MapUserAddress")
                val vaVariables = buildChatParams()
                vaVariables["MapUserLocation"] = mapUserLocation ?: "CANCELLED"
                vaVariables["MapUserAddress"] = mapUserAddress ?: "CANCELLED"
                NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
                // Only MapUserLocation decides which message is sent. A missing address is sent as
                // CANCELLED, yet the message can still be Reported_location.
                val message = if (!mapUserLocation.isNullOrEmpty())
                    dataRepository.localizationHelper.getLocalizedString(R.string.Reported_location)
                else
                    dataRepository.localizationHelper.getLocalizedString(R.string.Cancelled_reporting)
                NuanceMessaging.getInstance().sendMessage(message)
            }

            REQUEST_HOME_SECURITY -> {
                val homeSecurityName = data?.extras?.getString("HomeSecurityName")
                val homeSecurityMobile = data?.extras?.getString("HomeSecurityMobileNumber")
                val homeSecurityLandline = data?.extras?.getString("HomeSecurityLandlineNumber")
                val vaVariables = buildChatParams()
                vaVariables["HomeSecurityName"] = homeSecurityName ?: "CANCELLED"
                vaVariables["HomeSecurityMobileNumber"] = homeSecurityMobile ?: "CANCELLED"
                vaVariables["HomeSecurityLandlineNumber"] = homeSecurityLandline ?: "CANCELLED"
                NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
                // All three contact fields must be non-empty. The success message reuses the
                // Reported_location string.
                val message = if (!homeSecurityName.isNullOrEmpty() && !homeSecurityMobile.isNullOrEmpty() && !homeSecurityLandline.isNullOrEmpty())
                    dataRepository.localizationHelper.getLocalizedString(R.string.Reported_location)
                else dataRepository.localizationHelper.getLocalizedString(R.string.Cancelled_reporting)
                NuanceMessaging.getInstance().sendMessage(message)
            }

            REQUEST_PAYMENT -> {
                // The returned Intent is not read. The status check is built from the current
                // payload instead.
                handlePaymentStatus()
            }
        }
    }

    /**
     * Branches are tested from top to bottom, and only the first match runs. A payload with both
     * MapSelectAddress and nextPageId only opens the address picker. Launches are posted 100 ms
     * later, or 50 ms later for payments, and a null payload does nothing.
     */
    fun handleResponseData() {
        val payLoad = this.payload ?: return
        when {
            // Both conditions are needed. PoliceEyeMapSelect=true without PoliceEyeType falls
            // through to the branches below.
            payLoad.optBoolean("PoliceEyeMapSelect") && payLoad.has("PoliceEyeType") -> {
                Handler().postDelayed({
                    launchPoliceEye()
                }, 100)
            }

            payLoad.optBoolean("MapSelectAddress") -> {
                Handler().postDelayed({
                    launchAddressPicker()
                }, 100)
            }

            payLoad.optBoolean("NearestPoliceStationsUserLocationRequest") -> {
                // The location is read once, when the branch runs. If it is null, no reply is sent
                // to the assistant.
                val location = lastLocation
                location?.let {
                    Handler().postDelayed({ sendNearestStationLocation(it) }, 100)
                }
            }

            payLoad.optBoolean("nearestPoliceStationShow") -> {
                // optDouble returns NaN for a missing key and optString returns "", so a payload
                // with no coordinates still opens the map, with NaN in the query.
                val lat = payload?.optDouble("nearestPoliceStationLat")
                val lon = payload?.optDouble("nearestPoliceStationLng")
                val name = payload?.optString("nearestPoliceStationName")
                Handler().postDelayed({ openMapsLocation(lat, lon, name) }, 100)
            }

            payLoad.optBoolean("AccidentNotificationRequest") -> {
                val location = lastLocation
                // A reply needs location services switched on and a known fix. Otherwise CANCELLED
                // is sent right away. On success, the result returns later through
                // viewModel.action as getAccidents.
                if (isLocationEnabled() && location != null) {
                    viewModel.fetchAccidents(location)
                } else {
                    val vaVariables = buildChatParams()
                    vaVariables["AccidentNotificationResponse"] = "CANCELLED"
                    NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
                    NuanceMessaging.getInstance().sendMessage("##EmptyAnswer")
                }
            }

            payLoad.optBoolean("HomeSecurityEmergencyContactRequest") -> {
                Handler().postDelayed({ launchHomeSecurityContact() }, 100)
            }

            // A non-empty datePickerFormat matches here with an empty body. This also keeps the
            // nextPageId and payment branches below from running for that payload.
            !payLoad.optString("datePickerFormat").isNullOrEmpty() -> {}
            "101154" == payLoad.optString("nextPageId") -> {
                val plateSource = payLoad.optString("FinePaymentPlateSource")
                val plateCode = payLoad.optString("FinePaymentPlateCode")
                val plateNo = payLoad.optString("FinePaymentPlateNumber")
                // The plate code lookup runs in the background, and navigation happens on the UI
                // thread. If the lookup returns null, nothing happens.
                doAsync {
                    val plateCodeValue = viewModel.getPlateCode(plateSource, plateCode)
                    uiThread {
                        plateCodeValue?.let {
                            val parasiteIntent = Bundle()
                            val plate = Plate()
                            plate.plateNo = plateNo
                            plate.plateCategory = it.plateCategory
                            plate.pltSrc = it.plateSource
                            plate.plateCode = it.code
                            plate.plateCodeAr = it.descriptionAr
                            plate.plateCodeEn = it.descriptionEn
                            val trafficInquiry = InquiryTypes.buildPlateInquiry(plate)
                            parasiteIntent.putString("EXTRA_SEARCH", trafficInquiry.toString())
                            navigationManager.navigate(
                                NavigationItem("101154", NavigationType.MasterId, parasiteIntent)
                            )
                        }
                    }
                }
            }

            !payLoad.optString("nextPageId").isNullOrEmpty() -> {
                val id = payLoad.optString("nextPageId")
                // observeOnce belongs only to the else branch. The master for the id is observed a
                // single time and then opened; the other id opens the external app directly.
                if ("101333" == id) navigationActionListener.openParasiteApp(AppConstants.ParasiteApp.AlraRo) else viewModel.getMasterByID(id)
                    .observeOnce(this) { master ->
                        openMasterService(master)
                    }
            }

            !payLoad.optString("PoliceEyeFileSelect").isNullOrEmpty() -> {
                val fileType = payLoad.optString("PoliceEyeFileSelect")
                // The type string is passed unchanged. onAttachmentTypeChosen ignores any value
                // other than its three known ones.
                Handler().postDelayed({ onAttachmentTypeChosen(fileType) }, 100)
            }

            // The order of the payment URL checks (police clearance, fine, traffic) matches the
            // order handlePaymentStatus uses to choose a reference number.
            !payLoad.optString("PoliceClearancePaymentURL").isNullOrEmpty() -> {
                val paymentUrl = payLoad.optString("PoliceClearancePaymentURL")
                Handler().postDelayed({ onPoliceClearancePayment(paymentUrl) }, 50)
            }

            !payLoad.optString("FinePaymentPaymentURL").isNullOrEmpty() -> {
                val paymentUrl = payLoad.optString("FinePaymentPaymentURL")
                Handler().postDelayed({ onFinePaymentUrl(paymentUrl) }, 50)
            }

            !payLoad.optString("TrafficClearancePaymentURL").isNullOrEmpty() -> {
                val paymentUrl = payLoad.optString("TrafficClearancePaymentURL")
                Handler().postDelayed({ onTrafficClearancePayment(paymentUrl) }, 50)
            }
        }
    }

    private fun launchPoliceEye() {
        hideKeyboard()
        val intent = Intent(activityContext, AMNAPoliceEyeActivity::class.java)
        // PoliceEyeType is read when the delayed launch runs, not when the payload arrived. optInt
        // gives 0 if the key has gone missing by then.
        intent.putExtra("violationType", payload?.optInt("PoliceEyeType"))
        intent.putExtra("isAddressRequired", false)
        startForResult(intent, REQUEST_POLICE_EYE)
    }

    /**
     * Reuses the same picker screen with a fixed violationType and an address requirement. Its
     * result returns under REQUEST_MAP_LOCATION.
     */
    private fun launchAddressPicker() {
        val intent = Intent(activityContext, AMNAPoliceEyeActivity::class.java)
        intent.putExtra("violationType", 11)
        intent.putExtra("isAddressRequired", true)
        startForResult(intent, REQUEST_MAP_LOCATION)
    }

    private fun launchHomeSecurityContact() {
        val intent = Intent(activityContext, HomeSecurityContactDialogActivity::class.java)
        startForResult(intent, REQUEST_HOME_SECURITY)
    }

    private fun sendNearestStationLocation(location: Location) {
        // Each %s prints the double's own text form. For example, latitude 25.2 and longitude 55.3
        // become "25.2,55.3".
        val formattedLocation = String.format("%s,%s", location.latitude, location.longitude)
        val chatVariables = buildChatParams()
        chatVariables["NearestPoliceStationsUserLocation"] = formattedLocation
        NuanceMessaging.getInstance().setNinaVariables(chatVariables, true)
        NuanceMessaging.getInstance().sendMessage("##EmptyAnswer")
    }

    private fun openMapsLocation(latitude: Double?, longitude: Double?, branchName: String?) {
        // The place name goes in parentheses after the coordinates. For example, 25.1, 55.2 and
        // Station give q=loc:25.1,55.2 (Station). Null values are printed as "null".
        val uri = "http://maps.google.com/maps?q=loc:$latitude,$longitude ($branchName)"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(intent)
    }

    /**
     * Shows three input fields in order: name, mobile and landline. The data indexes 0, 1 and 2
     * below follow that order. Cancel only dismisses the dialog; Submit also shows the entered
     * values in a toast.
     */
    fun showEmergencyContactDialog() {
        val submitString = getString(R.string.submit)
        val cancelString = getString(R.string.cancel)
        val actionArray = arrayOf(cancelString, submitString)
        val actionOptions = arrayListOf(*actionArray)
        showDialogFragment(
            this, CustomDialog.newInstance(
                getString(R.string.native_home_security_emergency_contact),
                null,
                arrayListOf(
                    CustomDialog.DialogAction(
                        getString(R.string.name),
                        type = CustomDialog.InputType.TEXT
                    ),
                    CustomDialog.DialogAction(
                        getString(R.string.MobileNumber),
                        type = CustomDialog.InputType.MOBILE
                    ),
                    CustomDialog.DialogAction(
                        getString(R.string.native_home_security_landline_number),
                        type = CustomDialog.InputType.LANDLINE
                    ),
                ),
                actionOptions,
                submitString,
                CustomDialog.DialogOrientation.HORIZONTAL,
                object : CustomDialog.ActionListener {
                    override fun onActionSelected(
                        dialog: DialogFragment, action: String, data: ArrayList<CustomDialog.DialogAction>?
                    ) {
                        dialog.dismiss()
                        // The choice is matched by the button's label text, because the listener
                        // receives the selected action as a String.
                        when (action) {
                            submitString -> {
                                activityContext.showToast(
                                    "Name: ${data?.get(0)?.value}\nMobile: ${data?.get(1)?.value}\nLanline: ${data?.get(2)?.value}"
                                )
                            }
                        }
                    }
                })
        )
    }

    /**
     * Shared by the back press callback and the back button. The fragment is removed only when it
     * is visible; the chat is always closed and the activity always finishes.
     */
    fun closeChat() {
        if (chatFragment != null && chatFragment!!.isVisible) hostFragmentManager?.beginTransaction()
            ?.remove(chatFragment!!)?.commitAllowingStateLoss()
        NuanceMessaging.getInstance().closeChat()
        finish()
    }

    /**
     * The request code is captured in the listener closure rather than passed through the platform
     * result. The possibly null returned Intent reaches handleActivityResult together with that
     * code.
     */
    fun startForResult(intent: Intent, requestCode: Int) {
        navigationManager.navigate(
            NavigationItem(
                NavigationManager.DPActivity(
                    this, intent = intent
                ).listener({ result: Intent? -> handleActivityResult(requestCode, result) })
            )
        )
    }

    // Base variables sent to the virtual assistant with every update
    fun buildChatParams(): HashMap<String, String> {
        // A new map is built on every call, so each caller can add its own keys without affecting
        // other callers. A null sessionId becomes an empty string.
        val chatVariables = HashMap<String, String>()
        chatVariables["os"] = "Android"
        chatVariables["ui.sdk"] = NuanceMessaging.getSdkVersion()
        chatVariables["ui.sdk.buildtime"] = NuanceMessaging.getBuildTime()
        chatVariables["ninaSessionId"] = NinaController.getInstance().sessionId ?: ""
        return chatVariables
    }

    fun setupBackButton() {
        binding.back.setOnSafeClickListener { onBackClicked(it) }
        // Besides wiring the back button, this subscribes to viewModel.action. Async results from
        // the view model are handled only after onCreate has reached this call.
        viewModel.action.observe(this) { action -> onActionChanged(action) }
    }

    private fun onBackClicked(view: View?) {
        closeChat()
    }

    private fun onActionChanged(action: Int?) {
        // A null or unrecognized action is ignored.
        when (action) {
            AMNAViewModel.none -> {}
            AMNAViewModel.getAccidents -> {
                val accidents = viewModel.nearByAccident
                // A null or empty list sends the noAccidentNearby text. Otherwise, the localized
                // prefix is followed by the list's default toString text.
                if (accidents.isNullOrEmpty()) {
                    sendAccidentResponse(dataRepository.localizationHelper.getLocalizedString(R.string.noAccidentNearby))
                } else
                    sendAccidentResponse(
                        String.format(
                            "%s %s",
                            dataRepository.localizationHelper.getLocalizedString(R.string.accidentNearBy),
                            viewModel.nearByAccident
                        )
                    )
            }

            AMNAViewModel.uploadAttachment -> {
                // A missing upload result and a result without a fileId both lead to the
                // cancellation reply.
                if (viewModel.uploadedAttachment != null) sendPoliceEyeFileResponse(
                    viewModel.uploadedAttachment?.fileId
                )
                else sendPoliceEyeFileResponse(null)
            }
        }
    }

    fun sendAccidentResponse(notification: String) {
        val vaVariables = buildChatParams()
        vaVariables["AccidentNotificationResponse"] = notification
        NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
        NuanceMessaging.getInstance().sendMessage("##EmptyAnswer")
    }

    fun sendPoliceEyeFileResponse(fileId: String?) {
        // null sends PoliceEyeFileId=CANCELLED with the cancellation message. Any other value
        // sends the id with the uploaded message.
        when (fileId) {
            null -> {
                val vaVariables = buildChatParams()
                vaVariables["PoliceEyeFileId"] = "CANCELLED"
                NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
                NuanceMessaging.getInstance().sendMessage(dataRepository.localizationHelper.getLocalizedString(R.string.Attachment_cancelled))
            }

            else -> {
                val vaVariables = buildChatParams()
                vaVariables["PoliceEyeFileId"] = fileId
                NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
                NuanceMessaging.getInstance().sendMessage(dataRepository.localizationHelper.getLocalizedString(R.string.Attachment_uploaded))
            }
        }
    }

    private fun onAttachmentTypeChosen(type: String) {
        // Matching needs the exact strings PICTURE, VIDEO or AUDIO FILE. Any other value does
        // nothing, and the assistant receives no reply.
        when (type) {
            "PICTURE" -> openCameraForAttachment(
                dataRepository.localizationHelper.getLocalizedString(R.string.takephoto),
                true,
                false
            )

            "VIDEO" -> openCameraForAttachment(
                dataRepository.localizationHelper.getLocalizedString(R.string.recordvideo),
                false,
                true
            )

            "AUDIO FILE" -> recordAudioAttachment()
        }
    }

    fun openCameraForAttachment(
        title: String, isAllowedCamera: Boolean, isAllowedVideo: Boolean
    ) {
        openCamera(
            isAllowedCamera,
            isAllowedVideo,
            1,
            false,
            title,
            true,
            object : CameraActivity.AttachmentsCallback {
                override fun onAttachmentsChanged(attachments: ArrayList<ServiceAttachment>) {
                    // Only the first attachment is uploaded. An empty list would throw
                    // IndexOutOfBoundsException.
                    val attachment = attachments[0]
                    viewModel.uploadAttachment(attachment)
                }
            })
    }

    fun recordAudioAttachment() {
        // Cancelling the recording answers the assistant with a cancellation at once. A finished
        // recording is uploaded, and its reply arrives through viewModel.action.
        recordAudio(object : BaseActivity.AudioRecordingListener {
            override fun onRecordingCancelled() {
                sendPoliceEyeFileResponse(null)
            }

            override fun onAudioResult(attachment: ServiceAttachment) {
                viewModel.uploadAttachment(attachment)
            }
        })
    }

    /**
     * Picks the reference number key from the first non-empty payment URL in payload, in the same
     * order handleResponseData uses. optString returns "" for an absent key, so a missing
     * reference number is sent as an empty string. If no URL is present, nothing is sent.
     */
    fun handlePaymentStatus() {
        if (payload == null) return
        val policeClearanceUrl = payload?.optString("PoliceClearancePaymentURL")
        if (!policeClearanceUrl.isNullOrEmpty()) {
            val refNo = payload?.optString("PoliceClearanceReferenceNo") ?: return
            val vaVariables = buildChatParams()
            vaVariables["PoliceClearanceReferenceNo"] = refNo
            NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
            NuanceMessaging.getInstance().sendMessage(dataRepository.localizationHelper.getLocalizedString(R.string.Checking_status))
        } else {
            val fineUrl = payload?.optString("FinePaymentPaymentURL")
            if (!fineUrl.isNullOrEmpty()) {
                val refNo = payload?.optString("FinePaymentReferenceNo") ?: return
                val vaVariables = buildChatParams()
                vaVariables["FinePaymentReferenceNo"] = refNo
                NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
                NuanceMessaging.getInstance().sendMessage(dataRepository.localizationHelper.getLocalizedString(R.string.Checking_status))
            } else {
                val trafficUrl = payload?.optString("TrafficClearancePaymentURL")
                if (!trafficUrl.isNullOrEmpty()) {
                    val refNo = payload?.optString("TrafficClearanceReferenceNo") ?: return
                    val vaVariables = buildChatParams()
                    vaVariables["TrafficClearanceReferenceNo"] = refNo
                    NuanceMessaging.getInstance().setNinaVariables(vaVariables, true)
                    NuanceMessaging.getInstance().sendMessage(dataRepository.localizationHelper.getLocalizedString(R.string.Checking_status))
                }
            }
        }
    }

    /**
     * All three payment handlers open the same screen. handlePaymentStatus later works out from
     * payload which payment it was.
     */
    private fun onPoliceClearancePayment(url: String?) {
        openPaymentScreen(url)
    }

    private fun onFinePaymentUrl(url: String?) {
        openPaymentScreen(url)
    }

    private fun onTrafficClearancePayment(url: String?) {
        openPaymentScreen(url)
    }

    private fun openMasterService(master: MasterItem) {
        // The service is opened by the master item's id alone.
        openService(master.id)
    }

    fun openPaymentScreen(url: String?) {
        // A null URL does nothing. Otherwise the result comes back under REQUEST_PAYMENT.
        url?.let {
            val paymentIntent = Intent(activityContext, AMNAPaymentActivity::class.java)
            paymentIntent.putExtra("URL", it)
            startForResult(paymentIntent, REQUEST_PAYMENT)
        }
    }
}
