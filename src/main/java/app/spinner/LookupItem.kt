package app.spinner

import org.json.JSONObject

/**
 * A row of a lookup list (Entity, Entity2, SpinnerItem): its id and the key lists are sorted by,
 * which is the name shown in the current language.
 */
interface LookupItem {
    val id: String
    val itemKey: String
}

/**
 * Lookup services name the id "id", "Id" or "ID". A row with none of them gives "".
 */
internal fun JSONObject.lookupId(): String =
    listOf("id", "Id", "ID").map { optString(it) }.firstOrNull { it.isNotEmpty() } ?: ""

/**
 * The English or Arabic name under the spellings the lookup services use (descEn, descEN,
 * descriptionEn, DESC_EN, nameEn, name and the Ar forms). The first non-empty one wins.
 */
internal fun JSONObject.lookupName(arabic: Boolean): String {
    val keys = if (arabic) listOf("descAr", "descAR", "descriptionAr", "DESC_AR", "nameAr")
               else listOf("descEn", "descEN", "descriptionEn", "DESC_EN", "nameEn", "name")
    return keys.map { optString(it) }.firstOrNull { it.isNotEmpty() } ?: ""
}
