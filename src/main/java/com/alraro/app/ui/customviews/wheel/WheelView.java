/*
 * Keeps a RecyclerView from the inflated layout together with a vertical layout manager, a snap
 * helper and a scroll listener, and tracks the selection in currentPosition. Three paths write
 * that field. setCurrentPosition jumps straight to a row. smoothScrollToPosition animates to a
 * row, and the adapter calls it on a row tap. The scroll listener writes it when scrolling
 * settles. onSizeChanged recomputes the top and bottom padding from the view height and then
 * reapplies the stored position, so the selected row stays centred after a resize.
 */
package com.alraro.app.ui.customviews.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.app.R;
import com.alraro.app.customviews.views.wheel.SelectionHandler;
import com.alraro.app.customviews.views.wheel.WheelLayoutManager;

import java.util.List;

import app.chart.Identifiable;
import wheel.CenterSmoothScroller;
import wheel.WheelAdapter;

/**
 * Vertical picker wheel: the row that comes to rest in the middle is the selected one. A tapped
 * row is scrolled to the middle; the listener hears the position once scrolling stops.
 */
public class WheelView extends FrameLayout {

    private final WheelLayoutManager layoutManager;
    private final RecyclerView recyclerView;
    private final WheelAdapter adapter;
    @Nullable
    private OnWheelItemSelectedListener listener;
    /**
     * Holds the last position that was set or settled. smoothScrollToPosition writes it before the
     * animation ends, so while the wheel moves it reads the target row. Nothing checks it against
     * the item count.
     */
    private int currentPosition = 0;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.native_wheel, this, true);
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new WheelLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is handed smoothScrollToPosition as its callback, so a tapped row becomes
        // currentPosition at once and the listener only hears of it when the scroll stops.
        adapter = new WheelAdapter(this::smoothScrollToPosition);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Rows must still draw inside the padding set in onSizeChanged; otherwise only the middle
        // band would show rows.
        recyclerView.setClipToPadding(false);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The snap helper is passed to the scroll listener, and the NOTIFY_ON_SCROLL_STATE_IDLE
        // mode means a position is reported once the wheel has stopped, not on every scroll step.
        recyclerView.addOnScrollListener(new SelectionHandler(snapHelper,
                SelectionHandler.NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE, position -> {
                    currentPosition = position;
                    // currentPosition takes the reported value before the range check, so a
                    // position outside 0..count-1 is still stored while the listener is not
                    // called.
                    if (listener != null && position >= 0 && position < getItemsCount()) {
                        listener.onItemSelected(position);
                    }
                }));
    }

    public void setListener(@Nullable OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows; the wheel goes back to the first one.
     */
    public void setItems(@Nullable List<? extends Identifiable> items) {
        //noinspection unchecked
        adapter.setItems((List<Identifiable>) items);
        // Goes through setCurrentPosition, so the reset to row 0 is not reported to the listener.
        setCurrentPosition(0);
    }

    @Nullable
    public List<Identifiable> getItems() {
        return adapter.getItems();
    }

    public int getItemsCount() {
        return adapter.getItemCount();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Puts the row at position in the middle without animation and without telling the listener.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        // Offset 0 puts the row's top at the top padding edge, which the padding from
        // onSizeChanged places in the middle. For example, a 600 px view with 100 px rows gets 250
        // px padding, so the row spans 250 to 350 and is centred on 300.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void smoothScrollToPosition(int position) {
        currentPosition = position;
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(getContext());
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The padding lets the first and last rows reach the middle.
        int padding = h / 2 - getResources().getDimensionPixelSize(R.dimen.wheel_item_height) / 2;
        // A view shorter than one row gives a negative value, which is clamped to 0.
        recyclerView.setPadding(0, Math.max(0, padding), 0, Math.max(0, padding));
        // The padding just changed, so the stored row is scrolled again to sit in the new middle.
        setCurrentPosition(currentPosition);
    }
}
