/*
 * Callback receiving a BaseNativeView's new value, which may be null.
 */
package com.alraro.app.ui.nativeservices.common

import com.alraro.app.ui.nativeservices.customviews.BaseNativeView

interface ValueChangeListener {
    fun handleValueChange(viewChanged: BaseNativeView, value: Any?)
}
