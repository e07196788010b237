/*
 * Wraps an inflated SeekBar whose progress counts steps from the props' minimum to its maximum,
 * with text labels in a FrameLayout underneath. In the constructor, style keys recolor the track
 * and progress layers. Labels are built only after the first global layout, because thumb
 * positions depend on the bar's measured width. In value mode the first and last labels are fixed
 * and one reusable middle label moves to precomputed x positions; in list mode there is one label
 * for each tick. On every progress change the previous label is dimmed, the new one turns black,
 * and its text is written to the props as the selected tick.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import automaton.UiHelper;
import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.SliderProperty;

import com.ixnotec.chat.R;

public class SliderWidget extends LinearLayout implements NamedControlRegistry.ViewControl, ControlRegistry.Control {

   
    public FrameLayout labelContainer;
    /**
     * Indexed by step number and filled for steps 1 through the label count in value mode only;
     * index 0 is not used.
     */
    public float[] labelPositions;
    public SliderProperty props;
    public final SeekBar seekBar;
    public SliderLabel labelTemplate;
    public final int dimColor = Color.parseColor("#7C7D94");
    /**
     * The label shown in black, whose text is stored as the selected tick. It is null until
     * layoutLabels adds the first label.
     */
    public SliderLabel currentLabel;

    public SliderWidget(Context context, ComponentProps ComponentProps) {
        super(context);
        this.props = (SliderProperty) ComponentProps;
        ViewStyleHelper.setupVertical(this);

        View guideSlider = View.inflate(context,R.layout.slider_guide_view,null);
        seekBar = ((SeekBar) guideSlider.findViewById(R.id.guide_slide));
        labelContainer = (FrameLayout) guideSlider.findViewById(R.id.slide_label_container);

        // The bar counts whole steps. For example, 0 to 100 with step 10 gives a maximum of 10,
        // while 0 to 95 with step 10 gives 9 because integer division drops the remainder. A step
        // of 0 throws ArithmeticException.
        seekBar.setMax((props.getMaxValue() - props.getMinValue()) / props.getStep());
        seekBar.setOnSeekBarChangeListener(progressListener);

        LayerDrawable progressBackground = (LayerDrawable) seekBar.getProgressDrawable();

        // The single background color is applied first, so the from/to gradient below replaces it
        // when both of those keys are present.
        setBackgroundContextProperty(progressBackground);

        if(props.getStyles().has("backgroundColorTo") && props.getStyles().has("backgroundColorFrom")){
            GradientDrawable background = (GradientDrawable) progressBackground.findDrawableByLayerId(android.R.id.background);
            background.setColors(new int[]{Color.parseColor((String) props.getStyles().get("backgroundColorFrom")), Color.parseColor((String) props.getStyles().get("backgroundColorTo"))});
        }

       if(props.getStyles().has("progressColor")){
           ClipDrawable progress = (ClipDrawable) progressBackground.findDrawableByLayerId(android.R.id.progress);
           progress.setColorFilter(Color.parseColor((String) props.getStyles().get("progressColor")), PorterDuff.Mode.DARKEN);
       }

        addView(guideSlider);
        setTag(R.id.STYLE_LOADED, true);
        props.getEngine().getNamedControlRegistry().register(this);

        seekBar.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on its first call, so labels are built
                            // once and not again on each later layout pass.
                            seekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            layoutLabels();
                        }
                    });
           }

    private boolean evaluateCondition(String condition) {
        return UiHelper.getInstance().isExpressionTrue(condition,props.getEngine());
    }


    public SeekBar.OnSeekBarChangeListener progressListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            // The from-user flag is ignored, so changes made by code update the labels in the same
            // way as drags.
            dispatchProgress(seekBar, progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private int getLabelCount() {
        // Value mode returns the number of steps (0 to 100 with step 25 gives 4); list mode
        // returns the tick count; otherwise the result is -1.
        return props.isShowValue() ?
                (props.getMaxValue() - props.getMinValue()) / props.getStep() :
                hasLabelList() ?
                        props.getTicks().size() :
                        -1;
    }

    private void setBackgroundContextProperty(LayerDrawable progressBackground) {
        if(props.getStyles().has("backgroundColor")){
            GradientDrawable backgroundDrawable = (GradientDrawable) progressBackground.findDrawableByLayerId(android.R.id.background);
            // Passing the same color twice turns the gradient into a solid fill.
            backgroundDrawable.setColors(new int[]{Color.parseColor((String) props.getStyles().get("backgroundColor")), Color.parseColor((String) props.getStyles().get("backgroundColor"))});
        }
    }

    private void setFirstPositionLabel(SliderLabel label) {
        if (props.isShowValue()) {
            label.setText(String.valueOf(props.getMinValue()));
        } else if (hasLabelList()) {
            label.setText(props.getTicks().get(0).toString());
        }
    }

    private void setLastPositionLabel(SliderLabel label) {
        if (props.isShowValue()) {
            label.setText(String.valueOf(props.getMaxValue()));
        } else if (hasLabelList()) {
            label.setText(props.getTicks().get(props.getTicks().size() - 1).toString());
        }
    }

    public final void updateSelectedLabel(int position) {

        // The first and last positions reuse the fixed end labels and hide the moving template;
        // any other position moves the template to its precomputed x.
        if (isMiddlePosition(position)) {
            labelTemplate.setVisibility(VISIBLE);
            setLabelText(labelTemplate, position);
            labelTemplate.setX(labelPositions[position]);
            currentLabel = labelTemplate;
        }

        if (isFirstPosition(position)) {
            labelTemplate.setVisibility(GONE);
            currentLabel = ((SliderLabel) labelContainer.getChildAt(0));
        }
        if (isEndPosition(position)) {
            labelTemplate.setVisibility(GONE);
            currentLabel = ((SliderLabel) labelContainer.getChildAt((labelContainer.getChildCount() - 1)));
        }

        activateLabel(currentLabel);
       updateValueFromLabel();
    }

    public final void selectLabelAt(int position) {
        // In list mode the children are the first label, the middle labels and the last label in
        // tick order, so child index equals tick index when the bar's maximum is the tick count
        // minus one.
        currentLabel = ((SliderLabel) labelContainer.getChildAt(position));
        activateLabel(currentLabel);
        updateValueFromLabel();
    }
    public final void dimLabel(SliderLabel sliderLabel) {
        sliderLabel.setTextColor(dimColor);
    }

    public final void activateLabel(SliderLabel sliderLabel) {
        sliderLabel.setTextColor(Color.BLACK);
    }

    @Override
    public void onTriggered() {
        seekBar.setEnabled(true);
        props.setDisabled(false);
    }

    @Override
    public void onCleared() {
        seekBar.setEnabled(false);
        props.setDisabled(true);
    }
    
    @Override
    public void onConditionChanged() {
        setVisibilityState(evaluateCondition(props.getVisibilityRule().getCondition()));
    }

    public final float getThumbX(SeekBar seekBar, int i) {
        // Integer arithmetic. For example, width 500, thumb offset 20, maximum 10 and step 5 give
        // 5 * 460 / 10 = 230, plus the bar's x and half the offset (10).
        int position = i * (seekBar.getWidth() - 2 * seekBar.getThumbOffset()) / seekBar.getMax();
        return seekBar.getX() + position + seekBar.getThumbOffset() / 2;
    }

    public final String formatLabelValue(int position) {
        // The minimum is added: position 3 with minimum 0 and step 10 shows "30".
        return String.valueOf(props.getMinValue() + position * props.getStep());
    }

    public final float offsetLabel(float position) {
        // Shifts the first label 20 pixels to the right of the thumb.
        return position + 20;
    }

    public final float alignLabelEnd(SliderLabel label, float position) {
        // Measuring with two zero (unspecified) specs gives the label's natural width, so its
        // right edge is placed at the thumb.
        label.measure(0, 0);
        return position - label.getMeasuredWidth();
    }

    public final float centerLabelX(SliderLabel lblSlide, int position, float labelX) {
        lblSlide.measure(0, 0);
        float offset = 0;
        return centerLabelOffset(lblSlide, position, labelX, offset);
    }

    public final float centerLabelOffset(SliderLabel lblSlide, int position, float labelX, float offset) {
        // Adds 25 pixels when the step's value offset is below half the maximum. With step 10 and
        // maximum 100, position 3 (30 < 50) gets +25 and position 6 gets 0.
        int extraOffset = position * props.getStep() < props.getMaxValue() / 2 ? 25 : 0;
        return labelX - lblSlide.getMeasuredWidth() / 2 + extraOffset - offset;
    }

    public final boolean hasLabelList() {
        return props.getTicks() != null && props.getTicks().size() > 0;
    }

    public final boolean isFirstPosition(int position) {
        return position == 0;
    }

    public final boolean isMaxPosition(int position) {
        // Compares against the bar's last step index.
        return position == seekBar.getMax();
    }

    public final boolean isEndPosition(int position) {
        return isMaxPosition(position);
    }

    public final boolean isMiddlePosition(int position) {
        return position != 0 && !isMaxPosition(position);
    }

    /**
     * The first label becomes currentLabel, so it is the initial selection once layout finishes.
     */
    public final void addFirstLabel() {
        SeekBar seekBar = this.seekBar;
        int position = 0;
        float labelX = getThumbX(seekBar, position);
        SliderLabel label = new SliderLabel(getContext());
        setFirstPositionLabel(label);
        labelContainer.addView(label);
        label.setX(offsetLabel(labelX));
        currentLabel = label;
    }

    public void setVisibilityState(boolean state) {
        setVisibility(state?VISIBLE:GONE);
    }

    public final void addLastLabel() {
        SliderLabel label = new SliderLabel(getContext());
        setLastPositionLabel(label);
        labelContainer.addView(label);
        SeekBar seekBar = this.seekBar;
        int i = seekBar.getMax();
        // The last label is right-aligned to the thumb at the bar's maximum.
        float labelX = getThumbX(seekBar, i);
        label.setX(alignLabelEnd(label, labelX));
    }

    public final void setLabelText(SliderLabel middleLabel, int position) {
        if (props.isShowValue()) {
            middleLabel.setText(formatLabelValue(position));
        } else if (hasLabelList()) {
            middleLabel.setText(props.getTicks().get(position).toString());
        }
    }

    public final void layoutLabels() {

        // With no ticks and no value display, no labels are built, and dispatchProgress returns on
        // the same test.
        if (props.getTicks() == null && !props.isShowValue()) {
            return;
        }

        if (props.isShowValue())
        {
            layoutStepLabels();
        }
        else
        {
            layoutListLabels();
        }

    }

    /**
     * The one template is given the text for each step and measured to precompute its centered x,
     * then added once and hidden. The children end up in the order first label, template, last
     * label, so updateSelectedLabel finds the last label at the final index.
     */
    public final void layoutStepLabels() {

        int labelCount = getLabelCount();
        labelPositions =  new float[labelCount + 1];
        labelTemplate = new SliderLabel(getContext());

        addFirstLabel();

        for (int i = 1; i < (labelCount + 1); i++) {
            setLabelText(labelTemplate, i);
            labelPositions[i] = centerLabelX(labelTemplate, i, getThumbX(seekBar, i));
        }
        labelContainer.addView(labelTemplate);
        labelTemplate.setVisibility(GONE);
        addLastLabel();
        activateLabel(currentLabel);
        updateValueFromLabel();

    }

    /**
     * For example, five ticks give a first label, three middle labels for ticks 1 to 3, and a last
     * label.
     */
    public final void layoutListLabels() {

        int labelCount = getLabelCount();

        addFirstLabel();

        for (int i = 1; i < labelCount - 1; i++) {

            SliderLabel label = new SliderLabel(getContext());
            labelContainer.addView(label);

            setLabelText(label, i);
            label.setX(centerLabelX(label, i, getThumbX(seekBar, i)));

        }
        addLastLabel();
        activateLabel(currentLabel);
        updateValueFromLabel();
    }

    public final void dispatchProgress(SeekBar seekBar, int position) {

        if (props.getTicks() == null && !props.isShowValue()) {
            return;
        }

        // The previous label is dimmed before the new one is chosen and turned black.
        dimLabel(currentLabel);

        if (props.isShowValue()) {
            updateSelectedLabel(position);
        } else {
            selectLabelAt(position);
        }
    }


    public final void updateValueFromLabel() {
       // In value mode the stored text is the formatted number, for example "30", not the step
       // index.
       props.setSelectedTick(currentLabel.getText().toString());
    }

    public class SliderLabel extends AppCompatTextView {

        /**
         * Each label wraps its text and uses the slider's label text style.
         */
        public SliderLabel(Context context) {
            super(context);
            setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            super.setTextAppearance(R.style.GuideSeekBarLabelDefault_GuideSeekBarLabel);

        }
    }
}
