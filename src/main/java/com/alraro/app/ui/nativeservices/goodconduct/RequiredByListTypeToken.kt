/*
 * Captures the generic type List<RequiredBySpinner> so Gson can parse JSON arrays into it.
 */
package com.alraro.app.ui.nativeservices.goodconduct

import com.google.gson.reflect.TypeToken

class RequiredByListTypeToken : TypeToken<List<RequiredBySpinner>>()
