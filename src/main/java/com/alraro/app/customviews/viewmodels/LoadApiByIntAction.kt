/*
 * Non-suspending lookup that returns whatever apiParser.loadById yields for the integer key.
 */
package com.alraro.app.customviews.viewmodels

internal fun DPServicesViewModel.loadApiByIntAction(key: Int) =
    apiParser.loadById(key)
