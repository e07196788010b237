/*
 * Draws and measures a range of text in a given typeface.
 */
package com.alraro.app.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class DirhamTypeFaceSpan(private val typeFace: Typeface) : MetricAffectingSpan() {
    private fun apply(paint: Paint) {
        paint.typeface = typeFace
    }

    /**
     * Applying the typeface in both hooks means lines are measured with the same font they are
     * drawn with.
     */
    override fun updateDrawState(tp: TextPaint) {
        apply(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        apply(tp)
    }

}
