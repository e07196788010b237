/*
 * Shows a rating web page inside a sliding dialog fragment. onInitialized copies the arguments
 * written by create into mutable fields, enables JavaScript on the WebView and then calls
 * loadMasterData. loadMasterData looks up the master item on a background thread and, on the UI
 * thread, may first fetch transaction details before calling load. load assembles a VotingRequest
 * from a transaction or application section, a header and user details, and passes it to
 * HappinessRating.showRating, whose completion callback dismisses the dialog. masterId,
 * serviceName, gessServiceID, refNo and votingType are the state shared along this path.
 */
package ae.telvetro.happiness

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.FragmentActivity
import com.alraro.app.AlraRo
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.uiThread
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HappinessRatingBinding
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.endpoints.ServicesAdapterFactory
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class HappinessRatingDialog : Hilt_HappinessRatingDialog() {
    /**
     * Assigned in getViewBinding, so it must exist before onInitialized or load touch the WebView.
     */
    private lateinit var binding: HappinessRatingBinding

    @Inject
    lateinit var dpRequestFactory: ServicesAdapterFactory

    /**
     * These defaults apply when an argument is absent; "0" in gessServiceID and refNo means no
     * transaction is known.
     */
    var masterId = ""
    var serviceName = ""
    var gessServiceID = "0"
    var refNo = "0"

    //fixed values
    private val SECRET = "YOUR_SECRET"

    private val SERVICE_PROVIDER = "DP"
    private val CLIENT_ID = "YOUR_CLIENT_ID"

    private val MICRO_APP = "ExampleAuthority"

    var votingType: HappinessRating.VotingType = HappinessRating.VotingType.TRANSACTION

    /**
     * load does nothing unless every one of the four constants is non-empty.
     */
    private fun hasConstantValues(): Boolean {
        return SECRET.isNotEmpty() && SERVICE_PROVIDER.isNotEmpty() && CLIENT_ID.isNotEmpty() && MICRO_APP.isNotEmpty()
    }

    fun load(votingType: HappinessRating.VotingType) {
        if (hasConstantValues()) {
            val ratingRequest = VotingRequest()
            when (votingType) {
                HappinessRating.VotingType.TRANSACTION -> {
                    val transactionRatingInfo = Transaction()
                    // The comparison ignores case: "0" gives gessEnabled "false", while "123" or
                    // an empty string gives "true".
                    if (gessServiceID.equals("0", true)) {
                        transactionRatingInfo.gessEnabled = "false"
                    } else {
                        transactionRatingInfo.gessEnabled = "true"
                    }
                    transactionRatingInfo.notes = "MobileSDK Vote"
                    transactionRatingInfo.serviceDescription = serviceName
                    transactionRatingInfo.channel = "SMARTAPP"
                    transactionRatingInfo.serviceCode = gessServiceID
                    transactionRatingInfo.transactionID = refNo
                    ratingRequest.transaction = transactionRatingInfo
                }

                else -> {
                    // Every voting type other than TRANSACTION, including WITH_MICROAPP, sends an
                    // application section instead of a transaction.
                    val serviceRatingInfo =
                        Application("Example Authority", "https://play.google.com/store/apps/details?id=com.exampleauthority.app", "SMARTAPP", "ANDROID")
                    serviceRatingInfo.notes = "MobileSDK Vote"
                    ratingRequest.application = serviceRatingInfo
                }
            }

            val webRatingConfig = Header()
            webRatingConfig.themeColor = "#329E68"
            webRatingConfig.deviceInfo = Utils.deviceInfo()
            webRatingConfig.serviceProvider = SERVICE_PROVIDER

            // Only WITH_MICROAPP adds micro app fields, and an empty masterId falls back to
            // MICRO_APP.
            if (votingType == HappinessRating.VotingType.WITH_MICROAPP) {
                webRatingConfig.microAppDisplay = serviceName
                webRatingConfig.microApp = masterId.ifEmpty { MICRO_APP }
            }

            ratingRequest.header = webRatingConfig
            // Argument values are used only when no user is logged in, since the block below
            // overwrites all four.
            var eid = arguments?.getString("eid", null)
            var username = arguments?.getString("username", null)
            var email = arguments?.getString("email", null)
            var mobile = arguments?.getString("mobile", null)

            if (AppUser.instance().isLoggedIn()) {
                eid = AppUser.instance().emiratesId
                username = AppUser.instance().firstNameEn + " " + AppUser.instance().lastNameEn
                email = AppUser.instance().email
                mobile = AppUser.instance().mobile
            }

            val userDetails = User()
            // The user name field receives eid, and any null value becomes an empty string; the
            // username built above is not sent.
            userDetails.setUserName(eid ?: "")
            userDetails.setEmail(email ?: "")
            userDetails.setMobile(mobile ?: "")
            ratingRequest.user = userDetails

            // The callback passed as the last argument closes the dialog once the rating flow
            // finishes.
            HappinessRating.showRating(binding.webView, ratingRequest, SECRET, SERVICE_PROVIDER, CLIENT_ID, AlraRo.instance.specifier) {
                dismiss()
            }
        }
    }

    private fun loadMasterData() {
        doAsync {
            // This runs off the main thread; with an empty masterId no lookup happens and
            // serviceName keeps its current value.
            val master = if (masterId.isNotEmpty()) dataRepository.dao().getMasterItem(masterId) else null
            serviceName = master?.title ?: serviceName
            uiThread {
                // Transaction details are refetched when none are known yet or they belong to another master item
                if (master != null && votingType == HappinessRating.VotingType.TRANSACTION && (gessServiceID == "0" || master?.id != masterId)) {
                    // Both values are reset before the request, so a failed fetch or a response
                    // without details leaves "0" and load then sends gessEnabled "false".
                    gessServiceID = "0"
                    refNo = "0"
                    showLoading()
                    dpRequestFactory.createAdapter().getTransactionDetails(master.id, object : ResultCallback {
                        override fun onSuccess(response: JSONObject?) {
                            hideLoading()
                            // If appDetails or details is missing the reset values stay; if
                            // details lacks a key, optString returns an empty string, which load
                            // treats as enabled.
                            response?.optJSONObject("appDetails")?.optJSONObject("details")?.let {
                                gessServiceID = it.optString("gess_serviceId")
                                refNo = it.optString("ReferenceNo")
                            }
                            load(votingType)
                        }

                        // A failed fetch still shows the rating page, using the reset transaction
                        // values.
                        override fun onFailure(error: CodedDescription?) {
                            hideLoading()
                            load(votingType)
                        }
                    })
                } else {
                    load(votingType)
                }
            }
        }
    }

    companion object {
        /**
         * Null parameters are left out of the bundle, so onInitialized keeps the field defaults
         * for them.
         */
        fun create(
            votingType: HappinessRating.VotingType,
            masterId: String? = null,
            serviceName: String? = null,
            gessServiceID: String? = null,
            refNo: String? = null,
            eid: String? = null,
            mobile: String? = null,
            email: String? = null,
            username: String? = null,
        ): HappinessRatingDialog {
            return HappinessRatingDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("votingType", votingType)
                    masterId?.let { putString("masterId", it) }
                    serviceName?.let { putString("serviceName", it) }
                    gessServiceID?.let { putString("gessServiceID", it) }
                    refNo?.let { putString("refNo", it) }
                    eid?.let { putString("eid", it) }
                    mobile?.let { putString("mobile", it) }
                    email?.let { putString("email", it) }
                    username?.let { putString("username", it) }
                }
            }
        }

        /**
         * Shows the rating dialog over [activity]; serviceId is the master id of the rated service.
         */
        fun show(
            activity: FragmentActivity,
            votingType: HappinessRating.VotingType,
            serviceId: String? = null,
            serviceName: String? = null,
            gessServiceID: String? = null,
            refNo: String? = null,
            eid: String? = null,
            mobile: String? = null,
            email: String? = null,
            name: String? = null,
        ) {
            // serviceId is stored as masterId and name as username.
            create(votingType, serviceId, serviceName, gessServiceID, refNo, eid, mobile, email, name)
                .show(activity.supportFragmentManager, HappinessRatingDialog::class.java.simpleName)
        }
    }

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = HappinessRatingBinding.inflate(inflater, container, false).also { binding = it }

    override fun onInitialized() {
        binding.outsideArea.setOnSafeClickListener {
            // The isVisible check keeps a tap on the outside area from dismissing a dialog that is
            // not shown.
            if (isVisible)
                dismiss()
        }
        // Bundle values override the defaults; a missing key keeps the current field value.
        masterId = arguments?.getString("masterId") ?: masterId
        serviceName = arguments?.getString("serviceName") ?: serviceName
        gessServiceID = arguments?.getString("gessServiceID") ?: gessServiceID
        refNo = arguments?.getString("refNo") ?: refNo
        // From API 33 the typed getSerializable is used, older versions cast the result; a missing
        // or mismatched value keeps TRANSACTION.
        votingType = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("votingType", HappinessRating.VotingType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("votingType") as? HappinessRating.VotingType
            }
        } ?: votingType

        // The rating page shown by showRating runs in this WebView, so scripts are enabled and the
        // default cache mode applies.
        binding.webView.settings.apply {
            this.javaScriptEnabled = true
            this.cacheMode = WebSettings.LOAD_DEFAULT
        }

        // Called last, so all fields and WebView settings are in place before any request or page
        // load begins.
        loadMasterData()
    }
}
