/*
 * A vertical picker wheel built on a RecyclerView. WheelLayoutManager lays out and tilts the rows,
 * a LinearSnapHelper snaps the nearest row to center, and a SelectionHandler scroll listener
 * reports the snapped row. selectedPosition follows the latest target, whether it was set by code,
 * a tap or a snap. The Concepts listener is called only from the scroll path. Padding is
 * recomputed on size changes so the first and last rows can reach the center.
 */
package com.alraro.app.customviews.views.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.chart.Identifiable
import com.alraro.app.R
import wheel.CenterSmoothScroller
import wheel.Concepts
import wheel.ContextColors
import wheel.ItemClickListener
import wheel.WheelAdapter

class DPWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
) {

    init {
        // Inflation must come before the recyclerView lookup below, which runs in declaration
        // order.
        LayoutInflater.from(context).inflate(R.layout.native_wheel, this, true)
    }

    private val layoutManager: WheelLayoutManager = WheelLayoutManager(context)
    private val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
    private val adapter: WheelAdapter = WheelAdapter(object : ItemClickListener {
        override fun onItemClick(position: Int) {
            // A tap only starts the scroll, and the listener hears of it through the scroll
            // listener.
            smoothScrollToPosition(position)
        }
    })
    private var listener: Concepts? = null

    var selectedPosition = 0
        private set

    init {
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // This lets rows draw into the padding set in onSizeChanged, so the wheel looks filled
        // above and below the center row.
        recyclerView.clipToPadding = false
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.onFlingListener = snapHelper
        val scrollListener = SelectionHandler(
            snapHelper,
            SelectionHandler.NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : ContextColors {
                override fun onSelected(position: Int) {
                    // The position is recorded even when it falls outside the range check below.
                    selectedPosition = position
                    if (position in 0..adapter.itemCount) {
                        listener?.onPositionSelected(position)
                    }
                }
            })
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun setCurrentPosition(position: Int) {
        // The jump is not animated and does not call the listener.
        selectedPosition = position
        layoutManager.scrollToPosition(position)
    }

    fun setItems(items: List<Identifiable>?) {
        adapter.setItems(items)
        // New items always restart at the first row.
        setCurrentPosition(0)
    }

    fun setListener(listener: Concepts) {
        this.listener = listener
    }

    fun smoothScrollToPosition(position: Int) {
        selectedPosition = position
        // A new scroller is made for each call and aimed at the target row.
        val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(context)
        smoothScroller.setTargetPosition(position)
        layoutManager.startSmoothScroll(smoothScroller)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, with h = 600 and an item height of 100, the padding is 250, which centers
        // row 0. The current row is then re-applied because the padding changed.
        val padding: Int = h / 2 - context.resources.getDimensionPixelSize(R.dimen.wheel_item_height) / 2
        recyclerView.setPadding(0, padding, 0, padding)
        setCurrentPosition(selectedPosition)
    }
}
