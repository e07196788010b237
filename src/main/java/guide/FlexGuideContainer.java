/*
 * A flexbox that centers its children and wraps them onto new lines, and that shows or hides
 * itself by evaluating a visibility expression against the props' concepts. When a condition
 * exists, the constructor sets the starting visibility and registers the view under the
 * condition's control name; onTriggered2 repeats the same evaluation. On attach, when styles
 * exist, it paints one shared GradientDrawable background in a fixed order: corner radius, fill
 * color, border width, then border stroke, then padding. The width step has to run before the
 * stroke, because applyItemBorder reads the width it computes.
 */
package guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import app.rules.VisibilityCondition;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.StyleProps;
import automaton.UiHelper;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.ixnotec.chat.R;
import com.ixnotec.richengine.render.widgets.ItemStyleable;

/**
 * This class sets up the guide container structure based on componentProps.
 */
public class FlexGuideContainer extends FlexboxLayout implements NamedControlRegistry.ViewControl, ItemStyleable {

    /**
     * Supplies styles, the visibility condition and concepts. When it is null, the constructor and
     * onAttachedToWindow skip their work, but the style methods still dereference it.
     */
    public ComponentProps props;
    /**
     * Border stroke width in pixels, computed by applyItemStyle. It stays 0 until that runs, so
     * applyItemBorder has to come after it.
     */
    public int borderWidth;

    public FlexGuideContainer(Context context, ComponentProps componentProps) {
        // The theme wrapper gives this view the default attributes from the
        // GuideFlexContainerDefault style.
        super(new ContextThemeWrapper(context, R.style.GuideFlexContainerDefault));
        this.props = componentProps;
        // These params belong to this view, not its children: full parent width and content
        // height.
        FlexboxLayout.LayoutParams childParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        setJustifyContent(JustifyContent.CENTER);
        setFlexWrap(FlexWrap.WRAP);
        setLayoutParams(childParams);

        final VisibilityCondition visibilityCondition = props != null ? props.getVisibilityCondition() : null;
        if (visibilityCondition != null) {
            final String expression = visibilityCondition.getExpression();
            // A false expression maps to GONE, so the hidden container also gives up its layout
            // space.
            setVisibilityState(evaluateCondition(expression));
            // Registers this view under the condition's control name in the concepts' registry.
            // onTriggered2 then re-runs the same expression.
            componentProps.getConcepts().getRegistry().register(visibilityCondition.getControlName(), this);
        }
    }

    /**
     * Evaluates through the UiHelper singleton against the props' concepts, so props must not be
     * null.
     */
    public final boolean evaluateCondition(String expression) {
        return UiHelper.getInstance().isExpressionTrue(expression, props.getConcepts());
    }

    /**
     * Creates the transparent outline only when there is no background yet, so each styling step
     * adds onto the same drawable. The casts that follow expect a GradientDrawable.
     */
    public final void ensureBackground() {
        if (getBackground() == null) {
            setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
        }
    }

    @Override
    public void applyItemStyle() {
        // Converts itemBorderWidth from dp to pixels, defaulting to 2 dp. The stored value has to
        // be an Integer, or the cast throws.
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
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException for unparseable text.
            drawable.setStroke(borderWidth, Color.parseColor((String) styleProps.get("itemBorder")));
        }
    }

    @Override
    public void onTriggered2() {
        // Assumes a visibility condition exists, as it does for every view the constructor
        // registered.
        setVisibilityState(evaluateCondition(props.getVisibilityCondition().getExpression()));
    }

    @Override
    public void applyItemPadding() {
        // Sets the background fill from itemBackground. Padding itself is handled by
        // applyItemRadius.
        StyleProps styleProps = props.getStyles();
        if (styleProps.contains("itemBackground")) {
            ensureBackground();
            GradientDrawable drawable = (GradientDrawable) getBackground();
            drawable.setColor(Color.parseColor((String) styleProps.get("itemBackground")));
        }
    }

    @Override
    public void applyItemMargin() {
        // The cast requires the parent to give this view LinearLayout.LayoutParams.
        ViewStyleHelper.applyItemMargins(getContext(), (LinearLayout.LayoutParams) getLayoutParams(), props);
    }

    @Override
    public void applyItemRadius() {
        // Passes the props' padding to the helper, applied to this view.
        ViewStyleHelper.applyItemPadding(getContext(), props, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (props != null) {
            if (props.getStyles() != null) {
                // Radius, fill, width, stroke and padding all paint the one background from
                // ensureBackground, and the width must exist before the stroke uses it.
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
        // Sets the corner radius from itemBorderRadius, which is an Integer in dp.
        StyleProps styleProps = props.getStyles();
        if (styleProps.contains("itemBorderRadius")) {
            ensureBackground();
            GradientDrawable drawable = (GradientDrawable) getBackground();
            drawable.setCornerRadius(ViewStyleHelper.dpToPx(getContext(), (Integer) styleProps.get("itemBorderRadius")));
        }
    }

    public void setVisibilityState(boolean state) {
        int visibility = state ? View.VISIBLE : View.GONE;
        setVisibility(visibility);
    }
}
