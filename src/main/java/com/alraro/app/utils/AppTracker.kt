/*
 * Logs Firebase Analytics events for pages, services, magazines, external ads and the older
 * screens. trackPage, trackMaster and trackMagazine all go through the private trackEvent, which
 * builds a one-entry bundle, sets the app_language user property and logs with spaces stripped.
 * trackService and trackExternalAdvertisement build their own bundles but also set that user
 * property. The repository-backed calls run inside doAsync and use the item's English title as the
 * event name, logging nothing when the lookup returns null. mappingData is shared state, read here
 * by the two-argument startScreen.
 */
package com.alraro.app.utils

import android.app.Activity
import android.os.Bundle
import com.alraro.app.AlraRo
import com.alraro.app.data.model.db.MagazineIssue
import com.google.firebase.analytics.FirebaseAnalytics
import repository.DataRepository

object AppTracker {

    /**
     * Each constant's name is the Firebase event name logged for that page, so renaming a
     * constant changes the logged name; its id is what a page is found by.
     */
    enum class Page(overrideId: String? = null) {

        noPage,
        splash,
        walkthrough,
        tabBar,

        home,
        profile,
        permissionScreen,
        volunteerService,
        aboutUs("101335"),
        myMap,

        sps,
        psMode,
        safeTRX,
        info,
        amna,

        mostUsedServices,
        happinessMeter,
        diplomaticNotifications,
        diplomaticLoginServices("101369"),
        diplomaticLoginExchange("101378"),
        diplomaticEnquiries,
        service,
        nineZeroOne,
        menu,
        trafficAlertsPage,
        htmlNative,
        homeNewServiceExplore,
        newsDetails,
        news,
        events,
        eventDetails,
        nayanViolation,
        specialNeeds,
        applicationStatus,
        settings,
        notificaitonList,
        magazines,
        userProfileCircularcases,
        driveMode,
        parasiteHome,
        parasiteCampaignList,
        homeSearch,
        seeAllMostUsed,
        seeAllExploreMore,
        seeAllNewServices,
        seeAllNews,
        seeAllEvents,
        seeAllMagazines,
        helpCenter,
        fineSearchByPlate,
        fineSearchByLicense,
        fineSearchByTicket,
        fineSearchByTCno,
        smartImpoundInitiated,
        homeImpoundInitiated,
        fineObjectionInitiated,

        fineDirectDebitInstallmentInitiated,
        fineCreditCardInstallmentInitiated,
        saveFineComplain,
        sendTicketList,
        paymentByCard,
        paymentByApplePay,
        reportAccident,
        reportUnknownAccident,
        vehicleObstructionRequest,
        weAllarePoliceRequest,
        policeEyeRequest,
        covid19Request,
        sosTriggered,

        hemayaHomeCard,
        seeAllHemayaNews,
        seeAllHemayaEvents,
        seeAllHemayaCampaigns,

        loginByEidOTP,
        loginByEidFace,
        loginByBelmeTra,
        plateScan,
        licenseScan,
        eidScan,

        psModeTicketIssued,

        accidentNearBy,
        accidentDetected,

        addTrafficRoute,

        sosTriggeredWomen,
        sosTriggeredChild,

        specialNeedsSOS,
        specialNeedsSmartCamera,
        specialNeedsFeedBack,
        deleteTrafficRoute,
        faceLoginSDKErrorMessage,
        financialCasesByOTP,
        financialCasesByFace,
        faceDetectionAPIFailed,

        volRegistered,
        volEventRegistered,

        externalAdvertisement,
        externalAdvertisementCompleted;

        /**
         * The override wins when given, so aboutUs has the id "101335"; otherwise the constant
         * name is used as is.
         */
        val id = overrideId ?: name

    }

    /**
     * Its name becomes the bundle key in trackService, with "_testing" appended when
     * AlraRo.isEnabled() is false.
     */
    enum class AnalyticsParam {
        ServiceAction
    }

    /**
     * The chosen constant's name is the value logged under the ServiceAction key; for example,
     * Completed logs "Completed".
     */
    enum class AnalyticsValue {
        Closed,
        Completed,
        Info,
        Help,
        Happiness,
        Share,
        Video
    }

    /**
     * Each id is a bundle key; no constant passes an override, so every id equals its constant
     * name.
     */
    enum class AppTrackerParameter(overrideId: String? = null) {

        magazineId,
        language,
        stationName,
        sdkErrorMessage,
        advertisementId,
        serviceId;

        val id = overrideId ?: name

    }

    /**
     * Only plain spaces are removed, so a title "Road Fines" becomes "RoadFinesActions".
     */
    private fun getEventName(name: String): String {

        return name.replace(" ", "") + "Actions"

    }

    /**
     * The bundle gets exactly one entry. It holds the given parameter and value when both are
     * present and the value is non-empty; otherwise it holds the language name, so it is never
     * empty.
     */
    private fun trackEvent(eventName: String, parameter: AppTrackerParameter? = null, value: String? = null) {

        val bundle = Bundle()

        if (parameter != null && value != null && value.isNotEmpty()) {

            bundle.putString(parameter.id, value)

        } else {

            // This entry carries the language enum name, while the user property below carries its
            // title.
            bundle.putString(AppTrackerParameter.language.id, AlraRo.currentLanguage.name)

        }

        val analytics = FirebaseAnalytics.getInstance(AlraRo.instance)

        analytics.setUserProperty("app_language", AlraRo.currentLanguage.title)

        // Spaces are stripped here too, so a Page name or repository title with spaces logs as one
        // word.
        analytics.logEvent(eventName.replace(" ", ""), bundle)

    }

    /** Analytics names of the services, by service id (filled from the service list). */
    val mappingData = HashMap<String, String>()

    /** An event of the older screens: category and action name it, the label goes with it. */
    fun trackEvent(category: String, action: String, label: String) {
        // The event name is category and action joined by an underscore, so "home" and "tap" give
        // "home_tap". Unlike the private overload, nothing is stripped and no user property is
        // set. A call with three Strings resolves to this overload, while a single String resolves
        // to the private one.
        val bundle = Bundle()
        bundle.putString("label", label)
        FirebaseAnalytics.getInstance(AlraRo.instance).logEvent("${category}_$action", bundle)
    }

    /** A screen of the older screens coming into view, with the service it belongs to. */
    fun startScreen(activity: Activity, screenName: String, serviceId: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        bundle.putString("service_id", serviceId)
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun trackExternalAdvertisement(page: Page, advertisementId: String? = null, serviceId: String? = null) {

        val bundle = Bundle()

        // Both ids must be non-empty; if either is missing, neither is logged and the bundle holds
        // only the language.
        if (advertisementId != null && advertisementId.isNotEmpty() && serviceId != null && serviceId.isNotEmpty()) {

            bundle.putString(AppTrackerParameter.advertisementId.id, advertisementId)
            bundle.putString(AppTrackerParameter.serviceId.id, serviceId)

        } else {

            bundle.putString(AppTrackerParameter.language.id, AlraRo.currentLanguage.name)

        }

        val analytics = FirebaseAnalytics.getInstance(AlraRo.instance)

        analytics.setUserProperty("app_language", AlraRo.currentLanguage.title)

        // Unlike trackEvent, the page name is logged without stripping spaces.
        analytics.logEvent(page.name, bundle)

    }

    fun trackMagazine(dataRepository: DataRepository, magazineIssue: MagazineIssue) = doAsync {

        // The issue's parentId finds its magazine in English, so the event name is the English
        // magazine title whatever the UI language is. A null lookup logs nothing.
        dataRepository.dao().getMagazine(magazineIssue.parentId, AppLanguage.English.id)?.also {

            // This resolves to the private trackEvent and puts the issue under the magazineId key.
            trackEvent(it.title, AppTrackerParameter.magazineId, magazineIssue.issue)

        }

    }

    fun trackMaster(dataRepository: DataRepository, masterId: String) = doAsync {

        dataRepository.dao().getMasterItem(masterId, AppLanguage.English.id)?.also {

            trackEvent(it.title)

        }

    }

    fun trackPage(page: Page, parameter: AppTrackerParameter? = null, value: String? = null) {

        // Uses page.name, not page.id, so an override id such as aboutUs's never reaches the event
        // name.
        trackEvent(page.name, parameter, value)

    }

    fun trackService(dataRepository: DataRepository, masterId: String, action: AnalyticsValue) = doAsync {

        dataRepository.dao().getMasterItem(masterId, AppLanguage.English.id)?.also {

            // For example, the title "Road Fines" with action Completed and isEnabled() false logs
            // "RoadFinesActions_testing" with {"ServiceAction_testing": "Completed"}.
            var eventName = getEventName(it.title)
            var paramName = AnalyticsParam.ServiceAction.name

            if (AlraRo.isEnabled().not()) {

                eventName += "_testing"
                paramName += "_testing"

            }

            // This event bypasses the private trackEvent, so it never gets the language fallback
            // entry.
            val bundle = Bundle()

            bundle.putString(paramName, action.name)

            val analytics = FirebaseAnalytics.getInstance(AlraRo.instance)

            analytics.setUserProperty("app_language", AlraRo.currentLanguage.title)

            analytics.logEvent(eventName, bundle)

        }

    }

    /** The tracker under the name the older screens reach it by. */
    val Singleton: AppTracker get() = this

    /** A service's screen coming into view, named after the service. */
    fun startScreen(activity: Activity, serviceId: String) =
        startScreen(activity, mappingData[serviceId] ?: serviceId, serviceId)
}
