/*
 * Builds a horizontally scrolling row of round color swatches, one for each option in the segment
 * properties, and keeps one of them outlined as the selection. The constructor reads the border,
 * size and outline styles, creates the ColorButtons through their builder, restores a preselected
 * index and registers with the engine's registries. A click outlines the tapped swatch, clears the
 * previous outline, writes the index back into the props and dispatches the change action if one
 * is set. Registry callbacks enable or disable every swatch and, when the condition changes,
 * update visibility and repaint the stored selection.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import automaton.UiHelper;
import app.events2.EventDispatcher;
import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.SegmentProperty;

import com.ixnotec.chat.R;

public class ColorPickerWidget extends LinearLayout implements NamedControlRegistry.ViewControl, ControlRegistry.Control {

    /**
     * Set from props in the constructor and updated on each click, so restoreSelection returns to
     * the last selected index, which stays 0 when no selection was given or made.
     */
    public int selectedIndex;
    /**
     * Swatches are added in option order, so a child's index equals its option index;
     * restoreSelection relies on this to find the selected button.
     */
    public final LinearLayout buttonContainer;
    public final HorizontalScrollView scrollView;
    /**
     * Null until a selection is restored or clicked; deselectCurrent checks for null before
     * clearing the outline.
     */
    public ColorButton selectedButton;
    /**
     * addButtons copies this value into each button's viewType, so it has to be set before
     * addButtons runs; it stays -1 unless setSelectionMode is called.
     */
    public int selectionMode = -1;
    public final SegmentProperty props;

    public ColorPickerWidget(Context context, ComponentProps visual) {
        super(context);
        // The props must be a SegmentProperty, or this cast throws ClassCastException.
        this.props = (SegmentProperty) visual;
        ViewStyleHelper.setupVertical(this);

        buttonContainer = new LinearLayout(context);
        LayoutParams childParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        childParams.gravity = Gravity.CENTER_VERTICAL;
        buttonContainer.setLayoutParams(childParams);
        buttonContainer.setOrientation(HORIZONTAL);
        buttonContainer.setGravity(Gravity.CENTER_VERTICAL);

        // This must run before addButtons, because the builder parses each option with
        // Color.parseColor and each button takes selectionMode when it is created.
        if(isSingleHexColor()){
            resolveFirstColor();
            setSelectionMode();
        }

        addButtons();

        scrollView = new HorizontalScrollView(context);
        scrollView.setLayoutParams(childParams);
        scrollView.addView(buttonContainer);

        // restoreSelection looks buttons up by child index, so it can only run after addButtons
        // has filled the container.
        if (hasInitialSelection()) {
            selectedIndex = props.getSelectedIndex();
            restoreSelection();
        }


        addView(scrollView);
        setTag(R.id.STYLE_LOADED, true);

        // onConditionChanged reads the visibility rule, so registration under its key happens only
        // when a rule exists.
        if(props.getVisibilityRule() != null ){
            props.getEngine().getControlRegistry().register(props.getVisibilityRule().getKey(),this);
        }
        props.getEngine().getNamedControlRegistry().register(this);
    }

    private boolean evaluateCondition(String condition) {
        return UiHelper.getInstance().isExpressionTrue(condition,props.getEngine());
    }

    /**
     * This getter and the four after it return null or -1 when the style key is absent, which
     * createButton treats as keeping the builder default. The cast throws ClassCastException if
     * the stored value has another type.
     */
    private String getBorderColor() {
        String border = null;
        if(props.getStyles().has("border")){
            border = (String) props.getStyles().get("border");
        }
        return border;
    }

    private int getBorderRadius() {
        int borderRadius = -1;
        if(props.getStyles().has("borderRadius")){
            borderRadius = (Integer) props.getStyles().get("borderRadius");
        }
        return borderRadius;

    }

    private int getBorderWidth() {
        int borderWidth = -1;
        if(props.getStyles().has("borderWidth")){
            borderWidth = (Integer) props.getStyles().get("borderWidth");
        }
        return borderWidth;
    }

    private int getButtonHeight() {
        int height = -1;
        if(props.getStyles().has("height")){
            height = (Integer) props.getStyles().get("height");
        }
        return height;
    }

    private int getButtonWidth() {
        int width = -1;
        if(props.getStyles().has("width")){
            width = (Integer) props.getStyles().get("width");
        }
        return width;
    }

    private String getSelectedOutlineColor() {
        String outline = null;
        if(props.getStyles().has("selectedOutlineColor")){
            outline = (String) props.getStyles().get("selectedOutlineColor");
        }
        return outline;
    }


    /**
     * The alignment must not be null, because switching on a null String throws. Values other than
     * the three cases leave the scroll view's gravity unchanged.
     */
    private void setAlignment(String alignment){
        switch (alignment){
            case "left" :
                ((LayoutParams) scrollView.getLayoutParams()).gravity = Gravity.LEFT;
                break;

            case "center" :
                ((LayoutParams) scrollView.getLayoutParams()).gravity = Gravity.CENTER;
                break;

            case "right" :
                ((LayoutParams) scrollView.getLayoutParams()).gravity = Gravity.RIGHT;
                break;
        }
    }

    private void setOnClickListener(ColorButton roundButton) {
        roundButton.setClickListener(new ColorButton.OnButtonClickListener() {
            @Override
            public void onButtonClick(int position, ColorButton view) {
                // The selection is stored in the props before the change action is dispatched, so
                // the action sees the new index.
                selectButton(position, view);
                if(props.getChangeAction() != null){
                    EventDispatcher.dispatch(props.getChangeAction(), props.getEngine());
                }
            }
        });
    }

    @Override
    public void onTriggered() {
        // Enables every swatch, going recursively through nested groups.
        final ViewGroup container = buttonContainer;
        setChildrenEnabled(true, container);
    }

    /**
     * Style values are read once and shared by all buttons; each button gets its loop index as
     * position, and that index is passed back on click.
     */
    public final void addButtons() {

        String defaultBorderColor = getBorderColor();
        int defaultBorderRadius = getBorderRadius();
        int defaultButtonWidth = getButtonWidth();
        int defaultBUttonHeight = getButtonHeight();
        int defaultBorderWidth = getBorderWidth();
        String defaultOutlineColor = getSelectedOutlineColor();

        // For example, options "#FF0000" and "#00FF00" give two buttons with positions 0 and 1.
        for (int i = 0; i < props.getOptions().size(); i++) {
            ColorButton btnBack = createButton(defaultBorderColor, defaultBorderRadius, defaultBorderWidth, defaultButtonWidth, defaultBUttonHeight, defaultOutlineColor,props.getOptions().get(i));
            btnBack.setPosition(i);
            btnBack.setViewType(selectionMode);
            setOnClickListener(btnBack);
            buttonContainer.addView(btnBack);
        }
    }

    @Override
    public void onCleared() {
        final ViewGroup container = buttonContainer;
        // Disables every swatch, so they no longer react to clicks.
        setChildrenEnabled(false, container);
    }

    @Override
    public void onConditionChanged() {
        // After visibility is updated, the outline is cleared and redrawn at selectedIndex, so the
        // highlight matches the stored index.
        setVisibilityState(evaluateCondition(props.getVisibilityRule().getCondition()));

        deselectCurrent();
        restoreSelection();
    }

    /**
     * A null color or a -1 size tells the builder to keep its own default; the size name is always
     * passed on.
     */
    public final ColorButton createButton(String borderColor, int borderRadius,  int borderWidth, int width, int height, String outlineColor,String fill) {

        ColorButton.ColorButtonBuilder builder = new ColorButton.ColorButtonBuilder();
        builder.setSize(props.getSize());

        if (borderColor != null) {
            builder.setBorderColor(borderColor);
        }
        if (borderRadius != -1) {
            builder.setBorderRadius(borderRadius);
        }
        if (width != -1) {
            builder.setWidth(width);
        }
        if (height != -1) {
            builder.setHeight(height);
        }
        if (borderWidth != -1) {
            builder.setBorderWidth(borderWidth);
        }
        if (outlineColor != null) {
            builder.setSelectedOutlineColor(outlineColor);
        }
        return builder.build(getContext(),fill);
    }

    public final boolean hasInitialSelection() {
        // -1 in the props means that no option was preselected.
        return props.getSelectedIndex() != -1;
    }

    // True when the only option starts with '#' but is not a parseable color, so it has to be resolved first.
    public final boolean isSingleHexColor() {
        if (props.getOptions().size() == 1 && props.getOptions().get(0).startsWith("#")) {

            try {
                Color.parseColor(props.getOptions().get(0));
            } catch (IllegalArgumentException iae) {
                return true;
            }
        }
        return false;

    }

    /**
     * deselectCurrent runs before selectedButton is replaced, so the old outline is cleared first.
     * Clicking the button that is already selected resets its outline and then paints it again, so
     * it stays outlined.
     */
    public final void selectButton(int position, ColorButton btnBack) {
        props.setSelectedIndex(position);
        this.selectedIndex = position;
        deselectCurrent();
        btnBack.refreshOutline();
        this.selectedButton = btnBack;

    }

    /**
     * Replaces the single option with its resolved color. With exactly one option, remove(0)
     * followed by add keeps the new value at index 0. This changes the props' own option list.
     */
    public final void resolveFirstColor() {
        SegmentProperty.ColorValue colorValue = SegmentProperty.ColorValue.parse(props.getOptions().get(0),props);
        props.getOptions().remove(0);
        props.getOptions().add(colorValue.getColor());
    }

    public final void deselectCurrent() {
        if (selectedButton != null) {
            selectedButton.resetOutline();
        }
    }

    public void restoreSelection() {
        // An index past the last option is ignored; with no options, index 0 selects nothing.
        if (selectedIndex < props.getOptions().size()) {
            selectedButton = (ColorButton) buttonContainer.getChildAt(selectedIndex);
            selectedButton.refreshOutline();
        }
    }

    // Buttons with this view type ignore clicks.
    public final void setSelectionMode() {
        selectionMode = 113;
    }

    /**
     * A round swatch drawn from a layered background drawable. The fill and border are set on the
     * primary_circle layer, and the selection is shown as a stroke on the outer_circle layer.
     */
    public static class ColorButton extends AppCompatButton {
        public  int strokeColor;
        public  int strokeWidth;
        public  int outlineColor;
        public  int fillColor;
        public  int cornerRadius;

        public  int height;
        public int width;

        public Context context;
        public OnButtonClickListener clickListener;
        public int position;
        public int viewType;

        public interface OnButtonClickListener {
            void onButtonClick(int position, ColorButton colorButton);
        }

        public ColorButton(Context context) {
            super(context);
            this.context = context;
        }

        public static class ColorButtonBuilder {
            /**
             * Defaults used when the widget passes no style: a black border 1 dp wide, a light
             * gray selection outline, and the small size.
             */
            public String borderColor = "#000000";
            public int borderRadius = SMALL_SIZE;
            public int width = -1;
            public int height = -1;
            public String selectedOutlineColor = "#CFCFCF";
            public String size = "small";
            public int borderWidth = 1;

            /**
             * Default edge lengths in dp; borderRadius also starts at SMALL_SIZE.
             */
            public static final int  SMALL_SIZE = 35;
            public static final int  LARGE_SIZE = 45;

            public ColorButtonBuilder() {
            }

            public ColorButtonBuilder setBorderColor(String borderColor) {
                this.borderColor = borderColor;
                return this;
            }

            public ColorButtonBuilder setBorderRadius(int borderRadius) {
                this.borderRadius = borderRadius;
                return this;
            }

            public ColorButtonBuilder setWidth(int width) {
                this.width = width;
                return this;
            }

            public ColorButtonBuilder setHeight(int height) {
                this.height = height;
                return this;
            }

            public ColorButtonBuilder setSelectedOutlineColor(String selectedOutlineColor) {
                this.selectedOutlineColor = selectedOutlineColor;
                return this;
            }
            public ColorButtonBuilder setSize(String size) {
                this.size = size;
                return this;
            }

            public ColorButtonBuilder setBorderWidth(int borderWidth) {
                this.borderWidth = borderWidth;
                return this;
            }

            public ColorButton build(Context context, String fill){
                ColorButton roundBackButton = new ColorButton(context);
                // Color.parseColor throws IllegalArgumentException if the fill or either
                // configured color cannot be parsed.
                roundBackButton.fillColor = Color.parseColor(fill);
                roundBackButton.strokeColor = Color.parseColor(borderColor);
                roundBackButton.outlineColor = Color.parseColor(selectedOutlineColor);
                roundBackButton.cornerRadius = ViewStyleHelper.dpToPx(context,borderRadius);
                // Any size other than "small" gets LARGE_SIZE. For example, size "large" with no
                // width or height gives a 45 dp by 45 dp button, converted to pixels below.
                int defaultSize = ("small".equals(size)? SMALL_SIZE : LARGE_SIZE);
                if(width == -1 ){width = defaultSize;}
                if(height == -1 ){height = defaultSize;}
                roundBackButton.width = ViewStyleHelper.dpToPx(context,width);
                roundBackButton.height = ViewStyleHelper.dpToPx(context,height);
                // The border width is kept in dp here; applyStroke converts it to pixels.
                roundBackButton.strokeWidth = borderWidth;
                roundBackButton.applyStyle();
                return roundBackButton;
            }
        }

        public final void applyStyle() {
            LayoutParams params = new LayoutParams(width,height);
            // A 5 dp margin on every side separates neighboring swatches.
            int margin = ViewStyleHelper.dpToPx(context,5);
            params.setMargins(margin,margin,margin,margin);
            setLayoutParams(params);

            LayerDrawable background = (LayerDrawable) context.getResources().getDrawable(R.drawable.bg_color_picker_item);
            GradientDrawable shape =  (GradientDrawable) background.findDrawableByLayerId(R.id.primary_circle);
            // mutate() gives this button its own drawable state, so setting the fill color does
            // not change other buttons loaded from the same resource.
            shape = (GradientDrawable) shape.mutate();
            shape.setColor(fillColor);
            applyStroke(shape);
            setBackground(background);
            // viewType is checked when the click happens, not when the listener is set, so a later
            // setViewType still takes effect.
            super.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if(clickListener!= null && viewType != 113){
                        clickListener.onButtonClick(position, (ColorButton) v);
                    }

                }
            });

        }


        public void refreshOutline() {
            paintOutline(outlineColor);
        }

        public final void applyStroke(GradientDrawable shape) {
            shape = (GradientDrawable) shape.mutate();
            shape.setStroke(ViewStyleHelper.dpToPx(context,strokeWidth), strokeColor);

        }

        public void setClickListener(OnButtonClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Paints a 2 pixel stroke (not dp) on the outer_circle layer. Both the layer list and the
         * layer are mutated so that only this button changes.
         */
        public final void paintOutline(int color) {
            LayerDrawable layerDrawable = (LayerDrawable) getBackground().mutate();
            GradientDrawable innerCircle = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.outer_circle);
            innerCircle = (GradientDrawable) innerCircle.mutate();
            innerCircle.setStroke(2,color);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setViewType(int selectionMode) {
            this.viewType = selectionMode;
        }

        public void resetOutline() {
            // A transparent stroke hides the outline without removing the layer.
            paintOutline(context.getResources().getColor(android.R.color.transparent));
        }

    }

    /**
     * Walks the whole subtree depth-first and gives every descendant the same enabled state.
     */
    public final void setChildrenEnabled(boolean enable, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                setChildrenEnabled(enable, (ViewGroup) child);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Gravity is applied on every attach and is set on the scroll view's
        // LinearLayout.LayoutParams, which this widget assigned in the constructor.
        setAlignment(props.getAlignment());
    }

    public void setVisibilityState(boolean state) {
        setVisibility(state?VISIBLE:GONE);
    }
}
