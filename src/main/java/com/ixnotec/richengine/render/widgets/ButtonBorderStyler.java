/*
 * Works out a button's border from its style properties and writes it onto the button's background
 * drawable. Each resolve method reads one style key and otherwise falls back to the given
 * background or a fixed size. applyBorder runs all three, keeps the results in the public fields,
 * and then sets stroke and radius on the mutated background.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;

import app.render.ViewStyleHelper;
import app.ui.ButtonProps2;
import app.ui.ComponentProps;

public class ButtonBorderStyler {
  public final Context context;
  /**
   * The constructor casts the given props to ButtonProps2, so any other prop type throws a
   * ClassCastException at construction.
   */
  public ButtonProps2 properties;
  public float cornerRadius;
  public int borderWidth;
  public int borderColor;

  public ButtonBorderStyler(Context context, ComponentProps props) {

    this.context = context;
    this.properties = (ButtonProps2) props;

  }

  public final int resolveBorderColor(GuideButton.ButtonBackground background) {
    if (properties.getStyleProps().contains("border")) {
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
      return Color.parseColor((String) properties.getStyleProps().get("border"));
    }
    return background.getStrokeColor();
  }

  public int resolveBorderWidth(GuideButton.ButtonBackground background) {
    if (properties.getStyleProps().contains("borderWidth")) {
      // The stored value is an Integer in dp and is converted to pixels; the fallback stroke width
      // is taken from the background unchanged.
      return (int) ViewStyleHelper.dpToPx(context, ((Integer) properties.getStyleProps().get("borderWidth")).intValue());
    } else {
      return background.getStrokeWidth();
    }
  }

  public final float resolveCornerRadius(GuideButton.ButtonBackground background) {
    if (properties.getStyleProps().contains("borderRadius")) {
      return ViewStyleHelper.dpToPx(context, ((Integer) properties.getStyleProps().get("borderRadius")).intValue());
    } else {
      // Unlike width and colour, the radius fallback ignores the background and is 4 dp.
      return ViewStyleHelper.dpToPx(context, 4);
    }
  }

  public void applyBorder(GuideButton.ButtonBackground background) {
    cornerRadius = resolveCornerRadius(background);
    borderWidth = resolveBorderWidth(background);
    borderColor = resolveBorderColor(background);
    ((GuideButton.ButtonBackground) background.mutate()).setStroke(borderWidth, borderColor);
    ((GuideButton.ButtonBackground) background.mutate()).setCornerRadius(cornerRadius);
  }

}
