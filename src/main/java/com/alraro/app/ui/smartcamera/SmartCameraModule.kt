/*
 * Dagger module object with no provider methods, so it adds no bindings.
 */
package com.alraro.app.ui.smartcamera

import dagger.Module

@Module
object SmartCameraModule
{
}
