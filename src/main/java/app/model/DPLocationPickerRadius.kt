/*
 * Immutable radius with its display text, unit and size in metres; toJson writes the metre count
 * under the key "meters".
 */
package app.model

import org.json.JSONObject

data class DPLocationPickerRadius(
    val value: String,
    val unit: String,
    val radiusInMeters: Int
) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("value", value)
            put("unit", unit)
            put("meters", radiusInMeters)
        }
    }
}
