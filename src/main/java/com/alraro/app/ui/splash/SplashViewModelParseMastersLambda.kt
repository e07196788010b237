/*
 * Runs as an Anko async block. It reads masterCardList inside the lan2 object of the Firebase
 * JSON, parses it with the given Gson into MasterItem entries, and stores an id-to-title map in
 * AppTracker.Singleton.mappingData.
 */
package com.alraro.app.ui.splash

import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.utils.AppTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.AnkoAsyncContext
import org.json.JSONObject

class SplashViewModelParseMastersLambda(
        private val firebase: JSONObject,
        private val gson: Gson) : Function1<AnkoAsyncContext<SplashViewModel>, Unit> {

    override fun invoke(p1: AnkoAsyncContext<SplashViewModel>) {
        // When lan2 is absent, optJSONObject returns null and the mapping stays unchanged.
        firebase.optJSONObject("lan2")?.also {
            try {
                val masterListJson = it.optJSONArray("masterCardList").toString()
                val masters: ArrayList<MasterItem> = gson.fromJson(masterListJson, object : TypeToken<ArrayList<MasterItem>>() {}.type)
                // If two items share an id, toMap keeps the title of the later one.
                AppTracker.Singleton.mappingData = masters.map { it.id to it.title }.toMap()
            }catch (e: Error){

            }
        }

    }
}
