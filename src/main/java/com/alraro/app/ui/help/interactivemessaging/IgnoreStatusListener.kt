package com.alraro.app.ui.help.interactivemessaging

import network.StatusListener

/**
 * Accepts every status value and ignores it.
 */
class IgnoreStatusListener: StatusListener {
    override fun onStatus(value: Int) { }
}
