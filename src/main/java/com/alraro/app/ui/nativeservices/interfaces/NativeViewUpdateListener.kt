/*
 * Reports a native view and its new value; both may be null.
 */
package com.alraro.app.ui.nativeservices.interfaces

import com.alraro.app.ui.nativeservices.customviews.BaseNativeView

interface NativeViewUpdateListener {
    fun onViewUpdated(nativeView: BaseNativeView?, value : Any?)
}
