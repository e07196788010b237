/*
 * Turns a server description of lost-and-found subcategory attributes into a JSON "views" list
 * that describes form fields. For each attribute, parseSubCategoryAttr emits a label, an input
 * field whose kind depends on filedTypeId, and a hidden field holding the attribute id, then ends
 * the list with one hidden count field. Dropdown inputs get their choices from getDropDownOptions,
 * which renames the lookup entries into id/title_en/title_ar options. The class keeps no state, so
 * the lazily created shared instance can be used from anywhere.
 */
package com.alraro.app.ui.nativeservices.common

import com.alraro.app.ui.nativeservices.customviews.NativeDropdown
import org.json.JSONArray
import org.json.JSONObject

class NativeJSONParser {

    object Holder { val INSTANCE = NativeJSONParser() }
    companion object {
        /**
         * Lazy access creates Holder.INSTANCE on first use; after that it always returns the same
         * object.
         */
        val instance: NativeJSONParser by lazy { Holder.INSTANCE }
    }

    /**
     * Needs a "lookupValue" array, because getJSONArray throws JSONException when that key is
     * absent. Each entry must carry an int "id" and the strings "dataEn" and "dataAr". For
     * example, {"id":4,"dataEn":"Red","dataAr":"x"} becomes
     * {"id":4,"title_en":"Red","title_ar":"x"}.
     */
    fun getDropDownOptions(json: JSONObject): JSONArray {
        val optionsJSONArray = JSONArray()
        if (json.getJSONArray("lookupValue") != null) {
            val jsonArray = json.optJSONArray("lookupValue")
            val size = jsonArray.length()
            for (i in 0 until size) {
                val obj = jsonArray.optJSONObject(i)
                val option = JSONObject()
                option.put("id", obj.getInt("id"))
                option.put("title_en", obj.getString("dataEn"))
                option.put("title_ar", obj.getString("dataAr"))
                optionsJSONArray.put(option)
            }
        }
        return optionsJSONArray
    }
    /**
     * Null input gives null. If subCategoryAttributes is missing, the cast of null throws and is
     * caught, the fallback also yields null, and the result holds only the count field with value
     * 0.
     */
    fun parseSubCategoryAttr(jsonObject: JSONObject?, isArabic: Boolean): JSONObject? {
        if (jsonObject == null) {
            return null
        }
        var attrs : Any? = null
        try {
            attrs = jsonObject.optJSONObject("subCategoryAttributes")?.getJSONArray("subCategoryAttribute") as JSONArray
        } catch (e: Exception) {
            // Reached when subCategoryAttribute is an object rather than an array. If it is absent
            // or of another type, this getJSONObject throws out of the method.
            attrs = jsonObject.optJSONObject("subCategoryAttributes")?.getJSONObject("subCategoryAttribute")
        }

        // A single attribute may come as an object instead of an array
        if (attrs !is JSONArray && attrs is JSONObject) {
            val attrArray = JSONArray()
            attrArray.put(attrs)
            attrs = attrArray
        }

        val views = JSONArray()
        val attrArray = attrs as? JSONArray ?: JSONArray()
        val size = attrArray.length()
        for (index in 0 until size) {
            // Non-object entries are skipped, but the index still advances. With entries [obj, 5,
            // obj], the fields are value_0 and value_2 and attributesCount is 3.
            val element = attrArray.optJSONObject(index) ?: continue
            val label = JSONObject().apply {
                put("type", "label")
                put("title", if (isArabic) element.optString("attrQuesAr") else element.optString("attrQues"))
            }
            views.put(label)
            // Read from the server key "filedTypeId", and a missing key gives 0. The mapping is 1
            // to edittext, 2 to dropdown and 3 to date; any other value produces only the label
            // and the hidden id field.
            val fieldTypeId = element.optInt("filedTypeId")
            if (fieldTypeId != 1) {
                if (fieldTypeId != 2) {
                    if (fieldTypeId == 3) {
                        val view = JSONObject().apply {
                            put("request_param", "value_$index")
                            put("type", "date")
                            // Uses getString, so a missing name throws here, whereas the text and
                            // dropdown branches fall back to an empty string.
                            put("hint", if (isArabic) element.getString("nameAr") else element.getString("name"))
                            put("format", "dd/MM/yyyy")
                            put("optional", isOption(element.optInt("mandatory")))
                        }
                        views.put(view)
                    }
                } else {
                    val view = JSONObject().apply {
                        put("request_param", "value_$index")
                        put("type", "dropdown")
                        put("hint", if (isArabic) element.optString("nameAr") else element.optString("name"))
                        put("optional", isOption(element.optInt("mandatory")))
                        put("action", "selection")
                        put("options", NativeDropdown.DROPDOWN_OPTIONS_LAndF_ATTR)
                        // The attribute must have a lookupValues object, otherwise getJSONObject
                        // throws.
                        val lookupValues = element.getJSONObject("lookupValues")
                        put("options_json", getDropDownOptions(lookupValues))
                    }
                    views.put(view)
                }
            } else {
                val view = JSONObject().apply {
                    put("request_param", "value_$index")
                    put("type", "edittext")
                    put("inputType", "text")
                    put("hint", if (isArabic) element.optString("nameAr") else element.optString("name"))
                    put("validation", "text")
                    put("optional", isOption(element.optInt("mandatory")))
                }
                views.put(view)
            }
            // Shares index i with value_i, so each submitted answer can be matched to its
            // attribute id.
            val hiddenField = JSONObject().apply {
                put("request_param", "lnfSubcatAttribute_$index")
                put("type", "edittext")
                put("inputType", "text")
                put("value", element.optString("id"))
                put("validation", "text")
                put("optional", false)
                put("visible", false)
            }
            views.put(hiddenField)
        }
        // Counts every entry in attrArray, skipped ones included. For example, two attributes of
        // types 1 and 3 give seven views: label, edittext, hidden, label, date, hidden, and this
        // count of 2.
        val countField = JSONObject().apply {
            put("request_param", "attributesCount")
            put("type", "edittext")
            put("inputType", "text")
            put("value", attrArray.length())
            put("validation", "text")
            put("optional", false)
            put("visible", false)
        }
        views.put(countField)
        return JSONObject().apply {
            put("views", views)
        }
    }

    /**
     * False only for 1 (mandatory). Any other value, including a missing key that optInt reads as
     * 0, gives true.
     */
    fun isOption(value: Int): Boolean {
        return value != 1
    }

}
