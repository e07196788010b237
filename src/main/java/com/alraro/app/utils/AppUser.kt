/*
 * Holds the signed-in user's profile, traffic data and saved routes and plates in one shared
 * object that the companion creates lazily, replaces through setUser and drops through
 * clearInstance. Login responses are copied field by field into it by parseLoginWithEIDResponse,
 * parseBelmeTraUserInfo or parseUpdateProfileResponse. Later, parseTrafficAssets fills the traffic
 * asset, plate map and search suggestions, but only once userProfileId is non-empty. The status
 * checks compare the stored type codes with fixed strings, and the derived traffic values are
 * recomputed from the traffic asset on every read.
 */
package com.alraro.app.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.alraro.app.AlraRo
import app.dashboard.ServiceUsage
import app.dashboard.TicketStatus
import app.dashboard.TrafficFineCategory
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.ui.drivemode.models.DriveModeRoute
import com.alraro.app.data.model.others.PlateScore
import com.alraro.app.data.model.others.TrafficAsset
import com.alraro.app.data.model.others.VerifyIdentity
import com.alraro.app.ui.widget.AlraRoSearchTrafficWidget
import com.alraro.app.ui.widget.AlraRoTrafficWidget
import com.alraro.app.ui.widget.AlraRoWidget
import inquiry.InquiryTypes
import repository.DataRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.util.Locale
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

@Suppress("unused")
class AppUser private constructor() {
    /**
     * The SerializedName keys apply only when Gson maps this class; the parse methods below read
     * their own keys by hand, and those keys differ from these.
     */
    @SerializedName("idn")
    var emiratesId: String? = null
    var uuid: String? = null

    @SerializedName("firstname")
    var firstNameEn: String? = ""
    @SerializedName("lastname")
    var lastNameEn: String? = null
    @SerializedName("fullname")
    var fullNameEn: String? = null

    @SerializedName("firstnameAR")
    var firstNameAr: String? = ""
    @SerializedName("lastnameAR")
    var lastNameAr: String? = ""
    @SerializedName("fullnameAR")
    var fullNameAr: String? = null
    var plateScores = HashMap<String, PlateScore>()
    var verifyIdentityList: ArrayList<VerifyIdentity>? = null
    var userNotifications: ArrayList<AppNotification>? = null

    var userProfileId: String? = null
    var userSessionIDToken: String? = null
    var employeeId: String? = null
    var userProfileHash: String? = null
    var userType: String? = null
    var userTypeDiplomatic: String? = null
    var isDPEmployee = false
    var isRegisteredForVolunteer = false
    var isAvailableForVolunteer = false
    var availabilityDuration = 0
    var userProfileType = "-1"  // "-1" - Default, "2" - MyID, "3" - Emirates ID, "4" - UAE Pass

    var userVerified: String? = null
    var inBusinessProfile: Boolean = false
    var username: String? = null
    var mobile: String? = null
    var passportNo: String? = null
    var passportCountry: String? = null
    var passportIssueDate: String? = null
    var passportExpiryDate: String? = null
    var gender: String? = null
    @SerializedName("photo")
    var photoBase64: String? = null
    var maritalStatus: String? = null
    @SerializedName("idcardnumber")
    var idCardNumber: String? = null
    var accountLock: String? = null
    @SerializedName("idcardissuedate")
    var idCardIssueDate: String? = null
    @SerializedName("idcardexpirydate")
    var idCardExpiryDate: String? = null
    @SerializedName("nationality")
    var nationalityEn: String? = null
    @SerializedName("nationalityAR")
    var nationalityAr: String? = null
    @SerializedName("nationalityId")
    var nationalityId: String? = null
    var sponsorNo: String? = null
    var sponsorType: String? = null
    var sponsorNameAr: String? = null
    var sponsorNameEn: String? = null
    var residencyNo: String? = null
    var residencyExpiryDate: String? = null
    var trafficTicketsByYear: ArrayList<TicketStatus>? = null
    var trafficFineAmount: ArrayList<TrafficFineCategory>? = null

    @SerializedName("dob")
    var dateOfBirth: String? = null

    var email: String? = null

    @SerializedName("idnNotVerified")
    var emiratesIdNotVerified: String? = null

    var trafficAsset: TrafficAsset? = null
    var serviceUsage: ArrayList<ServiceUsage>? = null

    /**
     * Rebuilt from scratch by parseTrafficAssets on each successful parse and keyed by
     * InquiryTypes.getTempKey; it stays null until a response with plates arrives.
     */
    var userPlates: HashMap<String, JSONObject>? = null
    /**
     * Uses the same key as userPlates, so saving a plate whose key is already present replaces the
     * stored entry.
     */
    var favoritePlates: HashMap<String, JSONObject>? = null

    val trafficViolations : Int
        get() {
            // Adds up the sizes of the violation lists across plates, and a null at any level
            // counts as zero: plates with 3 violations and with no score give 3.
            return trafficAsset?.listOfPLates?.sumOf { it.plateScore?.violations?.size ?: 0 } ?: 0
        }

    // Average score over all plates, 0 when there are none
    val trafficScore : Float
        get() {
            // A plate whose score is null still counts in the divisor: scores 4.0, null and 2.0
            // give 6.0 / 3 = 2.0.
            val plates = trafficAsset?.listOfPLates
            if (plates.isNullOrEmpty()) return 0f
            var total = 0f
            for (plate in plates) {
                total += plate.plateScore?.score ?: 0f
            }
            return total / plates.size
        }

    /**
     * Replaced through copy in parseTrafficAssets, so only its exists flag is changed there.
     */
    var certificate = AppUserCertificate()
    var safetrxId: String? = null
    var safetrxEmail: String? = null

    fun setSafetrxCredentials(id: String) {
        // The email is copied at call time, so later changes to email do not reach safetrxEmail.
        this.safetrxId = id
        safetrxEmail = email
    }

    /**
     * Turns commas into spaces and joins the non-blank trimmed tokens with single spaces, so "Ali,
     * Ahmed " becomes "Ali Ahmed"; null gives "".
     */
    private fun getDisplayName(name: String?): String {
        var displayName = ""
        if (name != null) {
            val allTokens = name.replace(",", " ").split(" ")
            for (token in allTokens) {
                if (token.trim().isNotEmpty()) {
                    if (displayName.isNotEmpty()) displayName += " "
                    displayName += token.trim()
                }
            }
        }
        return displayName
    }

    fun isLoggedIn(): Boolean {
        // The first check reads the shared companion instance and the second reads this object, so
        // both must hold the same user for the result to be meaningful.
        return appUser?.userProfileId != null && userProfileId?.isNotEmpty()!!
    }

    fun hasAccessToDiplomaticService(): Boolean {
        // userTypeDiplomatic is set from the "loggedInUserType" key by the update-profile and
        // Emirates ID parsers.
        return "3" == userTypeDiplomatic
    }

    fun hasAccessToDiplomaticEcxhange(): Boolean {
        return "8" == userTypeDiplomatic
    }

    fun isVerified(): Boolean {
        // Validates the mobile of the shared companion instance, which the parsers store with a
        // leading 0 already turned into 971.
        return ValidationUtils.isValidMobile(appUser?.mobile)
    }

    fun isOfficer(): Boolean {
        return "1" == userType
    }

    /** The same checks, for the screens that read them as properties. */
    val isLoggedIn: Boolean
        /**
         * The JvmName is needed because this getter would otherwise have the same JVM signature as
         * the isLoggedIn() function.
         */
        @JvmName("loggedInValue") get() = isLoggedIn()
    val isLoggedInWithBelmeTra: Boolean
        @JvmName("loggedInWithBelmeTraValue") get() = isLoggedInWithBelmeTra()

    fun isLoggedInWithBelmeTra(): Boolean {
        // The profile type codes are the ones listed beside userProfileType; none of the shown
        // parse methods set that field.
        return "4" == userProfileType
    }

    fun isLoggedInWithMyId(): Boolean {
        return "2" == userProfileType
    }

    fun isLoggedInWithEmiratesId(): Boolean {
        return "3" == userProfileType
    }

    fun isEmployee(): Boolean {
        // Type "1" also makes isOfficer true, so every officer counts as an employee here.
        return "1" == userType || "2" == userType
    }

    fun hasSafetrxId(): Boolean {
        return !safetrxId.isNullOrEmpty()
    }

    fun isRegisteredOnServer() : Boolean {
        // After parseBelmeTraUserInfo a missing "idn" is stored as "-", which counts as non-empty
        // here.
        return emiratesId?.isNotEmpty() == true && userSessionIDToken?.isNotEmpty() == true
    }

    fun parseUpdateProfileResponse(jsonObject: JSONObject?) {
        jsonObject?.apply {
            /**
             * "responseCode must be 1 for success
             */
            val responseCode = optInt("responseCode")
            // optInt gives 0 when the key is missing, so a response without a responseCode changes
            // nothing.
            if (responseCode == 1) {
                // optString gives "" for a missing key, so an absent field overwrites the old
                // value with an empty string, not null.
                userProfileId = optString("userProfileId")
                userSessionIDToken = optString("userSessionIDToken")
                userType = optString("userType")
                userTypeDiplomatic = optString("loggedInUserType")

                employeeId = optString("employeeId")
                mobile = optString("mobileNo")
                userProfileHash = optString("userProfileHash")

                // Format Mobile No.
                if (mobile?.startsWith("0") == true) {
                    // Because of the startsWith check, replaceFirst changes only the leading
                    // digit: "0501234567" becomes "971501234567".
                    mobile = mobile?.replaceFirst("0", "971")
                }
            }
        }
    }

    fun parseVolunteerResponse(volunteerJsonObject: JSONObject?) {
        volunteerJsonObject?.apply {
            // Missing keys fall back to not available, not registered and 1 hour, while a null
            // object leaves all three fields as they were.
            isAvailableForVolunteer = optBoolean("isAvailable", false)
            isRegisteredForVolunteer = optBoolean("isRegistered", false)
            availabilityDuration = optInt("noOfHours", 1)
        }
    }

    /** Drive mode routes of the older screens, kept with the user. */
    var routes = ArrayList<DriveModeRoute>()

    /** Adds the route unless it is there already; null when nothing was added. */
    fun addRoute(route: DriveModeRoute): DriveModeRoute? {
        // contains relies on DriveModeRoute equality, so an equal route already in the list blocks
        // the add.
        if (routes.contains(route)) return null
        routes.add(route)
        return route
    }

    fun deleteRoute(route: DriveModeRoute): Boolean = routes.remove(route)

    fun deleteDMRoute(dataRepository: DataRepository, route: DMRoute): Boolean {
        // The result is true whatever the repository does with the route.
        dataRepository.appDataRepository.deleteRoute(route)
        return true
    }

    fun parseLoginWithEIDResponse(jsonObject: JSONObject?) {
        jsonObject?.apply {
            // No response code is checked here. Without a "result" object nothing changes, and
            // each missing key inside it becomes "".
            val result = optJSONObject("result")
            result?.apply {
                userProfileId = optString("dpUserId")
                username = optString("userName")
                userType = optString("userType")
                userTypeDiplomatic = optString("loggedInUserType")

                dateOfBirth = optString("dateOfBirth")
                email = optString("email")
                nationalityEn = optString("nationality")
                nationalityAr = optString("nationalityAr")
                nationalityId = optString("nationalityId")
                emiratesId = optString("emiratesId")
                mobile = optString("mobileNo")
                firstNameAr = optString("firstNameAR")
                lastNameAr = optString("lastNameAR")
                fullNameAr = getDisplayName(optString("nameAR"))
                firstNameEn = optString("firstNameEN")
                lastNameEn = optString("lastNameEN")
                fullNameEn = getDisplayName(optString("nameEN"))
                passportNo = optString("passportNo")
                // Passport country reads the same "nationality" key as nationalityEn.
                passportCountry = optString("nationality")
                gender = optString("genderEn")
                userSessionIDToken = optString("sessionId")
                photoBase64 = optString("photo")
                maritalStatus = optString("maritalStatus")
                idCardNumber = optString("idCardNo")
                accountLock = optString("accountLock")
                idCardExpiryDate = optString("idCardExpiryDate")
                sponsorNo = optString("sponsorNo")
                sponsorType = optString("sponsorType")
                sponsorNameEn = optString("sponsorNameEn")
                // The Arabic sponsor name comes from the plain "sponsorName" key, and the English
                // one from "sponsorNameEn".
                sponsorNameAr = optString("sponsorName")
                residencyExpiryDate = optString("residencyExpiryDate")
                residencyNo = optString("residencyNumber")
                passportIssueDate = optString("passportIssueDate")
                idCardIssueDate = optString("idCardIssueDate")
                passportExpiryDate = optString("passportExpiryDate")

                // Format Mobile No.
                if (mobile?.startsWith("0") == true) {
                    mobile = mobile?.replaceFirst("0", "971")
                }
            }
        }
    }

    fun parseBelmeTraUserInfo(profile: JSONObject?) {
        // Missing keys become "-" through getJSONString, and a null profile sets every field to
        // "-" except the photo, which falls back to "".
        username = getJSONString(profile, "uuid")
        userType = getJSONString(profile, "userType")

        firstNameEn = getJSONString(profile, "firstnameEN")
        lastNameEn = getJSONString(profile, "lastnameEN")
        fullNameEn = getJSONString(profile, "fullnameEN")

        firstNameAr = getJSONString(profile, "firstnameAR")
        lastNameAr = getJSONString(profile, "lastnameAR")
        fullNameAr = getJSONString(profile, "fullnameAR")

        dateOfBirth = getJSONString(profile, "dob")
        photoBase64 = getJSONString(profile, "photo", "")
        mobile = getJSONString(profile, "mobile")
        email = getJSONString(profile, "email")

        gender = getJSONString(profile, "gender")
        // Only the exact strings "Male" and "Female" are shortened, and any other value, including
        // "-", is kept.
        gender = when (gender) {
            "Male" -> "M"
            "Female" -> "F"
            else -> gender
        }

        maritalStatus = getJSONString(profile, "maritalStatus")
        emiratesId = getJSONString(profile, "idn")
        emiratesIdNotVerified = getJSONString(profile, "idnNotVerified")

        passportNo = getJSONString(profile, "passportNumber")
        passportCountry = getJSONString(profile, "passportCountryDescriptionEN")
        passportIssueDate = getJSONString(profile, "passportIssueDate")
        passportExpiryDate = getJSONString(profile, "passportExpiryDate")

        nationalityAr = getJSONString(profile, "nationalityAR")
        nationalityEn = getJSONString(profile, "nationalityEN")
        nationalityId = getJSONString(profile, "nationalityId")
        idCardNumber = getJSONString(profile, "idCardNumber")
        idCardIssueDate = getJSONString(profile, "idCardIssueDate")
        idCardExpiryDate = getJSONString(profile, "idCardExpiryDate")
        // uuid and username both come from the "uuid" key.
        uuid = getJSONString(profile, "uuid")
        residencyNo = getJSONString(profile, "residencyNumber")
        residencyExpiryDate = getJSONString(profile, "residencyExpiryDate")

        // only Display Name required
        fullNameEn?.let {
            var displayName = ""
            // A comma becomes a space and trimmed tokens are joined with single spaces. As in
            // getDisplayName, empty tokens are skipped, so "A, B" yields "A B".
            val allTokens = it.replace(",", " ").split(" ")
            for (token in allTokens) {
                if (token.isBlank()) continue
                if (displayName.isNotEmpty()) displayName += " "
                displayName += token.trim()
            }
            fullNameEn = displayName
        }

        // Does the same cleanup as the English name. Since getJSONString never returns null this
        // block always runs, and a missing name stays "-".
        fullNameAr?.let {
            var displayName = ""
            val allTokens = it.replace(",", " ").split(" ")
            for (token in allTokens) {
                if (token.isBlank()) continue
                if (displayName.isNotEmpty()) displayName += " "
                displayName += token.trim()
            }
            fullNameAr = displayName
        }
    }

    fun getJSONString(json: JSONObject?, parameterName: String, defaultValue: String = "-"): String {
        // A key is present when has finds it, and its value is then read through getString.
        return if (json != null && json.has(parameterName)) json.getString(parameterName) else defaultValue
    }

    fun parseTrafficAssets(responseObj: JSONObject, dataRepository: DataRepository, suggestionsManager: SuggestionsManager) {
        // The login check comes first, so a call made before a profile id is set leaves the
        // traffic data untouched.
        if (isLoggedIn().not()) return
        try {
            val isSuccess = 1 == responseObj.optInt("responseCode")
            if (isSuccess) {
                val trafficFileNo = responseObj.optInt("trafficFileNo")
                // A trafficFileNo of 0, which is also what optInt gives for a missing key, skips
                // the whole update, including the certificate flag.
                if (trafficFileNo != 0) {
                    // Only a zeroBureauCertExists value of exactly 1 sets exists to true.
                    certificate = certificate.copy(exists = responseObj.optInt("zeroBureauCertExists") == 1)
                    // Gson maps the whole response into TrafficAsset, so its field names must
                    // match the response keys.
                    trafficAsset = Gson().fromJson(responseObj.toString(), TrafficAsset::class.java)

                    // Add Traffic File to Suggestions
                    trafficAsset?.let {
                        if (it.trafficFileNo != null) {
                            val trafficFileInquiry = InquiryTypes.buildTrafficFileInquiry(it.trafficFileNo!!)
                            trafficFileInquiry.apply { suggestionsManager.addSuggestion(this, SuggestionsManager.SuggestionType.TrafficFileNumber, true) }
                        }

                        // Add License to Suggestions
                        if (it.licenseNo != null && it.licenseSource != null) {
                            val licenseInquiry = InquiryTypes.buildLicenseInquiry(it.licenseNo!!, it.licenseSource!!)
                            licenseInquiry.apply { suggestionsManager.addSuggestion(this, SuggestionsManager.SuggestionType.License(), true) }
                        }

                        // Add Plate info to Suggestions
                        it.listOfPLates?.let { plates ->
                            if (userPlates == null) userPlates = HashMap()
                            // Cleared before refilling, so plates missing from the new response
                            // drop out of the map.
                            userPlates?.clear()
                            for (singlePlate in plates) {
                                // Each plate must have source, category and English code. Plates
                                // for which the lookup returns null are skipped and get no entry
                                // or suggestion.
                                val plateCodeItem = dataRepository.appDataRepository.getPlateCodeByCategory(singlePlate.pltSrc!!, singlePlate.plateCategory!!, singlePlate.plateCodeEn!!)
                                plateCodeItem?.let { plateCode ->
                                    singlePlate.plateCode = plateCode.code
                                    singlePlate.plateCodeAr = plateCode.descriptionAr
                                    singlePlate.plateCodeEn = plateCode.descriptionEn
                                    val plateInquireRequest = InquiryTypes.buildPlateInquiry(singlePlate)
                                    // The plate code fields were just overwritten from the lookup,
                                    // so the request and its key use the repository's code and
                                    // descriptions.
                                    userPlates?.put(InquiryTypes.getTempKey(plateInquireRequest)!!, plateInquireRequest)
                                    plateInquireRequest.apply { suggestionsManager.addSuggestion(this, SuggestionsManager.SuggestionType.Plate(), true) }
                                }
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception ends the parse where it happened, and the assignments and suggestions
            // made before it are kept.
            exception.printStackTrace()
        }
    }

    fun updateAllWidgets() {
        // Each of the three widget providers is handled the same way: its placed widget ids are
        // found and onUpdate is called directly on a new provider instance.
        val appWidgetManager = AppWidgetManager.getInstance(AlraRo.instance.applicationContext)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(AlraRo.instance.applicationContext, AlraRoWidget::class.java)
        )
        // A provider with no widgets on the home screen is not updated at all.
        if (appWidgetIds.isNotEmpty()) {
            val widget = AlraRoWidget()
            widget.onUpdate(
                AlraRo.instance.applicationContext,
                appWidgetManager,
                appWidgetIds
            )
        }

        val trafficWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(AlraRo.instance.applicationContext, AlraRoTrafficWidget::class.java)
        )
        if (trafficWidgetIds.isNotEmpty()) {
            val trafficWidget = AlraRoTrafficWidget()
            trafficWidget.onUpdate(
                AlraRo.instance.applicationContext,
                appWidgetManager,
                trafficWidgetIds
            )
        }

        val searchTrafficWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(AlraRo.instance.applicationContext, AlraRoSearchTrafficWidget::class.java)
        )
        if (searchTrafficWidgetIds.isNotEmpty()) {
            val widget = AlraRoSearchTrafficWidget()
            widget.onUpdate(
                AlraRo.instance.applicationContext,
                appWidgetManager,
                searchTrafficWidgetIds
            )
        }
    }

    // --- The volunteering screens read and set the registration flag under these names.
    @JvmName("registeredForVolunteerOf")
    fun isRegisteredForVolunteer(): Boolean = isRegisteredForVolunteer

    /**
     * The JvmNames keep these functions from clashing with the accessors Kotlin already generates
     * for the isRegisteredForVolunteer property.
     */
    @JvmName("registeredForVolunteerSet")
    fun setRegisteredForVolunteer(value: Boolean) {
        isRegisteredForVolunteer = value
    }

    /**
     * A third view of the same flag, so a read or write through any of these names goes to
     * isRegisteredForVolunteer.
     */
    var registeredForVolunteer: Boolean
        @JvmName("registeredForVolunteerValue") get() = isRegisteredForVolunteer
        @JvmName("registeredForVolunteerAssign") set(value) { isRegisteredForVolunteer = value }

    companion object {
        /**
         * Lazily created by instance(). Once set to null, the next instance() call starts an empty
         * user.
         */
        private var appUser: AppUser? = null

        fun setUser(user: AppUser) {
            // Replaces the shared user outright, so callers holding the previous object keep a
            // copy that the static checks no longer read.
            appUser = user
        }

        /**
         * This function is used to receive currently initialized User object or initializes a new one and return it.
         *
         * @return Current User Object Instance
         */
        fun instance(): AppUser {
            if (appUser == null) {
                appUser = AppUser()
            }
            return appUser!!
        }

        fun clearInstance() {
            // Topic unsubscribes are requested first, then widgets are refreshed while the old
            // user is still set, and only then is the reference dropped.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("alraro~android~login")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("alraro~android~employee")
            try {
                // An exception from the widget refresh is ignored so that the reset below still
                // takes place.
                instance().updateAllWidgets()
            } catch (_: Exception) {
            }
            appUser = null
        }
    }

    fun addPlateToFavorites(plate: JSONObject) {
        if (favoritePlates == null) favoritePlates = HashMap()
        // The key must be non-null for the plate to be saved.
        favoritePlates?.set(InquiryTypes.getTempKey(plate)!!, plate)
    }

    fun deletePlateFromFavorites(plate: JSONObject) {
        // Removes by the same key used when saving, and does nothing if no favourites map exists
        // yet.
        favoritePlates?.remove(InquiryTypes.getTempKey(plate))
    }

    fun getFormattedTrafficRating(trafficRatingZ: Float? = null): String {
        // Locale.US makes the decimal separator a dot, which the split relies on. With no argument
        // the average traffic score is used.
        val formatedString = String.format(Locale.US, "%.1f", trafficRatingZ ?: trafficScore)
        val ratingParts = formatedString.split(".")
        // A zero after the point is dropped: 4.0 gives "4/5", while 3.46 rounds to "3.5" and gives
        // "3.5/5".
        return String.format(Locale.US, "%s/5", if (ratingParts[1].toInt() == 0) ratingParts[0] else formatedString)
    }
}
