/*
 * Renders a star rating control from RatingProps: an optional label, a RatingBar inflated from a
 * layout and an error line in a vertical container. An enabled widget stores each rating change
 * back into the props and clears the error. When the props belong to a card, it also dispatches a
 * change event for that card. An enabled widget registers with the control registry and, if it has
 * an error key, with ErrorRegistry. A disabled or cleared widget has its bar disabled and no
 * listener. Hiding the widget resets the props and redraws the rating.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.ixnotec.chat.R;

import automaton.UiHelper;
import app.events2.EventDispatcher;
import app.ui.ComponentProps;
import app.ui.RatingProps;
import app.render.ControlRegistry.Control;
import app.render.ErrorRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;

public class RatingWidget extends LinearLayout implements NamedControlRegistry.ViewControl, Control, ErrorRegistry.ErrorListener {

    public RatingBar ratingBar;
    public LabelView errorView;
    public RatingProps props;
    public final LinearLayout container;

    public RatingWidget(Context context, ComponentProps componentProps) {
        super(context);

        props = (RatingProps) componentProps;

        ViewStyleHelper.setupVertical(this);
        container = new LinearLayout(context);
        ViewStyleHelper.setupVertical(container);
        createLabel(context);
        View view = inflate(context, R.layout.rating_view, null);
        ratingBar = view.findViewById(R.id.ratingBar);
        // Stars and max both equal the rating count, so the bar's scale matches the number of
        // stars shown.
        ratingBar.setNumStars(props.getRatingCount());
        ratingBar.setMax(props.getRatingCount());
        updateRating();
        if (props.isDisabled()) {
            ratingBar.setEnabled(false);
        } else {
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // The rating is truncated to an int, so 3.5 is stored as 3. fromUser is not
                    // checked, so a rating set through updateRating also takes this path when the
                    // value changes.
                    getProps(RatingWidget.this).setSelectedRating((int) rating);
                    updateError(null, null);
                    if(getProps(RatingWidget.this).getCardProperty() != null) {
                        // Only a rating inside a card dispatches a change, using the card property
                        // and the props' concepts.
                        EventDispatcher.dispatchChange(getProps(RatingWidget.this).getCardProperty(), getProps(RatingWidget.this).getConcepts());
                    }
                }
            });
            if (componentProps.getErrorKey() != null) {
                componentProps.getConcepts().getErrorRegistry().addListener(this);
            }
            componentProps.getConcepts().getControlRegistry().addControl(this);
        }
        container.addView(view);
        // This runs with a real context before any error arrives, so the error view is created
        // here, below the bar. Later calls pass null and reuse it.
        updateError(context, null);
        addView(container);

        setTag(R.id.STYLE_LOADED, true);
    }

    public static RatingProps getProps(RatingWidget ratingWidget) {
        return ratingWidget.props;
    }

    private boolean evaluateCondition(String condition) {
        return UiHelper.getInstance().isExpressionTrue(condition, props.getConcepts());
    }

    @Override
    public boolean onError(String controlID, String error) {
        if (controlID.equals(props.getId())) {
            updateError(getContext(), error);
            return true;
        }
        return false;
    }

    @Override
    public void onTriggered() {
        //Nothing to do here
    }

    public void updateRating() {
        ratingBar.setRating(props.resolveRating());
    }

    @Override
    public void onCleared() {
        // Clearing leaves the current rating visible but disables the bar and drops the listener,
        // so no later change is stored.
        props.setDisabled(true);
        ratingBar.setEnabled(false);
        ratingBar.setOnRatingBarChangeListener(null);
    }

    @Override
    public void onStateChanged() {
        setVisibilityState(evaluateCondition(props.getVisibility().getCondition()));
    }

    public void updateError(Context context, String error) {
        // The view is built once. Margins are set after addView, when the child has LinearLayout
        // params, and the 10 is a top gap in pixels.
        if (errorView == null) {
            errorView = new LabelView(context, null, R.attr.GuideErrorStyle, error);
            container.addView(errorView);
            LayoutParams param = (LayoutParams) errorView.getLayoutParams();
            param.setMargins(0, 10, 0, 0);
        }
        if(TextUtils.isEmpty(error)) {
            errorView.setVisibility(GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(error);
        }
    }

    public LabelView createLabel(Context context) {
        // Only a null label is skipped; an empty string still adds a label, aligned left, through
        // ViewStyleHelper.
        if(props.getLabelText() == null) return null;
        LabelView labelView = ViewStyleHelper.addLabel(context, container, props.getLabelText());
        labelView.setGravity(Gravity.LEFT);
        return labelView;
    }

    @Override
    public void onVisibilityChanged(@androidx.annotation.NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // once hidden, clear the error and reset the rating
        if (visibility == GONE) {
            updateError(null, null);
            // The props are reset before updateRating, so the bar shows the reset state rather
            // than the last pick.
            props.reset();
            updateRating();
        }
    }

    public void setVisibilityState(boolean visibilityState) {
        setVisibility(visibilityState ? VISIBLE : GONE);
    }


}
