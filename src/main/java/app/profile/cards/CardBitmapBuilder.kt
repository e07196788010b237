/*
 * Turns the current user's identity and traffic records into card images. Each create method
 * inflates a front and a back layout and fills their views from the AppUser singleton, and for
 * vehicle cards from one Plate. It then renders each layout's root card view through
 * BitmapUtils.getViewBitmap, using a corner radius from a dimension resource, and returns both
 * bitmaps as a CardImagePair. The list methods and the two checks read the same singleton on every
 * call, so each result reflects the user data present at that moment.
 */
package app.profile.cards

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alraro.app.R
import com.alraro.app.data.model.others.Plate
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils
import com.alraro.app.utils.ValidationUtils

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import repository.DataRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Builds card bitmap pairs (front + back) for Emirates ID, driving license and vehicle licenses.
 */
class CardBitmapBuilder @Inject constructor(
    @ApplicationContext val context: Context,
    val dataRepository: DataRepository,
    val bitmapUtils: BitmapUtils
) {

    /**
     * Returns true when the expiry year minus the issue year is at least 5, comparing calendar
     * years only. For example, 31/12/2019 to 01/01/2024 gives 2024 - 2019 = 5, so it returns true
     * even though the span is just over four years.
     */
    fun isGoldenVisaEligible(): Boolean {
        // If either date is missing, the result is false before any parsing happens.
        val issueDateStr = AppUser.instance().idCardIssueDate ?: return false
        val expiryDateStr = AppUser.instance().idCardExpiryDate ?: return false
        return try {
            // The pattern must match the stored strings exactly. A parse failure throws, and the
            // catch below turns that into false.
            val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val issuedDate = dateFormatter.parse(issueDateStr)
            val expiryDate = dateFormatter.parse(expiryDateStr)
            if (issuedDate != null && expiryDate != null) {
                val startCal = Calendar.getInstance().apply { time = issuedDate }
                val endCal = Calendar.getInstance().apply { time = expiryDate }
                // Month and day are ignored on purpose, because only the YEAR fields are
                // subtracted.
                endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR) >= 5
            } else false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A license number counts only when it is longer than 3 characters. A null or empty plate list
     * counts as zero plates.
     */
    fun hasLicenseOrPlates(): Boolean {
        val licenseValid = AppUser.instance().trafficAsset?.licenseNo?.let { it.length > 3 } ?: false
        val platesCount = AppUser.instance().trafficAsset?.listOfPLates?.size ?: 0
        return licenseValid || platesCount > 0
    }

    /**
     * Builds only the newer ID card design, so the list always holds exactly one pair.
     */
    fun getEmiratesIdCardList(): ArrayList<CardImagePair> {
        val cardImagePairs = ArrayList<CardImagePair>()
        cardImagePairs.add(createNewEmiratesIdCards())
        return cardImagePairs
    }

    /**
     * The driving license pair, if any, comes first, followed by one pair per plate in list order.
     * If there is no license and no plates, the list is empty.
     */
    fun getAllVehicleAndLicenseCards(): ArrayList<CardImagePair> {
        val cardImagePairs = ArrayList<CardImagePair>()

        // Uses the same length rule as hasLicenseOrPlates, so the two methods agree on whether a
        // license exists.
        val hasLicense = AppUser.instance().trafficAsset?.licenseNo?.let { it.length > 3 } ?: false
        if (hasLicense) {
            cardImagePairs.add(createDrivingLicenseCards())
        }

        val plates = AppUser.instance().trafficAsset?.listOfPLates
        plates?.forEach { plate ->
            cardImagePairs.add(createVehicleLicenseCards(plate))
        }

        return cardImagePairs
    }

    /**
     * Fills the license front from user identity fields and the traffic asset. The back holds the
     * traffic file number and up to ten permitted-vehicle entries.
     */
    fun createDrivingLicenseCards(): CardImagePair {
        val inflater = LayoutInflater.from(context)
        // Inflating with a null parent returns a detached view tree. It is never attached to the
        // screen and is only drawn into a bitmap.
        val cardViewFront = inflater.inflate(R.layout.profile_driving_license_front, null)
        val user = AppUser.instance()

        cardViewFront.findViewById<TextView>(R.id.licenseNumber).text = user.trafficAsset?.licenseNo
        cardViewFront.findViewById<TextView>(R.id.nameArabic).text = user.fullNameAr
        cardViewFront.findViewById<TextView>(R.id.nameEnglish).text = user.fullNameEn
        cardViewFront.findViewById<TextView>(R.id.nationalityArabic).text = user.nationalityAr
        cardViewFront.findViewById<TextView>(R.id.nationalityEnglish).text = user.nationalityEn
        cardViewFront.findViewById<TextView>(R.id.dob).text = user.dateOfBirth
        cardViewFront.findViewById<TextView>(R.id.issueDate).text = user.trafficAsset?.licenseIssueDate
        cardViewFront.findViewById<TextView>(R.id.expiryDate).text = user.trafficAsset?.licenseExpiryDate
        cardViewFront.findViewById<TextView>(R.id.placeEnglish).text = user.trafficAsset?.licenseIssuedPlaceEN
        cardViewFront.findViewById<TextView>(R.id.placeArabic).text = user.trafficAsset?.licenseIssuedPlaceAR

        // If the photo cannot be decoded to a bitmap, the ImageView keeps whatever the layout
        // defines.
        val photo = bitmapUtils.base64ToBitmap(user.photoBase64)
        if (photo != null) {
            cardViewFront.findViewById<ImageView>(R.id.dLicenseImage).setImageBitmap(photo)
        }

        // Only the inner cardView is rendered, not the whole inflated root. The radius is the
        // dialog corner dimension read as a float.
        val front = bitmapUtils.getViewBitmap(
            cardViewFront.findViewById<View>(R.id.cardView),
            dataRepository.resources.getDimension(R.dimen.dp_dialog_corners)
        )

        val cardViewBack = LayoutInflater.from(context).inflate(R.layout.profile_driving_license_back, null)
        cardViewBack.findViewById<TextView>(R.id.trafficCodeNumber).text = AppUser.instance().trafficAsset?.trafficFileNo

        // These ids map the ten slots in display order: slot i shows permittedVehicles[i].
        val permittedVehiclesIds = intArrayOf(
            R.id.permittedVehicles1, R.id.permittedVehicles2, R.id.permittedVehicles3,
            R.id.permittedVehicles4, R.id.permittedVehicles5, R.id.permittedVehicles6,
            R.id.permittedVehicles7, R.id.permittedVehicles8, R.id.permittedVehicles9,
            R.id.permittedVehicles10
        )

        // findViewById is null-safe here, so a slot id that is missing from the layout is skipped
        // instead of crashing.
        permittedVehiclesIds.forEachIndexed { index, permittedVehicleId ->
            cardViewBack.findViewById<TextView>(permittedVehicleId)?.apply {
                // Each slot is cleared first. It stays blank when there is no data, the entry is
                // null, or the entry is a dash.
                text = ""
                AppUser.instance().trafficAsset?.permittedVehicles?.let {
                    // Entries are trimmed before the dash check, so " - " is also treated as
                    // empty.
                    val permitData = it[index]?.trim()
                    // "-" marks an empty slot
                    if (permitData != null && permitData != "-") {
                        text = permitData
                    }
                }
            }
        }

        val back = bitmapUtils.getViewBitmap(
            cardViewBack.findViewById<View>(R.id.cardView),
            dataRepository.resources.getDimension(R.dimen.dp_dialog_corners)
        )

        return CardImagePair(front, back)
    }

    /**
     * Older ID card design. The front has the formatted number, names, nationality and photo. The
     * back has gender, birth date, card number and expiry.
     */
    fun createEmiratesIdCards(): CardImagePair {
        val inflaterFront = LayoutInflater.from(context).inflate(R.layout.profile_eid_front, null)
        val user = AppUser.instance()

        // A null emiratesId becomes an empty builder, and dashes are added only if validation
        // passes.
        val eidFormatBuilder = StringBuilder(user.emiratesId ?: "")
        if (ValidationUtils.isValidEmiratesId(user.emiratesId)) {
            // Each offset counts the dashes already inserted, so the order matters. For example,
            // 123456789012345 becomes 123-456789012345, then 123-4567-89012345, then
            // 123-4567-8901234-5.
            eidFormatBuilder.insert(3, "-").insert(8, "-").insert(16, "-")
        }

        inflaterFront.findViewById<TextView>(R.id.idNumberEID).text = eidFormatBuilder
        inflaterFront.findViewById<TextView>(R.id.nameArabicEID).text = user.fullNameAr
        inflaterFront.findViewById<TextView>(R.id.nameEnglishEID).text = user.fullNameEn
        inflaterFront.findViewById<TextView>(R.id.nationalityArabicEID).text = user.nationalityAr
        inflaterFront.findViewById<TextView>(R.id.nationalityEnglishEID).text = user.nationalityEn

        // When nationalityId equals "101", the card background uses local_id_card_front. Every
        // other value, including null, uses eidfront.
        if ("101" == user.nationalityId) {
            inflaterFront.findViewById<ImageView>(R.id.front).setImageResource(R.drawable.local_id_card_front)
        } else {
            inflaterFront.findViewById<ImageView>(R.id.front).setImageResource(R.drawable.eidfront)
        }

        val photo = bitmapUtils.base64ToBitmap(user.photoBase64)
        if (photo != null) {
            inflaterFront.findViewById<ImageView>(R.id.smallImageEID).setImageBitmap(photo)
            // Setting saturation to 0 renders the small photo in grayscale, while the big photo
            // below stays in colour.
            val matrix = ColorMatrix().apply { setSaturation(0f) }
            inflaterFront.findViewById<ImageView>(R.id.smallImageEID).colorFilter = ColorMatrixColorFilter(matrix)
            inflaterFront.findViewById<ImageView>(R.id.bigImageEID).setImageBitmap(photo)
        }

        val front = bitmapUtils.getViewBitmap(
            inflaterFront.findViewById<View>(R.id.cardView),
            dataRepository.resources.getDimension(R.dimen.dp_dialog_corners)
        )

        val inflaterBack = LayoutInflater.from(context).inflate(R.layout.profile_eid_back, null)
        val backUser = AppUser.instance()
        // The first Arabic label is used when gender is null, empty or "M" in any case. Any other
        // value gets the second label.
        inflaterBack.findViewById<TextView>(R.id.genderArabic).text = if (backUser.gender.isNullOrEmpty() || "M" == backUser.gender?.uppercase()) {
            "ذكر"
        } else {
            "أنثى"
        }
        // The English field shows the gender exactly as stored, without changing its case.
        inflaterBack.findViewById<TextView>(R.id.genderEnglish).text = backUser.gender
        inflaterBack.findViewById<TextView>(R.id.date).text = backUser.dateOfBirth
        inflaterBack.findViewById<TextView>(R.id.cardNumber).text = backUser.idCardNumber
        inflaterBack.findViewById<TextView>(R.id.expiryDate).text = backUser.idCardExpiryDate

        val back = bitmapUtils.getViewBitmap(
            inflaterBack.findViewById<View>(R.id.cardView),
            dataRepository.resources.getDimension(R.dimen.dp_dialog_corners)
        )

        return CardImagePair(front, back)
    }

    /**
     * Newer ID card design, which getEmiratesIdCardList uses. The front adds birth date, issue and
     * expiry dates, gender and a badge. The back shows the card number and sponsor names.
     */
    fun createNewEmiratesIdCards(): CardImagePair {
        val inflaterFront = LayoutInflater.from(context).inflate(R.layout.profile_eid_new_front, null)
        val user = AppUser.instance()

        val eidFormatBuilder = StringBuilder(user.emiratesId ?: "")
        if (ValidationUtils.isValidEmiratesId(user.emiratesId)) {
            eidFormatBuilder.insert(3, "-").insert(8, "-").insert(16, "-")
        }

        inflaterFront.findViewById<TextView>(R.id.eid).text = eidFormatBuilder
        inflaterFront.findViewById<TextView>(R.id.nameAr).text = user.fullNameAr
        inflaterFront.findViewById<TextView>(R.id.nameEn).text = user.fullNameEn
        inflaterFront.findViewById<TextView>(R.id.nationalityAr).text = user.nationalityAr
        inflaterFront.findViewById<TextView>(R.id.nationalityEn).text = user.nationalityEn
        inflaterFront.findViewById<TextView>(R.id.dob).text = user.dateOfBirth

        // Splits the birth date on "/" and joins the parts back with "/". For example, 12/05/1990
        // yields 12/05/1990. The text stays empty when the date is null or has no slash.
        var userImageDOB = ""
        if (user.dateOfBirth != null && user.dateOfBirth?.contains("/") == true) {
            user.dateOfBirth?.split("/")?.forEach {
                if (userImageDOB.isNotEmpty()) {
                    userImageDOB += "/"
                }
                userImageDOB += it
            }
        }
        inflaterFront.findViewById<TextView>(R.id.userImageDOB).text = userImageDOB

        inflaterFront.findViewById<TextView>(R.id.issueDate).text = user.idCardIssueDate
        inflaterFront.findViewById<TextView>(R.id.expiryDate).text = user.idCardExpiryDate

        // The Arabic gender follows the same rule as the older card: null, empty or "M" picks the
        // first label.
        inflaterFront.findViewById<TextView>(R.id.genderAr).text = if (user.gender.isNullOrEmpty() || "M" == user.gender?.uppercase()) {
            "ذكر"
        } else {
            "أنثى"
        }
        // The English gender is uppercased here, unlike the older card. A null gender leaves the
        // text null.
        inflaterFront.findViewById<TextView>(R.id.genderEn).text = user.gender?.uppercase()

        // The badge is checked in priority order: the local nationality id "101" wins, then golden
        // visa eligibility, then no badge.
        if ("101" == user.nationalityId) {
            inflaterFront.findViewById<ImageView>(R.id.badge).setImageResource(R.drawable.eid_badge_local)
        } else if (isGoldenVisaEligible()) {
            inflaterFront.findViewById<ImageView>(R.id.badge).setImageResource(R.drawable.eid_badge_golden_visa_holder)
        } else {
            // The drawable is cleared explicitly, so any image the layout defines for the badge is
            // not shown.
            inflaterFront.findViewById<ImageView>(R.id.badge).setImageDrawable(null)
        }

        val photo = bitmapUtils.base64ToBitmap(user.photoBase64)
        if (photo != null) {
            inflaterFront.findViewById<ImageView>(R.id.userImageSmall).setImageBitmap(photo)
            val matrix = ColorMatrix().apply { setSaturation(0f) }
            inflaterFront.findViewById<ImageView>(R.id.userImageSmall).colorFilter = ColorMatrixColorFilter(matrix)
            inflaterFront.findViewById<ImageView>(R.id.userImageBig).setImageBitmap(photo)
        }

        val front = bitmapUtils.getViewBitmap(
            inflaterFront.findViewById<View>(R.id.card),
            dataRepository.resources.getDimension(R.dimen.dp_dialog_corners)
        )

        // The back reads the same singleton again. Any change made to the user between the two
        // reads would show up here.
        val inflaterBack = LayoutInflater.from(context).inflate(R.layout.profile_eid_new_back, null)
        val backUser = AppUser.instance()
        inflaterBack.findViewById<TextView>(R.id.cardNumber).text = backUser.idCardNumber
        // Occupation and place fields are set to empty strings rather than filled from user data.
        // Only the card number and employer come from the user.
        inflaterBack.findViewById<TextView>(R.id.occupationAr).text = ""
        inflaterBack.findViewById<TextView>(R.id.occupationEn).text = ""
        inflaterBack.findViewById<TextView>(R.id.employerAr).text = backUser.sponsorNameAr
        inflaterBack.findViewById<TextView>(R.id.employerEn).text = backUser.sponsorNameEn
        inflaterBack.findViewById<TextView>(R.id.placeAr).text = ""
        inflaterBack.findViewById<TextView>(R.id.placeEn).text = ""

        val back = bitmapUtils.getViewBitmap(
            inflaterBack.findViewById<View>(R.id.card),
            dataRepository.resources.getDimension(R.dimen.dp_dialog_corners)
        )

        return CardImagePair(front, back)
    }

    /**
     * Builds one pair for a single plate. The front mixes plate registration and insurance fields
     * with the owner's name, nationality and traffic file number taken from the current user.
     */
    fun createVehicleLicenseCards(plate: Plate): CardImagePair {
        val inflaterFront = LayoutInflater.from(context).inflate(R.layout.profile_vehicle_license_front, null)
        val user = AppUser.instance()

        inflaterFront.findViewById<TextView>(R.id.trafficPlateNo).text = plate.plateNo
        inflaterFront.findViewById<TextView>(R.id.trafficPlateCode).text = plate.plateCodeEn
        inflaterFront.findViewById<TextView>(R.id.placeOfIssue).text = plate.placeOfIssue
        inflaterFront.findViewById<TextView>(R.id.tcNo).text = user.trafficAsset?.trafficFileNo
        // The vehicle class shows the Arabic plate category, while the plate code shows the
        // English one.
        inflaterFront.findViewById<TextView>(R.id.vehicleClass).text = plate.plateCategoryAr
        inflaterFront.findViewById<TextView>(R.id.nameArabic).text = user.fullNameAr
        inflaterFront.findViewById<TextView>(R.id.nameEnglish).text = user.fullNameEn
        inflaterFront.findViewById<TextView>(R.id.nationalityEnglish).text = user.nationalityEn
        inflaterFront.findViewById<TextView>(R.id.nationalityArabic).text = user.nationalityAr
        inflaterFront.findViewById<TextView>(R.id.expiryDate).text = plate.vehRegExpiryDate
        inflaterFront.findViewById<TextView>(R.id.registrationDate).text = plate.vehRegistrationDate
        inflaterFront.findViewById<TextView>(R.id.insExpiryDate).text = plate.insuranceExpiryDate
        inflaterFront.findViewById<TextView>(R.id.insComName).text = plate.insuranceCompany
        inflaterFront.findViewById<TextView>(R.id.policyNo).text = plate.insuranceRefNo
        inflaterFront.findViewById<TextView>(R.id.insComType).text = plate.insuranceTypeAr
        inflaterFront.findViewById<TextView>(R.id.mortageBy).text = plate.mortgageByAr

        val front = bitmapUtils.getViewBitmap(
            inflaterFront.findViewById<View>(R.id.cardView),
            dataRepository.resources.getDimension(R.dimen.dp_dialog_corners)
        )

        // The back is filled only from the plate, with vehicle specifications such as model year,
        // seats, weights, engine and chassis numbers.
        val inflaterBack = LayoutInflater.from(context).inflate(R.layout.profile_vehicle_license_back, null)
        inflaterBack.findViewById<TextView>(R.id.model).text = plate.modelYear
        inflaterBack.findViewById<TextView>(R.id.noOfPasses).text = plate.noOfSeats
        inflaterBack.findViewById<TextView>(R.id.origin).text = plate.origin
        inflaterBack.findViewById<TextView>(R.id.color).text = plate.vehicleColorAR
        inflaterBack.findViewById<TextView>(R.id.vehicleTypeEnglish).text = plate.vehicleTypeEN
        inflaterBack.findViewById<TextView>(R.id.vehicleTypeArabic).text = plate.vehicleTypeAR
        inflaterBack.findViewById<TextView>(R.id.gvw).text = plate.gvw
        inflaterBack.findViewById<TextView>(R.id.emptyWeight).text = plate.emptyWeight
        inflaterBack.findViewById<TextView>(R.id.engineNo).text = plate.engineNumber
        inflaterBack.findViewById<TextView>(R.id.chasisNo).text = plate.chassisNumber

        val back = bitmapUtils.getViewBitmap(
            inflaterBack.findViewById<View>(R.id.cardView),
            dataRepository.resources.getDimension(R.dimen.dp_dialog_corners)
        )

        // The front and back come from the same plate, so each pair in
        // getAllVehicleAndLicenseCards matches one entry of listOfPLates.
        return CardImagePair(front, back)
    }
}
