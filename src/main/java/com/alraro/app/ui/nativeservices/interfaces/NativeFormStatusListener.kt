/*
 * Form callbacks that receive the collected parameters on completion and on finalization;
 * finalization also takes an optional request name that defaults to null.
 */
package com.alraro.app.ui.nativeservices.interfaces

import java.util.HashMap

import org.json.JSONException

interface NativeFormStatusListener {
    @Throws(JSONException::class)
    fun onFormCompleted(params: HashMap<String, Any>)
    @Throws(JSONException::class)
    fun onFormFinalized(params: HashMap<String, Any>, requestName: String? = null)
}
