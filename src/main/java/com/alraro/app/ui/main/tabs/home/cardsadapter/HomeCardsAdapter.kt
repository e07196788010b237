/*
 * Builds the home screen's card list as a RecyclerView adapter, with a fixed order of card kinds
 * held in cards and each kind shown by its own view holder. Each position's view type is its card
 * kind's ordinal, and onCreateViewHolder turns that number back into a kind to pick the holder.
 * Construction sets the order, starts getAd and loads the home-security title. getAd may later
 * insert an ad card once its image is on disk and may show a one-time full-screen popup. Callers
 * push new data through the on… methods, which store it and rebind the whole list.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.net.Uri
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.alraro.app.data.AppDataManager
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.data.local.prefs.AppPreferencesHelper
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.Promotion
import com.alraro.app.ui.ads.FullScreenAdFragment
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.Entity
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.observeOnce

import java.io.File

/**
 * The activity serves as lifecycle owner for the title observer, as the source of filesDir for ad
 * files and as the fragment manager host for the popup.
 */
class HomeCardsAdapter(
    var activity: AppCompatActivity,
    var appPreferencesHelper: AppPreferencesHelper,
    var bitmapUtils: BitmapUtils,
    var dataManager: AppDataManager,
    var resourceUtils: ResourceUtils,
    var homeCardsActionListener: HomeCardsAdapterNew.HomeCardsActionListener
) : RecyclerView.Adapter<HomeCardsViewHolder>() {
    lateinit var homeCardJsonList: Array<HomeCard>
    /**
     * Stays null until onMostUsedServicesUpdated is called.
     */
    var mostUsedServices: ArrayList<MasterItem>? = null
    var nearestPoliceStation: MapMarkerItem? = null
    var nearestSmartPoliceStation: GenDepartmentItem? = null
    var spsCustomerWaiting = 0
    /**
     * Path of the cached or downloaded card-ad image. updateAdPath sets it before adding AD, and
     * the adPath!! in onCreateViewHolder relies on that order.
     */
    var adPath: String? = null
    /**
     * Display order, where the list index is the adapter position.
     */
    var cards: ArrayList<CARD_TYPE> = ArrayList()
    var homeSecurityTitle = ""

    init {
        homeSecurityTitle = ""
        // Twelve kinds are listed at start; AD, AR and REWARDS are not among them.
        cards.add(CARD_TYPE.FINE_PAYMENT)
        cards.add(CARD_TYPE.ECRIME)
        cards.add(CARD_TYPE.SAFETRX)
        cards.add(CARD_TYPE.HOME_SECURITY)
        cards.add(CARD_TYPE.MOST_USED_SERVICES)
        cards.add(CARD_TYPE.REPORT_ACCIDENT)
        cards.add(CARD_TYPE.MY_MAP)
        cards.add(CARD_TYPE.POLICE_STATION_MODE)
        cards.add(CARD_TYPE.DRIVE_MODE)
        cards.add(CARD_TYPE.SPS)
        cards.add(CARD_TYPE.VOLUNTEER)
        cards.add(CARD_TYPE.SMART_CAMERA)
        getAd()

        // observeOnce takes the first emitted item, and a null item leaves the title empty. The
        // full rebind lets an existing home-security holder pick up the title in onBindViewHolder.
        dataManager.getMasterItem(Entity.HOME_SECURITY.toString())
            .observeOnce(activity, Observer<MasterItem?> { item ->
                homeSecurityTitle = item?.title ?: ""
                notifyDataSetChanged()
            })
    }

    /**
     * Picks one ad id from the "ADS" preference set and returns early when that set is null or
     * empty. It shows the ad's card image, then marks the id in "ADS_SHOWN" and opens its popup if
     * the id was new.
     */
    fun getAd() {
        val ads = appPreferencesHelper.getStringSet("ADS", null)
        val alreadyShownAds = appPreferencesHelper.getStringSet("ADS_SHOWN", null)
        if (ads == null || ads.isEmpty()) return

        // Prefer an ad not shown yet, otherwise pick a random one
        var randAd = ads.find { alreadyShownAds == null || !alreadyShownAds.contains(it) }
        // Example: with ADS {a, b} and ADS_SHOWN {a}, find returns b. With ADS_SHOWN {a, b}, find
        // returns null and a random id is taken instead.
        randAd ?: run { randAd = ads.shuffled().first() }

        // Without a stored card URL for the chosen id nothing further happens, so the popup is
        // skipped as well.
        val url = appPreferencesHelper.getString(String.format("ADS_CARD_%s", randAd), null)
        url?.let {
            val cardAdFile = File(
                activity.filesDir,
                String.format("card_ad_%s.jpg", randAd)
            )
            // A file left by an earlier run is reused without a network call. Otherwise the
            // download writes to the same name in filesDir, so the next call finds it.
            if(cardAdFile.exists())
                updateAdPath(cardAdFile.absolutePath)
            else {
                // updateAdPath runs from the download callback, so the AD card appears after
                // construction has returned. A failed download leaves the list unchanged.
                AndroidNetworking.download(url, cardAdFile.parent, cardAdFile.name)
                .setPriority(Priority.HIGH)
                .build()
                .startDownload(object : DownloadListener {
                    override fun onDownloadComplete() {
                        updateAdPath(cardAdFile.absolutePath)
                    }

                    override fun onError(anError: ANError?) {
                    }
                })
            }



            // The popup ad is shown only the first time an ad is picked
            if (alreadyShownAds == null || !alreadyShownAds.contains(randAd)) {
                (alreadyShownAds ?: HashSet())
                    .apply { add(randAd!!) }
                    .also { appPreferencesHelper.setStringSet("ADS_SHOWN", it) }

                // The id is written to ADS_SHOWN before the popup is fetched, so a failed popup
                // download still counts the ad as shown. The popup follows the same
                // cache-or-download pattern using popup_ad_<id>.jpg.
                val popupAdUrl =
                    appPreferencesHelper.getString(String.format("ADS_POPUP_%s", randAd), null)
                val popupAdFile = File(
                    activity.filesDir,
                    String.format("popup_ad_%s.jpg", randAd)
                )
                if(popupAdFile.exists())
                    showFullScreenAd(popupAdFile.absolutePath)
                else {
                    AndroidNetworking.download(popupAdUrl, popupAdFile.parent, popupAdFile.name)
                            .setPriority(Priority.HIGH)
                            .build()
                            .startDownload(object : DownloadListener {
                                override fun onDownloadComplete() {
                                    showFullScreenAd(popupAdFile.absolutePath)
                                }

                                override fun onError(anError: ANError?) {}
                            })
                }

            }
        }


    }

    override fun getItemCount(): Int {
        return this.cards.size
    }

    fun onMostUsedServicesUpdated(mostUsedServices: ArrayList<MasterItem>?) {
        this.mostUsedServices = mostUsedServices
        refreshCards(arrayOf(CARD_TYPE.MOST_USED_SERVICES))
    }

    fun onNearestPoliceStationChanged(nearestPoliceStation: MapMarkerItem?, nearestSPS: GenDepartmentItem?) {
        this.nearestPoliceStation = nearestPoliceStation
        this.nearestSmartPoliceStation = nearestSPS
        refreshCards(arrayOf(CARD_TYPE.MY_MAP, CARD_TYPE.SPS))
    }

    fun onSPSCustomerWaitingCountChange(customerWaiting: Int) {
        spsCustomerWaiting = customerWaiting
        refreshCards(arrayOf(CARD_TYPE.SPS))
    }

    /**
     * Every call rebinds the whole list, whether or not card kinds are passed.
     */
    fun refreshCards(cardsToRefresh: Array<CARD_TYPE>? = null) {
        cardsToRefresh ?: run {
            notifyDataSetChanged()
            return
        }

        notifyDataSetChanged()
    }

    /**
     * Adds the popup as a fragment tagged FullScreenAdFragment and hands it the file as a file URI
     * inside a Promotion. commitAllowingStateLoss allows the commit after state is saved, and any
     * exception is swallowed, so the popup is then simply not shown.
     */
    fun showFullScreenAd(path: String) {
        try {
            activity.supportFragmentManager
                .beginTransaction()
                .add(FullScreenAdFragment.newInstance(Promotion(imageUrl = Uri.fromFile(File(path)).toString())), "FullScreenAdFragment")
                .commitAllowingStateLoss()
        } catch (_: Exception){}
    }

    /**
     * adPath is assigned first so that the rebind's call to onCreateViewHolder for AD can read it.
     */
    fun updateAdPath(path: String) {
        this.adPath = path
        // The ad card always goes right after FINE_PAYMENT and shifts every later card down by
        // one. The whole list is rebound rather than one inserted item.
        cards.add(1, CARD_TYPE.AD)
        notifyDataSetChanged()
    }

    /**
     * Only the home-security holder gets data here; other holders receive nothing on bind.
     */
    override fun onBindViewHolder(holder: HomeCardsViewHolder, position: Int) {
        val positionCard = cards[position]
        if (holder is HomeSecurityCardViewHolder) holder.title.text = homeSecurityTitle
    }

    /**
     * positionCard holds the view type from getItemViewType, an ordinal, not a position. Example:
     * HOME_SECURITY has ordinal 4, and values()[4] maps back to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, positionCard: Int): HomeCardsViewHolder {
        return when (CARD_TYPE.values()[positionCard]) {
            CARD_TYPE.FINE_PAYMENT -> {
                FinePaymentCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.ECRIME -> {
                ECrimeCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.SAFETRX -> {
                SafetrxCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            // AR has a holder here although the default cards list never includes it.
            CARD_TYPE.AR -> {
                ARCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.HOME_SECURITY -> {
                // Titles that arrive later reach the card through the full rebind in the observer.
                HomeSecurityCardViewHolder(
                    homeSecurityTitle,
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.MOST_USED_SERVICES -> {
                MostUsedServicesCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.REPORT_ACCIDENT -> {
                ReportAccidentCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.POLICE_STATION_MODE -> {
                PoliceStationModeCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.DRIVE_MODE -> {
                DriveModeCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.SPS -> {
                SPSCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.VOLUNTEER -> {
                VolunteerCardViewHolder(
                    parent,
                    bitmapUtils,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.SMART_CAMERA -> {
                SmartCameraCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.MY_MAP -> {
                MyMapCardViewHolder(
                    parent,
                    bitmapUtils,
                    homeCardsActionListener
                )
            }
            // adPath!! would throw if AD were in cards before a path was set. updateAdPath
            // prevents this by assigning the path before inserting AD.
            CARD_TYPE.AD -> {
                AdvertisementCardViewHolder(
                    parent,
                    adPath!!
                )
            }

            else ->
                FinePaymentCardViewHolder(
                    parent,
                    homeCardsActionListener
                )

        }
    }

    // Each card type gets its own view type so that onCreateViewHolder can pick the card
    override fun getItemViewType(position: Int): Int {
        return cards[position].ordinal
    }

    /**
     * cardId is a separate number from the ordinal used as view type. Reordering the constants
     * changes every view type, and both getItemViewType and onCreateViewHolder must keep using
     * ordinals to stay in step.
     */
    enum class CARD_TYPE(var cardId: Int) {
        AD(300),
        FINE_PAYMENT(0),
        ECRIME(17),
        SAFETRX(15),
        HOME_SECURITY(18),
        MOST_USED_SERVICES(1),
        REPORT_ACCIDENT(2),
        MY_MAP(10),
        POLICE_STATION_MODE(5),
        DRIVE_MODE(6),
        SPS(7),
        VOLUNTEER(8),
        SMART_CAMERA(4),
        /**
         * REWARDS shares cardId 1 with MOST_USED_SERVICES and has no branch of its own, so it
         * falls into the else branch and gets a fine-payment holder.
         */
        REWARDS(1),
        AR(16)
    }

}
