/*
 * Supplies the pages of a ViewPager, each showing a pre-rendered bitmap of one identity or licence
 * card filled from the AppUser singleton. In personal mode there is a single EID page; otherwise
 * page 0 is the driving licence and each later page is one vehicle plate. instantiateItem inflates
 * the card's front layout, fills it, renders front and back to bitmaps through BitmapUtils, and
 * caches both with a shadow drawable under the page tag. Tapping a page passes the cached front
 * and back bitmaps to the listener. clear() empties the caches, and because every page reports
 * POSITION_NONE, all pages are then rebuilt and re-rendered.
 */
package com.alraro.app.ui.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.alraro.app.R
import com.alraro.app.data.model.others.Plate
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.BitmapUtils

import java.util.Locale

/**
 * Pages are keyed by the inflated page view itself, and card bitmaps are kept in the tag-keyed
 * maps below for as long as the adapter lives.
 */
class ProfileCardsAdapter constructor(var bitmapUtils: BitmapUtils) : PagerAdapter() {

    /**
     * Receives tap events; when null, taps on a page do nothing.
     */
    var listener: ProfileCardsListener? = null

    /**
     * All three maps are written together in instantiateItem, so a tag present in cardImagesFront
     * is also present in the other two, which the click listener relies on.
     */
    val cardImagesFront: HashMap<String, Bitmap> = HashMap()
    val cardImagesBack: HashMap<String, Bitmap> = HashMap()
    /**
     * Holds drawable resource ids, not bitmaps.
     */
    val cardImagesBlur: HashMap<String, Int> = HashMap()

    /**
     * Chooses between the single EID page and the licence pages; getCount and instantiateItem read
     * it, but setting it does not refresh the pager by itself.
     */
    var isPersonal: Boolean = true

    /**
     * Dropping the caches forces every card to be rendered again from current AppUser data the
     * next time its page is instantiated.
     */
    fun clear() {
        cardImagesFront.clear()
        cardImagesBack.clear()
        cardImagesBlur.clear()
        // Combined with getItemPosition returning POSITION_NONE, this makes the pager destroy and
        // recreate every page.
        notifyDataSetChanged()
    }

    /**
     * Only the view is removed; its cached bitmaps stay in the maps for reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    /**
     * Picks the back renderer from the page tag; any tag other than the two fixed ones is treated
     * as a vehicle page, whose plate index is one less than the page position.
     */
    fun getBitmapBack(context: Context, tag: String, position: Int): Bitmap {
        return when (tag) {
            TAG_EID -> getEidBitmapBack(context)
            TAG_DRIVING_LICENSE -> getDrivingLicenseBitmapBack(context)
            else -> {
                getVehicleLicenseBitmapBack(context, position - 1)
            }
        }
    }

    /**
     * Shadow drawable shown under the card image, chosen the same way as the back renderer.
     */
    fun getBlurImageResource(tag: String): Int {
        return when (tag) {
            TAG_EID -> R.drawable.profile_eid_shadow
            TAG_DRIVING_LICENSE -> R.drawable.profile_driving_license_shadow
            else -> R.drawable.profile_vehicle_license_shadow
        }
    }

    /**
     * With three plates and isPersonal false this returns 4: the driving licence plus one page per
     * plate. A null asset or plate list falls through to 1 via the elvis operator.
     */
    override fun getCount(): Int {
        return if (isPersonal) {
            1
        } else {
            if (AppUser.instance().trafficAsset?.listOfPLates?.size == 0) {
                1
            } else {
                AppUser.instance().trafficAsset?.listOfPLates?.size?.plus(1) ?: 1
            }
        }
    }

    /**
     * Renders the licence back off-screen: the layout is inflated without a parent and filled
     * before being drawn to a bitmap.
     */
    fun getDrivingLicenseBitmapBack(context: Context): Bitmap {
        val user = AppUser.instance()
        val rootView = LayoutInflater.from(context).inflate(R.layout.profile_driving_license_back,
                null)
        val numberText = rootView.findViewById<TextView>(R.id.trafficCodeNumber)
        numberText.text = user.trafficAsset?.trafficFileNo
        val textViews = intArrayOf(R.id.permittedVehicles1, R.id.permittedVehicles2,
                R.id.permittedVehicles3, R.id.permittedVehicles4, R.id.permittedVehicles5,
                R.id.permittedVehicles6, R.id.permittedVehicles7, R.id.permittedVehicles8,
                R.id.permittedVehicles9, R.id.permittedVehicles10)
        val permittedVehicles = user.trafficAsset?.permittedVehicles
        var count = 0
        // Fills at most the ten slots listed above, stopping early when the list is shorter; a
        // null list leaves every slot as the layout defines it.
        while (permittedVehicles != null && count < permittedVehicles.size && count < 10) {
            val vehicleName = rootView.findViewById<TextView>(
                    textViews[count])
            // An entry that is only "-" after trimming spaces and control characters leaves its
            // slot's layout text unchanged; the untrimmed entry is shown otherwise.
            if ("-" != permittedVehicles[count].trim { it <= ' ' }) {
                vehicleName.text = permittedVehicles[count]
            }
            count++
        }
        return bitmapUtils.getViewBitmap(rootView,
                context.resources.getDimensionPixelSize(
                        R.dimen.eid_card_radius))
    }

    fun getEidBitmapBack(context: Context): Bitmap {
        val rootView = LayoutInflater.from(context).inflate(R.layout.profile_eid_back, null)
        val user = AppUser.instance()
        val textView = rootView.findViewById<TextView>(R.id.genderArabic)
        var genderAr: String
        // A null or empty gender gets the same Arabic label as "M"; any other non-empty value gets
        // the second label.
        genderAr = if (user.gender.isNullOrEmpty()) {
            "ذكر"
        } else {
            if ("M" == user.gender!!.uppercase(Locale.getDefault())) {
                "ذكر"
            } else {
                "أنثى"
            }
        }
        textView.text = genderAr
        // The English field shows the raw gender value, not a mapped label.
        rootView.findViewById<TextView>(R.id.genderEnglish).text = user.gender
        rootView.findViewById<TextView>(R.id.date).text = user.dateOfBirth
        rootView.findViewById<TextView>(R.id.cardNumber).text = user.idCardNumber
        rootView.findViewById<TextView>(R.id.expiryDate).text = user.idCardExpiryDate
        val cardView = rootView.findViewById<CardView>(R.id.cardView)
        // Unlike the other back renderers, only the inner CardView is drawn, not the whole
        // inflated layout.
        return bitmapUtils.getViewBitmap(cardView,
                context.resources.getDimensionPixelSize(
                        R.dimen.eid_card_radius))
    }

    fun getVehicleLicenseBitmapBack(context: Context, cardIndex: Int): Bitmap {
        val trafficAsset = AppUser.instance().trafficAsset
        // A null asset or null plate list both yield a null plate.
        val plate = if (trafficAsset == null) null else trafficAsset.listOfPLates?.get(cardIndex)
        val rootView = LayoutInflater.from(context).inflate(R.layout.profile_vehicle_license_back,
                null)
        // Without a plate the blank back layout is still rendered, so the caller always receives a
        // bitmap.
        if (plate == null) return bitmapUtils.getViewBitmap(rootView,
                context.resources.getDimensionPixelSize(
                        R.dimen.eid_card_radius))
        rootView.findViewById<TextView>(R.id.model).text = plate.modelYear
        rootView.findViewById<TextView>(R.id.noOfPasses).text = plate.noOfSeats
        rootView.findViewById<TextView>(R.id.origin).text = plate.origin
        rootView.findViewById<TextView>(R.id.color).text = String.format("%s - %s",
                plate.vehicleColorEN, plate.vehicleColorAR)
        rootView.findViewById<TextView>(R.id.vehicleTypeEnglish).text = plate.vehicleTypeEN
        rootView.findViewById<TextView>(R.id.vehicleTypeArabic).text = plate.vehicleTypeAR
        rootView.findViewById<TextView>(R.id.gvw).text = plate.gvw
        rootView.findViewById<TextView>(R.id.emptyWeight).text = plate.emptyWeight
        rootView.findViewById<TextView>(R.id.engineNo).text = plate.engineNumber
        rootView.findViewById<TextView>(R.id.chasisNo).text = plate.chassisNumber
        return bitmapUtils.getViewBitmap(rootView,
                context.resources.getDimensionPixelSize(
                        R.dimen.eid_card_radius))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var cardView: CardView? = null
        val layout = LayoutInflater.from(container.context)
                .inflate(R.layout.card_layout_profile, container, false)
        // Each branch inflates the card front, fills it, and sets the page tag that keys the
        // caches and the click listener.
        if (isPersonal) {
            val eidView = LayoutInflater.from(container.context)
                    .inflate(R.layout.profile_eid_front, container, false)
            cardView = eidView.findViewById(R.id.cardView)
            this.loadEIDData(EIDViewHolder(eidView))
            layout.tag = TAG_EID
        } else {
            if (position == 0) {
                val licenseView = LayoutInflater.from(container.context)
                        .inflate(R.layout.profile_driving_license_front, container, false)
                cardView = licenseView.findViewById(R.id.cardView)
                loadPersonLicenseData(DrivingLicenseViewHolder(licenseView))
                layout.tag = TAG_DRIVING_LICENSE
            } else {
                val v = LayoutInflater.from(container.context)
                        .inflate(R.layout.profile_vehicle_license_front, container, false)
                cardView = v.findViewById(R.id.cardView)
                val trafficLicenseViewHolder = TrafficLicenseViewHolder(
                        v)
                // Page position p maps to plate index p - 1, because page 0 is the driving
                // licence.
                val plate = if (AppUser.instance().trafficAsset == null) null else AppUser.instance().trafficAsset
                        ?.listOfPLates?.get(position - 1)
                loadVehicleLicenseData(trafficLicenseViewHolder, plate)
                // For example position 2 gives the tag "VEHICLE_LICENSE_2", which shows plate
                // index 1.
                layout.tag = TAG_VEHICLE_LICENSE + position
            }
        }
        if (cardView != null) {
            val cardTag = layout.tag as String
            // Card bitmaps are rendered once per tag and cached
            if (!cardImagesFront.containsKey(cardTag)) {
                cardImagesFront[cardTag] = bitmapUtils.getViewBitmap(cardView,
                        cardView.context.resources.getDimensionPixelSize(
                                R.dimen.eid_card_radius))
                // The back is rendered with the same page position, so getBitmapBack derives the
                // same plate index as the front.
                cardImagesBack[cardTag] = getBitmapBack(cardView.context, cardTag, position)
                cardImagesBlur[cardTag] = getBlurImageResource(cardTag)
            }
            val cardImage = layout.findViewById<ImageView>(R.id.cardImage)
            cardImage.setImageBitmap(cardImagesFront[cardTag])
            val cardImageBlur = layout.findViewById<ImageView>(R.id.cardImageBlur)
            // The non-null assertion holds because the blur id is stored in the same step as the
            // front bitmap.
            cardImageBlur.setImageResource(cardImagesBlur[cardTag]!!)
        }
        // The listener reads the tag set above to find this page's cached bitmaps.
        layout.setOnClickListener(clickListener)
        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view as the key object, so identity comparison is
        // enough.
        return view == `object`
    }

    /**
     * Plain holder for the inflated EID front; unlike the other two, it does not extend
     * RecyclerView.ViewHolder.
     */
    class EIDViewHolder(var itemView : View)

    /**
     * Both RecyclerView holders here serve only to carry itemView into the load methods.
     */
    class DrivingLicenseViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)

    class TrafficLicenseViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)

    /**
     * Fills the EID front in place before instantiateItem renders it to a bitmap, so every value
     * must be set before this returns.
     */
    fun loadEIDData(viewHolder: EIDViewHolder) {
        val user = AppUser.instance()
        /**
         * The photo is decoded once and shared by the small and large image views.
         */
        val bitmap = bitmapUtils.base64ToBitmap(user.photoBase64)
        val eidBg = viewHolder.itemView.findViewById<ImageView>(R.id.front)
        val eidSmallPhoto = viewHolder.itemView.findViewById<ImageView>(R.id.smallImageEID)
        val eidBigPhoto = viewHolder.itemView.findViewById<ImageView>(R.id.bigImageEID)
        val eidIdNumber = viewHolder.itemView.findViewById<TextView>(R.id.idNumberEID)
        val eidNameAr = viewHolder.itemView.findViewById<TextView>(R.id.nameArabicEID)
        val eidNameEn = viewHolder.itemView.findViewById<TextView>(R.id.nameEnglishEID)
        val eidNathionalityAr = viewHolder.itemView.findViewById<TextView>(R.id.nationalityArabicEID)
        val eidNathionalityEn = viewHolder.itemView.findViewById<TextView>(R.id.nationalityEnglishEID)
        var formattedText = ""
        val emiratesId = user.emiratesId
        // Inserts dashes after the 3rd and 7th digit and before the last one
        if (emiratesId != null) {
            for (i in 0 until emiratesId.length) {
                // For the 15-character value "784123456789012" this yields "784-1234-5678901-2". A
                // one-character value becomes a dash followed by that character, and an empty or
                // null value leaves the field empty.
                if (i == 3 || i == 7 || i == emiratesId.length - 1) {
                    formattedText += "-"
                }
                formattedText += emiratesId[i]
            }
        }
        eidIdNumber.text = formattedText
        eidNameAr.text = user.fullNameAr
        eidNameEn.text = user.fullNameEn
        eidNathionalityEn.text = user.nationalityEn
        eidNathionalityAr.text = user.nationalityAr
        /**
         * A nationality of "ARE" selects a different front background drawable.
         */
        if ("ARE" == user.nationalityEn) {
            eidBg.setImageResource(R.drawable.local_id_card_front)
        } else {
            eidBg.setImageResource(R.drawable.eidfront)
        }
        /**
         * When decoding yields null, both photo views keep whatever their layout defines.
         */
        if (bitmap != null) {
            eidSmallPhoto.setImageBitmap(bitmap)
            eidBigPhoto.setImageBitmap(bitmap)
        }
        /**
         * Saturation 0 turns the small photo grey; the large photo keeps its colours.
         */
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        eidSmallPhoto.colorFilter = filter
    }

    /**
     * Fills the driving licence front, mixing user fields with licence fields from trafficAsset; a
     * null asset leaves those licence fields empty.
     */
    fun loadPersonLicenseData(drivingLicenseViewHolder: DrivingLicenseViewHolder) {
        val user = AppUser.instance()
        val bitmap = bitmapUtils.base64ToBitmap(user
                .photoBase64)
        val photo = drivingLicenseViewHolder.itemView.findViewById<ImageView>(R.id.dLicenseImage)
        val licenseNo = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.licenseNumber)
        val nameAr = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.nameArabic)
        val nameEn = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.nameEnglish)
        val nationalityEn = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.nationalityEnglish)
        val nationalityAr = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.nationalityArabic)
        val dob = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.dob)
        val issueDate = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.issueDate)
        val expiryDate = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.expiryDate)
        val placeEN = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.placeEnglish)
        val placeAR = drivingLicenseViewHolder.itemView.findViewById<TextView>(R.id.placeArabic)
        licenseNo.text = user.trafficAsset?.licenseNo
        nameAr.text = user.fullNameAr
        nameEn.text = user.fullNameEn
        nationalityEn.text = user.nationalityEn
        nationalityAr.text = user.nationalityAr
        // For "ARE", the code raw value is replaced by fixed English and Arabic country names,
        // overwriting the lines just above.
        if ("ARE" == user.nationalityEn) {
            nationalityEn.text = "EMIRATES"
            nationalityAr.text = "الإمارات"
        }
        dob.text = user.dateOfBirth
        issueDate.text = user.trafficAsset?.licenseIssueDate
        expiryDate.text = user.trafficAsset?.licenseExpiryDate
        placeEN.text = user.trafficAsset?.licenseIssuedPlaceEN
        placeAR.text = user.trafficAsset?.licenseIssuedPlaceAR
        if (bitmap != null) {
            photo.setImageBitmap(bitmap)
        }
    }

    /**
     * A null plate leaves the whole front as inflated, though its bitmap is still rendered and
     * cached by instantiateItem.
     */
    fun loadVehicleLicenseData(trafficLicenseViewHolder: TrafficLicenseViewHolder, plate: Plate?) {
        if (plate == null) return
        val user = AppUser.instance()
        val rootView = trafficLicenseViewHolder.itemView
        rootView.findViewById<TextView>(R.id.trafficPlateNo).text = plate.plateNo
        rootView.findViewById<TextView>(R.id.trafficPlateCode).text = plate.plateCodeEn
        rootView.findViewById<TextView>(R.id.placeOfIssue).text = plate.placeOfIssue
        // The traffic file number and owner details come from the user, not from the plate.
        rootView.findViewById<TextView>(R.id.tcNo).text = user.trafficAsset?.trafficFileNo
        rootView.findViewById<TextView>(R.id.vehicleClass).text = plate.plateCategoryAr
        rootView.findViewById<TextView>(R.id.nameArabic).text = user.fullNameAr
        rootView.findViewById<TextView>(R.id.nameEnglish).text = user.fullNameEn
        rootView.findViewById<TextView>(R.id.nationalityEnglish).text = user.nationalityEn
        rootView.findViewById<TextView>(R.id.nationalityArabic).text = user.nationalityAr
        rootView.findViewById<TextView>(R.id.expiryDate).text = plate.vehRegExpiryDate
        rootView.findViewById<TextView>(R.id.registrationDate).text = plate.vehRegistrationDate
        rootView.findViewById<TextView>(R.id.insExpiryDate).text = plate.insuranceExpiryDate
        rootView.findViewById<TextView>(R.id.insComName).text = plate.insuranceCompany
        rootView.findViewById<TextView>(R.id.policyNo).text = plate.insuranceRefNo
        rootView.findViewById<TextView>(R.id.insComType).text = plate.insuranceType
        rootView.findViewById<TextView>(R.id.mortageBy).text = plate.mortgageBy
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages rather than keep
     * the old views.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


    /**
     * The tag lookups assume instantiateItem already filled the caches for this page; clear()
     * empties them, but it also rebuilds the pages, and that rebuild fills the caches again.
     */
    private val clickListener = View.OnClickListener { view ->
        val tag = view.tag as String
        listener?.let { listener ->
            val cardImage: ImageView = view.findViewById<ImageView>(R.id.cardImage)
            val front = cardImagesFront[tag]!!
            val back = cardImagesBack[tag]!!
            // The tapped card's ImageView is passed along with both faces so the receiver can show
            // the card full screen.
            listener.showFullScreenCard(cardImage, front, back)
        }
    }


    /**
     * Implemented by the screen that hosts the pager.
     */
    interface ProfileCardsListener {
        fun showFullScreenCard(view: View, front: Bitmap, back: Bitmap)
    }

    companion object {

        const val TAG_EID = "EID"
        const val TAG_DRIVING_LICENSE = "DRIVING_LICENSE"
        /**
         * Prefix only; the page position is appended to form each vehicle page's tag.
         */
        const val TAG_VEHICLE_LICENSE = "VEHICLE_LICENSE_"
    }
}
