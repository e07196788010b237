/*
 * Callbacks for reporting errors and opening the login or map screen.
 */
package com.alraro.app.ui.main

interface MainNavigator {
    fun handleError(throwable: Throwable)
    fun openLoginActivity()

    fun openMyMapActivity()
}
