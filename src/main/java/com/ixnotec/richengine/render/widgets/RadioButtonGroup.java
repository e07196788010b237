/*
 * Renders DropdownProps options as a radio group that keeps the props' selected index in sync with
 * the checked button. Button ids are the option index plus 1996, so onCheckedChanged and
 * checkSelected convert between ids and indexes. The constructor sets the layout, adds the
 * buttons, shows the stored selection and only then installs the check listener. Enabling follows
 * the disabled flag or an enabled rule, hiding the group clears the check, and setActive tints
 * every button.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;

import automaton.UiHelper;
import com.ixnotec.chat.R;
import condition.ConditionRef;
import app.events2.EventDispatcher;
import app.render.ControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.DropdownProps;

import java.util.ArrayList;

public class RadioButtonGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener, ControlRegistry.Control, Resettable {

   public DropdownProps props;
   /**
    * Set by applyInlineGrowLayout before the buttons are added, and read by applyButtonWeight for
    * each button.
    */
   public boolean inlineGrow;
   public ItemClickListener itemClickListener;

   private void addRadioButtons() {
      ArrayList<String> options = props.getOptions();

      // One button is made per value, and a button is labeled only when the options list has an
      // entry at its index.
      for (int i = 0; i < props.getValues().size(); i++) {
         int theme = getTheme();

         RadioButton button = new RadioButton(new ContextThemeWrapper(getContext(), theme), null, theme);

         // Label the button with its option text
         if (options != null && options.size() > i)
            button.setText(options.get(i));
         addView(button);
         // addView has already given the button layout params, which applyButtonWeight needs for
         // its cast and weight.
         applyButtonWeight(button);
         // Ids are offset by 1996 so OnCheckChange can return us the index of the checked item. Beware, -1 is for no selection
         button.setId(i + 1996);
      }
   }

   private int getTheme() {
      int theme;

      // With options present, the vertical theme needs both a "vertical" button layout and an
      // "inline" layout; without options, the vertical theme is always used. With options present,
      // getButtonLayout and getLayout must not be null.
      if (props.getOptions() != null) {
         if (props.getButtonLayout().equals("vertical") && props.getLayout().contains("inline")) {
            theme = R.style.GuideRadioButtonVerticalDefault_GuideRadioButtonVertical;
         } else {
            theme = R.style.GuideRadioButtonDefault_GuideRadioButton;
         }
      } else {
         theme = R.style.GuideRadioButtonVerticalDefault_GuideRadioButtonVertical;
      }
      return theme;
   }

   private boolean evaluateCondition(String condition) {
      UiHelper helper = UiHelper.getInstance();
      return helper.isExpressionTrue(condition, props.getRenderContext());
   }

   private void checkSelected() {
      // A stored index of -1 leaves every button unchecked; otherwise index 2, for example, checks
      // id 1998.
      if (props.getSelectedIndex() == -1) {
         return;
      }

      check(props.getSelectedIndex() + 1996);
   }

   public RadioButtonGroup(Context context, final ComponentProps base) {
      this(context, null, base);
   }

   public RadioButtonGroup(Context context, AttributeSet attrs, final ComponentProps base) {
      super(new ContextThemeWrapper(context, R.style.GuideRadioGroupDefault_GuideRadioGroup), attrs);

      props = (DropdownProps) base;

      // The inline-grow check runs before addRadioButtons because applyButtonWeight reads
      // inlineGrow. A switch on a null layout string throws, so getLayout must not be null.
      applyInlineGrowCheck();
      addRadioButtons();
      checkSelected();
      // The listener is installed after checkSelected, so the initial check dispatches no change
      // event.
      setOnCheckedChangeListener(this);

      // Does not register if is disabled
      if (props.isDisabled()) {
         setEnabledState(false);
      } else {
         ConditionRef rule = base.getEnabledRule();

         // With an enabled rule, the state is evaluated once now and re-evaluated in onTriggered
         // whenever the rule's ref id is triggered.
         if (rule != null) {
            boolean enabled = evaluateCondition(rule.getExpression());
            setEnabledState(enabled);
            base.getRenderContext().getControls().register(rule.getRefId(), this);
         } else {
            base.getRenderContext().getControls().addControl(this);
         }
      }
   }

   public void setItemClick(ItemClickListener listener) {
      itemClickListener = listener;
   }

   private void applyInlineGrowCheck() {
      switch (props.getLayout()) {
         case "inlineGrow": applyInlineGrowLayout(); break;
      }
   }

   private void applyMargin() {
      // marginLeft is read as an Integer in dp, converted to pixels, and replaces only the left
      // margin; it runs on attach, when the group has its parent's LinearLayout params.
      if (props.getStyles().contains("marginLeft")) {
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
         int margin = ((Integer)props.getStyles().get("marginLeft")).intValue();
         margin = ViewStyleHelper.dpToPx(getContext(), margin);
         params.setMargins(margin, params.topMargin, params.rightMargin, params.bottomMargin);
      }
   }

   private void setEnabledState(boolean enabled) {
      for (int i = 0; i < getChildCount(); i++) {
         getChildAt(i).setEnabled(enabled);
      }
   }

   @Override
   public void setActive(boolean active) {
      // Checked and unchecked states get the same tint, errorColor when active is true and
      // activeColor when it is false.
      int[][] stateList = new int[][]{
              new int[]{android.R.attr.state_checked},
              new int[]{},
      };

      int errorColor = Color.parseColor("#8A0302");
      int activeColor = Color.parseColor("#007BFE");
      int[] colorList =  new int[]{
              active ? errorColor : activeColor,
              active ? errorColor : activeColor,
      };

      for (int i = 0; i < getChildCount(); i++) {
         CompoundButton child = (CompoundButton) getChildAt(i);
         CompoundButtonCompat.setButtonTintList(child, new ColorStateList(stateList, colorList));
      }
   }

   @Override
   public void onTriggered() {
      // getEnabledRule must be non-null when this is called.
      String condition = props.getEnabledRule().getExpression();
      boolean enabled = evaluateCondition(condition);
      setEnabledState(enabled);
   }

   @Override
   public void onCleared() {
      // Disable component
      setEnabledState(false);
      props.setCleared(true);
   }

   public final void applyInlineGrowLayout() {
      inlineGrow = true;
      // The third argument is the group's weight in its parent, so three values give a weight of
      // 3. The padding then sets a -5dp left and bottom inset, while the top and right read the
      // fresh params' margins, which are 0.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, props.getValues().size());
      int paddingValue = ViewStyleHelper.dpToPx(getContext(), -5);
      // Lengthen button so text can be visible
      setPadding(paddingValue, params.topMargin, params.rightMargin, paddingValue);
      setLayoutParams(params);
      setOrientation(RadioGroup.HORIZONTAL);
   }

   public final void applyButtonWeight(RadioButton button) {
      if (inlineGrow) {
         ((LinearLayout.LayoutParams)button.getLayoutParams()).weight = 1;
         // Without option labels, a button gets -15dp top and 15dp bottom padding in pixels.
         if (props.getOptions() == null) {
            int padding = ViewStyleHelper.dpToPx(getContext(), -15);
            int paddingBottom = ViewStyleHelper.dpToPx(getContext(), 15);
            // Lengthen button so text can be visible
            button.setPadding(button.getLeft(), padding, button.getRight(), paddingBottom);
         }
      }
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      applyMargin();
   }

   @Override
   public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Any check change clears the active tint first.
      setActive(false);

      if (itemClickListener != null) {
         // findViewById returns null for -1, so the listener receives null when the check is
         // cleared.
         itemClickListener.onItemClick(group.findViewById(checkedId));
      }

      // Converts the id back to an index: id 1998 gives 2. A cleared check (-1) keeps the held index.
      if (checkedId != -1) props.setSelectedIndex(checkedId - 1996);

      // dispatch a change event
      if (props.getChangeEvent() != null) {
         EventDispatcher.dispatchChange(props.getChangeEvent(), props.getRenderContext());
      }
   }

   @Override
   public void onVisibilityChanged(@NonNull View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      if (visibility == View.GONE) {
        // On hide, the props are reset and the group is reset to the props' index. Each button
        // still checked is then unchecked, with one control event dispatched for each.
        props.reset();
        reset();

        for (int i = 0; i < getChildCount(); i++) {
          if (((RadioButton)getChildAt(i)).isChecked()) {
            ((RadioButton)getChildAt(i)).setChecked(false);

            if (props.getChangeEvent() != null) {
              EventDispatcher.dispatchControlEvent(props.getChangeEvent(), props.getRenderContext());
            }
          }
        }
      }
   }

   @Override
   public void reset() {
      setActive(false);

      // clearCheck reports -1 to onCheckedChanged, which keeps the stored index and still
      // dispatches any change event; checkSelected then re-checks the button for that index.
      clearCheck();
      checkSelected();
   }

   public interface ItemClickListener {
      void onItemClick(View view);
   }
}
