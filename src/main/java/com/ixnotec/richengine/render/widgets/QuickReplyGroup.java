/*
 * Builds a group of quick-reply buttons from the texts in QuickReplyProps and tracks which one is
 * selected. The props object and base are the same instance, and the loop rewrites its text, icon
 * option and selected text before creating each GuideImageButton. So every button reads the values
 * for its own index at construction time. Clicks record the button's id as selectedIndex, update
 * the props and dispatch the change event. The container is a vertical LinearLayout for "justify"
 * layouts and a wrapping FlexboxLayout otherwise, and its alignment is applied on attach.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import automaton.UiHelper;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.ixnotec.chat.R;
import app.events2.EventDispatcher;
import app.render.NamedControlRegistry;
import app.ui.BaseProps;
import app.ui.ButtonProps2;
import app.ui.ComponentProps;
import app.ui.QuickReplyProps;

import java.util.List;

public class QuickReplyGroup extends LinearLayout implements NamedControlRegistry.ViewControl {

   public QuickReplyProps props;
   public ViewGroup container;
   /**
    * -1 means nothing is selected; any other value is a child index, which also equals that
    * button's id.
    */
   public int selectedIndex = -1;
   public GuideButtonStyler selectionHandler;

   public QuickReplyGroup(Context context, final ComponentProps base, int id) {
      this(context, base);
   }

   public QuickReplyGroup(Context context, final ComponentProps base) {
      super(context);
      props = (QuickReplyProps) base;
      initLayout();

      if (isJustified()) {
         createLinearContainer();
      } else {
         createFlexContainer();
      }

      List<String> texts = props.getTexts();
      // A single text starting with "#" is parsed into a button whose text replaces the entry in
      // the list, whose value is added to the props, and whose icon is added when it has one.
      boolean singleHashTextMode = isSingleHashOnly(texts); // Detect if it's in single hash-text format which has special handling of properties

      if (singleHashTextMode) {
         QuickReplyProps.QuickReplyButton button = QuickReplyProps.QuickReplyButton.parse(texts.get(0), base);
         texts.remove(0);
         texts.add(button.getText());
         props.addValue(button.getValue());
         if (button.getIcon() != null) {
            props.addIcon(button.getIcon());
         }
      }

      // Display is rewritten before the loop, so the buttons built from the shared props see the
      // rewritten value.
      selectionHandler = new GuideButtonStyler(base);
      applyBlockDisplay();

      for (int i = 0; i < texts.size(); i++) {
         String label = texts.get(i);
         ((BaseProps)base).setText(label);

         // set icon for each text
         if (props.getIcons() != null && props.getIcons().size() > 0) {
            BaseProps.ItemOption item = new BaseProps.ItemOption();

            ButtonProps2.ButtonIcon icon = (ButtonProps2.ButtonIcon) props.getIcons().get(i);
            item.setName(icon.getName());
            item.setPosition(icon.getPosition());
            item.setAlign(icon.getAlign());
            ((BaseProps)base).setItemOption(item);
         }

         // Sets the props' selected text to the title at this index before the button is built;
         // the titles list must then cover every index.
         setLabel(i);
         GuideImageButton button = new GuideImageButton(context, base);
         button.setPartOfGroup(true);
         container.addView(button);
         button.setId(i);

         // Buttons built in single-hash mode get no click listener, so tapping them changes no
         // selection.
         if (!singleHashTextMode) {
            final ComponentProps finalBase = base;
            button.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View view) {
                  selectionHandler.select(view);
                  selectedIndex = view.getId();
                  ((QuickReplyProps) finalBase).select(view.getId());

                  if (finalBase.getChangeEvent() != null) {
                     EventDispatcher.dispatchChange(finalBase.getChangeEvent(), finalBase.getRenderContext());
                  }
               }
            });
         }
      }

      // Check if there is any default selection based upon the initial value expression
      if (container.getChildCount() > 0) {
         // The first button's styling is captured before any default selection is applied.
         GuideImageButton current = (GuideImageButton) container.getChildAt(0);
         selectionHandler.captureDefaults(current);
      }
      // A selection already held in props, such as one from an initial value, is shown on the
      // matching child.
      if (props.hasSelection()) {
         selectedIndex = props.getSelectedIndex();
         selectChild();
      }

      if (base.getVisibilityRule() != null) {
         base.getRenderContext().getNamedControls().register(base.getVisibilityRule().getRefId(), this);
      }

      setTag(R.id.STYLE_LOADED, Boolean.TRUE);
   }

   public void initLayout() {
      setOrientation(LinearLayout.VERTICAL);
      setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
   }

   private boolean evaluateCondition(String condition) {
      UiHelper helper = UiHelper.getInstance();
      return helper.isExpressionTrue(condition, props.getRenderContext());
   }

   public void selectChild() {
      // selectedIndex must be a valid child index here, or getChildAt returns null.
      View selected = container.getChildAt(selectedIndex);
      selectionHandler.select(selected);
      props.select(selected.getId()); // maintain the selected view and update the value
   }

   @Override
   public void onTriggered2() {
      String condition = props.getVisibilityRule().getExpression();
      boolean enabled = evaluateCondition(condition);
      setVisibilityState(enabled);
      // After the visibility rule is re-evaluated, any held selection is styled and written to the
      // props again.
      if (selectedIndex != -1) {
         selectChild();
      }
   }

   public static GuideButtonStyler getSelectionHandler(QuickReplyGroup group) {
      return group.selectionHandler;
   }

   public final boolean isJustified() {
      // For example, "justifyLeft" makes the group use the linear container, while "left" keeps
      // the flexbox.
      return !TextUtils.isEmpty(props.getJustify()) && props.getJustify().contains("justify");
   }

   public final boolean isSingleHashOnly(List<String> texts) {
      return texts.size() == 1 && texts.get(0).startsWith("#");
   }

   public final void createFlexContainer() {
      FlexboxLayout flexbox = new FlexboxLayout(new ContextThemeWrapper(getContext(), R.style.GuideQuickReplyButtonDefault));
      container = flexbox;
      // The flexbox starts centered and wrapping; applyJustify may replace the centering when the
      // view is attached.
      flexbox.setJustifyContent(JustifyContent.CENTER);
      flexbox.setFlexWrap(FlexWrap.WRAP);
      addView(container);
   }

   // display quickreply as block if needed justified
   public final void createLinearContainer() {
      container = new LinearLayout(getContext());
      LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      container.setLayoutParams(layoutParams);
      ((LinearLayout)container).setOrientation(LinearLayout.VERTICAL);
      addView(container);
   }

   public void applyJustify() {
      // An empty justify keeps the container's defaults. Otherwise the flexbox accepts "left",
      // "center" and "right", the linear layout accepts the "justify" forms, and other values
      // change nothing.
      if (TextUtils.isEmpty(props.getJustify())) {
         return;
      }

      if (container instanceof FlexboxLayout) {
         applyFlexJustify();
      } else {
         applyLinearGravity();
      }
   }

   public final void applyFlexJustify() {
      FlexboxLayout flexbox = (FlexboxLayout) container;

      // Apply FlexBox justify to layout
      switch (props.getJustify()) {
         case "left":   flexbox.setJustifyContent(JustifyContent.FLEX_START); break;
         case "center": flexbox.setJustifyContent(JustifyContent.CENTER); break;
         case "right":  flexbox.setJustifyContent(JustifyContent.FLEX_END); break;
      }
   }

   public final void applyLinearGravity() {
      LinearLayout layout = (LinearLayout) container;

      switch (props.getJustify()) {
         case "justifyLeft": layout.setGravity(Gravity.LEFT); break;
         case "justifyCenter": layout.setGravity(Gravity.CENTER); break;
         case "justifyRight": layout.setGravity(Gravity.RIGHT); break;
      }
   }

   public final void applyBlockDisplay() {
      if (props.getDisplay() == null) return;

      switch (props.getDisplay()) {
         // "outline-block" becomes "outline", "block" clears the display to null, and any other
         // value is kept.
         case "outline-block": props.setDisplay("outline"); break;
         case "block": props.setDisplay(null); break;
      }
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      applyJustify();
   }

   public void setLabel(int position) {
      if (props.getTitles() != null && props.getTitles().size() > 0) {
         String label = (String) props.getTitles().get(position);
         props.setSelectedText(label);
      }
   }

   public void setVisibilityState(boolean visible) {
      setVisibility(visible ? View.VISIBLE : View.GONE);
   }

}
