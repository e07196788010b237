/*
 * Builds a row or column of buttons from a SeparatorProps control and gives each one a background
 * drawable chosen by the separator flags and the button's position. The constructor wraps each
 * child in a ButtonWrapper and asks for a style id, using resolveVerticalStyle for a "horizontal"
 * layout and resolveHorizontalStyle for any other. It then turns that id into a drawable through
 * createStyleDrawable or createStyledDrawable respectively. Those switches send each id to a
 * builder that stacks GradientDrawables from a fixed grey base, an overlay colour and the button's
 * own colour, using cornerRadius for rounded corners. A null drawable leaves the button's own
 * background in place.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import app.render.ViewStyleHelper;
import app.ui.ButtonProps2;
import app.ui.ComponentProps;
import app.ui.SeparatorProps;
import com.ixnotec.chat.R;

import java.util.ArrayList;

public class ButtonGroupView extends LinearLayout {
  /**
   * Style ids produced by the resolve methods; the builder each id selects is fixed by the cases
   * in createStyledDrawable and createStyleDrawable, so read those switches rather than the names.
   */
  public static final int STYLE_PLAIN_FIRST = 155;
  public static final int STYLE_PLAIN_LAST = 156;
  public static final int STYLE_PLAIN_MIDDLE = 157;
  public static final int STYLE_PLAIN_SINGLE = 158;
  /**
   * Colour string for the middle layer of the three-layer backgrounds, parsed in
   * createCornerDrawable; it is public and not final, so changing it affects every drawable built
   * afterwards.
   */
  public static String OVERLAY_COLOR = "#80FFFFFF";
  /**
   * NO_STYLE matches no case in either switch, so both return null for it.
   */
  public static final int NO_STYLE = -1;

  public static final int STYLE_BOTH_SINGLE = 131;
  public static final int STYLE_BOTH_MIDDLE = 132;
  public static final int STYLE_BOTH_FIRST = 133;
  public static final int STYLE_BOTH_LAST = 134;
  public static final int STYLE_VERT_MIDDLE = 135;
  public static final int STYLE_VERT_FIRST = 136;
  public static final int STYLE_VERT_LAST = 137;
  public static final int STYLE_HORIZ_SINGLE = 138;
  public static final int STYLE_HORIZ_MIDDLE = 139;
  public static final int STYLE_HORIZ_FIRST = 140;
  public static final int STYLE_HORIZ_LAST = 141;
  public static final int STYLE_LEFT_SINGLE = 142;
  public static final int STYLE_LEFT_MIDDLE = 143;
  public static final int STYLE_LEFT_FIRST = 144;
  public static final int STYLE_LEFT_LAST = 146;
  public static final int STYLE_RIGHT_SINGLE = 147;
  public static final int STYLE_RIGHT_MIDDLE = 148;
  public static final int STYLE_RIGHT_FIRST = 149;
  public static final int STYLE_RIGHT_LAST = 150;
  public static final int STYLE_ROUND_SINGLE = 151;
  public static final int STYLE_ROUND_MIDDLE = 152;
  public static final int STYLE_ROUND_FIRST = 153;
  public static final int STYLE_ROUND_LAST = 154;
  public final SeparatorProps buttonProps;
  /**
   * Pixel radius for rounded corners, set to 5 dp in the constructor before the button loop; every
   * builder reads it at call time.
   */
  public int cornerRadius;

  public ButtonGroupView(Context context, ComponentProps props) {
    super(context);
    // Cast to SeparatorProps; props of another type throw here before any view is built.
    buttonProps = (SeparatorProps) props;

    ViewStyleHelper.setupVertical(this);
    setGravity(Gravity.CENTER);
    cornerRadius = (int) ViewStyleHelper.dpToPx(context, 5);

    LinearLayout bForm = new LinearLayout(context);
    bForm.setGravity(Gravity.CENTER);
    bForm.setOrientation(HORIZONTAL);

    LayoutParams params;
    // "vertical" stacks buttons in a full-width column. Any other value keeps the row orientation
    // and passes the child count as the row's layout weight, e.g. 3 for three buttons.
    if (buttonProps.getLayout().equals("vertical")) {
      params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      bForm.setOrientation(VERTICAL);
    } else {
      params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, buttonProps.getControl().getChildren().size());
    }
    bForm.setLayoutParams(params);

    // Style positions are indices into this full child list, so a child skipped by the catch below
    // still counts. For example, if child 1 of three fails, child 2 is still treated as the last
    // button.
    ArrayList<ComponentProps> buttons = buttonProps.getControl().getChildren();
    for (int i = 0; i < buttons.size(); i++) {
      try {
        // A child that is not a ButtonProps2 throws here; the exception is printed and only that
        // button is left out.
        ButtonWrapper buttonWrapper = new ButtonWrapper(context, (ButtonProps2) buttons.get(i));
        ButtonProps2 buttonPropss = (ButtonProps2) buttons.get(i);
        String color = buttonPropss.getSettings().getColor();
        Drawable buttonBg = null;
        // Only the exact string "horizontal" takes this branch. Any other layout that is not
        // "vertical" gets a row orientation but the column ids from resolveHorizontalStyle.
        if (buttonProps.getLayout().equals("horizontal")) {
          int styleId = resolveVerticalStyle(i);
          buttonBg = createStyleDrawable(styleId, color);
          // Weight 1 spreads buttons evenly across the row, but it is set only when a background
          // was built; a button resolved to NO_STYLE keeps its wrapper's default layout params.
          if (buttonBg != null) {
            LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.weight = 1;
            buttonWrapper.setLayoutParams(buttonParams);
          }
        } else {
          int styleId = resolveHorizontalStyle(i);
          buttonBg = createStyledDrawable(styleId, color);
        }
        // A null drawable (NO_STYLE or an id the switch does not handle) skips setButtonBackground
        // entirely.
        if (buttonBg != null) {
          buttonWrapper.setButtonBackground(buttonBg);
        }
        bForm.addView(buttonWrapper);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    this.addView(bForm);

    // Set last, after the button row has been attached to this view.
    setTag(R.id.STYLE_LOADED, true);
  }

  /**
   * Chooses the style id for a button in a non-"horizontal" layout from isTopSeparator,
   * isVerticalSeparator, the child count and the index. The one-button check runs first, then
   * first, then last, so with two buttons index 0 is first and index 1 is last; a middle id
   * appears only with three or more. For no separators and four buttons: 0 → STYLE_PLAIN_FIRST, 1
   * and 2 → STYLE_PLAIN_MIDDLE, 3 → STYLE_PLAIN_LAST. createStyledDrawable has no case for these
   * three ids, so those buttons get no custom background.
   */
  public final int resolveHorizontalStyle(int index) {
    if (buttonProps.isTopSeparator() && buttonProps.isVerticalSeparator()) {
      // Top and vertical separators
      if (buttonProps.getControl().getChildren().size() == 1) {
        return STYLE_PLAIN_SINGLE;  // only one button
      }
      if (index == 0) {
        return STYLE_LEFT_LAST;
      }
      if (index == buttonProps.getControl().getChildren().size() - 1) {
        return STYLE_RIGHT_SINGLE;
      }
      return STYLE_RIGHT_MIDDLE;
    } else if (buttonProps.isVerticalSeparator()) {
      // Vertical separator only
      if (buttonProps.getControl().getChildren().size() == 1) {
        return NO_STYLE;  // only one button, no custom background
      }
      if (index == 0) {
        return STYLE_RIGHT_FIRST;
      }
      if (index == buttonProps.getControl().getChildren().size() - 1) {
        return STYLE_RIGHT_LAST;
      }
      return STYLE_ROUND_SINGLE;
    } else if (buttonProps.isTopSeparator()) {
      // Top separator only
      if (buttonProps.getControl().getChildren().size() == 1) {
        return STYLE_LEFT_FIRST;  // only one button
      }
      if (index == 0) {
        return STYLE_ROUND_MIDDLE;
      }
      if (index == buttonProps.getControl().getChildren().size() - 1) {
        return STYLE_ROUND_FIRST;
      }
      return STYLE_ROUND_LAST;
    } else {
      // No separators
      if (buttonProps.getControl().getChildren().size() == 1) {
        return NO_STYLE;  // only one button, no custom background
      }
      if (index == 0) {
        return STYLE_PLAIN_FIRST;
      }
      if (index == buttonProps.getControl().getChildren().size() - 1) {
        return STYLE_PLAIN_LAST;
      }
      return STYLE_PLAIN_MIDDLE;
    }
  }

  /**
   * Chooses the style id for a button in a "horizontal" layout from isTopSeparator,
   * isHorizontalSeparator, the child count and the index, testing single, first and last in that
   * order. With both separators and three buttons: 0 → STYLE_BOTH_FIRST, 1 → STYLE_BOTH_MIDDLE, 2
   * → STYLE_BOTH_LAST. Every id returned here except NO_STYLE has a case in createStyleDrawable.
   */
  public final int resolveVerticalStyle(int index) {
    if (buttonProps.isTopSeparator() && buttonProps.isHorizontalSeparator()) {
      // Top and horizontal separators
      if (buttonProps.getControl().getChildren().size() == 1) {
        return STYLE_BOTH_SINGLE;  // only one button
      }
      if (index == 0) {
        return STYLE_BOTH_FIRST;
      }
      if (index == buttonProps.getControl().getChildren().size() - 1) {
        return STYLE_BOTH_LAST;
      }
      return STYLE_BOTH_MIDDLE;
    } else if (buttonProps.isHorizontalSeparator()) {
      // Horizontal separator only
      if (index == 0) {
        // This branch has no one-button check, so a single button reaches this test and gets
        // STYLE_VERT_FIRST.
        return STYLE_VERT_FIRST;
      }
      if (index == buttonProps.getControl().getChildren().size() - 1) {
        return STYLE_VERT_LAST;
      }
      return STYLE_VERT_MIDDLE;
    } else if (buttonProps.isTopSeparator()) {
      // Top separator only
      if (buttonProps.getControl().getChildren().size() == 1) {
        return STYLE_BOTH_SINGLE;  // only one button
      }
      if (index == 0) {
        return STYLE_HORIZ_SINGLE;
      }
      if (index == buttonProps.getControl().getChildren().size() - 1) {
        return STYLE_HORIZ_MIDDLE;
      }
      return STYLE_HORIZ_FIRST;
    } else {
      // No separators
      if (buttonProps.getControl().getChildren().size() == 1) {
        return NO_STYLE;  // only one button, no custom background
      }
      if (index == 0) {
        return STYLE_HORIZ_LAST;
      }
      if (index == buttonProps.getControl().getChildren().size() - 1) {
        return STYLE_LEFT_SINGLE;
      }
      return STYLE_LEFT_MIDDLE;
    }
  }

  /**
   * Maps the ids from resolveHorizontalStyle to builders; NO_STYLE, the
   * STYLE_PLAIN_FIRST/MIDDLE/LAST ids and any unlisted id fall through to null.
   */
  public final Drawable createStyledDrawable(int styleId, String buttonColor) {
    switch (styleId) {
      case STYLE_LEFT_FIRST: {
        return createFullRoundedDrawable(buttonColor);
      }
      case STYLE_PLAIN_SINGLE: {
        return createFullRoundedLayers(buttonColor);
      }
      case STYLE_LEFT_LAST: {
        return createTopRoundedLayers(buttonColor);
      }
      case STYLE_RIGHT_SINGLE: {
        return createBottomCornersDrawable(buttonColor);
      }
      case STYLE_RIGHT_MIDDLE: {
        return createFlatDrawable(buttonColor);
      }
      case STYLE_RIGHT_FIRST: {
        return createTopRoundedFlatLayers(buttonColor);
      }
      case STYLE_RIGHT_LAST: {
        return createBottomRoundedDrawable(buttonColor);
      }
      case STYLE_ROUND_SINGLE: {
        return createFlatLayers(buttonColor);
      }
      case STYLE_ROUND_MIDDLE: {
        return createTopLeftRoundedLayers(buttonColor);
      }
      case STYLE_ROUND_FIRST: {
        return createBottomRightRounded(buttonColor);
      }
      case STYLE_ROUND_LAST: {
        return createPlainDrawable(buttonColor);
      }
    }
    return null;
  }

  /**
   * Maps the ids from resolveVerticalStyle to builders; any id not listed, including NO_STYLE,
   * yields null.
   */
  public Drawable createStyleDrawable(int styleId, String buttonColor) {
    Drawable buttonBg;
    switch (styleId) {
      case STYLE_BOTH_SINGLE:
        buttonBg = createAllRoundedLayers(buttonColor);
        break;
      case STYLE_BOTH_MIDDLE:
        buttonBg = createBothRightLayers(buttonColor);
        break;
      case STYLE_BOTH_FIRST:
        buttonBg = createLeftCornersLayers(buttonColor);
        break;
      case STYLE_BOTH_LAST:
        buttonBg = createRightRoundedDrawable(buttonColor);
        break;
      case STYLE_VERT_MIDDLE:
        buttonBg = createVerticalInsetLayers(buttonColor);
        break;
      case STYLE_VERT_FIRST:
        buttonBg = createRightOnlyLayers(buttonColor);
        break;
      case STYLE_VERT_LAST:
        buttonBg = createRightCornersSingle(buttonColor);
        break;
      case STYLE_HORIZ_SINGLE:
        buttonBg = createLeftRoundedBottomLayers(buttonColor);
        break;
      case STYLE_HORIZ_MIDDLE:
        buttonBg = createRightRoundedLayers(buttonColor);
        break;
      case STYLE_HORIZ_FIRST:
        buttonBg = createHorizontalLayers(buttonColor);
        break;
      case STYLE_HORIZ_LAST:
        buttonBg = createLeftCornersDrawable(buttonColor);
        break;
      case STYLE_LEFT_SINGLE:
        buttonBg = createRightCornersDrawable(buttonColor);
        break;
      case STYLE_LEFT_MIDDLE:
        buttonBg = createNoCornersDrawable(buttonColor);
        break;
      default:
        buttonBg = null;  // Default case, no custom background
        break;
    }
    return buttonBg;
  }

  /**
   * Three layers: a grey base and the overlay colour with square corners, then the button colour
   * rounded on all corners. createBorderedInsetLayers starts the top two layers 5 px lower, so the
   * base shows as a 5 px strip along the top.
   */
  public final Drawable createFullRoundedLayers(String buttonColor) {
    float radius = cornerRadius;
    // setCornerRadii takes eight values, an x/y pair each for top-left, top-right, bottom-right
    // and bottom-left; eight equal values round all corners evenly.
    float[] estiloBordes = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createBorderedInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, estiloBordes),
    });
  }

  /**
   * Returns a newly built drawable on each call, the same as createFullRoundedLayers.
   */
  public final Drawable createFullRoundedDrawable(String buttonColor) {
    return createFullRoundedLayers(buttonColor);
  }

  /**
   * Same layers and insets as createFullRoundedLayers, returned typed as LayerDrawable.
   */
  public LayerDrawable createAllRoundedLayers(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBordes = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createBorderedInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, estiloBordes),
    });
  }

  /**
   * Two layers with no overlay; createTopInsetLayers moves the button layer 5 px down, so the grey
   * base shows as a top strip.
   */
  public Drawable createHorizontalLayers(String buttonColor) {
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createTopInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(buttonColor, noBordes)
    });
  }

  public Drawable createNoCornersDrawable(String buttonColor) {
    return createCornerDrawable(buttonColor, new float[]{0, 0, 0, 0, 0, 0, 0, 0});
  }

  /**
   * Radii {0,0,r,r,r,r,0,0} round only the top-right and bottom-right corners of the button layer,
   * over the same 5 px top strip.
   */
  public Drawable createRightRoundedLayers(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBorde = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createBorderedInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, estiloBorde)
    });
  }

  /**
   * Radii {r,r,0,0,0,0,r,r} round only the top-left and bottom-left corners.
   */
  public Drawable createLeftRoundedBottomLayers(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBorde = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createBorderedInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, estiloBorde)
    });
  }

  public Drawable createRightRoundedDrawable(String buttonColor) {
    return createRightRoundedLayers(buttonColor);
  }

  /**
   * One layer with no grey base or overlay, rounded on the right-hand corners.
   */
  public Drawable createRightCornersDrawable(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBorde = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
    return createCornerDrawable(buttonColor, estiloBorde);
  }

  public Drawable createRightCornersSingle(String buttonColor) {
    return createRightCornersDrawable(buttonColor);
  }

  /**
   * All corners are square; createRightInsetLayers leaves the grey base visible along the top and
   * the right edge, 5 px each.
   */
  public Drawable createBothRightLayers(String buttonColor) {
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createRightInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, noBordes)
    });
  }

  /**
   * Insets layers 1 and 2 by 5 px from the top and leaves layer 0 full size, so callers pass three
   * layers. The inset values are raw pixels, not dp, so the strip does not scale with screen
   * density.
   */
  @NonNull
  public LayerDrawable createBorderedInsetLayers(Drawable[] layers) {
    LayerDrawable buttonBg = new LayerDrawable(layers);
    buttonBg.setLayerInset(1, 0, 5, 0, 0);
    buttonBg.setLayerInset(2, 0, 5, 0, 0);
    return buttonBg;
  }

  @NonNull
  public GradientDrawable createCornerDrawable(String buttonColor, float[] radii) {
    GradientDrawable bottomRightRadius = new GradientDrawable();
    bottomRightRadius.setShape(GradientDrawable.RECTANGLE);
    bottomRightRadius.setColor(Color.parseColor(buttonColor));
    bottomRightRadius.setCornerRadii(radii);
    return bottomRightRadius;
  }

  /**
   * Gives the same result as createNoCornersDrawable: a single square-cornered rectangle.
   */
  public final Drawable createPlainDrawable(String buttonColor) {
    return createCornerDrawable(buttonColor, new float[]{0, 0, 0, 0, 0, 0, 0, 0});
  }

  @NonNull
  public LayerDrawable createRightInsetLayers(Drawable[] layers) {
    LayerDrawable buttonBg = new LayerDrawable(layers);
    buttonBg.setLayerInset(1, 0, 5, 5, 0);
    buttonBg.setLayerInset(2, 0, 5, 5, 0);
    return buttonBg;
  }

  /**
   * Two layers; createLeftInsetLayers pulls the button layer 5 px in from the right, so grey shows
   * along the right edge.
   */
  public Drawable createVerticalInsetLayers(String buttonColor) {
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createLeftInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(buttonColor, noBordes)
    });
  }

  @NonNull
  public LayerDrawable createLeftInsetLayers(Drawable[] layers) {
    LayerDrawable buttonBg = new LayerDrawable(layers);
    buttonBg.setLayerInset(1, 0, 0, 5, 0);
    return buttonBg;
  }

  @NonNull
  public LayerDrawable createTopInsetLayers(Drawable[] layers) {
    LayerDrawable buttonBg = new LayerDrawable(layers);
    buttonBg.setLayerInset(1, 0, 5, 0, 0);
    return buttonBg;
  }

  /**
   * The button layer is rounded on the top two corners only, over a 5 px grey top strip.
   */
  public final Drawable createTopLeftRoundedLayers(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBordes = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createBorderedInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, estiloBordes)
    });
  }

  /**
   * One layer rounded on the left-hand corners, with no border layers.
   */
  public Drawable createLeftCornersDrawable(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBorde = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
    return createCornerDrawable(buttonColor, estiloBorde);
  }

  /**
   * Left corners rounded, with the grey base visible on the top and right edges through
   * createRightInsetLayers.
   */
  public Drawable createLeftCornersLayers(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBorde = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createRightInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, estiloBorde)
    });
  }

  /**
   * Single layer rounded on the bottom two corners; createBottomRoundedDrawable and
   * createBottomRightRounded build the same shape.
   */
  public final Drawable createBottomCornersDrawable(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBordes = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
    return createCornerDrawable(buttonColor, estiloBordes);
  }

  public final Drawable createBottomRoundedDrawable(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBordes = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
    return createCornerDrawable(buttonColor, estiloBordes);
  }

  /**
   * Both layers round the left corners. The button layer is inset 5 px from the right, so grey
   * shows only along the square right edge.
   */
  public Drawable createRightOnlyLayers(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBordes = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
    return createLeftInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", estiloBordes),
      createCornerDrawable(buttonColor, estiloBordes)
    });
  }

  /**
   * Builds its own LayerDrawable so that it can inset layers 1 and 2 by 5 px at both top and
   * bottom, leaving grey strips above and below the top-rounded button.
   */
  public final Drawable createTopRoundedLayers(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBordes = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    LayerDrawable buttonBg;
    buttonBg = new LayerDrawable(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, estiloBordes),
    });
    buttonBg.setLayerInset(1, 0, 5, 0, 5);
    buttonBg.setLayerInset(2, 0, 5, 0, 5);
    return buttonBg;
  }

  /**
   * Top corners rounded; createSingleInsetLayers exposes the grey base only along the bottom.
   */
  public final Drawable createTopRoundedFlatLayers(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBordes = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createSingleInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, estiloBordes)
    });
  }

  public final Drawable createBottomRightRounded(String buttonColor) {
    float radius = cornerRadius;
    float[] estiloBordes = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
    return createCornerDrawable(buttonColor, estiloBordes);
  }

  public final Drawable createFlatDrawable(String buttonColor) {
    return createFlatLayers(buttonColor);
  }

  /**
   * Square corners on every layer, with a 5 px grey strip along the bottom from
   * createSingleInsetLayers.
   */
  public final Drawable createFlatLayers(String buttonColor) {
    float[] noBordes = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    return createSingleInsetLayers(new Drawable[]{
      createCornerDrawable("#CFCFCF", noBordes),
      createCornerDrawable(OVERLAY_COLOR, noBordes),
      createCornerDrawable(buttonColor, noBordes)
    });
  }

  @NonNull
  public LayerDrawable createSingleInsetLayers(Drawable[] layers) {
    LayerDrawable buttonBg = new LayerDrawable(layers);
    buttonBg.setLayerInset(1, 0, 0, 0, 5);
    buttonBg.setLayerInset(2, 0, 0, 0, 5);
    return buttonBg;
  }

}
