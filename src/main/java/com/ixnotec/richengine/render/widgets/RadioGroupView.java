/*
 * Wrapping row of radio buttons built from DropdownProps, one per value, that acts as a
 * single-choice group without a RadioGroup. Each button's IndexedCheckListener carries its
 * position; a check unchecks the previous button, records the new one, restores the normal tint,
 * notifies the click listener, stores the index in props and dispatches a change event.
 * checkDefault selects the initial index at construction and again on reset.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.ixnotec.chat.R;
import app.events2.EventDispatcher;
import app.render.ViewStyleHelper;
import app.ui.DropdownProps;

public class RadioGroupView extends FlexboxLayout implements Resettable {

    /**
     * Binds each listener to its button's position so the handler can store which index was
     * chosen.
     */
    abstract class IndexedCheckListener implements CompoundButton.OnCheckedChangeListener {
        private final int index;

        IndexedCheckListener(int index) {
            this.index = index;
        }

        protected int getIndex() {
            return index;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onItemChecked(buttonView, isChecked);
        }

        protected abstract void onItemChecked(CompoundButton buttonView, boolean isChecked);
    }

    private final DropdownProps props;
    /**
     * Captured once at construction, -1 meaning none; reset returns to this index even if props'
     * selected index has since changed.
     */
    private final int defaultIndex;
    /**
     * The one button treated as selected; uncheckSelected unchecks it before a new selection is
     * recorded.
     */
    private RadioButton selectedButton;
    private RadioButtonGroup.ItemClickListener onItemClickListener;

    public RadioGroupView(Context context, DropdownProps radioButtonProps) {
        super(context);
        this.props = radioButtonProps;
        this.defaultIndex = radioButtonProps.getSelectedIndex();
        configureLayout();
        createButtons();
        checkDefault();
    }

    private int getButtonStyle() {
        // The vertical style is used only when buttonLayout is "vertical" and layout contains
        // "inline"; every other combination gets the default style.
        if (props.getButtonLayout().equals("vertical") &&
                props.getLayout().contains("inline")) {
            return R.style.GuideRadioButtonVerticalDefault_GuideRadioButtonVertical;
        } else {
            return R.style.GuideRadioButtonDefault_GuideRadioButton;
        }
    }

    private void createButtons() {
        // One button per entry in values; labels come from options by the same index, so a
        // non-empty options list must be at least as long as values.
        for (int i = 0; i < props.getValues().size(); i++) {
            int style_id = getButtonStyle();
            RadioButton button = new RadioButton(new ContextThemeWrapper(
                getContext(), style_id), null, style_id);
            button.setOnCheckedChangeListener(new IndexedCheckListener(i) {
                @Override
                protected void onItemChecked(CompoundButton buttonView, boolean isChecked) {
                    // Runs on both check and uncheck. Unchecking the previous button re-enters
                    // this listener for that button first; only a check is treated as a selection.
                    if (!isChecked) return;
                    // Example: with button 0 selected, checking button 2 unchecks button 0 first
                    // (its listener returns at once), then records button 2 and stores index 2.
                    uncheckSelected();
                    setSelectedButton((RadioButton) buttonView);
                    setActive(false);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(buttonView);
                    }
                    props.setSelectedIndex(getIndex());
                    if (props.getEvent() != null) {
                        EventDispatcher.dispatchChange(props.getEvent(), props.getScope());
                    }
                }
            });
            if (props.getOptions() != null && props.getOptions().size() > 0) {
                button.setText(props.getOptions().get(i));
            }
            this.addView(button);
            // Button i gets id i + 1996; checkDefault finds buttons by child position, not by id.
            button.setId(i + 1996);
        }
    }

    private void uncheckSelected() {
        if (selectedButton != null) {
            selectedButton.setChecked(false);
        }
    }

    private void setSelectedButton(RadioButton selectedButton) {
        this.selectedButton = selectedButton;
    }

    private void checkDefault() {
        // Any index other than -1 must be a valid child position. Checking fires the listener, so
        // the default also runs the selection path and dispatches a change event when props has
        // one.
        if (defaultIndex == -1) return;
        ((RadioButton) this.getChildAt(defaultIndex)).setChecked(true);
    }

    public void setOnItemClickListener(RadioButtonGroup.ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void configureLayout() {
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Shifts the group 5 dp left; buttons wrap onto new lines from the start edge when they do
        // not fit.
        params.setMargins(ViewStyleHelper.dpToPx(getContext(), -5f), 0, 0, 0);
        setLayoutParams(params);
        setJustifyContent(JUSTIFY_CONTENT_FLEX_START);
        setFlexWrap(FlexboxLayout.FLEX_WRAP_WRAP);
    }

    private void applyMargin() {
        // Called from onAttachedToWindow. Only a marginLeft entry, read as an Integer in dp,
        // changes the left margin; the other margins are kept and the params must be
        // LinearLayout.LayoutParams.
        if (props.getStyle().contains("marginLeft")) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            params.setMargins(ViewStyleHelper.dpToPx(getContext(), ((Integer) props.getStyle().getValue("marginLeft")).intValue()),
                    params.topMargin, params.rightMargin, params.bottomMargin);
        }
    }

    @Override
    public void setActive(boolean isError) {
        // Tints every button one colour in all states: the error colour when isError, otherwise
        // the normal colour; each selection calls this with false.
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_checked}, // checked
                new int[] {} // any other state
        };
        int[] colors;
        if (isError) {
            colors = new int[] {
                    Color.parseColor("#8A0302"), // color for checked state
                    Color.parseColor("#8A0302") // color for other states
            };
        } else {
            colors = new int[] {
                    Color.parseColor("#007BFE"), // color for checked state
                    Color.parseColor("#007BFE") // color for other states
            };
        }

        for (int i = 0; i < this.getChildCount(); i++) {
            CompoundButton radioButton = (CompoundButton) this.getChildAt(i);
            ColorStateList colorStateList = new ColorStateList(states, colors);

            CompoundButtonCompat.setButtonTintList(radioButton, colorStateList);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyMargin();
    }

    @Override
    public void reset() {
        this.setActive(false);
        this.uncheckSelected();
        this.checkDefault();
    }
}
