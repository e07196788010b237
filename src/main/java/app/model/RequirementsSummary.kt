/*
 * Turns a requirements JSON response into localized display strings: required language sets, skill
 * sets, trainings, and a bulleted list of unmatched criteria. Each set's members are joined into
 * one phrase with localized comma and "and" words. Alternative sets are separated by a localized
 * "or" on its own line, and the Arabic or English text is chosen from the app language at
 * construction. The unmatched list reads the three earlier fields, so it must be computed last.
 */
package app.model

import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.utils.ResourceUtils
import java.io.Serializable
import org.json.JSONObject

class RequirementsSummary(json: JSONObject, resUtils: ResourceUtils) : Serializable {
    val languages: String
    val skills: String
    val trainings: String
    val unmatchedCriteria: String

    /**
     * True only when all four strings are blank after trimming.
     */
    val isEmpty: Boolean
        get() = unmatchedCriteria.trim().isEmpty()
                && trainings.trim().isEmpty()
                && skills.trim().isEmpty()
                && languages.trim().isEmpty()

    init {
        // "and" is padded on both sides, while the comma gets only a trailing space because it
        // follows the previous item directly; "or" stays unpadded because it sits on its own line.
        val and = " ${resUtils.getLocalizedString(R.string.and)} "
        val comma = "${resUtils.getLocalizedString(R.string.comma)} "
        val or = resUtils.getLocalizedString(R.string.or)

        // Each langSet becomes one LocalizedText built from a JSON object with id, descEn and
        // descAr, and non-object entries are skipped. Two sets A and B come out as A, a newline,
        // the "or" word, a newline, then B; a missing or empty list gives an empty string.
        languages = json.optJSONObject("reqLangs")
            ?.optJSONArray("langSet")
            ?.let { langSetArray ->
                return@let (0 until langSetArray.length()).mapNotNull { idx ->
                    langSetArray.optJSONObject(idx)?.let { langSet ->
                        with(langSet) {
                            val id = optInt("langSetId")
                            val descEn = StringBuilder()
                            val descAr = StringBuilder()
                            optJSONArray("lang")?.let {
                                (0 until it.length()).forEach { idx ->
                                    it.optJSONObject(idx)?.let { lang ->
                                        if (descEn.isNotEmpty()) {
                                            // A separator goes before every item after the first:
                                            // "and" before the last index, a comma otherwise. If
                                            // the resources read "," and "and", then English,
                                            // French and German give "English, French and German".
                                            // No separator is added while the builder is still
                                            // empty.
                                            if (idx == it.length() - 1) descEn.append(and)
                                            else descEn.append(comma)
                                        }

                                        descEn.append(lang.optString("descEn"))

                                        // The Arabic text uses its own builder, so its separators
                                        // follow the same rule independently of the English one.
                                        if (descAr.isNotEmpty()) {
                                            if (idx == it.length() - 1) descAr.append(and)
                                            else descAr.append(comma)
                                        }

                                        descAr.append(lang.optString("descAr"))
                                    }
                                }
                            }

                            return@with LocalizedText(
                                JSONObject().apply {
                                    put("id", id)
                                    put("descEn", descEn.toString())
                                    put("descAr", descAr.toString())
                                }
                            )
                        }
                    }
                }
            }
            ?.takeIf { it.isNotEmpty() }
            ?.map { if (AlraRo.instance.isArabic()) it.descAr else it.descEn }
            ?.joinToString("\n$or\n")
            ?: ""

        // Built the same way as languages, from skillSet entries and their skill arrays, with the
        // same separators and "or" lines between sets.
        skills = json.optJSONObject("reqSkills")
            ?.optJSONArray("skillSet")
            ?.let { skillSetArray ->
                return@let (0 until skillSetArray.length()).mapNotNull { idx ->
                    skillSetArray.optJSONObject(idx)?.let { skillSet ->
                        with(skillSet) {
                            val id = optInt("skillSetId")
                            val descEn = StringBuilder()
                            val descAr = StringBuilder()
                            optJSONArray("skill")?.let {
                                (0 until it.length()).forEach { idx ->
                                    it.optJSONObject(idx)?.let { lang ->
                                        if (descEn.isNotEmpty()) {
                                            if (idx == it.length() - 1) descEn.append(and)
                                            else descEn.append(comma)
                                        }

                                        descEn.append(lang.optString("descEn"))

                                        if (descAr.isNotEmpty()) {
                                            if (idx == it.length() - 1) descAr.append(and)
                                            else descAr.append(comma)
                                        }

                                        descAr.append(lang.optString("descAr"))
                                    }
                                }
                            }

                            return@with LocalizedText(
                                JSONObject().apply {
                                    put("id", id)
                                    put("descEn", descEn.toString())
                                    put("descAr", descAr.toString())
                                }
                            )
                        }
                    }
                }
            }
            ?.takeIf { it.isNotEmpty() }
            ?.map { if (AlraRo.instance.isArabic()) it.descAr else it.descEn }
            ?.joinToString("\n$or\n")
            ?: ""

        // Trainings are a flat array: each object's description in the app language, joined with
        // the localized comma. A missing description adds an empty string.
        trainings = json.optJSONArray("trainings")
            ?.let { trainingsArray ->
                return@let (0 until trainingsArray.length()).mapNotNull { idx ->
                    trainingsArray.optJSONObject(idx)?.run {
                        return@run optString(
                            if (AlraRo.instance.isArabic()) "descAr"
                            else "descEn")
                    }
                }
            }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(comma)
            ?: ""

        // A criterion is listed when its requirement text is non-empty, or when its match flag is
        // present and false; an absent flag counts as matched. Two entries give "• <languages>", a
        // newline, then "• <age>", and takeIf keeps an empty list from producing a lone bullet.
        unmatchedCriteria = json.run {
            ArrayList<String>().also { criteria ->
                if (languages.isNotEmpty())
                    criteria.add(resUtils.getLocalizedString(R.string.languages))

                if (skills.isNotEmpty())
                    criteria.add(resUtils.getLocalizedString(R.string.skills))

                if (trainings.isNotEmpty())
                    criteria.add(resUtils.getLocalizedString(R.string.trainings))

                if (has("ageMatch") && !optBoolean("ageMatch"))
                    criteria.add(resUtils.getLocalizedString(R.string.age))

                if (has("natMatch") && !optBoolean("natMatch"))
                    criteria.add(resUtils.getLocalizedString(R.string.Nationality))

                if (has("genderMatch") && !optBoolean("genderMatch"))
                    criteria.add(resUtils.getLocalizedString(R.string.native_eCrime_gender))

                if (has("residentMatch") && !optBoolean("residentMatch"))
                    criteria.add(resUtils.getLocalizedString(R.string.nhp_residential_area))
            }
        }.takeIf { it.isNotEmpty() }
            ?.joinToString("\n\u2022 ", "\u2022 ")
            ?: ""

    }
}
