/*
 * Pairs a RelativeLayout with the same visibility rules and background styling as the flex
 * container. The visibility expression sets the starting state and is registered by control name
 * for onTriggered2. On attach, when styles exist, the background gets its radius, fill, width,
 * stroke and padding in that order, with the width computed before the stroke. Unlike
 * GuideItemContainer, it neither keeps an inner container nor calls mutate(), and setLeftMargin
 * applies at once rather than storing the value.
 */
package guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.rules.VisibilityCondition;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.StyleProps;
import automaton.UiHelper;
import com.ixnotec.chat.R;
import com.ixnotec.richengine.render.widgets.ItemStyleable;

/**
 * {@link RelativeLayout} variant guide container. This is similar to {@link GuideItemContainer} but the parent class
 * is extended from {@link RelativeLayout} instead of {@link LinearLayout}
 */
public class GuideRelativeContainer extends RelativeLayout implements NamedControlRegistry.ViewControl, ItemStyleable {
  /**
   * Holds styles, the visibility condition and concepts. When it is null, the constructor and
   * attach styling skip their work.
   */
  public ComponentProps props;
  /**
   * Border stroke width in pixels, set by applyItemStyle before applyItemBorder reads it.
   */
  public int borderWidth;

  public GuideRelativeContainer(Context context, ComponentProps componentProps) {
    // Reuses the GuideItemContainer default style through the theme wrapper.
    super(new ContextThemeWrapper(context, R.style.GuideItemContainerDefault_GuideItemContainer));
    this.props = componentProps;
    final VisibilityCondition visibilityCondition = props != null ? props.getVisibilityCondition() : null;
    if (visibilityCondition != null) {
      final String expression = visibilityCondition.getExpression();
      // A false expression makes the view GONE, so it takes no space in the relative layout.
      setVisibilityState(evaluateCondition(expression));
      componentProps.getConcepts().getRegistry().register(visibilityCondition.getControlName(), this);
    }
  }

  /**
   * Evaluates through the UiHelper singleton against the props' concepts.
   */
  private boolean evaluateCondition(String expression) {
    return UiHelper.getInstance().isExpressionTrue(expression, props.getConcepts());
  }

  /**
   * Installs the outline only when no background exists, so later steps share one drawable, which
   * the casts expect to be a GradientDrawable.
   */
  private void ensureBackground() {
    if (getBackground() == null) {
      this.setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
    }
  }

  @Override
  public void applyItemStyle() {
    // Converts an Integer itemBorderWidth from dp to pixels, with 2 dp as the default.
    StyleProps styleProps = props.getStyles();
    if (styleProps.contains("itemBorderWidth")) {
      borderWidth = ViewStyleHelper.dpToPx(getContext(), (Integer) styleProps.get("itemBorderWidth"));
    } else {
      borderWidth = ViewStyleHelper.dpToPx(getContext(), 2);
    }
  }

  @Override
  public void applyItemBorder() {
    StyleProps styleProps = props.getStyles();
    if (styleProps.contains("itemBorder")) {
      ensureBackground();
      GradientDrawable drawable = (GradientDrawable) getBackground();
      // The itemBorder color string must be parseable by Color.parseColor, or it throws
      // IllegalArgumentException.
      drawable.setStroke(borderWidth, Color.parseColor((String) styleProps.get("itemBorder")));
    }
  }

  public void setLeftMargin(int marginLeft) {
    // Casts to RelativeLayout.LayoutParams, so the view needs layout params first; the margin is
    // in pixels and the other margins are kept.
    RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
    layoutParams.setMargins(marginLeft, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
  }

  @Override
  public void onTriggered2() {
    // Assumes the visibility condition that registration required.
    setVisibilityState(evaluateCondition(props.getVisibilityCondition().getExpression()));
  }

  @Override
  public void applyItemPadding() {
    // Sets the background fill color from itemBackground.
    StyleProps styleProps = props.getStyles();
    if (styleProps.contains("itemBackground")) {
      ensureBackground();
      GradientDrawable drawable = (GradientDrawable) getBackground();
      drawable.setColor(Color.parseColor((String) styleProps.get("itemBackground")));
    }
  }

  @Override
  public void applyItemMargin() {
    // The cast to MarginLayoutParams accepts any parent params that carry margins.
    ViewStyleHelper.applyItemMargins(getContext(), (MarginLayoutParams) getLayoutParams(), props);
  }

  @Override
  public void applyItemRadius() {
    // Applies the props' padding to this view.
    ViewStyleHelper.applyItemPadding(getContext(), props, this);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (props != null) {
      if (props.getStyles() != null) {
        // The same order as the flex container: radius, fill, width, stroke, then padding.
        resetItemStyle();
        applyItemPadding();
        applyItemStyle();
        applyItemBorder();
        applyItemRadius();
      }
    }
  }

  @Override
  public void resetItemStyle() {
    StyleProps styleProps = props.getStyles();
    // Sets the corner radius from an Integer itemBorderRadius in dp.
    if (styleProps.contains("itemBorderRadius")) {
      ensureBackground();
      GradientDrawable drawable = (GradientDrawable) getBackground();
      drawable.setCornerRadius(ViewStyleHelper.dpToPx(getContext(), (Integer) styleProps.get("itemBorderRadius")));
    }
  }

  public void setVisibilityState(boolean state) {
    // false maps to GONE rather than INVISIBLE.
    int visibility = state ? View.VISIBLE : View.GONE;
    setVisibility(visibility);
  }
}
