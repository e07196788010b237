/*
 * Builds one form field per attribute object in the server's JSON array and returns them in the
 * array's order. createFields reads each attribute's label and hint in the app's current language
 * and its required flag. It names the field ATTRIBUTE_PREFIX plus the attribute's id, and picks
 * the field kind from its type number. Every field sends its value under the parent key from
 * AttributeKeys.attrValues. getAttributeId reverses that naming, so both must keep using the one
 * prefix.
 */
package app.dynamicform

import android.content.Context
import android.os.Bundle
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.ui.attachment.BaseFieldView
import app.ui.attachment.DatePickerField
import app.ui.attachment.DropdownField
import app.ui.attachment.NativeInputField
import com.alraro.app.AlraRo
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import org.json.JSONArray
import s6.LookupType

/**
 * Builds the fields of a lost-item sub-category from the attribute list the server sends. Each
 * attribute becomes one field (filedTypeId 1 text, 2 dropdown, 3 date) whose value is stored as
 * "attribute_<id>" inside the "attrValues" object; other field types are skipped.
 */
class ElementsLoader(
    context: Context,
    viewModel: DPServicesViewModel,
    val jsonArray: JSONArray,
    existingData: Bundle? = null,
    viewUpdateListener: ViewUpdateListener,
    submitClickListener: ButtonClickListener,
) : ServiceFormBase(context, viewModel, existingData, viewUpdateListener, submitClickListener) {

    /**
     * Each entry's key is the string actually used, and it can differ from the entry's name:
     * attributeId gives "lnfSubcatAttribute" and subCategoryId gives "id". Only attrValues is read
     * in this class.
     */
    enum class AttributeKeys(val key: String) {
        attrValues("attrValues"),
        attributeId("lnfSubcatAttribute"),
        attributeValue("value"),
        subCategoryId("id"),
    }

    /**
     * The returned list holds only the attribute fields; no submit button is appended here.
     */
    override fun createFields(): List<BaseFieldView> {
        // The language is read once per call, so every field built in one call uses the same
        // language.
        val isArabic = AlraRo.instance.isArabic()
        val fields = ArrayList<BaseFieldView>()
        for (index in 0 until jsonArray.length()) {
            // An entry that is not a JSON object is skipped, and the loop moves on to the next
            // index.
            val attribute = jsonArray.optJSONObject(index) ?: continue
            val label = attribute.optString(if (isArabic) "attrQuesAr" else "attrQues")
            val hint = attribute.optString(if (isArabic) "nameAr" else "name")
            // optString also turns a numeric id into text, so an id of 12 gives the key
            // "attribute_12".
            val requestParameterName = ATTRIBUTE_PREFIX + attribute.optString("id")
            // optInt gives 0 when "mandatory" is missing or not a number, so only a value of
            // exactly 1 makes the field required; 0 or 2 leave it optional.
            val optional = attribute.optInt("mandatory") != 1
            // A missing type reads as 0 and matches no branch, so that attribute gets no field.
            when (attribute.optInt("filedTypeId")) {
                1 -> fields.add(
                    NativeInputField(
                        context = getContext(),
                        viewModel = getViewModel(),
                        label = label,
                        hint = hint,
                        requestParameterName = requestParameterName,
                        parentRequestParameterName = AttributeKeys.attrValues.key,
                        optional = optional,
                        updateListener = getUpdateListener()
                    )
                )

                // The choices come from the attribute's own "lookupValues" object, and only one
                // can be picked.
                2 -> fields.add(
                    DropdownField(
                        context = getContext(),
                        viewModel = getViewModel(),
                        label = label,
                        hint = hint,
                        type = LookupType.LostItemAttribute,
                        singleSelection = true,
                        jsonOptions = attribute.optJSONObject("lookupValues"),
                        requestParameterName = requestParameterName,
                        parentRequestParameterName = AttributeKeys.attrValues.key,
                        isOptional = optional,
                        updateListener = getUpdateListener()
                    )
                )

                3 -> fields.add(
                    DatePickerField(
                        context = getContext(),
                        viewModel = getViewModel(),
                        label = label,
                        hint = hint,
                        format = "dd/MM/yyyy",
                        type = DatePickerField.DateRangeFilter(),
                        requestParameterName = requestParameterName,
                        parentRequestParameterName = AttributeKeys.attrValues.key,
                        isOptional = optional,
                        updateListener = getUpdateListener()
                    )
                )
            }
        }
        // An empty array gives an empty list.
        return fields
    }

    companion object {
        const val ATTRIBUTE_PREFIX = "attribute_"

        /**
         * For example, "attribute_12" gives "12".
         */
        fun getAttributeId(key: String): String {
            // A key without the prefix comes back unchanged, so "attrValues" stays "attrValues".
            return key.removePrefix(ATTRIBUTE_PREFIX)
        }
    }
}
