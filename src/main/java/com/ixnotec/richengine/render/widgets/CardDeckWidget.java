/*
 * Shows the cards of a CarouselProperty as a vertical layout holding one CardDeckView. The
 * constructor builds the deck and registers the widget under its visibility control name so
 * onStateChanged can re-evaluate visibility. It joins the control registry only when the props are
 * not disabled, and onCleared then disables the props, every card and the deck. The class also
 * carries helpers for a horizontal card strip with a row of dot indicators. CardScrollView reports
 * which card indices span the visible width, the dots are recolored from that range, and a clicked
 * card receives a selected border while the previous one has its border restored. The dot,
 * scroll-hint and range-listener helpers act only in carousel mode, which depends on the props'
 * style value.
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

import com.ixnotec.chat.R;

import java.util.List;

import automaton.UiHelper;
import conditions.VisibilityCondition;
import guide.GuideItemContainer;
import app.ui.CardProperty;
import app.ui.CarouselProperty;
import app.ui.ComponentProps;
import app.render.ControlRegistry.Control;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;

public class CardDeckWidget extends LinearLayout implements NamedControlRegistry.ViewControl, Control {

    /**
     * The selected card. It stays null until a card is clicked, which refreshCurrentCard checks
     * for.
     */
    public GuideCardView currentCard;
    public LinearLayout cardContainer;
    public LinearLayout dotsRow;
    public CardScrollView scrollView;
    public final CarouselProperty props;
    public CardDeckView cardDeck;

    public CardDeckWidget(Context context, ComponentProps componentProps) {
        super(context);
        props = (CarouselProperty) componentProps;
        configure();
        addCardDeck();
        setTag(R.id.STYLE_LOADED, true);
        registerStateListener();
        setDisableStatus(componentProps);
    }

    private boolean isCarouselMode() {
        // Carousel mode is one fixed style code compared here. Every dot, scroll-hint and
        // range-listener helper checks this first.
        return props.getStyle() == 1988;
    }

    /**
     * The field is replaced before the border is applied, so the border goes on the newly chosen
     * card.
     */
    private void selectCardAt(int position) {
        setCurrentSelectedCard(position);
        getCurrentSelectedCard().applySelectedBorder();
    }

    private GuideCardView getCurrentSelectedCard() {
        return currentCard;
    }

    private void addDotIndicator(LayoutParams layoutParams) {
        if(isCarouselMode()) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(layoutParams);
            // 25dp is converted to pixels and passed with COMPLEX_UNIT_PX, so the size is not
            // scaled twice. Style 1 is Typeface.BOLD, and the padding of 5 is in pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewStyleHelper.dpToPx(getContext(), 25.0F));
            textView.setText(".");
            textView.setTextColor(Color.GRAY);
            textView.setTypeface(textView.getTypeface(), 1);
            int padding = 5;
            textView.setPadding(padding, padding, padding, padding);
            dotsRow.addView(textView);
        }
    }

    private void addDotsRow() {
        if(isCarouselMode()) {
            addView(dotsRow);
        }
    }

    private boolean evaluateCondition(String condition) {
        return UiHelper.getInstance().isExpressionTrue(condition, props.getConcepts());
    }

    /**
     * Each card is a GuideItemContainer whose parent container holds the GuideCardView. The card
     * remembers its index i, so a click can report which position was chosen.
     */
    private GuideItemContainer createCard(Context context, List<CardProperty> cardProperties, LayoutParams layoutParams, int i) {
        CardProperty cardProperty = cardProperties.get(i);
        final GuideItemContainer guideItemContainer = new GuideItemContainer(context, cardProperty);
        guideItemContainer.setLayoutParams(layoutParams);
        GuideCardView guideCardView = new GuideCardView(context, cardProperty);
        ViewGroup parentContainerView = guideItemContainer.getParentContainer();
        parentContainerView.addView(guideCardView);
        guideCardView.setPositionInCardDeck(i);
        bindCardClick(guideCardView);
        return guideItemContainer;
    }

    private void bindCardClick(GuideCardView guideCardView) {
        guideCardView.setCardClickListener(new GuideCardView.CardClickListener() {
            @Override
            public void onCardClick(int position) {
                // The previous card's border is restored before selectCardAt moves currentCard to
                // the clicked position.
                refreshSelectedCard(CardDeckWidget.this);
                onCardClicked(CardDeckWidget.this, position);
            }
        });
    }

    private void scheduleScrollHint() {
        if(isCarouselMode()) {
            // The Handler is bound to the calling thread's looper, and the runnable runs one
            // second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // scrollBy is relative, so the view moves by the current scrollX plus one. At
                    // scrollX 0 that is a one-pixel nudge, which can fire onScrollChanged and with
                    // it the range listener.
                    getScrollView(CardDeckWidget.this).scrollBy(getScrollView(CardDeckWidget.this).getScrollX() + 1, getScrollView(CardDeckWidget.this).getScrollY());
                }
            }, 1000);
        }
    }

    private void applyDotColors(int start, int end) {
        // Both ends are inclusive. A dot turns black only when its card is fully on screen,
        // meaning its global visible rect is as wide as its measured width; otherwise it is gray.
        for (int i = start; i <= end; i++) {
            Rect rect = new Rect();
            View cardView = cardContainer.getChildAt(i);
            if (cardView.getGlobalVisibleRect(rect) && cardView.getMeasuredWidth() == rect.width()) {
                setDotStyle(i, Typeface.BOLD, Color.BLACK);
            } else {
                setDotStyle(i, Typeface.BOLD, Color.GRAY);
            }
        }
    }

    private void createDotsRow(Context context) {
        dotsRow = new LinearLayout(context);
        dotsRow.setOrientation(HORIZONTAL);
        dotsRow.setGravity(Gravity.CENTER);
        LayoutParams linearLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.CENTER;
        dotsRow.setLayoutParams(linearLayoutParams);
    }

    private void createCardContainer(Context context, ViewGroup.LayoutParams layoutParams) {
        cardContainer = new LinearLayout(context);
        cardContainer.setOrientation(HORIZONTAL);
        cardContainer.setLayoutParams(layoutParams);
    }

    private void setCurrentSelectedCard(int position) {
        // Expects the card view to be the first child of the item's parent container, where
        // createCard adds it. The casts throw if a different view type sits there.
        this.currentCard = (GuideCardView) ((GuideItemContainer)cardContainer.getChildAt(position)).getParentContainer().getChildAt(0);
    }

    private void createScrollView() {
        scrollView = new CardScrollView(getContext(), cardContainer);
        scrollView.setHorizontalScrollBarEnabled(false);
        if(isCarouselMode()) {
            scrollView.setListener(new CardScrollView.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(int start, int end) {
                    // The order matters: dimOutsideRange grays indices before start and from end
                    // onward, then applyDotColors repaints start through end, so the end dot gets
                    // its visibility-based color.
                    CardDeckWidget.onRangeChanged(CardDeckWidget.this, start, end);
                    onRangeColorChanged(CardDeckWidget.this, start, end);
                }
            });
        }
    }

    public static CardScrollView getScrollView(CardDeckWidget carouselView) {
        return carouselView.scrollView;
    }

    public static void refreshSelectedCard(CardDeckWidget carouselView) {
        carouselView.refreshCurrentCard();
    }

    public static void onCardClicked(CardDeckWidget carouselView, int position) {
        carouselView.selectCardAt(position);
    }

    public static void onRangeChanged(CardDeckWidget carouselView, int start, int end) {
        carouselView.dimOutsideRange(start, end);
    }

    private void dimOutsideRange(int start, int end) {
        // The second loop starts at end itself, so that dot is grayed here and repainted by
        // applyDotColors afterwards.
        for(int i = 0; i < start; i++) {
            setDotStyle(i, Typeface.BOLD, Color.GRAY);
        }

        for(int endValue = end; endValue < dotsRow.getChildCount(); endValue++) {
            setDotStyle(endValue, Typeface.BOLD, Color.GRAY);
        }
    }

    public static void onRangeColorChanged(CardDeckWidget carouselView, int start, int end) {
        carouselView.applyDotColors(start, end);
    }

    private void refreshCurrentCard() {
        // Before any card is clicked there is no selection, so nothing is restored.
        if(getCurrentSelectedCard() == null ) return;
        getCurrentSelectedCard().restoreSelectedBorder();
    }

    private void applyCardMargin(int currentPosition, GuideItemContainer guideItemContainer) {
        // Every card but the first gets a left margin of 20, which spaces the cards apart without
        // a gap before the first one.
        if(currentPosition != 0) {
            guideItemContainer.setLeftMargin(20);
        }
    }

    private void setDotStyle(int position, int bold, int color) {
        // The position indexes dotsRow directly, so it must be below the number of dots added by
        // addDotIndicator.
        TextView textView = (TextView) dotsRow.getChildAt(position);
        textView.setTypeface(textView.getTypeface(), bold);
        textView.setTextColor(color);
    }

    public static class CardScrollView extends HorizontalScrollView {

        public interface OnRangeChangedListener {
            void onRangeChanged(int start, int end);
        }

        /**
         * The strip whose width and child count size the range computation.
         */
        public final ViewGroup container;
        public OnRangeChangedListener listener;

        public CardScrollView(Context context, ViewGroup container) {
            super(new ContextThemeWrapper(context, R.style.GuideCardContainerDefault_GuideCardContainer));
            this.container = container;
        }

        public void setListener(OnRangeChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            int contentWidth = container.getWidth();
            int viewWidth = getWidth();
            // Cards are treated as equally wide, each covering the content width divided by the
            // child count. The container needs at least one child.
            int itemWidth = contentWidth/container.getChildCount();
            int offset = viewWidth/2;
            // The range is built from l, the current offset. Example: content 1000
            // with 4 cards gives itemWidth 250, and a view width of 500 gives offset 250. With
            // l 300, start is 50/250 = 0 and end is 550/250 = 2.
            int start = (l - offset)/itemWidth;
            // Division truncates toward zero. With the figures above and l 100, start is -150/250
            // = 0 and end is 350/250 = 1.
            int end = (l + offset)/itemWidth;
            if(listener != null) {
                listener.onRangeChanged(start, end);
            }
        }
    }

    @Override
    public void onTriggered() {
        //Nothing to do here
    }

    @Override
    public void onCleared() {
        // The props and every card prop are marked disabled before the deck is notified, so the
        // deck rebuilds from disabled data; only then is the deck itself disabled.
        props.setDisabled(true);
        for (CardProperty cardProperty : props.getCards()) {
            cardProperty.setDisabled(true);
        }
        cardDeck.notifyCardsChanged();
        cardDeck.setDisabled(true);
    }

    @Override
    public void onStateChanged() {
        setVisibilityState(evaluateCondition(props.getVisibility().getCondition()));
        // The selected card's border is restored after the visibility update.
        refreshCurrentCard();
    }

    public final void addCardDeck() {
        cardDeck = new CardDeckView(getContext(), props.getCards(), isCarouselMode(), props.getStyle());
        addView(cardDeck);
    }

    public void reloadState() {
        // Visibility stays null when props is null or has no condition, and then nothing is
        // evaluated or registered.
        VisibilityCondition visibility = null;
        if (props != null) {
            visibility = props.getVisibility();
        }
        //set control state
        if (visibility != null) {
            boolean visibilityState = evaluateCondition(visibility.getCondition());
            setVisibilityState(visibilityState);
            // Registering under the condition's control name lets changes to that control reach
            // this widget through onStateChanged.
            props.getConcepts().getNamedControls().register(visibility.getControlName(), this);
        }
    }

    public void setDisableStatus(ComponentProps props) {
        // The disabled check reads the field, while registration uses the parameter's concepts.
        // The constructor passes the same object for both.
        if (!this.props.isDisabled()) {
            props.getConcepts().getControlRegistry().addControl(this);
        }
    }

    public void setVisibilityState(boolean visibilityState) {
        setVisibility(visibilityState ? VISIBLE : GONE);
    }

    public void configure() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void registerStateListener() {
        // Unlike reloadState, this only registers and does not evaluate visibility right away.
        if (props.getVisibility() != null) {
            props.getConcepts().getNamedControls().register(props.getVisibility().getControlName(), this);
        }
    }
}
