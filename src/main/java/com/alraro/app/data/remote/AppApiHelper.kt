/*
 * Declares AppApiHelper, an empty @Singleton-marked class implementing the member-less ApiHelper.
 */
package com.alraro.app.data.remote

import javax.inject.Singleton

@Singleton
class AppApiHelper : ApiHelper
