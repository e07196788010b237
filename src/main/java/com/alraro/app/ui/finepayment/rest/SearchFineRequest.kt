/*
 * Builds the JSON bodies for four kinds of fine inquiry (traffic file number, licence, plate and
 * ticket) and reads values back out of them. Each create overload writes an integer inquiryType,
 * its own request fields and extra temp_ fields. The temp_ fields are a temp_key joined from the
 * identifying values and, for plates, an expenditure flag and a last character. getSearchView
 * later takes one of these objects, branches on inquiryType and a source code, and inflates a
 * layout showing the searched value. The reader methods depend on the same key names the builders
 * write, so renaming a key means changing both sides.
 */
package com.alraro.app.ui.finepayment.rest

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.data.model.others.Plate
import org.json.JSONObject

/**
 * Holds no instance state; all members live in the companion, so callers use them statically, as
 * in SearchFineRequest.create(...).
 */
class SearchFineRequest {

    companion object {

        /**
         * These are the inquiryType values written by the create overloads. getType maps the
         * literals 1 to 4 to labels on its own, so renumbering here means updating getType too.
         */
        const val FINE_SEARCH_BY_TFN = 1
        const val FINE_SEARCH_BY_LICENCE = 2
        const val FINE_SEARCH_BY_PLATE = 3
        const val FINE_SEARCH_BY_TICKET = 4

        /**
         * Traffic file inquiry. The key formatted with a lone %s equals trafficFileNo itself, so
         * "12345" gives temp_key "12345".
         */
        fun create(trafficFileNo: String): JSONObject {
            val json = JSONObject()
            json.put("inquiryType", FINE_SEARCH_BY_TFN)
            json.put("trafficFileNo", trafficFileNo)

            val trafficFileNoKey = String.format("%s", trafficFileNo)
            json.put("temp_key", trafficFileNoKey)

            return json
        }

        /**
         * Plate inquiry. The parameter order here (number first) differs from the key order built
         * below (source, category, code id, number), so positional callers must follow this
         * signature.
         */
        fun create(plateNo: String,
                   plateCat: String,
                   plateSrcCode: String,
                   plateCodeId: String,
                   plateCodeAr: String,
                   plateCodeEn: String): JSONObject {
            val json = JSONObject()
            json.put("inquiryType", FINE_SEARCH_BY_PLATE)
            json.put("plateSrcCode", plateSrcCode)
            json.put("plateCat", plateCat)
            json.put("plateCodeId", plateCodeId)
            json.put("plateCodeAr", plateCodeAr)
            json.put("plateCodeEn", plateCodeEn)
            json.put("plateNo", plateNo)

            // For example, plateSrcCode "DXB", plateCat "1", plateCodeId "5" and plateNo "1234"
            // give "DXB-1-5-1234". plateCodeAr and plateCodeEn are not part of the key, so two
            // plates that differ only in those get the same key.
            val plateKey = String.format("%s-%s-%s-%s", plateSrcCode, plateCat, plateCodeId, plateNo)
            json.put("temp_key", plateKey)

            // The flag is false only when the number string ends in the character 0. "1230" gives
            // false and "1234" gives true; an empty string also gives true because it has no
            // trailing 0.
            val needExpenditure = !plateNo.endsWith("0")
            json.put("temp_needExpenditure", needExpenditure)

            // The last character is stored as a Char. getLastDigit reads it back through
            // optString, which turns it into a one-character string, so "1234" yields "4". For an
            // empty plateNo the key is not written, and getLastDigit then returns null.
            val digits = plateNo.toCharArray()
            if (digits.isNotEmpty()) {
                val lastDigit = digits[digits.size - 1]
                json.put("temp_lastDigit", lastDigit)
            }
            return json
        }

        /**
         * Delegates to the six-string overload, converting each Plate field with toString. The
         * mapping is plateCategory to plateCat, pltSrc to plateSrcCode and plateCode to
         * plateCodeId.
         */
        fun create(plate: Plate): JSONObject {
            return create(
                plate.plateNo.toString(),
                plate.plateCategory.toString(),
                plate.pltSrc.toString(),
                plate.plateCode.toString(),
                plate.plateCodeAr.toString(),
                plate.plateCodeEn.toString()
            )
        }

        /**
         * Licence inquiry. Its two-string arity is what separates it from the traffic file and
         * ticket overloads. licNo "998" with licFrom "DXB" gives temp_key "998-DXB".
         */
        fun create(licNo: String, licFrom: String): JSONObject {
            val json = JSONObject()
            json.put("inquiryType", FINE_SEARCH_BY_LICENCE)
            json.put("licNo", licNo)
            json.put("licFrom", licFrom)

            val licenseKey = String.format("%s-%s", licNo, licFrom)
            json.put("temp_key", licenseKey)

            return json
        }

        /**
         * Ticket inquiry. The trailing comma after the last parameter is valid Kotlin. ticketNo
         * "77", ticketYear "24" and beneficId "9" give temp_key "77-24-9".
         */
        fun create(
            ticketNo: String,
            ticketYear: String,
            beneficId: String,
        ): JSONObject {
            val json = JSONObject()
            json.put("inquiryType", FINE_SEARCH_BY_TICKET)
            json.put("ticketNo", ticketNo)
            json.put("ticketYear", ticketYear)
            json.put("beneficId", beneficId)

            val ticketKey = String.format("%s-%s-%s", ticketNo, ticketYear, beneficId)
            json.put("temp_key", ticketKey)

            return json
        }

        /**
         * Builds a preview view of the search held in json. It returns null when json is null,
         * when inquiryType is none of the four constants, or when a licence or plate source code
         * matches none of the listed branches. Views are inflated with a null parent, so the
         * caller must attach the result itself.
         */
        fun getSearchView(context: Context, json: JSONObject?): View? {
            if(null == json) return null

            var view: View? = null
            when (getTypeId(json)) {
                FINE_SEARCH_BY_LICENCE -> {
                    // licFrom selects the layout. Every licence layout fills the number field with
                    // licNo and hides the plate-code text.
                    when(json.optString("licFrom")) {
                        // UAE emirate codes share the UAE plate layout
                        "AJM", "AUH", "DXB", "FUJ", "RAK", "SHJ", "UMQ" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_uae_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberUAEFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeUAEFilled) as TextView
                            val plateSourceView =
                                view.findViewById(R.id.plateSourceUAEFilled) as ImageView

                            plateNumberText.text = json.optString("licNo")
                            plateCodeText.visibility = View.GONE

                            val res: Resources = context.resources
                            // The source image is looked up by name, so licFrom "DXB" resolves to
                            // a drawable named plate_dxb. Each listed emirate code needs a
                            // drawable of that form in the app package.
                            val resID: Int = res.getIdentifier("plate_" + json.optString("licFrom")
                                .lowercase(),
                                "drawable",
                                context.packageName)
                            plateSourceView.setImageResource(resID)
                        }
                        "35" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_bahrain_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberBahrainFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeBahrainFilled) as TextView

                            plateNumberText.text = json.optString("licNo")
                            plateCodeText.visibility = View.GONE
                        }
                        "103" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_oman_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberOmanFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeOmanFilled) as TextView

                            plateNumberText.text = json.optString("licNo")
                            plateCodeText.visibility = View.GONE
                        }
                        "118" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_qatar_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberQatarFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeQatarFilled) as TextView

                            plateNumberText.text = json.optString("licNo")
                            plateCodeText.visibility = View.GONE
                        }
                        "84" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_ksa_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberKSAFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeKSAFilled) as TextView

                            plateNumberText.text = json.optString("licNo")
                            plateCodeText.visibility = View.GONE
                        }
                        "129" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_kuwait_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberKuwaitFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeKuwaitFilled) as TextView

                            plateNumberText.text = json.optString("licNo")
                            plateCodeText.visibility = View.GONE
                        }
                    }
                }
                FINE_SEARCH_BY_PLATE -> {
                    // This uses the same source-code dispatch as the licence branch, but here the
                    // code field stays visible and is filled with plateCodeEn. plateCodeAr is
                    // stored in the request but never displayed.
                    when(json.optString("plateSrcCode")) {
                        // UAE emirate codes share the UAE plate layout
                        "AJM", "AUH", "DXB", "FUJ", "RAK", "SHJ", "UMQ" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_uae_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberUAEFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeUAEFilled) as TextView
                            val plateSourceView =
                                view.findViewById(R.id.plateSourceUAEFilled) as ImageView

                            plateNumberText.text = json.optString("plateNo")
                            plateCodeText.text = json.optString("plateCodeEn")

                            val res: Resources = context.resources
                            // This uses the same name-based drawable lookup as the licence branch,
                            // keyed on plateSrcCode, so "SHJ" resolves to plate_shj.
                            val resID: Int = res.getIdentifier("plate_" + json.optString("plateSrcCode")
                                .lowercase(),
                                "drawable",
                                context.packageName)
                            plateSourceView.setImageResource(resID)
                        }
                        "35" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_bahrain_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberBahrainFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeBahrainFilled) as TextView
                            val plateSourceView =
                                view.findViewById(R.id.plateSourceBahrainFilled) as ImageView

                            plateNumberText.text = json.optString("plateNo")
                            plateCodeText.text = json.optString("plateCodeEn")
                        }
                        "103" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_oman_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberOmanFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeOmanFilled) as TextView
                            val plateSourceView =
                                view.findViewById(R.id.plateSourceOmanFilled) as ImageView

                            plateNumberText.text = json.optString("plateNo")
                            plateCodeText.text = json.optString("plateCodeEn")
                        }
                        "118" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_qatar_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberQatarFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeQatarFilled) as TextView
                            val plateSourceView =
                                view.findViewById(R.id.plateSourceQatarFilled) as ImageView

                            plateNumberText.text = json.optString("plateNo")
                            plateCodeText.text = json.optString("plateCodeEn")
                        }
                        "84" -> {
                            view = LayoutInflater.from(context).inflate(R.layout.fp_plate_ksa_search_view, null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberKSAFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeKSAFilled) as TextView
                            val plateSourceView =
                                view.findViewById(R.id.plateSourceKSAFilled) as ImageView

                            plateNumberText.text = json.optString("plateNo")
                            plateCodeText.text = json.optString("plateCodeEn")
                        }
                        "129" -> {
                            view =
                                LayoutInflater.from(context).inflate(R.layout.fp_plate_kuwait_search_view,
                                    null)
                            val plateNumberText =
                                view.findViewById(R.id.plateNumberKuwaitFilled) as TextView
                            val plateCodeText =
                                view.findViewById(R.id.plateCodeKuwaitFilled) as TextView
                            val plateSourceView =
                                view.findViewById(R.id.plateSourceKuwaitFilled) as ImageView

                            plateNumberText.text = json.optString("plateNo")
                            plateCodeText.text = json.optString("plateCodeEn")
                        }
                    }
                }
                FINE_SEARCH_BY_TICKET -> {
                    // Only ticketNo is shown. ticketYear and beneficId stay in the JSON but do not
                    // appear in the view.
                    view = LayoutInflater.from(context).inflate(R.layout.fp_ticket_search_view, null)
                    val ticketNoView =
                        view.findViewById(R.id.ticketNo) as TextView
                    ticketNoView.text = json.optString("ticketNo")
                }
                FINE_SEARCH_BY_TFN -> {
                    // Shows trafficFileNo in the text view with id tfn.
                    view = LayoutInflater.from(context).inflate(R.layout.fp_tfn_search_view, null)
                    val ticketNoView =
                        view.findViewById(R.id.tfn) as TextView
                    ticketNoView.text = json.optString("trafficFileNo")
                }
            }
            return view
        }

        fun getType(json: JSONObject): String {
            // optInt yields 0 when inquiryType is absent or not numeric. That case, like any value
            // outside 1 to 4, gets the empty-string label.
            return when(json.optInt("inquiryType")) {
                1 -> "TFN"
                2 -> "License"
                3 -> "Plate"
                4 -> "TicketNo"
                else -> ""
            }
        }

        fun getTypeId(json: JSONObject): Int {
            // Returns 0 for a missing key. That matches no constant, so getSearchView returns null
            // for such objects.
            return json.optInt("inquiryType")
        }

        fun needsExpenditure(json: JSONObject): Boolean {
            // The has check makes the absent case explicit. Only plate requests write this flag,
            // so licence, ticket and traffic file requests all report false.
            return if (json.has("temp_needExpenditure")) {
                json.optBoolean("temp_needExpenditure")
            } else {
                false
            }
        }

        fun getKey(json: JSONObject): String? {
            // Every create overload writes temp_key, so null comes back only for JSON that none of
            // them built.
            return if (json.has("temp_key")) {
                json.optString("temp_key")
            } else {
                null
            }
        }

        fun getLastDigit(json: JSONObject): String? {
            // The key is present only for plate requests whose number string is non-empty.
            return if (json.has("temp_lastDigit")) {
                json.optString("temp_lastDigit")
            } else {
                null
            }
        }

    }

}
