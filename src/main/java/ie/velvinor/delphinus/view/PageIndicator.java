/*
 * Row of dot images showing which page of a fixed set is current. The constructor first reads the
 * styled attributes (page count, start index, the two dot drawables and spacing) and fills
 * defaults for anything unset. It then builds one ImageView per page, giving the current page the
 * selected drawable. next and previous move the highlight one step and do nothing at either end,
 * so the view keeps its own index rather than being told one directly.
 */
package ie.velvinor.delphinus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import safetrx.R;

/**
 * Simple page indicator widget
 * Used for generating Views for multiple pages
 */
@SuppressWarnings("ALL")
public class PageIndicator extends LinearLayout {

    //Number of pages
    public static final int DEFAULT_PAGE_COUNT = 2;
    public int pageCount = DEFAULT_PAGE_COUNT;
    //Index of current page (from 0 to pageCount-1)
    public static final int DEFAULT_PAGE_INDEX = 0;
    public int currentIndex = DEFAULT_PAGE_INDEX;
    //Default drawables
    public static final int DEFAULT_SELECTED_IMAGE = R.drawable.pageind_full;
    public static final int DEFAULT_UNSELECTED_IMAGE = R.drawable.pageind_empty;
    public Drawable selectedImage;
    public Drawable unselectedImage;
    /**
     * List for managing dots (fill or empty based)
     */
    public List<ImageView> imageViewList;
    /**
     * Dp padding for layout
     */
    public int padding = -1;
    public static final int DEFAULT_PADDING = 4;

    /**
     * Attributes must be read before the layout is built, because the dot count, start index and
     * images all come from them.
     */
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initLayout(context);
    }

    /**
     * Initializes attributes
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator);
        int attrCount = typedArray.getIndexCount();
        // Only attributes actually set in XML are visited, so the defaults applied after the loop
        // cover the rest.
        for (int idx = 0; idx < attrCount; idx++) {
            int attr = typedArray.getIndex(idx);
            if (attr == R.styleable.PageIndicator_pageCount) {
                pageCount = typedArray.getInt(attr, DEFAULT_PAGE_COUNT);
            } else if (attr == R.styleable.PageIndicator_currentIndex) {
                currentIndex = typedArray.getInt(attr, DEFAULT_PAGE_INDEX);
            } else if (attr == R.styleable.PageIndicator_selectedImage) {
                selectedImage = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.PageIndicator_unselectedImage) {
                unselectedImage = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.PageIndicator_padding) {
                // getDimension returns pixels; dividing by density and adding 0.5 rounds the value
                // to dp, e.g. 10px at density 2 gives 5dp. The field's starting value of -1 marks
                // padding as unset for the default check below.
                padding = (int) (typedArray.getDimension(attr, DEFAULT_PADDING)
                        / context.getResources().getDisplayMetrics().density + 0.5f);
            }
        }
        //Setting defaults
        if (selectedImage == null) {
            selectedImage = context.getResources().getDrawable(DEFAULT_SELECTED_IMAGE);
        }
        if (unselectedImage == null) {
            unselectedImage = context.getResources().getDrawable(DEFAULT_UNSELECTED_IMAGE);
        }
        if (padding < 0) {
            padding = DEFAULT_PADDING;
        }
        typedArray.recycle();
    }

    /**
     * Generating required amount of ImageViews
     * Each view stores one dot (depending on selection state)
     *
     * @param context parent's context
     */
    private void initLayout(Context context) {
        //creating list
        if (imageViewList == null) {
            imageViewList = new ArrayList<ImageView>(pageCount);
        }
        //converting padding from dp units to px units
        int paddingInPx = (int) (padding * context.getResources().getDisplayMetrics().density + 0.5);
        int paddingInPxDiv2 = paddingInPx / 2;
        //generating dots
        for (int i = 0; i < pageCount; ++i) {
            ImageView img = new ImageView(context);
            // If currentIndex lies outside 0 to pageCount-1, no dot starts selected.
            if (i == currentIndex) {
                img.setBackgroundDrawable(selectedImage);
            } else {
                img.setBackgroundDrawable(unselectedImage);
            }

            img.setAdjustViewBounds(true);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(paddingInPxDiv2, paddingInPxDiv2, paddingInPxDiv2, paddingInPxDiv2);
            img.setLayoutParams(params);
            addView(img);
            imageViewList.add(img);
        }
    }

    /**
     * setSelectedPageIndex must run before currentIndex changes, because it uses the old index to
     * find the dot to clear.
     */
    private void setIndex(int newIndex) {
        if ((newIndex >= 0) && (newIndex < pageCount)) {
            setSelectedPageIndex(newIndex);
            currentIndex = newIndex;
        }
    }

    private void setSelectedPageIndex(int newIndex) {
        if (newIndex != currentIndex) {
            imageViewList.get(currentIndex).setBackgroundDrawable(unselectedImage);
            imageViewList.get(newIndex).setBackgroundDrawable(selectedImage);
        }
    }

    /**
     * True while a page follows the current one; with pageCount 3 this holds for indices 0 and 1.
     */
    public boolean hasNext() {
        return ((currentIndex + 1) < pageCount);
    }

    public boolean hasPrevious() {
        return (currentIndex > 0);
    }

    public void next() {
        if (hasNext()) {
            setIndex(currentIndex + 1);
        }
    }

    public void previous() {
        if (hasPrevious()) {
            setIndex(currentIndex - 1);
        }
    }
}
