/*
 * Stores up to five recent entries per suggestion type as JSON maps in preferences and shows them
 * as tappable views in a LinearLayout. Each type's map is saved under KEY_SUGGESTION filled in
 * with the type's name. deleteSuggestion also copies removed entries under KEY_SUGGESTION_DELETED,
 * so addSuggestion with checkDeleted can skip them. updateSuggestionsView reads the stored map,
 * applies the optional field filter and the plate or license source filter, then passes the result
 * to addSuggestionsView. That method builds one view per entry, links a tap to the listener and a
 * long press to a delete dialog. Entries are keyed by InquiryTypes.getTempKey and ordered by their
 * createdAt stamp.
 */
package com.alraro.app.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.ui.base.BaseActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import inquiry.InquiryTypes
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import plate.PlateSourceType
import repository.DataRepository

@Singleton
class SuggestionsManager
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val dataRepository: DataRepository
) {
    // The storage key depends only on name, so every Plate or License instance shares one stored
    // map whatever its plateSourceType; the source type is used only as a display filter in
    // updateSuggestionsView.
    sealed class SuggestionType(val name: String) {
        data class Plate(
            val plateSourceType: PlateSourceType = PlateSourceType.GccSourceType()
        ) : SuggestionType("PLATE")
        data class License(
            val plateSourceType: PlateSourceType = PlateSourceType.GccSourceType()
        ) : SuggestionType("LICENSE")
        object TrafficFileNumber : SuggestionType("TFN")
        object Ticket : SuggestionType("TICKET")
        object Email : SuggestionType("EMAIL")
        object Mobile : SuggestionType("MOBILE")
        object Route : SuggestionType("ROUTE")
        object RouteLocalized : SuggestionType("ROUTE_LOCALIZED")
    }

    // Attached to each suggestion view as its tag, so the click and long-click handlers read the
    // type and JSON entry back from the view they receive.
    inner class SuggestionTag(
        var type: SuggestionType,
        var data: JSONObject
    )

    interface SuggestionSelectionListener {
        fun onSuggestionSelected(suggestion: String, suggestionType: SuggestionType)
    }

    companion object {
        /**
         * Filled in with SuggestionType.name through String.format, giving for example
         * "KEY_SUGGESTION_PLATE" for Plate.
         */
        const val KEY_SUGGESTION = "KEY_SUGGESTION_%s"
        const val KEY_SUGGESTION_DELETED = "KEY_SUGGESTION_DELETED_%s"
    }

    // Builds one view per entry in suggestions and appends them to suggestionsLayout; it does not
    // clear the layout, so callers remove old views first, as updateSuggestionsView does.
    private fun addSuggestionsView(
        activity: Activity,
        listener: SuggestionSelectionListener,
        suggestionsLayout: LinearLayout,
        suggestions: HashMap<String, JSONObject>,
        suggestionType: SuggestionType
    ) {
        // Newest suggestions first
        val items = ArrayList(suggestions.values)
        // Sorting on the negated stamp gives descending order; an entry without createdAt reads as
        // 0 and goes last, e.g. stamps 300, 100 and a missing one come out as 300, 100, missing.
        items.sortBy {
            -it.optLong("createdAt")
        }

        for (item in items) {
            var suggestionView: View? = null
            val key = InquiryTypes.getTempKey(item)
            // Plate, License, traffic file number and ticket entries use the result view from
            // InquiryTypes; every other type is a plain text view titled with the entry's temp
            // key.
            when (suggestionType) {
                is SuggestionType.Plate,
                is SuggestionType.License,
                is SuggestionType.TrafficFileNumber,
                is SuggestionType.Ticket -> {
                    suggestionView = InquiryTypes.createResultView(
                        activity,
                        dataRepository,
                        item,
                        layoutWidth = 200,
                        layoutHeight = 35,
                        prefixHeight = 20,
                        padding = 10
                    )
                }
                else -> {
                    suggestionView = LayoutInflater
                        .from(activity)
                        .inflate(R.layout.suggestion_text, null).apply {
                            findViewById<TextView>(R.id.title).text = key
                        }
                }
            }

            suggestionView?.let { suggestion ->
                suggestion.tag = SuggestionTag(suggestionType, item)

                // Plate, traffic file number, license and ticket entries send the whole JSON
                // object as a string; other types send only the entry's "value" field.
                suggestion.setOnSafeClickListener { view ->
                    val suggestionTag = view.tag as SuggestionTag
                    when (suggestionTag.type) {
                        is SuggestionType.Plate,
                        is SuggestionType.TrafficFileNumber,
                        is SuggestionType.License,
                        is SuggestionType.Ticket -> listener.onSuggestionSelected(
                            suggestionTag.data.toString(),
                            suggestionTag.type
                        )
                        else -> listener.onSuggestionSelected(
                            suggestionTag.data.optString("value"),
                            suggestionTag.type
                        )
                    }
                }

                // Long press asks to delete the suggestion
                suggestion.setOnLongClickListener { view ->
                    val suggestionTag = view.tag as SuggestionTag
                    // The activity is cast to BaseActivity here, so long press only works when the
                    // hosting activity is one; otherwise the cast throws.
                    DialogUtils.showDialog(
                        activity as BaseActivity,
                        activity.getString(R.string.Delete),
                        activity.getString(R.string.Delete_msg),
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no),
                        object : DialogUtils.DPDialogButtonClickListener {
                            override fun onClickPositiveButton() {
                                // Removes the entry from storage and from the layout directly,
                                // without rebuilding the list; the tag type is the one passed to
                                // addSuggestionsView.
                                deleteSuggestion(suggestionTag.data, suggestionTag.type)
                                (view.parent as? LinearLayout)?.removeView(view)
                            }

                            override fun onClickNegativeButton() {
                            }
                        }
                    )
                    // Returning true consumes the long press, so the normal click handler does not
                    // also fire.
                    true
                }

                val llp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Only left and right margins are set, spacing the suggestions sideways in the
                // row.
                llp.setMargins(
                    dataRepository.resources.getDimension(R.dimen.margin_small),
                    0,
                    dataRepository.resources.getDimension(R.dimen.margin_small),
                    0
                )
                suggestionsLayout.addView(suggestion, llp)
            }
        }
    }

    // Removes the entry with the same temp key from this type's stored map and records it in the
    // deleted map. If getTempKey returns null, nothing is removed or recorded, but the active map
    // is still saved back unchanged.
    fun deleteSuggestion(suggestion: JSONObject, suggestionType: SuggestionType) {
        var keyValuePair = dataRepository.preferences.getJsonObjectMap(String.format(KEY_SUGGESTION, suggestionType.name))
        val key = InquiryTypes.getTempKey(suggestion)

        key?.let {
            keyValuePair?.remove(key)

            // Remember deleted suggestions so they are not added back automatically
            val keyDeletedValuePairs =
                dataRepository.preferences.getJsonObjectMap(String.format(KEY_SUGGESTION_DELETED, suggestionType.name))
                    ?: hashMapOf()

            keyDeletedValuePairs[key] = suggestion
            dataRepository.preferences.saveJsonObjectMap(
                String.format(KEY_SUGGESTION_DELETED, suggestionType.name),
                keyDeletedValuePairs
            )
        }

        dataRepository.preferences.saveJsonObjectMap(String.format(KEY_SUGGESTION, suggestionType.name), keyValuePair)
    }

    // Clears suggestionsLayout and rebuilds it from storage for the given type; returns true when
    // at least one entry remains after filtering, so callers can show or hide the container.
    fun updateSuggestionsView(
        activity: Activity,
        suggestionSelectionListener: SuggestionSelectionListener,
        suggestionsLayout: LinearLayout,
        suggestionType: SuggestionType,
        suggestionFilterTag: String = "",
        suggestionFilterValue: String = ""
    ): Boolean {
        suggestionsLayout.removeAllViews()

        var suggestionList: HashMap<String, JSONObject> = hashMapOf()

        when (suggestionType) {
            is SuggestionType.RouteLocalized -> {
            }
            is SuggestionType.Route -> {
                // Each Route refresh resets the localized list and stores the four preset place
                // names again, so those presets are always present and cannot stay deleted; they
                // are then merged ahead of the user's own Route entries.
                val localizedType = SuggestionType.RouteLocalized
                clearSuggestions(localizedType)

                addSuggestion(dataRepository.resources.getLocalizedString(R.string.pd_gym), localizedType)
                addSuggestion(dataRepository.resources.getLocalizedString(R.string.pd_school), localizedType)
                addSuggestion(dataRepository.resources.getLocalizedString(R.string.pd_work), localizedType)
                addSuggestion(dataRepository.resources.getLocalizedString(R.string.pd_home), localizedType)

                val keyValuePairs =
                    dataRepository.preferences.getJsonObjectMap(String.format(KEY_SUGGESTION, localizedType.name))
                if (keyValuePairs != null) {
                    suggestionList.putAll(keyValuePairs)
                }
            }
            else -> {
            }
        }

        // For RouteLocalized this reads the list the Route branch writes; for Route, an entry with
        // the same temp key replaces the preset in the merged map.
        val keyValuePairs =
            dataRepository.preferences.getJsonObjectMap(String.format(KEY_SUGGESTION, suggestionType.name))
        if (keyValuePairs != null) {
            suggestionList.putAll(keyValuePairs)
            // The field filter applies only when both tag and value are non-empty; an entry is
            // kept when its suggestionFilterTag field equals suggestionFilterValue exactly.
            if (suggestionFilterTag.isNotEmpty() && suggestionFilterValue.isNotEmpty()) {
                if (suggestionList.isNotEmpty()) {
                    // filterValues returns a LinkedHashMap, a HashMap subclass, so this cast
                    // succeeds.
                    suggestionList = suggestionList.filterValues {
                        it.optString(suggestionFilterTag) == suggestionFilterValue
                    } as HashMap<String, JSONObject>
                }
            }

            // Plate entries are kept only when their plateSrcCode is one of the codes allowed by
            // the chosen source type, plus the other-countries code when includesOtherCountries is
            // set.
            if (suggestionType is SuggestionType.Plate) {
                val codes = mutableListOf<String>()
                val plateSourceType = suggestionType.plateSourceType
                when (plateSourceType) {
                    is PlateSourceType.DubaiSourceType -> codes.add(AppConstants.PlateSourceCode.Dubai.id)
                    is PlateSourceType.EmirateSourceType -> codes.addAll(
                        AppConstants.PlateSourceCode.values().filter { it.isEmirate }.map { it.id }
                    )
                    is PlateSourceType.GccSourceType -> codes.addAll(
                        AppConstants.PlateSourceCode.values().filter { it.isGCC }.map { it.id }
                    )
                }

                if (plateSourceType.includesOtherCountries) {
                    codes.add(AppConstants.PlateSourceCode.OtherCountries.id)
                }

                suggestionList = suggestionList.filterValues {
                    codes.contains(it.optString("plateSrcCode"))
                } as HashMap<String, JSONObject>
            } else if (suggestionType is SuggestionType.License) {
                val codes = mutableListOf<String>()
                val plateSourceType = suggestionType.plateSourceType
                when (plateSourceType) {
                    is PlateSourceType.DubaiSourceType -> codes.add(AppConstants.PlateSourceCode.Dubai.id)
                    is PlateSourceType.EmirateSourceType -> codes.addAll(
                        AppConstants.PlateSourceCode.values().filter { it.isEmirate }.map { it.id }
                    )
                    is PlateSourceType.GccSourceType -> codes.addAll(
                        AppConstants.PlateSourceCode.values().filter { it.isGCC }.map { it.id }
                    )
                }

                if (plateSourceType.includesOtherCountries) {
                    codes.add(AppConstants.PlateSourceCode.OtherCountries.id)
                }

                suggestionList = suggestionList.filterValues {
                    codes.contains(it.optString("licFrom"))
                } as HashMap<String, JSONObject>
            }
        }

        // All filtering happens inside the stored-map check above, so when no map is stored for
        // this type, any Route presets merged earlier are shown without the field filter.
        return if (suggestionList.isNotEmpty()) {
            addSuggestionsView(
                activity,
                suggestionSelectionListener,
                suggestionsLayout,
                suggestionList,
                suggestionType
            )
            true
        } else false
    }

    // Wraps plain text as an entry whose temp_key and value are both the text, and stores it
    // without checking the deleted list.
    fun addSuggestion(suggestion: String, suggestionType: SuggestionType) {
        val suggestionObject = JSONObject()
        suggestionObject.put("temp_key", suggestion)
        suggestionObject.put("value", suggestion)
        addSuggestion(suggestionObject, suggestionType, false)
    }

    // Stamps the given object with the current time (this changes the caller's object), stores it
    // under its temp key, then trims the map to the five newest. A null temp key makes the !!
    // operator throw.
    fun addSuggestion(suggestion: JSONObject, suggestionType: SuggestionType, checkDeleted: Boolean = false) {
        val keyValuePairs = dataRepository.preferences.getJsonObjectMap(String.format(KEY_SUGGESTION, suggestionType.name))
            ?: hashMapOf()
        val key = InquiryTypes.getTempKey(suggestion)
        val currentTime = System.currentTimeMillis()
        suggestion.put("createdAt", currentTime)

        if (checkDeleted) {
            val oldDeleted =
                dataRepository.preferences.getJsonObjectMap(String.format(KEY_SUGGESTION_DELETED, suggestionType.name))

            // With checkDeleted, an entry whose key is in the deleted map is not stored, but the
            // trim and save below still run.
            if (oldDeleted == null || !oldDeleted.containsKey(key)) {
                keyValuePairs[key!!] = suggestion
            }
        } else {
            keyValuePairs[key!!] = suggestion
        }

        // Keep only the five newest suggestions
        val items = ArrayList(keyValuePairs.values)
        items.sortBy {
            -it.optLong("createdAt")
        }

        // For example, with seven stored entries sorted newest first, the loop removes the sixth
        // twice, leaving the five newest.
        while (items.size > 5) {
            items.removeAt(5)
        }

        // The map is rebuilt from the trimmed list so that only the kept entries are saved; keys
        // come from each entry's own temp key.
        keyValuePairs.clear()

        for (item in items) {
            val itemTempKey = InquiryTypes.getTempKey(item)
            keyValuePairs[itemTempKey!!] = item
        }

        dataRepository.preferences.saveJsonObjectMap(
            String.format(KEY_SUGGESTION, suggestionType.name),
            keyValuePairs
        )
    }

    // Clears both the active and the deleted map for this type, so earlier deletions no longer
    // block checkDeleted additions.
    fun clearSuggestions(suggestionType: SuggestionType) {
        dataRepository.preferences.saveJsonObjectMap(String.format(KEY_SUGGESTION, suggestionType.name), null)
        dataRepository.preferences.saveJsonObjectMap(String.format(KEY_SUGGESTION_DELETED, suggestionType.name), null)
    }

    fun clearSuggestions() {
        // Plate() and License() use their default source type only to build the type; the key
        // depends on name alone, so this clears every plate or license entry.
        clearSuggestions(SuggestionType.Plate())
        clearSuggestions(SuggestionType.License())
        clearSuggestions(SuggestionType.TrafficFileNumber)
        clearSuggestions(SuggestionType.Ticket)

        clearSuggestions(SuggestionType.Email)
        clearSuggestions(SuggestionType.Mobile)
        clearSuggestions(SuggestionType.Route)
        clearSuggestions(SuggestionType.RouteLocalized)
    }
}
