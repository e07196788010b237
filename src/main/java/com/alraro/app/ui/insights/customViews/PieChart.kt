/*
 * Draws a pie chart from a list of integer-valued slices, giving each slice an angle and a rounded
 * percentage in proportion to its share of the total. Both setPieChartData and onMeasure call
 * layoutSlices, which stores angles, percent labels and label positions on the slices themselves.
 * onDraw only reads those stored values. The pie fills the largest square centred in the view.
 */
package com.alraro.app.ui.insights.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.alraro.app.utils.ResourceUtils
import java.util.Locale

class PieChart : View {

    private var slices: List<PieSlice>? = null

    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    private var radius: Float = 0.toFloat()
    private val slicePaint: Paint
    private val labelPaint: Paint
    private val arcBounds = RectF()

    constructor(context: Context) : super(context) {
        slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        initPaints()
    }

    private fun initPaints() {
        labelPaint.color = Color.WHITE
        labelPaint.textAlign = Paint.Align.CENTER
        // Label text is 15 dp, converted to pixels for the current screen.
        labelPaint.textSize = ResourceUtils(context).dpToPx(15).toFloat()
    }

    private fun layoutSlices() {
        var valueSum = 0
        slices?.forEach {
            valueSum += it.value
        }
        val totalValue = valueSum.toFloat()

        var startAngle = 0f
        var totalPercent = 0
        val textBounds = Rect()
        // Labels sit at 70% of the radius from the centre, along the middle angle of each slice.
        val labelRadius = radius * 0.7f
        slices?.forEach { slice ->
            slice.startAngle = startAngle
            // The last slice takes whatever angle and percent remain, so the angles total 360 and
            // the percents total 100 despite rounding. For values 1, 1, 1, the first two slices
            // get 120° and 33%, and the last gets 120° and 34%.
            if (slice == slices?.last()) {
                slice.sweepAngle = 360 - startAngle
                slice.percent = 100 - totalPercent
            } else {
                slice.sweepAngle = 360 * (slice.value / totalValue)
                slice.percent = Math.round(100 * (slice.value / totalValue))
                startAngle += slice.sweepAngle
                totalPercent += slice.percent
            }
            slice.label = String.format(Locale.US, "%d%s", slice.percent, "%")
            labelPaint.getTextBounds(slice.label, 0, slice.label.length, textBounds)

            // Degrees are converted to radians for cos and sin. Because screen y grows downward,
            // angles run clockwise from the right, which matches drawArc.
            val labelAngle = (slice.startAngle + slice.sweepAngle / 2) * Math.PI / 180
            slice.labelX = (centerX + Math.cos(labelAngle) * labelRadius).toFloat()
            slice.labelY = (centerY + Math.sin(labelAngle) * labelRadius).toFloat()
        }
        // Before the first measure, the centre and radius are still zero, so labels sit at the
        // origin until onMeasure lays the slices out again.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        slices?.let {
            it.forEach { slice ->
                slicePaint.color = slice.color
                // All arcs are drawn before any label, so no slice covers a label. Setting
                // useCenter to true makes each arc a filled wedge.
                canvas.drawArc(arcBounds, slice.startAngle, slice.sweepAngle, true, slicePaint)
            }

            it.forEach { slice ->
                if (slice.sweepAngle >= 5F) {
                    canvas.drawText(slice.label, slice.labelX, slice.labelY, labelPaint)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        arcBounds.left = 0f
        arcBounds.top = 0f
        arcBounds.right = measuredWidth.toFloat()
        arcBounds.bottom = measuredHeight.toFloat()

        centerX = (arcBounds.left + arcBounds.right) / 2
        centerY = (arcBounds.top + arcBounds.bottom) / 2

        // The radius is taken from the shorter side, and the slices are drawn in a centred square.
        radius = Math.min(arcBounds.right - arcBounds.left, arcBounds.bottom - arcBounds.top) / 2
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        layoutSlices()
    }

    /**
     * Sets the pie chart data and triggers a redraw.
     */
    fun setPieChartData(slices: List<PieSlice>?) {
        this.slices = slices
        layoutSlices()
    }

    /*
     * A single slice in the pie chart.
     */
    class PieSlice(val value: Int, val color: Int) {
        var startAngle: Float = 0.toFloat()
        var sweepAngle: Float = 0.toFloat()
        var percent: Int = 0
        var labelX: Float = 0.toFloat()
        var labelY: Float = 0.toFloat()
        var label: String = value.toString()
    }
}
