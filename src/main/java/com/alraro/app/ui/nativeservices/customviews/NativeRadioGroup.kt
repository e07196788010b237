/*
 * Builds a radio group field from JSON by reading an orientation and an options array, then adding
 * one RadioButton per option. Each button's ID is its option index plus ID_OFFSET, and the
 * checked-change listener maps the ID back to an index. The checked option's value is stored and
 * reported through setValue. Selection can also be driven in code, by index or by value. The
 * companion's create writes the same keys that init reads, plus a default index and an action.
 */
package com.alraro.app.ui.nativeservices.customviews

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.nativeservices.interfaces.NativeResourceProvider
import com.alraro.app.ui.nativeservices.interfaces.NativeViewUpdateListener
import org.json.JSONArray
import org.json.JSONObject

class NativeRadioGroup(context: Context, json: JSONObject, nativeResourceProvider: NativeResourceProvider, nativeViewUpdateListener: NativeViewUpdateListener) : BaseNativeView(context, json, nativeResourceProvider, nativeViewUpdateListener) {

    /**
     * Index 2 maps to ID 1002, and getIndexFromId(1002) gives 2 back, so both helpers must use
     * this same offset.
     */
    val ID_OFFSET = 1000
    var options: ArrayList<RadioGroupOption> = ArrayList()
    var value: String? = null

    init{
        FrameLayout.inflate(context, R.layout.native_radio_group, this)
        findViewById<TextView>(R.id.radioGroupTitle).text = title

        val orientation = json.optString( "orientation")
        // Any orientation other than exactly "horizontal", including a missing key that optString
        // turns into "", gives a vertical group.
        if (orientation == "horizontal") {
            findViewById<RadioGroup>(R.id.radioGroup).orientation = LinearLayout.HORIZONTAL
        }
        else {
            findViewById<RadioGroup>(R.id.radioGroup).orientation = LinearLayout.VERTICAL
        }

        val optionsArray = json.optJSONArray("options")
        // A missing "options" array makes the loop run zero times, which leaves an empty group.
        for (i in 0 until (optionsArray?.length() ?: 0)) {
            options.add(RadioGroupOption(optionsArray.optJSONObject(i)))
        }

        val margin = resourceUtils.getDimension(R.dimen.margin_normal)
        for (i in 0 until options.count()) {
            val option: RadioGroupOption = options[i]
            val radioButton = RadioButton(context)
            // The ID has to come from getIdFromIndex so that the listener and
            // onRadioGroupOptionSelected can find this button again.
            radioButton.setId(getIdFromIndex(i))
            radioButton.setText(option.title)
            radioButton.setPadding(0, margin, 0, margin)
            findViewById<RadioGroup>(R.id.radioGroup).addView(radioButton)
        }

        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { group, checkedId ->
                onRadioGroupOptionSelected(getIndexFromId(checkedId))
            }
    }

    private fun getIdFromIndex(index: Int): Int {
        return index + ID_OFFSET
    }

    private fun getIndexFromId(id: Int): Int {
        return id - ID_OFFSET
    }
    /**
     * If the button is not yet checked, this method only checks it. That fires the group listener,
     * which calls back in with the same index and now takes the first branch, storing the value
     * and calling setValue. A user tap reaches the first branch directly.
     */
    fun onRadioGroupOptionSelected(index: Int) {
        val radioButton = findViewById<RadioGroup>(R.id.radioGroup).findViewById<RadioButton>(getIdFromIndex(index))
        if (radioButton.isChecked) {
            val option = options[index]
            value = option.value
            setValue(value, null, option)
        }
        else {
            radioButton.isChecked = true
        }
    }

    /**
     * Selects the first option whose value equals the given string; if nothing matches, nothing
     * happens.
     */
    fun onRadioGroupOptionSelected(value: String) {
        for (i in 0 until options.count()) {
            if (options[i].value.equals(value)) {
                onRadioGroupOptionSelected(i)
                break
            }
        }
    }
    /**
     * Any state counts as valid, including no selection at all.
     */
    override fun isValid(): Boolean {
        return true
    }

    /**
     * Inner so that it can use the enclosing view's getStringByResourceName for the title. The
     * value and form are kept as read, and optString yields "" for missing keys.
     */
    inner class RadioGroupOption(json: JSONObject) {

        var title: String? = null
        var value: String? = null
        var form: String? = null

        init {
            title = getStringByResourceName(json.optString("title"))
            value = json.optString( "value")
            form = json.optString( "form")
        }
    }

    companion object {
        /**
         * Options are written only when all three lists have the same non-zero size; otherwise the
         * JSON has no "options" and the view builds empty. For the "refreshLayout" action,
         * paramName "plate" adds refreshLayout "plateParentView".
         */
        fun create(paramName: String, orientation: String, title: String? = null, optionTitles: ArrayList<String>, optionValues: ArrayList<String>, optionForms: ArrayList<String>, defaultIndex: Int, action: String): JSONObject {

            val json = JSONObject()
            json.put("request_param", paramName)
            json.put("type", "radio")
            json.put("orientation", orientation)
            if (title != null) {
                json.put("title", title)
            }

            if (optionTitles.count() == optionValues.count() && optionTitles.count() == optionForms.count() && optionTitles.count() > 0) {
                val optionJsons = JSONArray()
                for (i in 0 until optionTitles.count()) {
                    val optionJson = JSONObject()
                    optionJson.put("title", optionTitles[i])
                    optionJson.put("value", optionValues[i])
                    optionJson.put("form", optionForms[i])
                    optionJsons.put(optionJson)
                }

                json.put("options", optionJsons)
            }

            json.put("default", defaultIndex)
            json.put("action", action);

            if (action == "refreshLayout") {
                json.put("refreshLayout", paramName + "ParentView");
            }

            return json
        }
    }
}
