/*
 * Keeps HashMap<String, Any> type arguments past erasure for Gson deserialization.
 */
package com.alraro.app.ui.nativeservices.common

import com.google.gson.reflect.TypeToken

class LostAndFoundCheckUpdatedParamsType : TypeToken<HashMap<String, Any>>() {}
