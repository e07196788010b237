package ae.telvetro.happiness

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HappinessRatingActivity : Hilt_HappinessRatingActivity() {

    /**
     * Supplies the language specifier that load passes to showRating.
     */
    @Inject
    lateinit var  languageUtils: LanguageUtils
    @Inject
    lateinit var  appPreferencesHelper: AppPreferencesHelper

    /**
     * Held so dismissView can animate it. It is assigned in onCreate, so dismissView called before
     * onCreate would throw on the non-null assertion.
     */
    private var happinessContentView: RelativeLayout? = null
    private var progressBar: ProgressBar? = null


    /**
     * True only when all four companion values are non-empty. If any of them is reassigned to an
     * empty string, load stops after showing the toast.
     */
    private fun checkConstantValues(): Boolean {
        return !TextUtils.isEmpty(SECRET) && !TextUtils.isEmpty(SERVICE_PROVIDER) && !TextUtils.isEmpty(
                CLIENT_ID
        ) && !TextUtils.isEmpty(MICRO_APP)
    }

    private fun load(type: HappinessRating.VotingType) {
        if (!checkConstantValues()) {
            showErrorToast()
            return
        }

        val webView = findViewById<WebView>(R.id.webview)

        val secret = SECRET
        val serviceProvider = SERVICE_PROVIDER
        val clientId = CLIENT_ID

        val votingRequest = VotingRequest()

        // Only TRANSACTION sends a transaction part. Every other voting type, including
        // WITH_MICROAPP, sends an application part instead.
        if (type == HappinessRating.VotingType.TRANSACTION) {
            val transaction = Transaction()

            // gessEnabled is "false" only when the service ID is exactly "0", which is its default
            // when no extra is given. For example, an extra of "1234" gives "true".
            gessServiceID.let {
                if (TextUtils.equals("0",gessServiceID))
                    transaction.gessEnabled = "false"
                else
                    transaction.gessEnabled = "true"
            }

            transaction.notes = "MobileSDK Vote"
            transaction.serviceDescription = serviceName //Service Name
            transaction.channel = "SMARTAPP"
            transaction.serviceCode = gessServiceID
            transaction.transactionID = refNo //Reference Number

            votingRequest.transaction = transaction
        } else {
            val application =
                    Application(
                        "Dubai Police",
                        "https://play.google.com/store/apps/details?id=com.alraro.app",
                        "SMARTAPP",
                        "ANDROID"
                    )
            application.notes = "MobileSDK Vote"

            votingRequest.application = application
        }

        val utcDate = Utils.getUTCDate()
        val header = Header()
        header.themeColor = "#329E68"
        header.timeStamp = utcDate
        header.serviceProvider = serviceProvider
        // Only WITH_MICROAPP adds the micro app fields to the header. Other types send a header
        // without them.
        if (type == HappinessRating.VotingType.WITH_MICROAPP) {
            header.microAppDisplay = serviceName //Service Name
            header.microApp = MICRO_APP
        }

        votingRequest.header = header

        // Intent extras are only fallbacks. When a user is logged in, all four values are replaced
        // from AppUser.
        val extras = intent.extras

        var eid = extras?.getString("EXTRA_EID", null)
        var username = extras?.getString("EXTRA_USERNAME", null)
        var email = extras?.getString("EXTRA_EMAIL", null)
        var mobile = extras?.getString("EXTRA_MOBILE", null)


        if (AppUser.instance().isLoggedIn()) {
            eid = AppUser.instance().emiratesId
            username = AppUser.instance().firstNameEn +""+  AppUser.instance().lastNameEn
            email =  AppUser.instance().email
            mobile =  AppUser.instance().mobile
        }


        // Missing values become empty strings, so User never receives null.
        val user = User()
        user.setUserName(eid ?: "")
        user.email = email ?: ""
        user.mobile = mobile ?: ""

        votingRequest.user = user

        // The non-null assertion throws if the current language has no specifier.
        val selectedLanguage = languageUtils.getCurrentLanguage().specifier
        HappinessRating.showRating(
                webView,
            votingRequest,
                secret,
                serviceProvider,
                clientId,
                selectedLanguage!!
        )
    }

    private fun showErrorToast() {
        Toast.makeText(
                this,
                "Please setup constant values in MainActivity.java",
            Toast.LENGTH_LONG
        )
            .show()
    }

    /**
     * Once set, this flag is never reset. A repeated done URL therefore starts the slide-out and
     * finish only once.
     */
    var hasStartedDismissing = false
    /**
     * The View argument is not read; the WebViewClient passes null.
     */
    fun dismissView(v: View?) {
        if (!hasStartedDismissing) {
            hasStartedDismissing = true
            val anim: Animation =
                AnimationUtils.loadAnimation(this, R.anim.slide_out_from_bottom)
            // fillAfter keeps the content at its final, slid-out position until finish runs, so it
            // does not jump back into view.
            anim.fillAfter = true
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    finish()
                    // Zero resources suppress the default exit transition, since the slide-out has
                    // already played.
                    overridePendingTransition(0, 0)
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            anim.fillBefore = true

            happinessContentView!!.startAnimation(anim)
        }
    }

    /**
     * These defaults are kept when the intent lacks the extras. A gessServiceID of "0" makes load
     * mark the transaction with gessEnabled "false".
     */
    var refNo = "0"
    var  gessServiceID:String= "0"
    var serviceName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects during super.onCreate, so languageUtils and appPreferencesHelper are set
        // before anything below can use them.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_happiness)
        setStatusbarColor()
        happinessContentView = findViewById(R.id.happinessContent) as RelativeLayout
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.setAppCacheEnabled(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT


        progressBar = findViewById(R.id.progressBar) as ProgressBar?
        progressBar!!.isIndeterminate = true

        // The extra defaults to 0 and is used as an index into VotingType.values(). A number
        // outside the enum's range throws when load is called.
        val votingType: Int = intent.getIntExtra("votingType", 0)


        // Read before load because load copies serviceName into the transaction and the header.
        if (intent.hasExtra("serviceName")) {
            serviceName = intent.getStringExtra("serviceName")!!
        }

        var type:HappinessRating.VotingType = HappinessRating.VotingType.TRANSACTION
        // Only votingType 0 reads gessServiceID and refNo. Other types keep the defaults.
        if (votingType == 0) {
            if (intent.hasExtra("gessServiceID")) {
                gessServiceID = intent.getStringExtra("gessServiceID")!!
            }
            if (intent.hasExtra("refNo")) {
                refNo = intent.getStringExtra("refNo")!!
            }
        }
        load(HappinessRating.VotingType.values()[votingType])

        // Each navigation shows the spinner when it starts, and onPageFinished hides it again.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar!!.visibility = View.VISIBLE
                // The comparison ignores case, and a null url simply does not match.
                if (url.equals("happiness://done", ignoreCase = true)) {
                    // rating finished: hide the page and close the screen
                    webView.visibility = View.INVISIBLE
                    dismissView(null)
                } else {
                    super.onPageStarted(view, url, favicon)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressBar!!.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {

        }

        // This slide-in is paired with the slide-out that dismissView plays.
        happinessContentView!!.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom)
        )
    }
    /**
     * Looks up a color resource by the name "black". If it is absent, getIdentifier returns 0 and
     * getColor throws; the catch swallows that, leaving the status bar color unchanged.
     */
    fun setStatusbarColor() {
        try {

            val colorCode= "black"
            val colorId =
                resources.getIdentifier(colorCode, "color", packageName)
            window.statusBarColor = ContextCompat.getColor(this, colorId)
        }catch (e:Exception ){

        }

    }
    /**
     * These values are shared by every instance and are read only when load runs. Reassigning them
     * affects later loads.
     */
    companion object {

        var CLIENT_ID = "YOUR_CLIENT_ID"
        var MICRO_APP = "AlraRo"

        var SECRET = "YOUR_SECRET"

        var SERVICE_PROVIDER = "DP" // Service provider ID
    }
}
