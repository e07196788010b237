/*
 * Holds a screen's width and height, both in pixels.
 */
package com.alraro.app.utils

data class ScreenSize(val widthPx: Int, val heightPx: Int)
