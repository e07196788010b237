/*
 * Shows the signed-in user's profile and keeps it in step with UserViewModel, which it shares with
 * the host activity. onInitialized wires the buttons and builds the card pager and the three short
 * lists. It then observes the view model's actions and its payment and financial-case lists, fills
 * the screen from AppUser, opens the personal tab and asks for a fresh feed and certificate. Each
 * of the three update actions redraws the details from AppUser and reloads the activity feed off
 * the main thread. A mobile change runs an OTP check through MobileVerifier, then a save whose
 * answer reaches MobileChangeCallback on the UI thread.
 */
package com.alraro.app.ui.main.tabs.profile

import android.app.ActivityOptions
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.DialogProfileBinding
import app.endpoints.CodedDescription
import app.endpoints.ResultCallback
import app.help.MobileVerifier
import app.profile.cards.CardBitmapBuilder
import app.profile.cards.CardImagePair
import com.alraro.app.R
import com.alraro.app.ui.ads.AppreciationCertificateFragment
import com.alraro.app.ui.base.BaseActivity
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.ui.profile.FeedAdapter
import com.alraro.app.ui.profile.FinancialCasesActivity
import com.alraro.app.ui.profile.FinancialCasesAdapter
import com.alraro.app.ui.profile.PaymentHistoryAdapter
import com.alraro.app.ui.profile.UserProfileCardFullSizeActivity
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.DialogUtils
import com.alraro.app.utils.Entity
import com.alraro.app.utils.NavigationItem
import com.alraro.app.utils.NavigationType
import com.alraro.app.utils.doAsync
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.uiThread
import com.alraro.app.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import kotlin.math.min

/**
 * The signed-in user's profile: the personal tab (details and the ID card) and the traffic tab
 * (fines, licence and vehicle cards), the latest activity, payments and financial cases with
 * links to their full lists, the appreciation certificate, changing the mobile number (checked by
 * OTP) and logging out.
 */
@AndroidEntryPoint
class ProfileDialog : Hilt_ProfileDialog() {

    /**
     * The tab on show; showTab switches both detail layouts, the tab buttons' selected state and
     * the card pager together.
     */
    enum class ProfileTab {
        PERSONAL, TRAFFIC
    }

    /**
     * Handed to ProfileCardAdapter when the pager is set up in onInitialized.
     */
    @Inject
    lateinit var cardBitmapBuilder: CardBitmapBuilder

    /**
     * Decodes the user's Base64 photo in showUser; a null result leaves the image view's current
     * picture in place.
     */
    @Inject
    lateinit var bitmapUtils: BitmapUtils

    /**
     * Scoped to the host activity through activityViewModels, so this dialog shares the view model
     * instance, and its action stream, with that activity.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Set in getViewBinding; reading it before that has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogProfileBinding
    lateinit var activityFeedAdapter: FeedAdapter
    private lateinit var financialCasesAdapter: FinancialCasesAdapter
    private lateinit var paymentHistoryAdapter: PaymentHistoryAdapter
    /**
     * Created in onInitialized before the first showTab call, which forwards the tab to it; a
     * showTab call before that would throw.
     */
    private lateinit var cardAdapter: ProfileCardAdapter

    override val animationType: BaseDialogFragment.AnimationType
        get() = BaseDialogFragment.AnimationType.SLIDE

    /**
     * Inflates without attaching to the container, keeping the binding in the field before handing
     * it to the base class.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DialogProfileBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The adapters are created before the observers attach because the observer bodies call
     * setItems on them, and LiveData may deliver its current value as soon as the lifecycle
     * allows.
     */
    override fun onInitialized() {
        // Tapping outside the panel and tapping Done both close the dialog.
        binding.outsideArea.setOnSafeClickListener { dismiss() }
        binding.done.setOnSafeClickListener { dismiss() }
        binding.logout.setOnSafeClickListener { confirmLogout() }
        binding.editMobile.setOnSafeClickListener { changeMobile() }
        binding.tabPersonal.setOnSafeClickListener { showTab(ProfileTab.PERSONAL) }
        binding.tabTraffic.setOnSafeClickListener { showTab(ProfileTab.TRAFFIC) }
        binding.seeAllActivityFeeds.setOnSafeClickListener { open(Entity.ACTIVITY_FEEDS) }
        binding.seeAllPaymentHistory.setOnSafeClickListener { open(Entity.PAYMENT_HISTORY) }
        binding.seeAllFinancialCases.setOnSafeClickListener {
            startActivity(Intent(requireContext(), FinancialCasesActivity::class.java))
        }
        binding.zeroBureaucracyCertificateLayout.setOnSafeClickListener {
            showDialogFragment(AppreciationCertificateFragment.newInstance())
        }

        // A tap on a card passes the card and its ImageView to showCard, which uses that view as
        // the shared element of the transition.
        cardAdapter = ProfileCardAdapter(cardBitmapBuilder, object : ProfileCardAdapter.SelectionListener {
            override fun onCardSelected(card: CardImagePair, imageView: ImageView) = showCard(card, imageView)
        })
        binding.profileCardsPager.adapter = cardAdapter

        activityFeedAdapter = FeedAdapter(requireContext(), dataRepository, FeedAdapter.FeedFilterType.PROFILE)
        binding.activityFeedList.layoutManager = LinearLayoutManager(context)
        binding.activityFeedList.adapter = activityFeedAdapter
        paymentHistoryAdapter = PaymentHistoryAdapter(requireContext(), PaymentHistoryAdapter.AdapterMode.PROFILE, dataRepository)
        binding.paymentHistoryList.layoutManager = LinearLayoutManager(context)
        binding.paymentHistoryList.adapter = paymentHistoryAdapter
        financialCasesAdapter = FinancialCasesAdapter(requireContext(), FinancialCasesAdapter.FilterMode.PROFILE)
        binding.financialCasesList.layoutManager = LinearLayoutManager(context)
        binding.financialCasesList.adapter = financialCasesAdapter

        // Any value that is not a UserViewModel.Action becomes null through the safe cast and
        // falls into onAction's empty else branch.
        userViewModel.action.observe(viewLifecycleOwner, FunctionObserver { onAction(it as? UserViewModel.Action) })
        // Example: three payments show the items layout, the total "3" and only two rows, since
        // subList(0, min(3, 2)) keeps indices 0 and 1; an empty list shows the empty layout and
        // "0". Locale.US keeps Western digits whatever the app language.
        userViewModel.allPaymentHistory.observe(viewLifecycleOwner) { payments ->
            binding.noPaymentHistoryLayout.visibility = if (payments.isEmpty()) View.VISIBLE else View.GONE
            binding.paymentHistoryItemsLayout.visibility = if (payments.isEmpty()) View.GONE else View.VISIBLE
            binding.totalPayments.text = String.format(Locale.US, "%d", payments.size)
            paymentHistoryAdapter.setItems(payments.subList(0, min(payments.size, 2)))
        }
        // Same rule as payments: the total counts every case while the list shows at most the
        // first two.
        userViewModel.allFinancialCases.observe(viewLifecycleOwner) { cases ->
            binding.noFinancialCasesLayout.visibility = if (cases.isEmpty()) View.VISIBLE else View.GONE
            binding.financialCasesItemsLayout.visibility = if (cases.isEmpty()) View.GONE else View.VISIBLE
            binding.totalFinancialCases.text = String.format(Locale.US, "%d", cases.size)
            financialCasesAdapter.setItems(cases.subList(0, min(cases.size, 2)))
        }
        // Filled from AppUser straight away, so the dialog is not blank before any update action
        // arrives.
        showUser()
        showTab(ProfileTab.PERSONAL)
        loadActivityFeed()
        // The latest activity, and the certificate when one is due, are fetched each time the
        // profile opens; their arrival refreshes what the profile shows.
        userViewModel.refreshActivityFeed()
        userViewModel.refreshAppreciationCertificate()
    }

    /**
     * LOGOUT_SUCCESS closes the dialog and the three update actions redraw the details and reload
     * the feed; null and every other action do nothing.
     */
    private fun onAction(action: UserViewModel.Action?) {
        when (action) {
            UserViewModel.Action.SHOW_LOADING -> showLoading()
            UserViewModel.Action.HIDE_LOADING -> hideLoading()
            UserViewModel.Action.LOGOUT_SUCCESS -> dismiss()
            UserViewModel.Action.USER_DATA_UPDATED, UserViewModel.Action.ACTIVITY_FEED_UPDATED,
            UserViewModel.Action.APPRECIATION_CERTIFICATE_UPDATED -> {
                showUser()
                loadActivityFeed()
            }
            else -> {}
        }
    }

    /**
     * Reads the AppUser instance on every call, so a redraw shows whatever the latest update
     * stored there.
     */
    private fun showUser() {
        val user = AppUser.instance()
        // An Arabic app language shows the Arabic full name; any other language shows the English
        // one.
        binding.profileName.text = if (dataRepository.prefs().getLanguage().isArabic()) user.fullNameAr else user.fullNameEn
        binding.dob.text = user.dateOfBirth
        binding.mobile.text = user.mobile
        binding.email.text = user.email
        bitmapUtils.base64ToBitmap(user.photoBase64)?.let { binding.profileImage.setImageBitmap(it) }

        val asset = user.trafficAsset
        // A missing asset, or a ticket count that is not a whole number, counts as 0. For example,
        // "abc" gives 0 and shows the no-fines layout, while "4" shows the fines layout with "4".
        val tickets = asset?.totalNoOfTickets?.toIntOrNull() ?: 0
        binding.finesLayout.visibility = if (tickets > 0) View.VISIBLE else View.GONE
        binding.noFinesLayout.visibility = if (tickets > 0) View.GONE else View.VISIBLE
        binding.numberOfTickets.text = String.format(Locale.US, "%d", tickets)
        // A missing amount shows as "0" followed by the localised AED string.
        binding.totalAmount.text = String.format(Locale.US, "%s %s", asset?.totalFineAmount ?: "0", getString(R.string.AED))
        binding.blackPoints.text = asset?.totalBlackPoints ?: "0"

        val certificate = user.certificate
        // Whether the certificate is downloaded decides which of the two layouts shows; name and
        // date are set even when the empty layout is the one visible.
        binding.certificateLayout.visibility = if (certificate.isDownloaded()) View.VISIBLE else View.GONE
        binding.noCertificateLayout.visibility = if (certificate.isDownloaded()) View.GONE else View.VISIBLE
        binding.certificateName.text = certificate.name
        binding.certificateDate.text = certificate.date
    }

    /**
     * Only one detail layout and one tab button are active at a time; the card adapter gets the
     * same tab, so its cards follow the choice.
     */
    private fun showTab(tab: ProfileTab) {
        binding.personalDetailsLayout.visibility = if (tab == ProfileTab.PERSONAL) View.VISIBLE else View.GONE
        binding.trafficDetailsLayout.visibility = if (tab == ProfileTab.TRAFFIC) View.VISIBLE else View.GONE
        binding.tabPersonal.isSelected = tab == ProfileTab.PERSONAL
        binding.tabTraffic.isSelected = tab == ProfileTab.TRAFFIC
        cardAdapter.showTab(tab)
    }

    /**
     * getAllActivityFeed runs through doAsync, off the main thread. The feed is then handed to
     * ProfileCardsUpdateTask through uiThread to be shown.
     */
    private fun loadActivityFeed() {
        doAsync {
            val feed = userViewModel.getAllActivityFeed()
            uiThread(ProfileCardsUpdateTask(this, feed))
        }
    }

    /**
     * The navigation item is built from the given service id; when navigationManager() returns
     * null, the tap does nothing.
     */
    private fun open(serviceId: String) {
        navigationManager()?.navigate(NavigationItem(serviceId, NavigationType.MasterId))
    }

    /** The card in full size, grown from its place in the pager. */
    private fun showCard(card: CardImagePair, imageView: ImageView) {
        // The bitmaps reach the full-size activity through its static fields rather than the
        // Intent, so they must be set before startActivity; the next card opened overwrites them.
        UserProfileCardFullSizeActivity.frontBitmap = card.card
        UserProfileCardFullSizeActivity.backBitmap = card.back
        // The name "card" must match the transition name the full-size activity gives its image,
        // or the shared-element animation has nothing to pair with.
        val options = ActivityOptions.makeSceneTransitionAnimation(requireActivity(), imageView, "card")
        startActivity(Intent(requireContext(), UserProfileCardFullSizeActivity::class.java), options.toBundle())
    }

    private fun confirmLogout() {
        // Without a BaseActivity host the confirmation cannot be shown, so the tap is ignored.
        val host = activity as? BaseActivity ?: return
        DialogUtils.showDialog(host, getString(R.string.logout), getString(R.string.logoutConfirmation),
            getString(R.string.yes), getString(R.string.no), object : DialogUtils.DPDialogButtonClickListener {
                // Only Yes logs out; success comes back as LOGOUT_SUCCESS, which closes this
                // dialog in onAction.
                override fun onClickPositiveButton() = userViewModel.logout()

                override fun onClickNegativeButton() {}
            })
    }

    /** A new mobile number, checked by a code sent to it, is saved on the user's profile. */
    private fun changeMobile() {
        val host = activity as? BaseActivity ?: return
        // promptChangeMobile starts the prompt and code check; only onOTPValidated leads to a
        // save.
        MobileVerifier(host, false, object : MobileVerifier.OtpListener {
            override fun onOTPValidated(verificationId: String?, mobile: String?, email: String?, eid: String?, userId: String?, otp: String?) {
                // Without a validated number, nothing is saved and no loading indicator appears.
                mobile ?: return
                // The check and the save may answer off the main thread; the screen changes on it.
                host.runOnUiThread {
                    host.showLoading()
                    // The save's answer, success or failure, is posted back to the UI thread
                    // before it reaches this callback, which holds the dialog and the new number.
                    val saved = MobileChangeCallback(this@ProfileDialog, mobile)
                    host.dpRequestFactory.createAdapter().saveNewMobileNumber(mobile, object : ResultCallback {
                        override fun onSuccess(response: JSONObject?) = host.runOnUiThread { saved.onSuccess(response) }

                        override fun onFailure(error: CodedDescription?) = host.runOnUiThread { saved.onFailure(error) }
                    })
                }
            }

            // Cancelling leaves the profile as it was.
            override fun onOTPVerificationCancelled() {}
        }).promptChangeMobile()
    }

    /**
     * Public, OK-only message dialog with the given title and text; nothing is shown without a
     * BaseActivity host.
     */
    fun showMobileNumberChangeDialog(title: String, description: String) {
        val host = activity as? BaseActivity ?: return
        DialogUtils.showDialog(host, title, description, getString(R.string.ok))
    }
}
