/*
 * Builds JSON descriptions of four kinds of inquiry (traffic file, license, plate and ticket) and
 * turns such a description back into an inflated Android view for display. Each builder writes an
 * integer inquiryType, the fields for that kind, and helper keys with a temp_ prefix; the small
 * getters read those helper keys back and fall back to defaults when a key is absent.
 * createResultView first branches on inquiryType, and for licenses and plates then on the source
 * code. It inflates a per-country layout, fills its text and image views, and applies the optional
 * size, padding and text-size overrides. Nothing is cached between calls: every method works only
 * on the JSONObject and arguments it is given.
 */
package inquiry

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.others.Plate
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.arabicPlateNumberPrefixToEnglishOman
import com.alraro.app.utils.arabicPlateNumberPrefixToEnglishSaudia
import com.alraro.app.utils.divideSaudiPlateNumber
import com.alraro.app.utils.englishDigitsToArabic
import org.json.JSONException
import org.json.JSONObject
import repository.DataRepository

/**
 * Holds no instance state. Everything lives in the companion object, so callers use
 * InquiryTypes.buildX(...) or InquiryTypes.createResultView(...) without creating an instance.
 */
class InquiryTypes {

    companion object {
        /**
         * These codes are written under the inquiryType key and read back by getInquiryType,
         * getInquiryTypeName and createResultView. A missing key reads as 0 through optInt, and 0
         * matches none of these four values, so such an object gets an empty type name and no
         * view.
         */
        const val TFN_TYPE = 1
        const val LICENSE_TYPE = 2
        const val PLATE_TYPE = 3
        const val TICKET_TYPE = 4

        /**
         * Creates a license inquiry. The three country arguments default to empty strings, so a
         * local license still carries all six data keys. createResultView reads licNo for the card
         * text and licFrom to choose the layout. It reads the two country-name keys only for the
         * other-countries card, choosing between them by app language.
         */
        fun buildLicenseInquiry(
            licenseNumber: String,
            licSource: String,
            licenseCountry: String = "",
            licenseCountryNameEn: String = "",
            licenseCountryNameAr: String = ""
        ): JSONObject {
            // apply returns the JSONObject itself after the puts, so the builder's result is the
            // filled object and no separate variable is needed.
            return JSONObject().apply {
                put("inquiryType", LICENSE_TYPE)
                put("licNo", licenseNumber)
                put("licFrom", licSource)
                put("licenseCountry", licenseCountry)
                put("licenseCountryNameEn", licenseCountryNameEn)
                put("licenseCountryNameAr", licenseCountryNameAr)
                // Joins number, source and country with hyphens. For example, "123", "X" and the
                // default empty country give "123-X-", keeping the trailing hyphen. The two
                // country-name arguments are left out of the key.
                put("temp_key",
                    "%s-%s-%s".format(licenseNumber, licSource, licenseCountry))
            }
        }

        /**
         * Delegates to buildPlateInquiryWithCodes and passes each Plate property through
         * toString(). The mapping is plateNo to plateNo, plateCategory to plateCat, pltSrc to
         * plateSrcCode and plateCode to plateCodeId, with plateCodeAr and plateCodeEn passed as
         * they are. If any of these properties is nullable and null, Kotlin's toString yields the
         * text "null", which then lands in the JSON and in temp_key.
         */
        fun buildPlateInquiry(plate: Plate): JSONObject {
            return buildPlateInquiryWithCodes(
                plate.plateNo.toString(),
                plate.plateCategory.toString(),
                plate.pltSrc.toString(),
                plate.plateCode.toString(),
                plate.plateCodeAr.toString(),
                plate.plateCodeEn.toString()
            )
        }

        /**
         * Builds a plate inquiry keyed by country rather than by category and code. It writes
         * plateCountryId and plateCountryName instead of plateCat and the plateCode fields. When
         * createResultView reads plateCodeEn or plateCodeAr from such an object, optString finds
         * no key and the code label is shown empty.
         */
        @Throws(JSONException::class)
        fun buildPlateNumberInquiry(
            plateNo: String,
            plateSrcCode: String,
            plateCountryId: String,
            plateCountryName: String
            ): JSONObject {
            // The puts run one by one on a local object rather than inside apply. The last-digit
            // step below needs a reference to the object from inside the run block, whose receiver
            // is the char array.
            val plateObj = JSONObject()
            plateObj.put("inquiryType", PLATE_TYPE)
            // plateNo is stored exactly as passed, with no trimming or digit conversion. The Saudi
            // and Oman cards in createResultView later split this stored string.
            plateObj.put("plateNo", plateNo)
            plateObj.put("plateSrcCode", plateSrcCode)
            plateObj.put("plateCountryId", plateCountryId)
            plateObj.put("plateCountryName", plateCountryName)
            // The key order here is source, country id, country name, number. For example, "S",
            // "7", "Name", "555" give "S-7-Name-555". This differs from the key built in
            // buildPlateInquiryWithCodes, so the same plate gets two different keys from the two
            // builders.
            plateObj.put("temp_key", "%s-%s-%s-%s".format(plateSrcCode, plateCountryId, plateCountryName, plateNo))
            // True only when the plate number has no '0' character anywhere. "12345" gives true
            // and "1203" gives false. An empty string also gives true, because contains finds
            // nothing in it. needsExpenditure reads this flag back.
            plateObj.put("temp_needExpenditure", plateNo.contains("0").not())
            // Stores the final character as a Char, and only when the number is non-empty. For
            // "1234" it stores '4', which getTempLastDigit returns as the text "4" through
            // optString. An empty number leaves the key out, so getTempLastDigit returns null
            // instead of an empty string. The character is not checked to be a digit, so "12A"
            // stores 'A'.
            plateNo.toCharArray().run { if (isNotEmpty()) plateObj.put("temp_lastDigit", this[size-1])}
            return plateObj
        }

        /**
         * Core plate builder, also used by buildPlateInquiry. It stores the source, category, code
         * id, both code labels and the number exactly as given. createResultView later shows
         * plateCodeEn for UAE, Qatar, Kuwait and Bahrain cards. For Saudi, Oman and other-country
         * cards it chooses plateCodeAr or plateCodeEn by language.
         */
        fun buildPlateInquiryWithCodes(
            plateNo: String,
            plateCat: String,
            plateSrcCode: String,
            plateCodeId: String,
            plateCodeAr: String,
            plateCodeEn: String
        ): JSONObject {
            val plateObj = JSONObject()
            // The type code is written first, but key order has no meaning in a JSONObject.
            // Readers go only by key name.
            plateObj.put("inquiryType", PLATE_TYPE)
            // plateSrcCode is the key createResultView switches on for plate cards. Its value must
            // equal one of the PlateSourceCode ids there, or no view is produced.
            plateObj.put("plateSrcCode", plateSrcCode)
            plateObj.put("plateCat", plateCat)
            plateObj.put("plateCodeId", plateCodeId)
            plateObj.put("plateCodeAr", plateCodeAr)
            plateObj.put("plateCodeEn", plateCodeEn)
            plateObj.put("plateNo", plateNo)
            // Joins source, category, code id and number with hyphens. For example, source "S",
            // category "1", code "9" and number "555" give "S-1-9-555". Both code labels are left
            // out, so two plates that differ only in their labels share a key.
            plateObj.put("temp_key", "%s-%s-%s-%s".format(plateSrcCode, plateCat, plateCodeId, plateNo))
            // Same flag rule as in buildPlateNumberInquiry: true only when no '0' appears, and
            // true for an empty number.
            plateObj.put("temp_needExpenditure", plateNo.contains("0").not())
            // Same last-character rule: the key is written only for a non-empty number and holds
            // its final character as a Char.
            plateNo.toCharArray().run { if (isNotEmpty()) plateObj.put("temp_lastDigit", this[size-1])}
            return plateObj
        }

        /**
         * Creates a ticket inquiry with three plain string fields. No temp_needExpenditure or
         * temp_lastDigit is written, so for tickets needsExpenditure gives false and
         * getTempLastDigit gives null.
         */
        fun buildTicketInquiry(
            ticketNo: String,
            ticketYear: String,
            beneficId: String
        ): JSONObject {
            return JSONObject().apply {
                put("inquiryType", TICKET_TYPE)
                put("ticketNo", ticketNo)
                put("ticketYear", ticketYear)
                put("beneficId", beneficId)
                // Joins ticket number, year and beneficiary id with hyphens. For example, "77",
                // "Y1", "B2" give "77-Y1-B2". Empty parts still keep their hyphens.
                put("temp_key","%s-%s-%s".format(ticketNo, ticketYear, beneficId))
            }
        }

        /**
         * The smallest builder. It writes only the type code, the file number and a key. As with
         * tickets and licenses, no expenditure flag or last-digit key is written.
         */
        fun buildTrafficFileInquiry(trafficFileNo: String): JSONObject {
            return JSONObject().apply {
                put("inquiryType", TFN_TYPE)
                put("trafficFileNo", trafficFileNo)
                // Formatting a String with "%s" returns it unchanged, so the key equals the file
                // number itself. For example, "9001" gives "9001".
                put("temp_key","%s".format(trafficFileNo))
            }
        }

        /**
         * Maps the stored inquiryType to a short label. A missing or non-numeric value reads as 0
         * through optInt and gives an empty string, as does any other unknown number, rather than
         * an error. A numeric string such as "3" is coerced by optInt and maps to "Plate".
         */
        fun getInquiryTypeName(json: JSONObject) : String {
            return when(json.optInt("inquiryType")) {
                TFN_TYPE -> "TFN"
                LICENSE_TYPE -> "License"
                PLATE_TYPE -> "Plate"
                TICKET_TYPE -> "TicketNo"
                else -> ""
            }
        }

        /**
         * Returns 0 when the key is absent or cannot be converted to a number. 0 is distinct from
         * all four type constants, so createResultView treats it as unknown.
         */
        fun getInquiryType(json: JSONObject) : Int {
            return json.optInt("inquiryType")
        }

        /**
         * has() is checked first so that an absent key yields null instead of optString's
         * empty-string default. Callers can therefore tell a missing key from an empty one. A
         * present value is returned as text whatever type it was stored with.
         */
        fun getTempKey(json: JSONObject) : String? {
            return if (json.has("temp_key"))
                json.optString("temp_key")
            else null
        }

        /**
         * Same rule: an absent key gives null. Only the plate builders write this key, and only
         * for a non-empty number. Objects from the license, ticket and traffic-file builders
         * therefore give null here.
         */
        fun getTempLastDigit(json: JSONObject) : String? {
            return if (json.has("temp_lastDigit"))
                json.optString("temp_lastDigit")
            else null
        }

        /**
         * Defaults to false when the key is missing. Through optBoolean it also gives false when
         * the stored value is neither a boolean nor a boolean-like string. Only the plate builders
         * set this key, so every other inquiry kind reports false.
         */
        fun needsExpenditure(json: JSONObject) : Boolean {
            return if (json.has("temp_needExpenditure"))
                json.optBoolean("temp_needExpenditure")
            else false
        }

        /**
         * Inflates a display view for an inquiry object made by the builders above. It returns
         * null for a null object, for an unknown inquiryType, or for a license or plate source
         * code that matches no branch. Each optional argument left null keeps the value from the
         * layout file. Each size argument that is given is passed through
         * dataRepository.utils.dpToPx before use; dataSize is not, and is applied directly as an
         * sp text size. Views are inflated with a null parent, and attaching the returned view is
         * left to the caller.
         */
        fun createResultView(
            context: Context,
            dataRepository: DataRepository,
            inquiryJsonObj: JSONObject?,
            layoutWidth: Int? = null,
            layoutHeight: Int? = null,
            prefixHeight: Int? = null,
            dataSize: Float? = null,
            padding: Int? = null
        ) : View? {
            // result is the non-null working reference. It is never reassigned, so after this
            // early return the compiler smart-casts it and the branches below read it without null
            // checks.
            var result  = inquiryJsonObj
            if (result == null) {
                return null
            }
            // Stays null unless a branch inflates a layout. It is the method's only return value.
            var layoutView : View? = null
            // Branches on the stored type code. There is no else branch, so any other code falls
            // through and null is returned.
            when(getInquiryType(result)) {
                // Traffic-file card: a LinearLayout row holding an icon and the file number as its
                // only text.
                TFN_TYPE -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.fp_tfn_search_view, null)
                    layoutView = view

                    // The three lookups assume fp_tfn_search_view defines layout, tfn and icon.
                    // The non-null types mean a missing id fails as soon as the view is used.
                    val layout = view.findViewById<LinearLayout>(R.id.layout)
                    val titleLayout = view.findViewById<TextView>(R.id.tfn)
                    val icon = view.findViewById<ImageView>(R.id.icon)

                    titleLayout.text =
                        result.optString("trafficFileNo")

                    // dataSize is an sp value applied to the number text only. This branch does
                    // not switch off autosizing, and TextView ignores an explicit size while
                    // autosizing is on.
                    dataSize?.let { titleLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                    // prefixHeight sets the icon's height only. Its width is left as the layout
                    // defines it.
                    prefixHeight?.let {
                        icon.layoutParams.height =
                            dataRepository.utils.dpToPx(it)
                    }
                    // Only left and right padding are set. Top and bottom are forced to 0, which
                    // replaces any vertical padding from the layout.
                    padding?.let {
                        layout.setPadding(
                            dataRepository.utils.dpToPx(padding),
                            0,
                            dataRepository.utils.dpToPx(padding),
                            0
                        )
                    }
                    // Width and height are written straight into the row's existing layoutParams.
                    // The row must therefore carry layout params from its parent in the layout
                    // file, or this dereference fails.
                    layoutWidth?.let {
                        layout.layoutParams.width =
                            dataRepository.utils.dpToPx(it)
                    }
                    layoutHeight?.let {
                        layout.layoutParams.height =
                            dataRepository.utils.dpToPx(it)
                    }
                }
                // License cards reuse the plate layouts, chosen by licFrom, the issuing source. A
                // licFrom that matches none of the listed ids inflates nothing, and the method
                // returns null.
                LICENSE_TYPE -> {
                    when (result.optString("licFrom")) {
                        // All seven UAE source ids share one layout. Only the source emblem
                        // drawable differs between them.
                        AppConstants.PlateSourceCode.AbuDhabi.id,
                        AppConstants.PlateSourceCode.Dubai.id,
                        AppConstants.PlateSourceCode.Sharjah.id,
                        AppConstants.PlateSourceCode.Ajman.id,
                        AppConstants.PlateSourceCode.UmAlQuwain.id,
                        AppConstants.PlateSourceCode.RasAlKhaima.id,
                        AppConstants.PlateSourceCode.Fujairah.id -> {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.fp_plate_uae_search_view, null)
                            layoutView = view

                            // The card is found by the shared id plateLayout. Every plate layout
                            // used below is expected to define it as a CardView.
                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberUAEFilled)
                            val plateCode = view.findViewById<TextView>(R.id.plateCodeUAEFilled)
                            val plateSource =
                                view.findViewById<ImageView>(R.id.plateSourceUAEFilled)

                            // The license number fills the plate-number slot. The code slot is
                            // hidden with GONE, since a license carries no plate code, and GONE
                            // also removes the slot's space from the card.
                            plateNumber.text = result.optString("licNo")
                            plateCode.visibility = View.GONE

                            // The drawable is looked up by name at run time: "plate_" plus the
                            // lowercased source id, so a source id "ABC" looks for plate_abc.
                            // getIdentifier returns 0 when no drawable of that name exists, and
                            // that 0 is passed to setImageResource unchanged.
                            val resourceId = context.resources.getIdentifier(
                                "plate_" + result.optString("licFrom").lowercase(),
                                "drawable",
                                context.packageName
                            )
                            plateSource.setImageResource(resourceId)

                            // Only the number text is resized in license cards. Autosizing is not
                            // switched off here, unlike in most plate cards below.
                            dataSize?.let { plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            // CardView's setContentPadding sets the space between the card's edges
                            // and its children. As elsewhere, only left and right are set, and top
                            // and bottom become 0.
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            // Same direct layoutParams writes as in the traffic-file branch,
                            // applied here to the plateLayout card.
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // The Oman, Qatar, Kuwait, Bahrain and Saudi license cards follow the UAE
                        // steps with their own layouts and view ids. They set no source drawable,
                        // so the emblem image shows whatever its layout defines.
                        AppConstants.PlateSourceCode.Oman.id -> {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.fp_plate_oman_search_view, null)
                            layoutView = view

                            // The view ids carry the country in their names, so each branch must
                            // use the ids from its own layout. Mixing them would return null from
                            // findViewById.
                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberOmanFilled)
                            val plateCode = view.findViewById<TextView>(R.id.plateCodeOmanFilled)
                            val plateSource =
                                view.findViewById<ImageView>(R.id.plateSourceOmanFilled)

                            // The license number is shown whole. Nothing is split or converted,
                            // unlike the Oman and Saudi plate cards.
                            plateNumber.text = result.optString("licNo")
                            plateCode.visibility = View.GONE

                            dataSize?.let { plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                            // prefixHeight resizes the source emblem image and keeps its width
                            // from the layout.
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // Same steps as the Oman license card: hidden code slot, number text size,
                        // emblem height, left and right padding, then card size.
                        AppConstants.PlateSourceCode.Qatar.id -> {
                            val view = LayoutInflater
                                .from(context)
                                .inflate(R.layout.fp_plate_qatar_search_view, null)
                            layoutView = view
                            // Unlike the plate branch for Qatar, this license card applies
                            // prefixHeight to the emblem and pads both sides.
                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberQatarFilled)
                            val plateCode = view.findViewById<TextView>(R.id.plateCodeQatarFilled)
                            val plateSource = view.findViewById<ImageView>(R.id.plateSourceQatarFilled)

                            plateNumber.text = result.optString("licNo")
                            plateCode.visibility = View.GONE

                            dataSize?.let { plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // Same sequence as the other license cards, on the Kuwait layout and ids.
                        AppConstants.PlateSourceCode.Kuwait.id -> {
                            val view = LayoutInflater
                                .from(context)
                                .inflate(R.layout.fp_plate_kuwait_search_view, null)
                            layoutView = view

                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberKuwaitFilled)
                            val plateCode = view.findViewById<TextView>(R.id.plateCodeKuwaitFilled)
                            val plateSource = view.findViewById<ImageView>(R.id.plateSourceKuwaitFilled)

                            // Only licNo is read. The source code chose the layout and is not
                            // shown as text.
                            plateNumber.text = result.optString("licNo")
                            plateCode.visibility = View.GONE
                            dataSize?.let { plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }

                        // Same sequence as the other license cards, on the Bahrain layout and ids.
                        AppConstants.PlateSourceCode.Bahrain.id -> {
                            val view = LayoutInflater
                                .from(context)
                                .inflate(R.layout.fp_plate_bahrain_search_view, null)
                            layoutView = view

                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberBahrainFilled)
                            val plateCode = view.findViewById<TextView>(R.id.plateCodeBahrainFilled)
                            val plateSource =
                                view.findViewById<ImageView>(R.id.plateSourceBahrainFilled)

                            plateNumber.text = result.optString("licNo")
                            plateCode.visibility = View.GONE

                            dataSize?.let { plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // The Saudi license card uses the single-variant Saudi layout. Unlike the
                        // Saudi plate card, the number is not split into number and prefix and is
                        // not converted to Arabic digits.
                        AppConstants.PlateSourceCode.SaudiArabia.id -> {
                            val view = LayoutInflater
                                .from(context)
                                .inflate(R.layout.fp_plate_ksa_search_view, null)
                            layoutView = view
                            // Only the number, code and emblem views are looked up. The Arabic and
                            // prefix views of the Saudi layout are left as the layout defines
                            // them.
                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberKSAFilled)
                            val plateCode = view.findViewById<TextView>(R.id.plateCodeKSAFilled)
                            val plateSource = view.findViewById<ImageView>(R.id.plateSourceKSAFilled)

                            plateNumber.text = result.optString("licNo")
                            plateCode.visibility = View.GONE

                            dataSize?.let { plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // The other-countries license card has no emblem image, so prefixHeight
                        // has nothing to size and is ignored. The second text slot shows the
                        // license country name instead of being hidden.
                        AppConstants.PlateSourceCode.OtherCountries.id -> {
                            val view = LayoutInflater.from(context).inflate(R.layout.fp_plate_others_search_view, null)
                            layoutView = view

                            // The code slot here is the view named plateSourceOthersFilled. On
                            // this layout that text view stands in for both source and code.
                            val layout =
                                view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberOthersFilled)
                            val plateCode =
                                view.findViewById<TextView>(R.id.plateSourceOthersFilled)

                            plateNumber.text = result.optString("licNo")
                            // The language choice reads the application singleton's isArabic flag.
                            // The !! throws if that instance has not been set. The names come from
                            // licenseCountryNameAr or licenseCountryNameEn, which are empty unless
                            // the caller of buildLicenseInquiry supplied them.
                            plateCode.text = result.optString(if (AlraRo.instance!!.isArabic) "licenseCountryNameAr" else "licenseCountryNameEn")

                            // On API 26 and later, autosizing is switched off before setTextSize,
                            // because TextView ignores an explicit size while autosizing is on.
                            // Older versions lack this method on TextView and go straight to
                            // setting the size. Both text views get the same sp value.
                            dataSize?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                }
                                plateCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                            }

                            // Padding and size follow the same rules as the other cards: left and
                            // right only, and direct layoutParams writes.
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }

                        }
                    }
                }
                // Plate cards are chosen by plateSrcCode. Unlike license cards, each plate card
                // fills the code slot, either with plateCodeEn or with a code label chosen by
                // language.
                PLATE_TYPE -> {
                    // The source code is bound in the when subject. Only the UAE branch reads it
                    // again by key, for the drawable name.
                    when (val plateSrcCode = result.optString("plateSrcCode")) {
                        /////////////////////////////////// UAE - START \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
                        AppConstants.PlateSourceCode.AbuDhabi.id,
                        AppConstants.PlateSourceCode.Dubai.id,
                        AppConstants.PlateSourceCode.Sharjah.id,
                        AppConstants.PlateSourceCode.Ajman.id,
                        AppConstants.PlateSourceCode.UmAlQuwain.id,
                        AppConstants.PlateSourceCode.RasAlKhaima.id,
                        AppConstants.PlateSourceCode.Fujairah.id -> {
                            // Uses the same layout and emblem lookup as the UAE license card. The
                            // code slot shows plateCodeEn whatever the app language.
                            val view = LayoutInflater.from(context).inflate(R.layout.fp_plate_uae_search_view, null)
                            layoutView = view

                            // The fully qualified CardView name refers to the same imported class
                            // used in the other branches.
                            val layout =
                                view.findViewById<androidx.cardview.widget.CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberUAEFilled)
                            val plateCode =
                                view.findViewById<TextView>(R.id.plateCodeUAEFilled)
                            val plateSource =
                                view.findViewById<ImageView>(R.id.plateSourceUAEFilled)

                            // plateNo is shown as stored. plateCodeEn is empty if the object came
                            // from buildPlateNumberInquiry, which writes no code keys.
                            plateNumber.text = result.optString("plateNo")
                            plateCode.text = result.optString("plateCodeEn")

                            // The drawable name is built from plateSrcCode as in the license
                            // branch. For example, source "ABC" gives plate_abc, and a missing
                            // drawable gives id 0.
                            val resourceId = context.resources.getIdentifier(
                                "plate_" + result.optString("plateSrcCode")
                                    .lowercase(),
                                "drawable", context.packageName
                            )
                            plateSource.setImageResource(resourceId)

                            // Number and code text get the same sp size. On API 26+ autosizing is
                            // switched off first, for the reason given in the other-countries
                            // license branch.
                            dataSize?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                }
                                plateCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                            }

                            // For UAE plates, prefixHeight sets the emblem height, and padding and
                            // size then follow the usual left/right and layoutParams rules.
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        /////////////////////////////////// UAE - END \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
                        AppConstants.PlateSourceCode.Qatar.id -> {
                            // The Qatar plate card sizes differently from its neighbours.
                            // prefixHeight is not used, and layoutHeight sets both the card and
                            // the emblem image. Padding is applied to the right edge only, with
                            // left, top and bottom set to 0.
                            val view = LayoutInflater
                                .from(context)
                                .inflate(R.layout.fp_plate_qatar_search_view, null)
                            layoutView = view
                            val layout = view.findViewById<androidx.cardview.widget.CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberQatarFilled)
                            val plateCode =
                                view.findViewById<TextView>(R.id.plateCodeQatarFilled)
                            val plateSource = view.findViewById<ImageView>(R.id.plateSourceQatarFilled)

                            // The code slot shows plateCodeEn whatever the language, as in the
                            // UAE, Kuwait and Bahrain plate cards.
                            plateNumber.text = result.optString("plateNo")
                            plateCode.text = result.optString("plateCodeEn")

                            dataSize?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                }
                                plateCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                            }
                            // Left padding is 0 here. A padding of 8 therefore pads only the right
                            // side, by dpToPx(8).
                            padding?.let {
                                layout.setContentPadding(
                                    0,
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            // With layoutHeight 40, both the card and the emblem get dpToPx(40),
                            // so the emblem matches the card height.
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // The Kuwait and Bahrain plate cards follow the UAE plate steps with their
                        // own ids and no drawable lookup. In order: plateCodeEn in the code slot,
                        // text size, emblem height, left and right padding, then card size.
                        AppConstants.PlateSourceCode.Kuwait.id -> {
                            val view = LayoutInflater
                                .from(context)
                                .inflate(R.layout.fp_plate_kuwait_search_view, null)
                            layoutView = view

                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberKuwaitFilled)
                            val plateCode =
                                view.findViewById<TextView>(R.id.plateCodeKuwaitFilled)
                            val plateSource =
                                view.findViewById<ImageView>(R.id.plateSourceKuwaitFilled)

                            // As in the UAE card, the number is shown unsplit and the code label
                            // does not follow the app language.
                            plateNumber.text = result.optString("plateNo")
                            plateCode.text = result.optString("plateCodeEn")

                            dataSize?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                }
                                plateCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                            }
                            // Here prefixHeight sizes the emblem, unlike the Qatar card, where
                            // layoutHeight does.
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // Same sequence as the Kuwait plate card, on the Bahrain layout and ids.
                        AppConstants.PlateSourceCode.Bahrain.id -> {
                            val view = LayoutInflater
                                .from(context)
                                .inflate(R.layout.fp_plate_bahrain_search_view, null)
                            layoutView = view

                            val layout = view.findViewById<androidx.cardview.widget.CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById<TextView>(R.id.plateNumberBahrainFilled)
                            val plateCode =
                                view.findViewById<TextView>(R.id.plateCodeBahrainFilled)
                            val plateSource =
                                view.findViewById<ImageView>(R.id.plateSourceBahrainFilled)

                            // The number and English code label are written before sizing, so the
                            // text sizes below apply to the filled text.
                            plateNumber.text = result.optString("plateNo")
                            plateCode.text = result.optString("plateCodeEn")

                            dataSize?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                }
                                plateCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                            }
                            prefixHeight?.let {
                                plateSource.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // Saudi plates split the stored number with divideSaudiPlateNumber into a
                        // map read through two fixed keys. The map's size chooses between the two
                        // Saudi layouts, and a missing key becomes an empty string rather than
                        // null.
                        AppConstants.PlateSourceCode.SaudiArabia.id -> {
                            val plateNumber = result.optString("plateNo")
                            val saudiDataHashMap = plateNumber.divideSaudiPlateNumber()

                            // Two parts (number and prefix) use the second layout variant
                            val view = if (saudiDataHashMap.size==2)
                                LayoutInflater
                                    .from(context)
                                    .inflate(R.layout.fp_plate_ksa_search_view_2, null)
                            else
                                LayoutInflater
                                    .from(context)
                                    .inflate(R.layout.fp_plate_ksa_search_view, null)

                            layoutView = view
                            // The number part is shown twice: as stored, and, on layouts that
                            // contain plateNumberKSAFilledArabic, after englishDigitsToArabic.
                            val plateNumberEn = saudiDataHashMap.get("SAUDI_PLATE_NUMBER_KEY") ?: ""
                            val plateNumberAr = plateNumberEn.englishDigitsToArabic()
                            // The prefix part is taken as the Arabic form. Its English counterpart
                            // comes from arabicPlateNumberPrefixToEnglishSaudia, and each form
                            // goes to its own prefix view.
                            val plateNumberPrefixArValue = saudiDataHashMap.get("SAUDI_PLATE_NUMBER_PREFIX_KEY") ?: ""
                            val plateNumberPrefixEnValue = plateNumberPrefixArValue.arabicPlateNumberPrefixToEnglishSaudia()

                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            // Only plateNumberKSAFilled, plateCodeKSAFilled, plateSourceKSAFilled
                            // and plateLayout are used without a safe call. The Arabic number and
                            // both prefix views use ?. because the code allows them to be missing
                            // from the inflated variant. In that case findViewById returns null
                            // and those writes are skipped.
                            val plateNumber1En = view.findViewById<TextView>(R.id.plateNumberKSAFilled)
                            val plateNumber1Ar = view.findViewById<TextView>(R.id.plateNumberKSAFilledArabic)
                            val plateNumberPrefixEn = view.findViewById<TextView>(R.id.plateNumberPrefixKSAFilledEnglish)
                            val plateNumberPrefixAr = view.findViewById<TextView>(R.id.plateNumberPrefixKSAFilledArabic)
                            val plateCode = view.findViewById<TextView>(R.id.plateCodeKSAFilled)
                            val plateSource = view.findViewById<ImageView>(R.id.plateSourceKSAFilled)

                            plateNumber1En.text = plateNumberEn
                            plateNumber1Ar?.text = plateNumberAr
                            plateNumberPrefixEn?.text = plateNumberPrefixEnValue
                            plateNumberPrefixAr?.text = plateNumberPrefixArValue
                            // Unlike the UAE, Qatar, Kuwait and Bahrain plate cards, the Saudi
                            // code label follows the app language: plateCodeAr in Arabic,
                            // plateCodeEn otherwise. This relies on the application singleton
                            // being set.
                            plateCode.text = result.optString(if(AlraRo.instance!!.isArabic) "plateCodeAr" else  "plateCodeEn")

                            // All five text views get the same sp size after autosizing is
                            // switched off on API 26+. Views missing from the layout are skipped
                            // by the safe calls.
                            dataSize?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber1En.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber1Ar?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumberPrefixEn?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumberPrefixAr?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                }
                                plateCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber1En.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber1Ar?.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumberPrefixEn?.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumberPrefixAr?.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                            }

                            // Emblem height and padding are applied only when the inflated layout
                            // has no English prefix view. When that view exists, these two
                            // arguments are ignored, while layoutWidth and layoutHeight below
                            // still apply in both cases.
                            if (plateNumberPrefixEn==null) {
                                prefixHeight?.let {
                                    plateSource.layoutParams.height =
                                        dataRepository.utils.dpToPx(it)
                                }
                                padding?.let {
                                    layout.setContentPadding(
                                        dataRepository.utils.dpToPx(padding),
                                        0,
                                        dataRepository.utils.dpToPx(padding),
                                        0
                                    )
                                }
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // Oman plates reuse the Saudi splitting function and its keys, and a
                        // two-entry map selects fp_plate_oman_search_view2. The prefix is
                        // converted with the Oman mapping instead of the Saudi one, and there is
                        // no Arabic-digit copy of the number.
                        AppConstants.PlateSourceCode.Oman.id -> {
                            val plateNumber = result.optString("plateNo")
                            val saudiDataHashMap = plateNumber.divideSaudiPlateNumber()

                            val view = if (saudiDataHashMap.size==2)
                                LayoutInflater
                                    .from(context)
                                    .inflate(R.layout.fp_plate_oman_search_view2, null)
                            else
                                LayoutInflater
                                    .from(context)
                                    .inflate(R.layout.fp_plate_oman_search_view, null)

                            // As with Saudi plates, a missing number or prefix key yields an empty
                            // string for the text views.
                            val plateNumberEn = saudiDataHashMap.get("SAUDI_PLATE_NUMBER_KEY") ?: ""
                            val plateNumberPrefixArValue = saudiDataHashMap.get("SAUDI_PLATE_NUMBER_PREFIX_KEY") ?: ""
                            val plateNumberPrefixEnValue = plateNumberPrefixArValue.arabicPlateNumberPrefixToEnglishOman()

                            // layoutView is set here, after the values are computed. The order
                            // does not matter, because nothing reads layoutView before the return.
                            layoutView = view
                            val layout = view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber1En = view.findViewById<TextView>(R.id.plateNumberOmanFilled)
                            val plateNumberPrefixEn = view.findViewById<TextView>(R.id.plateNumberPrefixOmanFilledEnglish)
                            val plateNumberPrefixAr = view.findViewById<TextView>(R.id.plateNumberPrefixOmanFilledArabic)
                            val plateCode = view.findViewById<TextView>(R.id.plateCodeOmanFilled)
                            val plateSource = view.findViewById<ImageView>(R.id.plateSourceOmanFilled)

                            // Only the number view is used without a safe call. Both prefix views
                            // may be missing from the chosen layout.
                            plateNumber1En.text = plateNumberEn
                            plateNumberPrefixEn?.text = plateNumberPrefixEnValue
                            plateNumberPrefixAr?.text = plateNumberPrefixArValue
                            // The code label follows the app language, as on the Saudi card.
                            plateCode.text = result.optString(if(AlraRo.instance!!.isArabic) "plateCodeAr" else  "plateCodeEn")

                            dataSize?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber1En.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumberPrefixEn?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumberPrefixAr?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                }
                                plateCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber1En.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumberPrefixEn?.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumberPrefixAr?.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                            }
                            // Same rule as on the Saudi card: prefixHeight and padding apply only
                            // to a layout without the English prefix view.
                            if (plateNumberPrefixEn==null) {
                                prefixHeight?.let {
                                    plateSource.layoutParams.height =
                                        dataRepository.utils.dpToPx(it)
                                }
                                padding?.let {
                                    layout.setContentPadding(
                                        dataRepository.utils.dpToPx(padding),
                                        0,
                                        dataRepository.utils.dpToPx(padding),
                                        0
                                    )
                                }
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                        // Other-country plates show the number and a code label chosen by
                        // language, with no emblem, so prefixHeight is ignored. The as TextView
                        // casts throw if either id is missing from the layout or names a
                        // non-TextView view, rather than yielding null.
                        AppConstants.PlateSourceCode.OtherCountries.id -> {
                            val view = LayoutInflater.from(context).inflate(R.layout.fp_plate_others_search_view, null)
                            layoutView = view

                            val layout =
                                view.findViewById<CardView>(R.id.plateLayout)
                            val plateNumber =
                                view.findViewById(R.id.plateNumberOthersFilled) as TextView
                            val plateCode =
                                view.findViewById(R.id.plateSourceOthersFilled) as TextView

                            plateNumber.text = result.optString("plateNo")
                            // For objects from buildPlateInquiryWithCodes, the label is the code
                            // text stored for the plate. The app singleton must be set for the
                            // language check.
                            plateCode.text = result.optString(if (AlraRo.instance!!.isArabic) "plateCodeAr" else "plateCodeEn")

                            dataSize?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    plateCode.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                    plateNumber.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                                }
                                plateCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                                plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
                            }
                            // Left and right padding, then width and height, follow the same rules
                            // as the other plate cards.
                            padding?.let {
                                layout.setContentPadding(
                                    dataRepository.utils.dpToPx(padding),
                                    0,
                                    dataRepository.utils.dpToPx(padding),
                                    0
                                )
                            }
                            layoutWidth?.let {
                                layout.layoutParams.width =
                                    dataRepository.utils.dpToPx(it)
                            }
                            layoutHeight?.let {
                                layout.layoutParams.height =
                                    dataRepository.utils.dpToPx(it)
                            }
                        }
                    }
                }
                // The ticket card mirrors the traffic-file card: a LinearLayout with an icon and
                // the ticket number. The ticket year and beneficiary id are stored in the object
                // but not shown.
                TICKET_TYPE -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.fp_ticket_search_view, null)
                    layoutView = view

                    val layout = view.findViewById<LinearLayout>(R.id.layout)
                    val titleLayout = view.findViewById<TextView>(R.id.ticketNo)
                    val icon = view.findViewById<ImageView>(R.id.icon)

                    // Only ticketNo is read. An object missing it shows empty text, since
                    // optString defaults to an empty string.
                    titleLayout.text = result.optString("ticketNo")

                    dataSize?.let { titleLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                    // prefixHeight sizes the icon. Padding, width and height follow the
                    // traffic-file row's rules: left and right padding only, with values written
                    // straight into the existing layoutParams.
                    prefixHeight?.let { icon.layoutParams.height = dataRepository.utils.dpToPx(it) }
                    padding?.let {
                        layout.setPadding(dataRepository.utils.dpToPx(padding), 0, dataRepository.utils.dpToPx(padding), 0)
                    }
                    layoutWidth?.let { layout.layoutParams.width = dataRepository.utils.dpToPx(it) }
                    layoutHeight?.let { layout.layoutParams.height = dataRepository.utils.dpToPx(it) }
                }
            }
            // Null when the object's type or source code matched no branch. Otherwise, the
            // inflated root, not yet attached to any parent.
            return layoutView
        }
    }
}
