/*
 * Reacts to a dropdown's API result by building more form fields. The JSON response is parsed into
 * sub-category attributes, and the fragment adds the resulting views to the layout captured at
 * construction.
 */
package com.alraro.app.ui.nativeservices.common

import android.widget.LinearLayout
import com.alraro.app.ui.nativeservices.customviews.NativeDropdown
import com.alraro.app.ui.spinner.DPSpinnerItem
import com.alraro.app.utils.LanguageUtils
import org.json.JSONException
import org.json.JSONObject

class DropDownSelectedListener(
    private val layout: LinearLayout,
    private val fragment: InputFormFragment,
    private val dropdown: NativeDropdown,
) : NativeDropdown.NativeDropdownAPIListener {
    /**
     * The parse depends on whether the current app language is Arabic. JSONException is declared
     * so Java callers know it may escape.
     */
    @Throws(JSONException::class)
    override fun onDropDownApiSuccess(spinnerItem: DPSpinnerItem, jsonResponse: JSONObject?) {
        fragment.addViews(layout,
            NativeJSONParser.instance.parseSubCategoryAttr(
                jsonResponse,
                LanguageUtils.currentLanguage.isArabic()
            )
        )
    }

    override fun onDropDownApiFailure(spinnerItem: DPSpinnerItem, exp: Exception) {
    }
}
