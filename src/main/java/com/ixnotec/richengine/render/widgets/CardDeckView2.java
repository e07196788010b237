/*
 * Builds a horizontally scrolling carousel from a CarouselProperty: each card's CardContent sits
 * inside a GuideItemContainer in a horizontal row wrapped by CardScrollView, with an optional row
 * of position dots below it. Tapping a card calls restoreSelectedBorder on the previous selection
 * and applySelectedBorder on the tapped card. With dots enabled, each scroll change estimates the
 * visible card range and recolors the dots: black for a card fully on screen, gray otherwise. The
 * view registers itself with the render context's registries, so it can re-evaluate its visibility
 * expression later and have its card clicks cleared.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import automaton.UiHelper;
import com.ixnotec.chat.R;
import condition.VisibilityCondition;
import guide.GuideItemContainer;
import app.render.ControlRegistry.Control;
import app.render.NamedControlRegistry.ViewControl;
import app.render.ViewStyleHelper;
import app.ui.CardProperty;
import app.ui.CarouselProperty;
import app.ui.ComponentProps;

import java.util.List;

public class CardDeckView2 extends LinearLayout implements ViewControl, Control {
    /**
     * Cast from the ComponentProps given to the constructor; hasDots, visibility and registration
     * all read it.
     */
    public final CarouselProperty props;
    public LinearLayout dotRow;
    public LinearLayout cardRow;
    public CardScrollView scrollView;
    /**
     * The CardContent last chosen through selectCard; it stays null until a card is tapped, which
     * refreshSelectedCard checks for.
     */
    public CardContent selectedCard;

    public CardDeckView2(Context context, ComponentProps properties) {
        super(context);
        props = (CarouselProperty) properties;
        configureLayout();
        if (props != null) {
            LayoutParams wrapContent = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The card row must exist before createScrollView, which passes it to CardScrollView
            // for its width estimates.
            createCardRow(context, wrapContent);
            createScrollView();
            createDotRow(context);

            List<CardProperty> cards = props.getCards();
            LayoutParams matchParent = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // Each pass adds one card and, when dots are shown, one dot, so card i and dot i share
            // an index, which styleDot and updateVisibleDots rely on.
            for (int index = 0; index < cards.size(); index++) {
                GuideItemContainer cardContainer = createCard(context, cards, matchParent, index);
                cardRow.addView(cardContainer);
                applyCardMargin(index, cardContainer);
                addDot(wrapContent);
            }

            // Children go in order in this vertical layout: the scroll view holding the card row
            // first, then the dot row beneath it.
            scrollView.addView(cardRow);
            addView(scrollView);
            addDotRow();
        }
        scheduleScrollHint();

        setTag(R.id.STYLE_LOADED, true);
        VisibilityCondition visibilityCondition = props.getVisibilityCondition();
        // Registers under the condition's variable name in the named registry; when props are
        // disabled, the view is not added to the control registry.
        if (visibilityCondition != null) {
            properties.getRenderContext().getNamedControlRegistry().register(visibilityCondition.getVariableName(), this);
        }
        if (!props.isDisabled()) {
            properties.getRenderContext().getControlRegistry().register(this);
        }

    }

    private CardContent getCurrentSelectedCard() {
        return selectedCard;
    }

    private boolean evaluateCondition(String condition) {
        return UiHelper.getInstance().isExpressionTrue(condition, props.getRenderContext());
    }

    /**
     * Precondition: index must name a child of cardRow; the CardContent is read as the first child
     * of that container's parent container, where createCard placed it.
     */
    private void setCurrentSelectedCard(int index) {
        GuideItemContainer container = (GuideItemContainer)cardRow.getChildAt(index);
        selectedCard = (CardContent) container.getParentContainer().getChildAt(0);
    }

    @Override
    public void onTriggered() {
    }

    @Override
    public void onCleared() {
        // Marks clicks disabled in props, then strips the click listener from each card; scroll
        // view child 0 is cardRow, so this walks every card container.
        props.setClicksDisabled(true);
        ViewGroup cardContainer = (ViewGroup) scrollView.getChildAt(0);
        for (int i = 0; i < cardContainer.getChildCount(); i++) {
            ((GuideItemContainer)cardContainer.getChildAt(i)).getParentContainer().getChildAt(0).setOnClickListener(null);
        }
    }

    @Override
    public void onTriggered2() {
        // Evaluates the expression through UiHelper against the render context, then re-applies
        // restoreSelectedBorder to any selected card.
        boolean show = evaluateCondition(props.getVisibilityCondition().getExpression());
        setVisibilityState(show);
        refreshSelectedCard();
    }

    public final void addDot(LayoutParams wrapContent) {
        if (hasDots()) {
            TextView dot = new TextView(getContext());
            dot.setLayoutParams(wrapContent);
            // The 25 dp size is converted to pixels first, so passing COMPLEX_UNIT_PX keeps the
            // dot's size tied to screen density.
            dot.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewStyleHelper.dpToPx(getContext(), 25f));
            dot.setText(".");
            dot.setTextColor(Color.GRAY);
            dot.setTypeface(dot.getTypeface(), Typeface.BOLD);
            dot.setPadding(5, 5, 5, 5);
            dotRow.addView(dot);
        }
    }

    public final void addDotRow() {
        if (hasDots()) {
            this.addView(dotRow);
        }
    }

    public final GuideItemContainer createCard(Context context, List<CardProperty> cards, LayoutParams matchParent, int index) {
        CardProperty cardProp = cards.get(index);
        GuideItemContainer cardContainer = new GuideItemContainer(context, cardProp);
        cardContainer.setLayoutParams(matchParent);
        CardContent card = new CardContent(context, cardProp);
        cardContainer.getParentContainer().addView(card);
        card.setPositionInCardDeck(index);
        attachCardClickListener(card);
        return cardContainer;
    }

    public final void attachCardClickListener(CardContent card) {
        card.setCardClickListener(new CardContent.CardClickListener() {
            @Override
            public void onCardClick(int index) {
                // The earlier card's border is restored before selectedCard moves to the tapped
                // index.
                refreshSelectedCard();
                selectCard(index);
            }
        });
    }

    public void refreshVisibility() {
        VisibilityCondition visibilityCondition = props != null ? props.getVisibilityCondition() : null;
        // Re-evaluates the expression and registers this view again under the condition's variable
        // name.
        if(visibilityCondition != null) {
            setVisibilityState(evaluateCondition(visibilityCondition.getExpression()));
            props.getRenderContext().getNamedControlRegistry().register(visibilityCondition.getVariableName(), this);
        }
    }

    public final void scheduleScrollHint() {
        if (hasDots()) {
            // One second later, a horizontal scroll fires onScrollChanged and so the range
            // listener, which gives the dots their first colors; at offset 0 the view moves one
            // pixel.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollBy(scrollView.getScrollX() + 1, scrollView.getScrollY());
                }
            }, 1000);
        }
    }

    public final void updateVisibleDots(int first, int last) {
        for (int i = first; i <= last; i++) {
            Rect rect = new Rect();
            LinearLayout l = cardRow;
            View card = l.getChildAt(i);
            if (card == null) {
                continue;
            }
            // A card counts as visible only when its on-screen rectangle is as wide as its
            // measured width, so a 300 wide card showing 120 pixels keeps a gray dot.
            boolean isVisible = card.getGlobalVisibleRect(rect) && (card.getMeasuredWidth() == rect.width());
            styleDot(i, Typeface.BOLD, isVisible ? Color.BLACK : Color.GRAY);
        }

    }

    public final void createDotRow(Context context) {
        dotRow = new LinearLayout(context);
        dotRow.setOrientation(LinearLayout.HORIZONTAL);
        // Centers the dots both inside the row and within the parent.
        dotRow.setGravity(Gravity.CENTER);
        LayoutParams rowParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.gravity = Gravity.CENTER;
        dotRow.setLayoutParams(rowParams);
    }

    public final void createCardRow(Context context, ViewGroup.LayoutParams cardParams) {
        cardRow = new LinearLayout(context);
        cardRow.setOrientation(LinearLayout.HORIZONTAL);
        cardRow.setLayoutParams(cardParams);
    }

    public final void createScrollView() {
        scrollView = new CardScrollView(getContext(), cardRow);
        scrollView.setHorizontalScrollBarEnabled(false);

        if (hasDots()) {
            // The listener is attached only when dots are shown, so without dots scrolling never
            // touches dotRow, which then has no children.
            scrollView.setScrollListener(new CardScrollView.VisibleRangeListener() {
                @Override
                public void onVisibleRangeChanged(int first, int last) {
                    // Graying runs first, and its second loop includes index last, so
                    // updateVisibleDots then sets the final color of every dot from first to last.
                    dimCardsOutsideRange(first, last);
                    updateVisibleDots(first, last);
                }
            });
        }
    }

    public final void dimCardsOutsideRange(int first, int last) {
        // Grays every dot left of the range, then every dot from last to the end.
        for (int i = 0; i < first; i++) {
            styleDot(i, Typeface.BOLD, Color.GRAY);
        }

        for (int i = last; i < dotRow.getChildCount(); i++) {
            styleDot(i, Typeface.BOLD, Color.GRAY);
        }

    }

    public final void refreshSelectedCard() {
        if (getCurrentSelectedCard() == null)
            return;
        getCurrentSelectedCard().restoreSelectedBorder();
    }

    public final void applyCardMargin(int index, GuideItemContainer cardContainer) {
        if (index != 0) {
            // Every card after the first gets a left margin of 20, which makes the gaps between
            // cards; three cards get 0, 20 and 20.
            cardContainer.setLeftMargin(20);
        }
    }

    public void configureLayout() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutParams layout = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layout);

    }

    public final void styleDot(int index, int style, int color) {
        LinearLayout l = this.dotRow;
        TextView dot = (TextView) l.getChildAt(index);
        dot.setTypeface(dot.getTypeface(), style);
        dot.setTextColor(color);
    }

    // Style code of the carousel that shows a row of position dots
    public final boolean hasDots() {
        return this.props.getStyle() == 1988;
    }

    public static class CardScrollView extends HorizontalScrollView {

        public final ViewGroup cardRow;

        public VisibleRangeListener scrollListener;

        public CardScrollView(Context context, ViewGroup cardRow) {
            // The context is wrapped in a theme so the scroll view picks up the
            // GuideCardContainerDefault style attributes.
            super(new ContextThemeWrapper(context, R.style.GuideCardContainerDefault_GuideCardContainer));
            this.cardRow = cardRow;
        }

        public void setScrollListener(VisibleRangeListener listener) {
            this.scrollListener = listener;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);

            // Estimate the range of visible cards from the scroll offset and the average card width
            int rowWidth = cardRow.getWidth();
            int scrollViewWidth = this.getWidth();
            // Example: a row 1200 wide with 4 cards gives cardWidth 300. A view 600 wide gives
            // halfScreen 300, so l 600 yields first 1 and last 3.
            int cardWidth = rowWidth / cardRow.getChildCount();
            int halfScreen = scrollViewWidth / 2;
            // The current offset, l, is used here, so the range follows the current scroll.
            int firstVisible = (l - halfScreen) / cardWidth;
            int lastVisible = (l + halfScreen) / cardWidth;
            if (scrollListener != null) {
                scrollListener.onVisibleRangeChanged(firstVisible, lastVisible);
            }
        }

        public interface VisibleRangeListener {
            void onVisibleRangeChanged(int first, int last);
        }
    }

    public final void selectCard(int index) {
        setCurrentSelectedCard(index);
        // setCurrentSelectedCard must run first, so the border goes on the tapped card and not on
        // the earlier selection.
        getCurrentSelectedCard().applySelectedBorder();
    }

    public void setVisibilityState(boolean show) {
        // Hiding uses GONE, so the carousel gives up its layout space instead of leaving a blank
        // gap.
        setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
