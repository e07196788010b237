/*
 * Turns each Firebase value snapshot into a JSON string on a background thread and passes it to
 * the view model's parsers.
 */
package com.alraro.app.ui.splash

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import org.jetbrains.anko.doAsync

class SplashViewModelFirebaseListener(private val viewModel: SplashViewModel) : ValueEventListener {
    override fun onCancelled(p0: DatabaseError) {

    }

    override fun onDataChange(p0: DataSnapshot) {
        doAsync {
            val json = Gson().toJson(p0.value)
            // Both parsers receive the same JSON text, and the common data is parsed before the
            // masters.
            viewModel.parseCommonData(json.toString())
            viewModel.parseMastersData(json)

        }
    }
}
