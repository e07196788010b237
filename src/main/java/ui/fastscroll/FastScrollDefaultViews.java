/*
 * Builds the handle and bubble views for the fast scroller, along with the bubble's show and hide
 * animator. n and l create the two views and store them in fields, and b, k and j read those
 * fields, so n and l must run first or those calls throw NullPointerException. Every inset and
 * size swaps axis depending on e().m().
 */
package ui.fastscroll;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.Utils;
import com.hbb20.R;

public class FastScrollDefaultViews extends c_2 {

    public View handleView;
    public View bubbleView;

    @Override
    public View n(ViewGroup parentView) {
        handleView = new View(c());

        // The inset goes on one axis only. When e().m() is true, insetV gets the inset dimension
        // and insetH is 0; otherwise it is the reverse. With an 8 px dimension and m() true, the
        // drawable is inset 8 px left and right.
        int insetH = e().m() ? 0 : c().getResources()
                .getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        int insetV = e().m() ? c().getResources()
                .getDimensionPixelSize(R.dimen.fastscroll__handle_inset) : 0;
        InsetDrawable handleDrawable =
                new InsetDrawable(androidx.core.content.ContextCompat.getDrawable(c(),
                        R.drawable.fastscroll__default_handle), insetV, insetH, insetV, insetH);
        Utils.setBackground(handleView,
                handleDrawable);

        // When m() is true, the width is the clickable width and the height is the handle height;
        // when false, the two are swapped.
        int width = c().getResources().getDimensionPixelSize(e().m() ? R.dimen
                .fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height);
        int height = c().getResources().getDimensionPixelSize(e().m() ? R.dimen
                .fastscroll__handle_height : R.dimen.fastscroll__handle_clickable_width);
        handleView.setLayoutParams(new ViewGroup.LayoutParams(width, height));

        return handleView;
    }

    @Override
    public View l(ViewGroup parentView) {
        bubbleView = LayoutInflater.from(c())
                .inflate(R.layout.fastscroll__default_bubble, parentView, false);
        return bubbleView;
    }

    /**
     * Returns half the handle's size on the active axis minus the bubble's full size, truncated
     * toward zero. A 41 px handle and a 60 px bubble give 20.5 - 60 = -39.5, returned as -39.
     * Before layout, both sizes read 0.
     */
    @Override
    public int b() {
        float handleCenter;
        int bubbleNudgeOffset;
        if (e().m()) {
            handleCenter = handleView.getHeight() / 2f;
            bubbleNudgeOffset = bubbleView.getHeight();
        } else {
            handleCenter = handleView.getWidth() / 2f;
            bubbleNudgeOffset = bubbleView.getWidth();
        }

        return (int) (handleCenter - bubbleNudgeOffset);
    }

    /**
     * The root of the inflated bubble layout must be a TextView, or this cast throws
     * ClassCastException.
     */
    @Override
    public TextView k() {
        return (TextView) bubbleView;
    }

    @Override
    public ScrollIndicator m() {
        return null;
    }

    /**
     * Pivot fractions of 1 place the pivot at the bubble's right and bottom edges, so both
     * animations pivot on that corner.
     */
    @Override
    public ScrollIndicator j() {
        return new ScrollIndicatorAdapter(
                new ScrollIndicatorAnimator.DefaultBuilder(bubbleView).setPivotX(1f)
                        .setPivotY(1f).build());
    }
}
