/*
 * Inflates custom_plate_layout into this RelativeLayout on construction so its views become
 * children; @JvmOverloads provides the view constructors XML inflation needs.
 */
package com.alraro.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.alraro.app.R

class CustomPlateLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_plate_layout, this, true)
    }
}
