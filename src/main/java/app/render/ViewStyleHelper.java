/*
 * Applies style properties from ComponentProps to Android views and layout params: borders and
 * corners on a GradientDrawable background, margins, padding, alignment, width and dividers,
 * converting dp values to pixels with the display density. A static initializer resolves a fixed
 * set of layout attribute ids by reflection; loadStyleAttributes then reads those ids from a
 * per-type default style and turns each defined value into a LayoutProperty. It also maps widget
 * tags to widget classes by name, reads text assets and holds a shared RecycledViewPool. The
 * border helpers depend on one another's order, as noted on them.
 */
package app.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixnotec.chat.R;
import com.ixnotec.richengine.render.widgets.LabelView;

import app.ui.ComponentProps;
import app.ui.StyleProps;
import app.ui.views.LayoutProperty;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewStyleHelper {

    public static final int RESERVED_CODE = 113;
    public static final AtomicInteger idCounter = new AtomicInteger(1);
    /**
     * Comma-separated fully qualified attribute names; every entry after the first carries leading
     * spaces that the static initializer trims before splitting on dots.
     */
    public static String LAYOUT_ATTRS = "android.R.attr.layout_width,"+
            "            android.R.attr.layout_height,"+
            "            android.R.attr.layout_marginLeft,"+
            "            android.R.attr.layout_marginRight,"+
            "            android.R.attr.layout_marginTop,"+
            "            android.R.attr.layout_marginBottom,"+
            "            android.R.attr.layout_gravity,"+
            "            android.R.attr.layout_margin";
    /**
     * Layout attribute resource ids in ascending order, the order obtainStyledAttributes expects;
     * the TypedArray it returns is indexed by position in this array.
     */
    public static int[] attrIds;

    /**
     * Maps each resolved id back to its attribute name, since sorting attrIds loses the order of
     * LAYOUT_ATTRS.
     */
    public static HashMap<Integer, String> attrNames;
    /**
     * One pool kept process-wide through the static setter and getter; setting it replaces
     * whatever was stored before.
     */
    public static RecyclerView.RecycledViewPool recycledViewPool;

    // Resolves the android.R.attr ids listed in LAYOUT_ATTRS and keeps them sorted.
    static {

        String tmp[] = LAYOUT_ATTRS.split(",");

        ArrayList<String> strings = new ArrayList<>();
        for (String string : tmp) {
            strings.add(string);
        }

        attrNames = new HashMap<>();
        attrIds = new int[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            // For example the entry with leading spaces before android.R.attr.layout_height trims
            // to that text and splits into android, R, attr and layout_height, so key[3] is the
            // field name looked up on android.R.attr.
            String[] key = strings.get(i).replaceAll("\n", "").trim().split("\\.");
            // An entry that does not split into exactly four parts, or whose field lookup throws,
            // leaves its slot in attrIds at 0 and adds no name.
            if(key.length == 4){
                String attrName = key[3];
                try {
                    Class<?> aClass = Class.forName("android.R$attr");
                    Field field = aClass.getDeclaredField(attrName);
                    field.setAccessible(true);
                    Integer res_id = (Integer) field.get(null);
                    attrIds[i] = res_id;
                    attrNames.put(res_id, attrName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }

        // Sorting must come after every id is stored; afterwards position i no longer matches the
        // i-th name in LAYOUT_ATTRS, which is why addAttributes finds names through attrNames.
        Arrays.sort(attrIds);
    }

    /**
     * A null background also fails the instanceof test, so it too is replaced with a white
     * outline; an existing GradientDrawable is kept as is.
     */
    public static void ensureGradientBackground(Context context, View view) {
        if (!(view.getBackground() instanceof GradientDrawable)) {
            view.setBackground(createWhiteOutline(context.getResources()));
        }
    }

    /**
     * Order matters: both border paths go through getBorderWidth, which installs a
     * GradientDrawable background when needed, so by the time applyCornerRadius runs the
     * background is non-null and the radius is applied whenever borderRadius is set.
     */
    public static void applyBorder(Context context, View view, ComponentProps componentProps) {

        boolean hasStroke = applyBorderColor(context, view, componentProps);

        if(!hasStroke) {
            applyDefaultBorder(context, view, componentProps);
        }

        applyCornerRadius(context, view, componentProps);
    }

    /**
     * Sets a stroke of borderWidth dp (1 by default) in borderColor and returns true, or returns
     * false without touching the view when borderColor is absent. With borderWidth 2 at density 3
     * the stroke is 6 px. The color text goes through Color.parseColor, which throws
     * IllegalArgumentException for text it cannot parse.
     */
    public static boolean applyBorderColor(Context context, View view, ComponentProps componentProps) {
        if ( componentProps.getStyleProps().contains("borderColor")) {
            int width = getBorderWidth(context, view, componentProps);
            // getBorderWidth must run before this cast because it is what replaces a non-gradient
            // background; mutate keeps the stroke change off other drawables loaded from the same
            // resource.
            GradientDrawable shape = (GradientDrawable)view.getBackground().mutate();
            shape.setStroke(dpToPx(context, width), Color.parseColor(
                    (String) componentProps.getStyleProps().get("borderColor")
            ));
            return true;
        }
        return false;
    }

    /**
     * Strokes the background in the platform's darker gray at borderWidth dp; it returns false in
     * every case, so the result cannot tell a caller that a border was drawn.
     */
    public static boolean applyDefaultBorder(Context context, View view, ComponentProps componentProps) {
        int width = getBorderWidth(context, view, componentProps);
        GradientDrawable shape =  (GradientDrawable)view.getBackground().mutate();
        shape.setStroke(dpToPx(context, width), context.getResources().getColor(android.R.color.darker_gray));
        return false;
    }

    /**
     * Besides returning the width in dp (1 when borderWidth is absent), it installs a white
     * GradientDrawable background when needed, which the border helpers rely on; borderWidth must
     * be stored as an Integer or the cast throws.
     */
    public static int getBorderWidth(Context context, View view, ComponentProps componentProps) {
        ensureGradientBackground(context, view);
        return  componentProps.getStyleProps().contains("borderWidth") ?
                ((Integer)componentProps.getStyleProps().get("borderWidth")) : 1;
    }

    /**
     * Does nothing and returns false when the view has no background at all; otherwise, if
     * borderRadius is set, a non-gradient background is swapped for a white outline before the
     * radius in dp is converted to pixels and applied.
     */
    public static boolean applyCornerRadius(Context context, View view, ComponentProps componentProps) {
        if(view.getBackground() == null) {
            return false;
        }
        if (componentProps.getStyleProps().contains("borderRadius")) {
            ensureGradientBackground(context, view);
            GradientDrawable shape =  (GradientDrawable)view.getBackground().mutate();
            shape.setCornerRadius(dpToPx(context, (Integer)componentProps.getStyleProps().get("borderRadius")));
            return true;
        }
        return false;
    }

    /**
     * Both outline factories load the same outline drawable and mutate it before setColor, so the
     * fill color changes only this copy; the cast assumes that resource is a GradientDrawable.
     */
    public static GradientDrawable createTransparentOutline(Resources res) {
        GradientDrawable shape = (GradientDrawable) res.getDrawable(R.drawable.guide_outline_background).mutate();
        shape.setColor(res.getColor(android.R.color.transparent));
        return shape;
    }


    public static GradientDrawable createWhiteOutline(Resources res) {
        GradientDrawable shape = (GradientDrawable)res.getDrawable(R.drawable.guide_outline_background).mutate();
        shape.setColor(res.getColor(android.R.color.white));
        return shape;
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel: 2 dp at density 2.625
     * gives 5.25, rounded to 5.
     */
    public static int dpToPx(final Context context, final float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Every existing margin that is zero or negative is first raised to 2 dp; then itemMarginLeft
     * and itemMarginRight, in dp, override left and right, while top and bottom keep only the
     * floor. At density 2 a leftMargin of 0 becomes 4 px, and itemMarginLeft 8 makes it 16 px.
     */
    public static void applyItemMargins(Context context, ViewGroup.MarginLayoutParams params, ComponentProps componentProps) {
        int left = params.leftMargin;
        int right = params.rightMargin;
        left = ensureMinMargin(context, left);
        right = ensureMinMargin(context, right);
        int top = params.topMargin;
        int bottom = params.bottomMargin;
        top = ensureMinMargin(context, top);
        bottom = ensureMinMargin(context, bottom);

        left = componentProps.getStyleProps().contains("itemMarginLeft") ?
                dpToPx(context, (Integer) componentProps.getStyleProps().get("itemMarginLeft")) : left;
        right = componentProps.getStyleProps().contains("itemMarginRight") ?
                dpToPx(context, (Integer)componentProps.getStyleProps().get("itemMarginRight")) : right;

        params.setMargins(left, top, right, bottom);
    }

    /**
     * Keeps a positive pixel margin as is and replaces zero or a negative value with 2 dp in
     * pixels.
     */
    public static int ensureMinMargin(Context context, int margin) {
        return margin > 0 ? margin : dpToPx(context, 2);
    }

    /**
     * Overrides only left and right from marginLeft and marginRight in dp; top and bottom stay as
     * they were, and an absent key keeps the current side.
     */
    public static void applyMargins(Context context, LinearLayout.LayoutParams params, ComponentProps componentProps) {
        int left = params.leftMargin;
        int right = params.rightMargin;
        left = componentProps.getStyleProps().contains("marginLeft") ?
                dpToPx(context, (Integer) componentProps.getStyleProps().get("marginLeft")) : left;
        right = componentProps.getStyleProps().contains("marginRight") ?
                dpToPx(context, (Integer)componentProps.getStyleProps().get("marginRight")) : right;

        params.setMargins(left, params.topMargin, right, params.bottomMargin);
    }

    /**
     * Each side takes its own itemPadding side key in dp if present, else a shared value:
     * itemPadding in dp, or 10 dp when itemBackground or itemBorder is set, or 0. With itemBorder
     * set, itemPaddingTop 4 and density 2, the top is 8 px and the other sides 20 px.
     */
    public static void applyItemPadding(Context context, ComponentProps componentProps, ViewGroup view) {
        StyleProps style = componentProps.getStyleProps();

        int allPadding = style.contains("itemPadding") ?
                dpToPx(context, (Integer)style.get("itemPadding")) :
                (style.contains("itemBackground") || style.contains("itemBorder") ?  dpToPx(context, 10) : 0);

        int paddingLeft = style.contains("itemPaddingLeft") ?
                dpToPx(context, (Integer)style.get("itemPaddingLeft")) : allPadding;
        int paddingRight = style.contains("itemPaddingRight") ?
                dpToPx(context, (Integer)style.get("itemPaddingRight")) : allPadding;
        int paddingTop = style.contains("itemPaddingTop") ?
                dpToPx(context, (Integer)style.get("itemPaddingTop")) : allPadding;
        int paddingBottom = style.contains("itemPaddingBottom") ?
                dpToPx(context, (Integer)style.get("itemPaddingBottom")) : allPadding;

        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    /**
     * The label is added to the parent before its params are read, so they are params the
     * LinearLayout has accepted and the cast holds; the 20 bottom margin is in raw pixels, not dp.
     */
    public static LabelView addLabel(Context context, LinearLayout parentEl, String label) {
        LabelView labelView = new LabelView(context, label);
        parentEl.addView(labelView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)labelView.getLayoutParams();
        params.setMargins(0, 0, 0, 20);
        return labelView;
    }

    /**
     * A top margin of -1 means unset and falls back to 5 dp; the other three margins are always
     * reset to 0.
     */
    public static void applyDefaultTopMargin(Context context, ComponentProps componentProps, LinearLayout.LayoutParams params) {
        int topMarget = componentProps.getMarginTop() != -1 ?
                dpToPx(context, componentProps.getMarginTop()) : dpToPx(context, 5);

        params.setMargins(0, topMarget, 0, 0);

    }

    /**
     * Unlike applyDefaultTopMargin, an unset top margin (-1) leaves the params untouched, and a
     * set one also zeroes the left, right and bottom margins.
     */
    public static void applyFlexTopMargin(Context context, ComponentProps componentProps, FlexboxLayout.LayoutParams params) {
        if (componentProps.getMarginTop() != -1) {
            int topMarget = dpToPx(context, componentProps.getMarginTop());
            params.setMargins(0, topMarget, 0, 0);
        }
    }

    /**
     * Alignments other than left and right, and an empty alignment, keep the container's current
     * justification.
     */
    public static void applyFlexAlignment(ComponentProps componentProps, FlexboxLayout container) {
        if (!TextUtils.isEmpty(componentProps.getAlignment())) {
            String alignment = componentProps.getAlignment();
            if (alignment.equals("alignParentLeft")) {
                container.setJustifyContent(0); // flex start
            } else if (alignment.equals("alignParentRight")) {
                container.setJustifyContent(1); // flex end
            }
        }
    }

    /**
     * Sets the width in pixels from a dp value and returns true, or returns false when the width
     * is -1 (unset); the height is never changed.
     */
    public static boolean applyWidth(Context context, ComponentProps componentProps, ViewGroup.LayoutParams params) {
        if (componentProps.getWidth() != -1) {
            int width = dpToPx(context, componentProps.getWidth());
            params.width = width;
            return true;
        }
        return false;
    }

    /**
     * Divides by the scaled density and truncates toward zero, unlike dpToPx which rounds: 10 px
     * at scaled density 3 gives 3 sp.
     */
    public static int pxToSp(final Context context, final float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Maps the four alignment names to a gravity; a null or empty alignment, or any other name,
     * leaves the existing gravity alone.
     */
    public static void applyAlignment(ComponentProps componentProps, LinearLayout.LayoutParams layoutParams) {
        if (!TextUtils.isEmpty(componentProps.getAlignment())) {
            switch (componentProps.getAlignment()) {
                case "alignParentLeft":
                    layoutParams.gravity = Gravity.LEFT;
                    break;
                case "alignParentRight":
                    layoutParams.gravity = Gravity.RIGHT;
                    break;
                case "alignParentCenter":
                    layoutParams.gravity = Gravity.CENTER;
                    break;
                case "alignParentBottom":
                    layoutParams.gravity = Gravity.BOTTOM;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both branches need a non-empty color. With spacing set, the top margin becomes spacing in dp
     * and the other sides 0; without spacing, the top margin becomes topMargin in dp. At density
     * 2, spacing 8 gives a 16 px top margin. The view's params must be LinearLayout.LayoutParams,
     * or the cast throws.
     */
    public static void applyViewMargins(ComponentProps componentProps, View view, int topMargin) {
        if (componentProps.getSpacing() != -1 && !TextUtils.isEmpty(componentProps.getColor())) {
            int horizontalMargin = dpToPx(view.getContext(), 0);
            int verticalMargin = dpToPx(view.getContext(), componentProps.getSpacing());
            ((LinearLayout.LayoutParams)view.getLayoutParams()).setMargins(horizontalMargin, verticalMargin, horizontalMargin, horizontalMargin);
        } else if (!TextUtils.isEmpty(componentProps.getColor())) {
            ((LinearLayout.LayoutParams)view.getLayoutParams()).setMargins(0, dpToPx(view.getContext(), topMargin), 0, 0);
        }
    }

    /**
     * Appends a full-width, 1 dp tall view filled with the color; an empty or null color adds
     * nothing, and the color must be text Color.parseColor accepts.
     */
    public static void addDivider(ComponentProps componentProps, ViewGroup parentEl) {
        if (!TextUtils.isEmpty(componentProps.getColor())) {
            View view = new View(parentEl.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(parentEl.getContext(), 1) // Divider height of 1dp.
            );

            view.setBackgroundColor(Color.parseColor(componentProps.getColor()));
            view.setLayoutParams(layoutParams);
            parentEl.addView(view);
        }
    }

    /**
     * Turns a widget tag into a widget class found by its fully qualified name in the widgets
     * package, or null when that class cannot be loaded. Tags match case-sensitively, so label is
     * lowercase while the others start with a capital; a null tag throws NullPointerException at
     * the switch.
     */
    public static Class widgetClassFor(String tag) {
        StringBuilder builder = new StringBuilder();
        builder.append("com.ixnotec.richengine.render.widgets.");
        switch (tag) {
            case "label":
                builder.append("GuideTextView");
                break;
            case "Input":
                builder.append("GuideInputView");
                break;
            case "Button":
                builder.append("GuideButtonView");
                break;
            case "ToggleButton":
                builder.append("GuideToggleButton");
                break;
            case "RadioButton":
                builder.append("GuideRadioView");
                break;
            case "CheckBox":
                builder.append("GuideCheckboxView");
                break;
            case "ArrayButton":
                builder.append("GuideButtonArrayView");
                break;
            case "Select":
                builder.append("GuideSelectView");
                break;
            case "GMap":
                builder.append("GuideMapView");
                break;
            case "Calendar":
                builder.append("GuideCalendarView");
                break;
            case "Image":
                builder.append("GuideImageView");
                break;
            case "Heading":
                builder.append("GuideHeadingView");
                break;
            case "SubTitle":
                builder.append("SubTitleView");
                break;
            case "Paragraph":
                builder.append("GuideParagraphView");
                break;
            case "ShortInput":
                builder.append("GuideShortInputView");
                break;
            case "TextArea":
                builder.append("GuideTextAreaView");
                break;
            case "Switch":
                builder.append("GuideSwitchView");
                break;
            case "Slider":
                builder.append("GuideSliderView");
                break;
            case "Items":
                builder.append("GuideItemsView");
                break;
            case "ColorPicker":
                builder.append("GuideColorPickerView");
                break;
            case "TimePicker":
                builder.append("GuideTimePicker");
                break;
            case "FormattedLinkText":
                builder.append("GuideFormattedLinkView");
                break;
            case "LinkPreview":
                builder.append("GuideLinkPreview");
                break;
            case "CoverImage":
                builder.append("GuideCoverImage");
                break;
            case "CardDeck":
                builder.append("GuideCardDeckView");
                break;
            case "Card":
                builder.append("GuideCardView");
                break;
            case "ColumnSet":
                builder.append("GuideColumnSetView");
                break;
            case "RowSet":
                builder.append("GuideRowSetView");
                break;
            case "Rating":
                builder.append("GuideRatingView");
                break;
            case "OneButton":
                builder.append("GuideSingleButton");
                break;
            case "TwoButton":
                builder.append("GuideTwoButtonView");
                break;
            case "QuickReplyButton":
                builder.append("GuideQuickReplyButton");
                break;
            case "ImageButton":
                builder.append("GuideImageButtonView");
                break;
            case "TwoImageButton":
                builder.append("GuideTwoImageButtonView");
                break;
            case "ArrayImageButton":
                builder.append("GuideImageButtonArrayView");
                break;
            case "InputGroup":
                builder.append("GuideInputGroupView");
                break;
            case "ButtonGroup":
                builder.append("GuideButtonGroupView");
                break;
            case "ListGroup":
                builder.append("GuideListGroupView");
                break;
            case "ListSelectableGroup":
                builder.append("GuideListSelectableGroupView");
                break;
            case "Box":
                builder.append("GuideBoxView");
                break;
            case "Alert":
                builder.append("GuideAlertView");
                break;
            default:
                // Unknown tag: the lookup below fails and yields null.
                break;
        }
        Class c = null;
        try {
            c = Class.forName(builder.toString());
        } catch (ClassNotFoundException e) {
            c = null;
        }
        return c;
    }

    /**
     * Returns the asset's content decoded as UTF-8, or null when opening or reading throws
     * IOException; the buffer is sized from available() and filled by one read call.
     */
    public static String readAsset(Context context, String fileName) {
        String json = null;
        try {

            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Picks the default style resource for a widget type and reads the sorted attrIds from it,
     * adding one LayoutProperty per value found; any other type, Image for one, adds nothing.
     */
    public static void loadStyleAttributes(Context context, String type, ArrayList<LayoutProperty> layoutProperties) {
        TypedArray typedArray;
        switch (type) {
            case "label":
                typedArray = context.obtainStyledAttributes(R.style.GuideLabelDefault_GuideLabel, attrIds);
                break;
            case "Input":
                typedArray = context.obtainStyledAttributes(R.style.GuideEditTextDefault_GuideEditText, attrIds);
                break;
            case "Button":
                typedArray = context.obtainStyledAttributes(R.style.GuideButtonDefault_GuideButtonView, attrIds);
                break;
            case "CheckBox":
                typedArray = context.obtainStyledAttributes(R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer, attrIds);
                break;
            case "RadioButton":
                typedArray = context.obtainStyledAttributes(R.style.GuideRadioGroupDefault_GuideRadioGroup, attrIds);
                break;
            case "Select":
                typedArray = context.obtainStyledAttributes(R.style.GuideSpinnerDefault_GuideSpinnerView, attrIds);
                break;
            case "Heading":
                typedArray = context.obtainStyledAttributes(R.style.GuideHeadingDefault_GuideHeading, attrIds);
                break;
            case "Alert":
                typedArray = context.obtainStyledAttributes(R.style.GuideAlertInfoDefault_GuideAlertInfo, attrIds);
                break;
            case "linear":
                typedArray = context.obtainStyledAttributes(R.style.GuideItemContainerDefault_GuideItemContainer, attrIds);
                break;
            default:
                typedArray = null;
        }

        if (typedArray == null) {
            return;
        }

        addAttributes(layoutProperties, typedArray);
        // The TypedArray is recycled only after addAttributes has read every value from it,
        // returning it to the platform for reuse.
        typedArray.recycle();
    }

    /**
     * Index i of the TypedArray holds the value for attrIds[i], because obtainStyledAttributes
     * keeps the order of the ids it was given; attrNames turns that id back into a name.
     */
    public static void addAttributes(ArrayList<LayoutProperty> layoutProperties, TypedArray typedArray) {
        for (int i = 0; i < attrIds.length; i++) {
            final String attrName = attrNames.get(attrIds[i]);
            addAttribute(layoutProperties, attrName, i, typedArray);
        }
    }

    /**
     * Picks the property type by trying the value as a dimension, then as an integer; each try
     * throws UnsupportedOperationException when the value cannot be read that way. The value is
     * then read again with a MAX_VALUE default, which comes back when the style does not define
     * the attribute, and such entries are skipped. A layout_marginTop of 8dp at density 2 becomes
     * a DIMEN of 16.0 px.
     */
    public static void addAttribute(ArrayList<LayoutProperty> layoutProperties, String attrName,
                                     int index, TypedArray typedArray) {
        LayoutProperty.PropertyType type = null;
        Object prop = null;
        switch (attrName) {
            case "background":
            case "textColor":
                type = LayoutProperty.PropertyType.DRAWABLE;
                prop = typedArray.getDrawable(index);
                break;
            default:
                // getDimensionOrNull returns 0 rather than null when the attribute is absent, so
                // this test only rules out values of the wrong type; absence is caught by the
                // MAX_VALUE checks below.
                if (getDimensionOrNull(typedArray, index) != null) {
                    type = LayoutProperty.PropertyType.DIMEN;
                    prop = typedArray.getDimension(index, Float.MAX_VALUE);
                }
                else if (getIntOrNull(typedArray, index) != null) {
                    type = LayoutProperty.PropertyType.INTEGER;
                    prop = typedArray.getInt(index, Integer.MAX_VALUE);
                }
                break;
        }

        if (type != null) {
            if (prop instanceof Float && (Float)prop == Float.MAX_VALUE) {
                return;
            }
            if (prop instanceof Integer && (Integer)prop == Integer.MAX_VALUE) {
                return;
            }
            layoutProperties.add(new LayoutProperty(attrName, type, prop));
        }
    }

    /**
     * Reads the gravity as an int with -1 as the default, and adds a layout_gravity property only
     * when the style defines one.
     */
    public static void addGravity(ArrayList<LayoutProperty> layoutProperties, int index, TypedArray typedArray) {
        Integer gravity = typedArray.getInt(index, -1);
        if (gravity != -1) {
            layoutProperties.add(new LayoutProperty("layout_gravity", LayoutProperty.PropertyType.INTEGER, gravity));
        }
    }

    /**
     * Both OrNull helpers return the value read with a 0 default, and null only when the read
     * throws UnsupportedOperationException; an absent attribute therefore yields 0, not null.
     */
    public static Object getIntOrNull(TypedArray typedArray, int index) {
        try {
            return typedArray.getInt(index, 0);
        }
        catch (UnsupportedOperationException exception) {
            return null;
        }
    }

    public static Object getDimensionOrNull(TypedArray typedArray, int index) {
        try {
            return typedArray.getDimension(index, 0);
        }
        catch (UnsupportedOperationException exception) {
            return null;
        }
    }

    /**
     * Replaces the layout's params with new LinearLayout params of full width and content height,
     * so any margins or weight they held are dropped.
     */
    public static void setupVertical(LinearLayout linearLayout) {
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
    }

    public static void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        ViewStyleHelper.recycledViewPool = recycledViewPool;
    }

    public static RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    /**
     * Delegates to View.generateViewId; the annotation silences the lint warning about that call's
     * minimum API level.
     */
    @SuppressLint("NewApi")
    public static int newViewId() {
        return View.generateViewId();
    }

}
