/*
 * Resolves and persists the app's display language with SharedPreferences. The offered languages
 * are a JSON array stored under one key, with a built-in default; the array is parsed into
 * AppLanguage values and indexed by specifier. getCurrentLanguage maps the saved language id to a
 * specifier and looks it up in that index. If that fails it tries the device locale and then
 * English, caches the result per instance, saves its id and publishes it to the companion. The
 * save methods write with apply, so their writes happen in the background.
 */
package com.alraro.app.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Singleton
class LanguageUtils(var context: Context, var sharedPreferences: SharedPreferences) {
    /**
     * Default array of offered languages. getLanguagesList reads only each entry's langId, so
     * langDesc and status play no part here.
     */
    val DEFAULT_LANGUAGE_SETTING = "[{\"langId\":\"1\",\"langDesc\":\"عربي\",\"status\":\"1\"},{\"langId\":\"2\",\"langDesc\":\"English\",\"status\":\"1\"},{\"langId\":\"4\",\"langDesc\":\"Chinese\",\"status\":\"0\"},{\"langId\":\"5\",\"langDesc\":\"French\",\"status\":\"0\"},{\"langId\":\"6\",\"langDesc\":\"German\",\"status\":\"0\"},{\"langId\":\"7\",\"langDesc\":\"Russian\",\"status\":\"0\"},{\"langId\":\"8\",\"langDesc\":\"Spanish\",\"status\":\"0\"}]"

    companion object {
        /**
         * Set only by getCurrentLanguage on its first resolution, so reading it earlier throws.
         * Its JVM getter is named getCurrentLanguage, which is why the companion function below
         * needs another JVM name.
         */
        lateinit var currentLanguage: AppLanguage
        val ENGLISH_SPECIFIER: String = "en"
        val ARABIC_SPECIFIER: String = "ar"
        val GERMAN_SPECIFIER: String = "de"
        val FRENCH_SPECIFIER: String = "fr"
        val RUSSIAN_SPECIFIER: String = "ru"
        val URDU_SPECIFIER: String = "ur"
        val CHINESE_SPECIFIER: String = "zh"
        val HINDI_SPECIFIER: String = "hi"
        val TAGALOG_SPECIFIER: String = "tl"
        val SPANISH_SPECIFIER: String = "es"

        /**
         * Only saveCurrentLanguage changes it; the default "2" maps to the English specifier.
         */
        var CURRENT_LANG_ID: String = "2" // last saved language id

        /** The app's current language, as the application set it at start. */
        @JvmName("currentLanguageOf")
        fun getCurrentLanguage(): AppLanguage = com.alraro.app.AlraRo.currentLanguage
    }


    val PREF = "alraro-lang"
    val LANGUAGES = "langStr"
    val CUR_LANGUAGE = "curLang"
    /**
     * Filled on the first getCurrentLanguage call; later calls return it unchanged, even after
     * saveCurrentLanguage stores another id.
     */
    private var clLang: AppLanguage? = null // currently selected language

    val SPECIFIER = ARABIC_SPECIFIER


    fun getCurrentLanguage(): AppLanguage {
        if (clLang == null) {
            // A missing saved id maps to "en", so this finds English whenever the list holds it.
            // The locale fallback runs only when the mapped specifier is absent from the list.
            clLang = this.getLanguageBySpecifier(
                this.getLanguageSpecifierByID(
                    sharedPreferences.getString(
                        CUR_LANGUAGE,
                        null
                    )
                )
            )
            if (clLang == null) {
                // Locale language codes such as "fr" are matched directly against the specifiers.
                val defLang = Locale.getDefault().language
                clLang = this.getLanguageBySpecifier(defLang)
            }
            if (clLang == null) {

                //default is English
                clLang = AppLanguage.English
            }

            // Persists the resolved id so that the next start reads the same language.
            this.saveCurrentLanguage(clLang!!.id)

            currentLanguage = clLang!!
        }

        return clLang!!
    }


    fun getLanguageBySpecifier(specifier: String): AppLanguage? {
        return this.getLanguagesMap()[specifier]
    }

    /**
     * Ids with no mapping, and null, yield English: "3" gives "ur", while null or "11" gives "en".
     */
    fun getLanguageSpecifierByID(langID: String?): String {
        var langSpecifier = ENGLISH_SPECIFIER
        if ("1" == langID) {
            langSpecifier = ARABIC_SPECIFIER
        } else if ("2" == langID) {
            langSpecifier = ENGLISH_SPECIFIER
        } else if ("3" == langID) {
            langSpecifier = URDU_SPECIFIER
        } else if ("4" == langID) {
            langSpecifier = CHINESE_SPECIFIER
        } else if ("5" == langID) {
            langSpecifier = FRENCH_SPECIFIER
        } else if ("6" == langID) {
            langSpecifier = GERMAN_SPECIFIER
        } else if ("7" == langID) {
            langSpecifier = RUSSIAN_SPECIFIER
        } else if ("8" == langID) {
            langSpecifier = SPANISH_SPECIFIER
        } else if ("9" == langID) {
            langSpecifier = HINDI_SPECIFIER
        } else if ("10" == langID) {
            langSpecifier = TAGALOG_SPECIFIER
        }

        return langSpecifier
    }


    fun getLanguagesList(): ArrayList<AppLanguage> {

        val languages: ArrayList<AppLanguage> = ArrayList()
        // The elvis covers a null stored under the key.
        val rawText = sharedPreferences.getString(LANGUAGES, DEFAULT_LANGUAGE_SETTING) ?: DEFAULT_LANGUAGE_SETTING

        // A parse error ends the loop, and the languages added so far are returned, which may be
        // none.
        try {
            var jsonArray = JSONArray(rawText)
            // A stored empty array such as "[]" falls back to the default list.
            if (jsonArray.length() == 0) {
                jsonArray = JSONArray(DEFAULT_LANGUAGE_SETTING)
            }

            var jsonObject: JSONObject
            var language: AppLanguage?

            val len = jsonArray.length()
            for (i in 0 until len) {
                jsonObject = jsonArray.optJSONObject(i)
                // Each listed id is one of the app's languages; an id it does not have is skipped.
                language = AppLanguage.values().find { it.id == jsonObject.optString("langId") }
                language?.let { languages.add(it) }
            }
        } catch (e: JSONException) {
        }

        return languages
    }


    fun getLanguagesMap(): HashMap<String, AppLanguage> {
        val langMap = HashMap<String, AppLanguage>()
        for (language in this.getLanguagesList()) {
            // If two entries share a specifier, the later one wins; a null specifier throws.
            langMap[language.specifier!!] = language
        }
        return langMap
    }

    fun isCurrentLanguage(theLanguage: AppLanguage): Boolean {
        return this.languagesMatch(theLanguage, this.getCurrentLanguage())
    }


    fun languagesMatch(language1: AppLanguage?, language2: AppLanguage?): Boolean {
        // Nulls never match; otherwise the ids must be exactly equal.
        return if (language1 == null || language2 == null) {
            false
        } else language1.id.equals(language2.id, ignoreCase = false)
    }


    fun saveCurrentLanguage(langID: String) {
        CURRENT_LANG_ID = langID
        val editor = sharedPreferences.edit()
        editor.putString(CUR_LANGUAGE, langID)
        editor.apply()
    }

    /**
     * Stored as given, without checking. Invalid JSON later makes getLanguagesList return an empty
     * list, and the cached current language is not refreshed.
     */
    fun saveLanguages(langStr: String) {
        val editor = sharedPreferences.edit()
        editor.putString(LANGUAGES, langStr)
        editor.apply()
    }


}
