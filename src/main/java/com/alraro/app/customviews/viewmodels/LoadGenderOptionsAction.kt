/*
 * Reads the raw genders resource as a JSON array and returns a GENDER Entity2 list built from its
 * object entries.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.R
import org.json.JSONArray
import app.spinner.Entity2

internal class LoadGenderOptionsAction(private val model: DPServicesViewModel) {
    suspend operator fun invoke(): Any {
        val items = ArrayList<Entity2>()
        // If the read yields null, parsing is skipped and the empty list is returned.
        model.dataRepository.resources.readRawResource(R.raw.genders)?.let {
            // Any failure is swallowed: text that is not an array gives an empty list, and a
            // failure mid-loop keeps the entries already added.
            try {
                val jsonArr = JSONArray(it)
                for (i in 0 until jsonArr.length()) {
                    // Elements that are not objects give null here and are skipped.
                    jsonArr.optJSONObject(i)?.let { dictionary ->
                        items.add(Entity2(dictionary, Entity2.EntryType.GENDER))
                    }
                }
            } catch (e: Exception) {
                // Ignore
            }
        }
        return items
    }
}
