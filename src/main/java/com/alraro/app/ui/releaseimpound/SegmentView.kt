/*
 * Provides a two-option yes/no toggle inflated from segment_layout. Each button's click handler
 * restyles both buttons and records the choice in curentSelected: 1 for yes, 0 for no.
 * selectedValue exposes it; before any tap it returns 0.
 */
package com.alraro.app.ui.releaseimpound

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alraro.app.R
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class SegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Reports the last tap: 1 means yesButton and 0 means noButton, and it stays 0 if nothing was
     * tapped.
     */
    fun selectedValue(): Int = curentSelected
    private var curentSelected = 0

    init {
        // Attaches the layout to this view, so the findViewById calls below find the two buttons.
        LinearLayout.inflate(context, R.layout.segment_layout, this)
        // The tapped button gets white text on the green drawable and the other gets green text on
        // white; tapping it again reapplies the same state.
        findViewById<TextView>(R.id.yesButton).setOnClickListener {
            findViewById<TextView>(R.id.noButton).textColor = ContextCompat.getColor(it.context, R.color.green)
            findViewById<TextView>(R.id.yesButton).textColor = ContextCompat.getColor(it.context, R.color.white)
            findViewById<TextView>(R.id.noButton).backgroundColor = ContextCompat.getColor(it.context, R.color.white)
            findViewById<TextView>(R.id.yesButton).backgroundResource = R.drawable.segment_green_bg
            curentSelected = 1
        }
        // Mirrors the yes handler with the roles swapped, setting the value back to 0.
        findViewById<TextView>(R.id.noButton).setOnClickListener {
            findViewById<TextView>(R.id.yesButton).textColor = ContextCompat.getColor(it.context, R.color.green)
            findViewById<TextView>(R.id.noButton).textColor = ContextCompat.getColor(it.context, R.color.white)
            findViewById<TextView>(R.id.yesButton).backgroundColor = ContextCompat.getColor(it.context, R.color.white)
            findViewById<TextView>(R.id.noButton).backgroundResource = R.drawable.segment_green_bg
            curentSelected = 0
        }
    }
}
