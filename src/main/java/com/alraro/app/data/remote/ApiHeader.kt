/*
 * Declares ApiHeader, an empty class marked with the javax.inject @Singleton scope.
 */
package com.alraro.app.data.remote

import javax.inject.Singleton

@Singleton
class ApiHeader
