/*
 * A StatusListener whose onEvent ignores every code it receives.
 */
package com.alraro.app.ui.finepayment

import network.StatusListener

internal class NoOpIntListener : StatusListener {
    override fun onEvent(code: Int) = Unit
}
