/*
 * Implements a slide-to-confirm control: the user drags a thumb across the view, and the slide
 * confirms once the thumb reaches the end. ACTION_DOWN on the thumb records the start position.
 * ACTION_MOVE turns the finger's distance into padding on this layout through updateSlide.
 * Reaching the maximum, or lifting the finger early, animates the padding back to zero. Direction
 * and the padded side flip for Arabic, and results go to a single SlideListener.
 */
package com.alraro.app.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alraro.app.AlraRo
import com.alraro.app.R

class SlideToConfirm : RelativeLayout, View.OnTouchListener {
    lateinit var thumb: ImageView
    lateinit var text: TextView
    var startX = 0f
    var slideToConfirmLayoutPadding = 0
    var slideToConfirmLayoutPaddingMax = 0
    /**
     * Gates MOVE and UP handling; it is set again on every ACTION_DOWN.
     */
    var handleTouch = false
    var listener: SlideListener? = null

    private fun initViews() {
        val layout = LayoutInflater.from(context).inflate(R.layout.slide_to_confirm, null)
        addView(layout)
        text = layout.findViewById(R.id.text)
        thumb = layout.findViewById(R.id.thumb)
        thumb.setOnTouchListener(this)
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            R.id.thumb -> {
                event!!.let {
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            handleTouch = true
                            slideToConfirmLayoutPadding = 0
                            // Maximum slide distance: view width minus margins and thumb size, plus the thumb padding
                            slideToConfirmLayoutPaddingMax = width - context.resources.getDimensionPixelSize(R.dimen.dp_margin_large) * 2 - context.resources.getDimensionPixelSize(R.dimen.dp_slideToCofirmHeight) + context.resources.getDimensionPixelSize(R.dimen.dp_slideToCofirmPadding) * 2
                            startX = it.rawX
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (handleTouch) {
                                listener?.onSlideCancelled()
                                animateReset()
                            }
                        }
                        MotionEvent.ACTION_MOVE -> {
                            if (handleTouch) {
                                // Distance grows leftward for Arabic and rightward otherwise. It
                                // is clamped to 0..max, so a drag of 350 px against a max of 300
                                // gives 300 and triggers confirmation.
                                val padding = if (AlraRo.currentLanguage.isArabic()) {
                                    (startX - it.rawX).toInt()
                                } else {
                                    (it.rawX - startX).toInt()
                                }
                                updateSlide(Math.max(0, Math.min(padding, slideToConfirmLayoutPaddingMax)))
                                // Clearing handleTouch first makes later MOVE events and the final
                                // UP be ignored, so the listener sees one confirmation and no
                                // cancel.
                                if (slideToConfirmLayoutPadding == slideToConfirmLayoutPaddingMax) {
                                    handleTouch = false
                                    animateReset()
                                    listener?.onSlideConfirmed()
                                }
                            }
                        }
                    }
                }
                // Consuming every thumb event keeps the following MOVE and UP events coming to
                // this listener.
                return true
            }
        }
        return false
    }

    private fun animateReset() {
        // Starts from the current padding rather than the maximum, so a cancel mid-slide animates
        // back only the distance already travelled, over 300 ms.
        ValueAnimator.ofInt(slideToConfirmLayoutPadding, 0).apply {
            addUpdateListener {
                updateSlide(it.animatedValue as Int)
            }
            duration = 300
            start()
        }
    }

    private fun updateSlide(padding: Int) {
        slideToConfirmLayoutPadding = padding
        setPadding(if (AlraRo.currentLanguage.isArabic()) 0 else slideToConfirmLayoutPadding, 0, if (AlraRo.currentLanguage.isArabic()) slideToConfirmLayoutPadding else 0, 0)
        // The text fades three times faster than the thumb moves: with a max of 300 px, padding 50
        // gives alpha 0.5 and padding 100 gives 0.
        text.alpha = 1 - (3f * slideToConfirmLayoutPadding) / slideToConfirmLayoutPaddingMax
    }

    fun setText(value: String) {
        text.text = value
    }

    fun setListsner(listener: SlideListener) {
        this.listener = listener
    }

    interface SlideListener {
        fun onSlideConfirmed()
        fun onSlideCancelled()
    }
}
