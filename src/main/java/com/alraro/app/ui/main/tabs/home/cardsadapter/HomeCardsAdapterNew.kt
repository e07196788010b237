/*
 * Feeds the home screen's RecyclerView from a list of HomeCard entries, using each card's numeric
 * id both as its view type and as the key that picks and binds the matching view holder. Data that
 * some cards show, such as most-used services, nearest stations, the waiting count and master
 * items, is kept in fields; each setter stores its value and triggers a full rebind. After
 * loadHomeCardData replaces the list it calls getAd, which may insert an advertisement card at the
 * second position once its image is on disk, and may show a one-time full-screen ad. Master items
 * for two cards load asynchronously at construction and rebind the list when they arrive.
 */
package com.alraro.app.ui.main.tabs.home.cardsadapter

import android.net.Uri
import android.os.Bundle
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
import java.util.ArrayList
import java.util.HashSet

import kotlin.math.min

class HomeCardsAdapterNew constructor(
    var activity: AppCompatActivity,
    var appPreferencesHelper: AppPreferencesHelper,
    var bitmapUtils: BitmapUtils,
    var dataManager: AppDataManager,
    var resourceUtils: ResourceUtils,
    var homeCardsActionListener: HomeCardsActionListener
) : RecyclerView.Adapter<HomeCardsViewHolder>() {

    /**
     * Each cardId is also the RecyclerView view type and the value matched in onBindViewHolder and
     * onCreateViewHolder. REWARDS and MOST_USED_SERVICES both use 1, so a card with id 1 is always
     * created and bound as the most-used-services card. AD uses 300.
     */
    enum class CARD_TYPE(var cardId: Int) {
        AD(300),
        FINE_PAYMENT(0),
        ECRIME(17),
        SAFETRX(15),
        HOME_SECURITY(18),
        MOST_USED_SERVICES(1),
        REPORT_ACCIDENT(2),
        MY_MAP(3),
        POLICE_STATION_MODE(5),
        DRIVE_MODE(6),
        SPS(7),
        VOLUNTEER(8),
        SMART_CAMERA(4),
        REWARDS(1),
        GENERIC(19),
        AR(16),
        UNKNOWN_ACCIDENT(20)
    }

    /**
     * Local file path of the downloaded card ad image. updateAdPath sets it before it inserts the
     * AD card, and onCreateViewHolder needs it to be non-null whenever an AD holder is created.
     */
    var adPath: String? = null
    var mostUsedServices: ArrayList<MasterItem>? = null
    var nearestPoliceStation: MapMarkerItem? = null
    var nearestSmartPoliceStation: GenDepartmentItem? = null
    /**
     * Stays null until the observer in init delivers it, so the report accident card may first be
     * bound with null.
     */
    var reportAccidentMaster: MasterItem? = null
    /**
     * Count shown on the SPS card; it is 0 until onSPSCustomerWaitingCountChange is called.
     */
    var spsCustomerWaiting: Int = 0
    /**
     * Backing list in display order. Positions, item count and view types are all read from it,
     * and the AD card is inserted into it rather than kept apart.
     */
    var homeCardJsonList: ArrayList<HomeCard> = arrayListOf()
    var homeSecurityTitle: String = ""

    /**
     * Each lookup is observed once for the activity's lifecycle. On a non-null result the value is
     * stored and the whole list is rebound, since cards that use it may already be on screen; a
     * null result keeps the default.
     */
    init {
        dataManager.getMasterItem(Entity.HOME_SECURITY.toString()).observeOnce(activity, Observer {
            it?.run {
                homeSecurityTitle = this.title ?: ""
                notifyDataSetChanged()
            }
        })

        dataManager.getMasterItem(Entity.REPORT_MINOR_ACCIDENT.toString()).observeOnce(activity, Observer {
            it?.run {
                reportAccidentMaster = this
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Implemented by the host screen. Every holder created below gets this same listener for card
     * clicks.
     */
    interface HomeCardsActionListener {
        fun handleCardClick(type: CARD_TYPE, extras: Bundle? = null)
    }

    /**
     * Does nothing when no ad ids are stored, or when no card image URL is stored for the chosen
     * id; in that case no popup is shown either. Example: with ADS = {a, b} and ADS_SHOWN = {a}, b
     * is picked. If both ids are in ADS_SHOWN, a random one is picked and its popup is skipped.
     */
    fun getAd() {
        val adIds = appPreferencesHelper.getStringSet("ADS", null)
        val adIdsShown = appPreferencesHelper.getStringSet("ADS_SHOWN", null)
        if (!adIds.isNullOrEmpty()) {
            // Prefer an ad that has not been shown yet, otherwise pick a random one
            val adId = adIds.firstOrNull { e -> adIdsShown?.contains(e) != true } ?: adIds.shuffled().first()

            // Key of the stored card image URL. Id 7 gives ADS_CARD_7, and the image is cached as
            // card_ad_7.jpg in the app's files directory.
            val cardAdPath = String.format("ADS_CARD_%s", adId)
            val cardAdDownloadPath: String? = appPreferencesHelper.getString(cardAdPath, null)
            if (cardAdDownloadPath != null) {
                val cardAdFile = File(
                    activity.filesDir,
                    "card_ad_%s.jpg".format(adId)
                )
                // A cached image is used at once. Otherwise it is downloaded, and the card is
                // added only if the file now exists and no AD card is already in the list.
                // Download errors are ignored, so the list then stays without an ad card.
                if (!cardAdFile.exists())
                    AndroidNetworking.download(cardAdDownloadPath, cardAdFile.parent, cardAdFile.name)
                        .setPriority(Priority.HIGH)
                        .build()
                        .startDownload(object : DownloadListener {
                            override fun onDownloadComplete() {
                                if (cardAdFile.exists() && homeCardJsonList.none { it.cardId == CARD_TYPE.AD.cardId })
                                    updateAdPath(cardAdFile.absolutePath)
                            }

                            override fun onError(anError: ANError?) {
                            }
                        })
                else updateAdPath(cardAdFile.absolutePath)

                // The full screen popup is shown only once per ad
                if (adIdsShown?.contains(adId) == true)
                    return

                // The id is saved as shown before the popup image is fetched, so a later call for
                // this ad returns at the check above whatever the download's outcome.
                val shownAdIds = adIdsShown ?: HashSet<String>()
                shownAdIds.add(adId)
                appPreferencesHelper.setStringSet("ADS_SHOWN", shownAdIds)
                val fullScreenAdPath = String.format("ADS_POPUP_%s", adId)
                val fullScreenAdDownloadPath: String? = appPreferencesHelper.getString(fullScreenAdPath, null)
                val file = File(
                    activity.filesDir,
                    "popup_ad_%s.jpg".format(adId)
                )
                // A cached popup image is shown right away; otherwise it is shown when its
                // download completes.
                if (file.exists()) {
                    showFullScreenAd(file.absolutePath)
                } else {
                    AndroidNetworking.download(fullScreenAdDownloadPath, file.parent, file.name)
                        .setPriority(Priority.HIGH)
                        .build()
                        .startDownload(object : DownloadListener {
                            override fun onDownloadComplete() {
                                showFullScreenAd(file.absolutePath)
                            }

                            override fun onError(anError: ANError?) {
                            }
                        })
                }

            }
        }
    }

    override fun getItemCount(): Int = homeCardJsonList.size

    /**
     * Replaces every card, then calls getAd, which may insert an AD card at index 1, possibly
     * later from a download callback.
     */
    fun loadHomeCardData(cardList: List<HomeCard>) {
        homeCardJsonList.clear()
        notifyDataSetChanged()
        homeCardJsonList.addAll(cardList)
        notifyDataSetChanged()
        getAd()
    }

    fun onMostUsedServicesUpdated(mostUsedServices: ArrayList<MasterItem>?) {
        this.mostUsedServices = mostUsedServices
        refreshCards(arrayOf(CARD_TYPE.MOST_USED_SERVICES))
    }

    /**
     * The MY_MAP and POLICE_STATION_MODE cards read nearestPoliceStation at bind time, and the SPS
     * card reads nearestSmartPoliceStation.
     */
    fun onNearestPoliceStationChanged(nearestPoliceStation: MapMarkerItem?, nearestSPS: GenDepartmentItem?) {
        this.nearestPoliceStation = nearestPoliceStation
        this.nearestSmartPoliceStation = nearestSPS
        refreshCards(arrayOf(CARD_TYPE.MY_MAP, CARD_TYPE.SPS))
    }

    fun onSPSCustomerWaitingCountChange(customerWaiting: Int) {
        this.spsCustomerWaiting = customerWaiting
        refreshCards(arrayOf(CARD_TYPE.SPS))
    }

    /**
     * Both branches rebind the whole list; the card types passed by the callers above do not
     * narrow the refresh.
     */
    fun refreshCards(cardsToRefresh: Array<CARD_TYPE>? = null) {
        if (cardsToRefresh == null) {
            notifyDataSetChanged()
            return
        }
        notifyDataSetChanged()
    }

    /**
     * commitAllowingStateLoss lets the fragment be added even after the activity has saved its
     * state, which can happen when this runs from a download callback. Any exception is swallowed,
     * so a failure only means no popup.
     */
    fun showFullScreenAd(path: String) {
        try {
            activity.supportFragmentManager.beginTransaction()
                .add(
                    FullScreenAdFragment.newInstance(Promotion(imageUrl = Uri.fromFile(File(path)).toString())),
                    "FullScreenAdFragment"
                )
                .commitAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    fun updateAdPath(path: String) {
        this.adPath = path
        val adCard = HomeCard().apply {
            cardId = CARD_TYPE.AD.cardId
        }
        // The ad goes into the second slot, or the first if the list is empty. With 0 cards the
        // index is 0; with 5 cards it is 1, and the cards from index 1 move down one.
        homeCardJsonList.add(min(1, homeCardJsonList.size), adCard)
        notifyDataSetChanged()
    }

    /**
     * The casts rely on the view type being the card id, so a holder created for an id is only
     * bound to cards with that id.
     */
    override fun onBindViewHolder(holder: HomeCardsViewHolder, position: Int) {
        val cardType = homeCardJsonList[position]
        when (cardType.cardId) {
            CARD_TYPE.MY_MAP.cardId -> {
                (holder as MyMapCardViewHolder).bindItem(nearestPoliceStation, homeCardJsonList[position])
            }
            CARD_TYPE.POLICE_STATION_MODE.cardId -> {
                (holder as PoliceStationModeCardViewHolder).bindItem(nearestPoliceStation, homeCardJsonList[position])
            }
            CARD_TYPE.SPS.cardId -> {
                (holder as SPSCardViewHolder).bindItem(
                    nearestSmartPoliceStation,
                    spsCustomerWaiting,
                    homeCardJsonList[position]
                )
            }
            CARD_TYPE.MOST_USED_SERVICES.cardId -> {
                (holder as MostUsedServicesCardViewHolder).bindItem(mostUsedServices, homeCardJsonList[position])
            }
            CARD_TYPE.REPORT_ACCIDENT.cardId -> {
                (holder as ReportAccidentCardViewHolder).bindItem(homeCardJsonList[position], reportAccidentMaster)
            }
            // With a masterId the item loads asynchronously. Before binding, the holder's current
            // position must still hold this same card object, since the holder may have been
            // recycled for another card in the meantime. Without a masterId the card is bound with
            // no master item.
            CARD_TYPE.GENERIC.cardId -> {
                if (!cardType.masterId.isNullOrEmpty()) {
                    dataManager.getMasterItem(cardType.masterId).observeOnce(activity, Observer {
                        it?.run {
                            if (homeCardJsonList.getOrNull(holder.layoutPosition) === cardType)
                                (holder as GenericCardViewHolder).bindItem(cardType, it)
                        }
                    })
                } else (holder as GenericCardViewHolder).bindItem(homeCardJsonList[position], null)
            }
            CARD_TYPE.HOME_SECURITY.cardId -> {
                (holder as HomeSecurityCardViewHolder).titleText = homeSecurityTitle
                holder.bindItem(homeCardJsonList[position])
            }
            else -> {
                // Covers AD, FINE_PAYMENT, ECRIME, SAFETRX, DRIVE_MODE, VOLUNTEER, SMART_CAMERA,
                // AR, UNKNOWN_ACCIDENT and any unlisted id, which all use the holder's own
                // bindItem.
                holder.bindItem(homeCardJsonList[position])
            }
        }
    }

    /**
     * Any id not listed falls back to a FinePaymentCardViewHolder, which onBindViewHolder then
     * binds through its default branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardsViewHolder {
        // getItemViewType returns the card's id, so a holder serves only cards of its own kind,
        // also after the ad card has moved the later cards down.
        return when (viewType) {
            // adPath!! throws if an AD card exists without a path. updateAdPath sets the path
            // first, so cards added through it keep this rule.
            CARD_TYPE.AD.cardId -> AdvertisementCardViewHolder(
                parent,
                adPath!!
            )
            CARD_TYPE.FINE_PAYMENT.cardId -> FinePaymentCardViewHolder(
                parent,
                homeCardsActionListener
            )
            CARD_TYPE.ECRIME.cardId -> ECrimeCardViewHolder(
                parent,
                homeCardsActionListener
            )
            CARD_TYPE.SAFETRX.cardId -> SafetrxCardViewHolder(
                parent,
                homeCardsActionListener
            )
            // The title is set again on each bind, so a title loaded later reaches the card.
            CARD_TYPE.HOME_SECURITY.cardId -> HomeSecurityCardViewHolder(homeSecurityTitle, parent,
                homeCardsActionListener)
            CARD_TYPE.MOST_USED_SERVICES.cardId -> MostUsedServicesCardViewHolder(
                parent,
                homeCardsActionListener
            )
            CARD_TYPE.REPORT_ACCIDENT.cardId -> ReportAccidentCardViewHolder(
                parent,
                homeCardsActionListener
            )
            CARD_TYPE.MY_MAP.cardId -> {
                MyMapCardViewHolder(
                    parent,
                    bitmapUtils,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.POLICE_STATION_MODE.cardId -> {
                PoliceStationModeCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.DRIVE_MODE.cardId -> {
                DriveModeCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.SPS.cardId -> {
                SPSCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.VOLUNTEER.cardId -> {
                VolunteerCardViewHolder(
                    parent,
                    bitmapUtils,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.SMART_CAMERA.cardId -> {
                SmartCameraCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.AR.cardId -> {
                ARCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.GENERIC.cardId -> {
                GenericCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            CARD_TYPE.UNKNOWN_ACCIDENT.cardId -> {
                UnknownAccidentCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
            }
            else ->
                FinePaymentCardViewHolder(
                    parent,
                    homeCardsActionListener
                )
        }
    }

    /**
     * Returns the card's id, which onCreateViewHolder picks the holder by
     * */
    override fun getItemViewType(position: Int): Int {
        // An id outside CARD_TYPE is passed through unchanged and handled by the fallback in
        // onCreateViewHolder.
        return homeCardJsonList[position].cardId
    }
}
