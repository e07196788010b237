/*
 * Renders card props as a horizontal card: it copies title, text, screen and image into a
 * CardProperty, picks text sizes, line limits, image height and column weights (a compact set when
 * size is "small"), builds a CardContent from it and puts that inside this vertical layout.
 * Tapping the card opens the props URL with an ACTION_VIEW intent. onTriggered2 re-evaluates the
 * visibility condition against the screen, then shows the view or sets it GONE.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import app.render.NamedControlRegistry;
import app.ui.CardProperty;
import app.ui.CardProps;
import app.ui.ComponentProps;
import automaton.UiHelper;

import com.ixnotec.chat.R;

public class ArticleCardView extends LinearLayout implements NamedControlRegistry.ViewControl {

    public ArticleCardView(Context context, final ComponentProps props) {
        super(context);
        // props must be assigned before anything below reads it, including the click listener,
        // which reads this field at click time.
        this.props = (CardProps)props;
        initLayout();

        CardProperty cardProperty = new CardProperty();
        cardProperty.setTitle(this.props.getTitle());
        cardProperty.setText(this.props.getText());
        cardProperty.setColumnSet(this.props.getScreen());
        cardProperty.getStyleProps().putString("title", (String)this.props.getStyleProps().get2(CardProps.Keys.TITLE));
        cardProperty.getStyleProps().putInt("titleSize", 14);
        cardProperty.getStyleProps().putInt("textSize", 12);
        cardProperty.getStyleProps().putInt("titleMaxLine", 2);
        cardProperty.getStyleProps().putInt("textMaxLine", 3);
        CardProperty.CardImageProperty image = cardProperty.new CardImageProperty();
        image.setPosition("left");
        image.setSource(this.props.getImage());
        image.setSpaceAround(true);
        image.setAttribute("height", "120");

        // The image column and body column weights split the row, and both sets add to 1: 0.3 +
        // 0.7 by default, 0.2 + 0.8 for small.
        float leftWeight = 0.3f;
        float bodyWeight = 0.7f;
        // Only the exact string "small" switches to the compact set and overwrites the style
        // values put above; null or any other size keeps the defaults.
        if (this.props.getSize() != null && this.props.getSize().equals("small")) {
            leftWeight = 0.2f;
            bodyWeight = 0.8f;
            cardProperty.getStyleProps().putInt("titleSize", 12);
            cardProperty.getStyleProps().putInt("textSize", 10);
            cardProperty.getStyleProps().putInt("titleMaxLine", 1);
            cardProperty.getStyleProps().putInt("textMaxLine", 2);
            image.setAttribute("height", "60");
        }
        cardProperty.setImage(image);

        CardContent cardView = new CardContent(context, cardProperty);
        // Weights are written into the existing params of the inner containers after CardContent
        // is built, so its layout must hold R.id.image_container and R.id.right_container as
        // LinearLayout children.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)cardView.findViewById(R.id.image_container).getLayoutParams();
        layoutParams.weight = leftWeight;
        layoutParams = (LinearLayout.LayoutParams)cardView.findViewById(R.id.right_container).getLayoutParams();
        layoutParams.weight = bodyWeight;
        this.addView(cardView);
        cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse (ArticleCardView.this.props.getUrl()));
                getContext().startActivity(intent);
            }
        });

        setTag(R.id.STYLE_LOADED, true);
    }

    public void initLayout() {
        setOrientation(VERTICAL);
        this.setLayoutParams(new LayoutParams(-1, -2));
    }

    public CardProps props;

    @Override
    public void onTriggered2() {
        // GONE is used when the condition is false, so a hidden card takes no space in its parent.
        setVisibilityState(isConditionMet(this.props.getVisibilityCondition().getExpression()));
    }

    private boolean isConditionMet(String expression) {
        return UiHelper.getInstance().isExpressionTrue(expression, this.props.getScreen());
    }

    public void setVisibilityState(boolean visibilityState) {

        this.setVisibility(visibilityState ? View.VISIBLE : View.GONE);
    }
}
