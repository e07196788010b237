/*
 * Holds one selectable spinner option: an id, a display title, an optional Arabic title, an image
 * string and an icon resource. An item is built either directly from an id, title and icon, or
 * from a JSON object whose key names depend on the TYPE passed in. The JSON constructor reads the
 * current language from LanguageUtils while it runs, so the chosen title is fixed at construction
 * and does not follow a later language switch. isSelected starts false and is set only from
 * outside this class.
 */
package com.alraro.app.ui.spinner

import com.alraro.app.utils.LanguageUtils.Companion.currentLanguage
import java.io.Serializable
import org.json.JSONObject

class DPSpinnerItem : Serializable {
    /**
     * These defaults survive only when the JSON constructor takes its empty else branch, since
     * every other branch assigns id and title.
     */
    var id = "0"
    var isSelected = false
    var title: String = ""
    var title_ar: String = ""
    var imgSrc: String = ""
    /**
     * -1 means no icon; only the three-argument constructor sets it.
     */
    var iconResource = -1

    /**
     * Picks which JSON key names the second constructor reads.
     */
    enum class TYPE {
        NATIVE_DROPDOWN,
        NATIONALITY,
        LOST_AND_FOUND_MAIN_CATEGORY,
        LOST_AND_FOUND_SUB_CATEGORY,
        /**
         * Has no branch of its own, so it reaches the empty else and the item keeps id "0" and an
         * empty title.
         */
        LOST_AND_FOUND_SUB_CATEGORY_ATTR,
        DIPLOMATIC_SERVICE_REQUEST_TYPE,
        DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPE,
        DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPE,
        DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPE,
        BANK,
        RBC_BANK,
        RBC_CURRENCY,
        FEEDBACK_SUGGESTION_CATEGORIES,
        NATIONALITY_GCC,
        SOCIAL_EVENT_TYPES
    }

    /**
     * For options defined in code; title_ar and imgSrc stay empty.
     */
    constructor(id: String, title: String, iconResource: Int) {
        this.id = id
        this.title = title
        this.iconResource = iconResource
    }

    /**
     * optString returns an empty string for a missing key, so absent fields give empty values, not
     * exceptions. Most branches first take the English title and then overwrite it with the Arabic
     * key when the language is Arabic, without falling back if that Arabic value is empty.
     */
    constructor(jsonObject: JSONObject, type: TYPE) {
        when (type) {
            TYPE.NATIVE_DROPDOWN -> {
                this.id = jsonObject.optString("id")
                // The key is built from the language specifier, so a specifier of "en" reads
                // "title_en".
                this.title = jsonObject.optString(String.format("title_%s", currentLanguage.specifier))
                // Fall back to the English title when no localized one exists
                if (this.title.isEmpty())
                    this.title = jsonObject.optString("title_en")
            }

            TYPE.NATIONALITY -> {
                this.id = jsonObject.optString("countryCode")
                this.title = jsonObject.optString("nationaltyDesEn")
                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("CountryDesAr")
                }
            }

            TYPE.LOST_AND_FOUND_MAIN_CATEGORY -> {
                this.id = jsonObject.optString("id")
                this.title = jsonObject.optString("name")
                // Stores the image as the raw string from the JSON, without decoding it here.
                this.imgSrc = jsonObject.optString("catImageBase64")

                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("nameAr")
                }
            }

            TYPE.LOST_AND_FOUND_SUB_CATEGORY -> {
                this.id = jsonObject.optString("id")
                this.title = jsonObject.optString("name")
                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("nameAr")
                }
            }

            TYPE.DIPLOMATIC_SERVICE_REQUEST_TYPE -> {
                this.id = jsonObject.optString("Id")
                this.title = jsonObject.optString("descEN")
                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("descAR")
                }
            }

            TYPE.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPE -> {
                this.id = jsonObject.optString("id")
                this.title = jsonObject.optString("descriptionEn")
                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("descriptionAr")
                }
            }

            TYPE.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPE -> {
                this.id = jsonObject.optString("id")
                this.title = jsonObject.optString("descriptionEn")
                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("descriptionAr")
                }
            }

            TYPE.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPE -> {
                this.id = jsonObject.optString("id")
                this.title = jsonObject.optString("descriptionEn")
                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("descriptionAr")
                }
            }

            TYPE.BANK -> {
                this.id = jsonObject.optString("bankId")
                this.title = jsonObject.optString("descEN")
                if (currentLanguage.isArabic) {
                    this.title =
                        jsonObject.optString("descAR")
                }
            }

            TYPE.RBC_BANK -> {
                this.id = jsonObject.optString("id")
                this.title = jsonObject.optString("descEn")
                if (currentLanguage.isArabic) {
                    this.title =
                        jsonObject.optString("descAr")
                }
            }

            TYPE.RBC_CURRENCY -> {
                this.id = jsonObject.optString("id")
                this.title = jsonObject.optString("descEn")
                if (currentLanguage.isArabic) {
                    this.title =
                        jsonObject.optString("descAr")
                }
            }

            // Reads exactly one of the two description keys, instead of reading English first and
            // overwriting it.
            TYPE.FEEDBACK_SUGGESTION_CATEGORIES -> {
                this.id = jsonObject.optString("sugCatId")
                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("sugCatDescAr")
                } else {
                    this.title = jsonObject.optString("sugCatDescEn")
                }
            }

            // Keeps both titles whatever the current language, leaving the choice between them to
            // whoever reads the item.
            TYPE.NATIONALITY_GCC -> {
                this.id = jsonObject.optString("countryCode")
                this.title = jsonObject.optString("nationaltyDesEn")
                this.title_ar = jsonObject.optString("CountryDesAr")
            }

            TYPE.SOCIAL_EVENT_TYPES -> {
                this.id = jsonObject.optString("eventId")
                this.title = jsonObject.optString("eventNameEn")
                if (currentLanguage.isArabic) {
                    this.title = jsonObject.optString("eventNameAr")
                }
                // Set on every path, so title_ar holds the Arabic name even when title already
                // holds it too.
                this.title_ar = jsonObject.optString("eventNameAr")
            }

            else -> {

            }
        }
    }
}
