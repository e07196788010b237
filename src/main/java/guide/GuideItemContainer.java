/*
 * A vertical LinearLayout that wraps one inner vertical container, splitting styling between the
 * two. The background drawable, padding and view margins go on the inner container, while width,
 * alignment, default top margin and item margins go on this outer view's layout params. Visibility
 * is evaluated from the props' condition, registered by control name, and stored back into the
 * condition. All styling runs in onAttachedToWindow, in an order that matters: later steps
 * override earlier ones, and a manually set left margin is applied last. For example, with
 * itemBorder set and itemBorderRadius 8, the border step sets a 4 dp radius and resetItemStyle
 * then replaces it with 8 dp.
 */
package guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import app.rules.VisibilityCondition;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.StyleProps;
import automaton.UiHelper;
import com.ixnotec.chat.R;
import com.ixnotec.richengine.render.widgets.ItemStyleable;
import com.ixnotec.richengine.render.widgets.ViewLifecycle;

public class GuideItemContainer extends LinearLayout implements NamedControlRegistry.ViewControl, ItemStyleable, ViewLifecycle {

  /**
   * Inner layout that takes the background, padding and view margins, so they stay separate from
   * the outer view's margins.
   */
  public LinearLayout container;
  public ComponentProps props;
  public int borderWidth;
  /**
   * Passed to applyViewMargins for the inner container on each attach, so a new value takes effect
   * at the next attach.
   */
  public int topMargin = 10;
  /**
   * A value of -1 means unset; any other value is a pixel margin applied by applyLeftMargin.
   */
  public int leftMargin = -1;

  public GuideItemContainer(Context context, ComponentProps componentProps) {
    super(new ContextThemeWrapper(context, R.style.GuideItemContainerDefault_GuideItemContainer));
    this.props = componentProps;
    setOrientation(VERTICAL);
    // Built with the unwrapped context, so the inner container does not get the theme applied to
    // this view.
    container = new LinearLayout(context);
    LayoutParams childParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    container.setLayoutParams(childParams);
    container.setOrientation(VERTICAL);
    // prepare runs before the inner container is added, so anything it adds to this view sits
    // ahead of the container.
    prepare();
    addView(container);

    final VisibilityCondition visibilityCondition = props != null ? props.getVisibilityCondition() : null;
    if (visibilityCondition != null) {
      final String expression = visibilityCondition.getExpression();
      // A false expression hides the view as GONE, and setVisibilityState also records the result
      // in the condition.
      setVisibilityState(evaluateCondition(expression));
      componentProps.getConcepts().getRegistry().register(visibilityCondition.getControlName(), this);
    }

    // Marks this view's style as already loaded, under the STYLE_LOADED tag key.
    setTag(R.id.STYLE_LOADED, Boolean.TRUE);
  }

  /**
   * Uses the UiHelper singleton with the props' concepts, so props must not be null.
   */
  private boolean evaluateCondition(String expression) {
    return UiHelper.getInstance().isExpressionTrue(expression, props.getConcepts());
  }

  /**
   * Creates the outline on the inner container, not on this view, and only when it has no
   * background yet.
   */
  private void ensureBackground() {
    if (container.getBackground() == null) {
      container.setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
    }
  }

  @Override
  public void prepare() {
    if (props != null) {
      ViewStyleHelper.addDivider(props, this);
    }
  }

  @Override
  public void applyItemStyle() {
    // The default border width here is 1 dp, while the other guide containers default to 2 dp.
    StyleProps styleProps = props.getStyles();
    if (styleProps.contains("itemBorderWidth")) {
      borderWidth = ViewStyleHelper.dpToPx(getContext(), (Integer) styleProps.get("itemBorderWidth"));
    } else {
      borderWidth = ViewStyleHelper.dpToPx(getContext(), 1);
    }
  }

  @Override
  public void reset() {
    // Applies the props' width to this outer view's layout params.
    ViewStyleHelper.applyWidth(getContext(), props, getLayoutParams());
  }

  @Override
  public void applyItemBorder() {
    StyleProps styleProps = props.getStyles();
    if (styleProps.contains("itemBorder")) {
      ensureBackground();
      // mutate() gives this drawable its own state, so the stroke change does not spread to other
      // drawables loaded from the same resource.
      GradientDrawable drawable = (GradientDrawable) this.container.getBackground().mutate();
      drawable.setStroke(borderWidth, Color.parseColor((String) styleProps.get("itemBorder")));
      // Sets a fixed 4 dp radius on every bordered item; resetItemStyle runs afterwards and
      // replaces it when itemBorderRadius is set.
      drawable.setCornerRadius(ViewStyleHelper.dpToPx(getContext(), 4));
    }
  }

  @Override
  public void onShow() {
    // Applies the view margins, built from props and topMargin, to the inner container.
    ViewStyleHelper.applyViewMargins(props, container, topMargin);
  }

  @Override
  public void onHide() {
    final ViewGroup.LayoutParams params = getLayoutParams();
    // The instanceof check skips parents whose params are not LinearLayout's; applyLeftMargin
    // casts without this check.
    if (params instanceof LayoutParams) {
      ViewStyleHelper.applyDefaultTopMargin(getContext(), props, (LayoutParams) params);
    }
  }

  @Override
  public void onTriggered2() {
    // Requires a visibility condition, as exists for every view the constructor registered.
    final boolean visible = evaluateCondition(props.getVisibilityCondition().getExpression());
    setVisibilityState(visible);
  }

  public LinearLayout getParentContainer() {
    return container;
  }

  @Override
  public void release() {
    final ViewGroup.LayoutParams params = getLayoutParams();
    if (params instanceof LayoutParams) {
      // Applies the props' alignment to this view's LinearLayout params, when the parent supplies
      // that type.
      ViewStyleHelper.applyAlignment(props, (LayoutParams) params);
    }
  }

  @Override
  public void applyItemPadding() {
    StyleProps styleProps = props.getStyles();
    // Sets the inner container's background fill from itemBackground; padding is applied in
    // applyItemRadius.
    if (styleProps.contains("itemBackground")) {
      ensureBackground();
      GradientDrawable drawable = (GradientDrawable) this.container.getBackground().mutate();
      drawable.setColor(Color.parseColor((String) styleProps.get("itemBackground")));
    }
  }

  @Override
  public void applyItemMargin() {
    final ViewGroup.LayoutParams params = getLayoutParams();
    if (params instanceof LayoutParams) {
      ViewStyleHelper.applyItemMargins(getContext(), (LinearLayout.LayoutParams) params, props);
    }
  }

  @Override
  public void applyItemRadius() {
    // Applies the props' padding to the inner container.
    ViewStyleHelper.applyItemPadding(getContext(), props, container);
  }

  /**
   * Applies the left margin to this view. This margin is only applied when it was set and itemMarginLeft is not found in styleprops
   */
  public void applyLeftMargin() {
    // Example: setLeftMargin(24) with no itemMarginLeft style gives a 24 px left margin and keeps
    // the top, right and bottom margins.
    if (leftMargin != -1) {
      if (props == null || props.getStyles() == null || !props.getStyles().contains("itemMarginLeft")) {
        LinearLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.setMargins(leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
      }
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (props != null) {
      // Layout-param steps come first, then drawable styling; among them, resetItemStyle must
      // follow applyItemBorder so a styled radius overrides the fixed 4 dp.
      onShow();
      reset();
      release();
      onHide();
      if (props.getStyles() != null) {
        applyItemStyle();
        applyItemBorder();
        resetItemStyle();
        applyItemPadding();
        applyItemRadius();
        applyItemMargin();
      }
    }
    // Sits outside the props check and runs last, so a manual left margin applies without props
    // and wins over the margins applyItemMargin set.
    applyLeftMargin();
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
  }

  @Override
  public void resetItemStyle() {
    StyleProps styleProps = props.getStyles();
    if (styleProps.contains("itemBorderRadius")) {
      ensureBackground();
      GradientDrawable drawable = (GradientDrawable) this.container.getBackground().mutate();
      drawable.setCornerRadius(ViewStyleHelper.dpToPx(getContext(), (Integer) styleProps.get("itemBorderRadius")));
    }
  }

  public void setLeftMargin(int leftMargin) {
    this.leftMargin = leftMargin;
  }

  public void setTopMargin(int topMargin) {
    this.topMargin = topMargin;
  }

  public void setVisibilityState(boolean isVisible) {
    // Writes the state back into the condition, so the condition must be non-null whenever this is
    // called.
    props.getVisibilityCondition().setVisible(isVisible);
    int visibility = isVisible ? View.VISIBLE : View.GONE;
    setVisibility(visibility);
  }
}
