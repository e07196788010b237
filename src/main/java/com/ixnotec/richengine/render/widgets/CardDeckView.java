/*
 * Shows a list of cards as a horizontal RecyclerView, optionally with a row of dot page indicators
 * beneath it. The constructor inflates the list container and wires a shared view pool, a
 * horizontal LinearLayoutManager and the adapter. The scroll listener is attached only when
 * indicators are shown. About a second after the first scroll, it measures how many cards fit,
 * adds one dot per page and highlights page 0. After each scroll comes to rest, it moves the black
 * highlight to the page holding the last fully visible card. Card clicks mark a card selected and
 * rebind the list unless the deck is disabled.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.render.ViewStyleHelper;
import app.ui.CardProperty;
import com.ixnotec.chat.R;
import guide.GuideItemContainer;
import guide.GuideItemWithChildContainer;

import java.util.List;

public class CardDeckView extends LinearLayout {

    /**
     * Found inside the inflated card_deck_container layout; the whole inflated view, not the list
     * alone, is added to this layout.
     */
    public final RecyclerView recyclerView;
    /**
     * Created in the constructor before setupAdapter reads it; the adapter registers it only when
     * showPageIndicator is true.
     */
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Null unless showPageIndicator is true; it is filled by addPageDots and added to this layout
     * only after the page size is known.
     */
    public LinearLayout pageIndicator;
    public List<CardProperty> cardProperties;
    public boolean showPageIndicator;
    /**
     * -1 means no navigation style; any other value makes the adapter build card views in a posted
     * runnable instead of during binding.
     */
    public int navigationStyle;
    public CardDeckAdapter adapter;
    /**
     * One LayoutParams instance shared by every indicator dot.
     */
    public LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    public boolean disabled;

    public CardDeckView(Context context, List<CardProperty> cardProperties, boolean showPageIndicator, int navigationStyle) {
        super(context);
        this.cardProperties = cardProperties;
        this.showPageIndicator = showPageIndicator;
        // Must be assigned before setupAdapter below, which hands this listener to the adapter.
        this.scrollListener = new PageScrollListener();
        this.navigationStyle = navigationStyle;
        
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        
        View cardDeckContainer = View.inflate(context, R.layout.card_deck_container, null);
        recyclerView = cardDeckContainer.findViewById(R.id.list);
        recyclerView.setClipToPadding(false);
        
        setRecycledPool(recyclerView);
        setupLayoutManager(recyclerView);
        setupAdapter(recyclerView, cardProperties);
        
        addView(cardDeckContainer);
        // The indicator row starts empty and detached; its dots and its addView come later, in
        // PageScrollListener.updatePageRange.
        setupPageIndicator(showPageIndicator);
    }
    
    /**
     * Adds one gray, bold "." dot at 25dp text size; does nothing when indicators are off, so the
     * page-count loop in updatePageRange then adds no views.
     */
    public final void addPageDots() {
        if (this.showPageIndicator) {
            TextView imageView = new TextView(getContext());
            imageView.setLayoutParams(childLayoutParams);
            imageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewStyleHelper.dpToPx(getContext(), 25));
            imageView.setText(".");
            imageView.setTextColor(Color.GRAY);
            imageView.setTypeface(imageView.getTypeface(), Typeface.BOLD);
            imageView.setPadding(5, 5, 5, 5);
            pageIndicator.addView(imageView);
        }
    }
    
    /**
     * Tracks which page of cards is showing. pageSize stays -1 until the first delayed
     * updatePageRange sets rangeComputed, and idle-scroll updates return early until then.
     * currentPage is the index of the dot currently drawn in black.
     */
    public class PageScrollListener extends RecyclerView.OnScrollListener {
        public int currentPage = 0;
        public boolean initialized;
        public int pageSize = -1;
        public boolean rangeComputed;
        
        public PageScrollListener() {
        }
        
        @Override
        public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // RecyclerView.SCROLL_STATE_IDLE is defined as the RecyclerView is not scrolling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // new Handler() uses the calling thread's looper, so the runnable runs on the same
                // thread as the scroll callback, 10 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!rangeComputed) {
                            return;
                        }
                        LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastVisiblePosition = layoutManager1.findLastCompletelyVisibleItemPosition();
                        
                        // -1 means no item at the end is completely visible; the first completely
                        // visible item is used instead.
                        if (lastVisiblePosition == -1) {
                            lastVisiblePosition = layoutManager1.findFirstCompletelyVisibleItemPosition();
                        }
                        
                        // Rounds down to the first position of that page: pageSize 3 and last 7
                        // give 7 - 1 = 6. With pageSize 1 and nothing completely visible, -1 - 0
                        // is -1 and the update stops here. With larger page sizes, Java's negative
                        // remainder turns -1 into 0 instead.
                        int itemSnappedPosition = lastVisiblePosition - lastVisiblePosition % pageSize;
                        if (itemSnappedPosition == -1) {
                            return;
                        }
                        
                        int firstVisiblePosition = layoutManager1.findFirstVisibleItemPosition();
                        
                        // The old dot is reset to gray before the new page is computed and
                        // highlighted, so only one dot is black.
                        styleIndicatorItem(currentPage, Typeface.BOLD, Color.GRAY);
                        currentPage = computePageIndex(firstVisiblePosition, lastVisiblePosition);
                        styleIndicatorItem(currentPage, Typeface.BOLD, Color.BLACK);
                    }
                }, 10);
            }
        }
        
        /**
         * Integer division gives last / pageSize for a non-negative last: last 7 and pageSize 3
         * give (10 / 3) - 1 = 2. Only last affects the result. A last of -1 with pageSize 3 gives
         * (2 / 3) - 1 = -1, which styleIndicatorItem ignores.
         */
        public final int computePageIndex(int first, int last) {
            return ((last + pageSize) / pageSize) - 1;
        }
        
        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            
            // Every onScrolled call posts its own runnable one second later; only the first to run
            // does any work, because updatePageRange is guarded by rangeComputed.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                    
                    updatePageRange(firstVisible, lastVisible);
                }
            }, 1000);
        }
        
        /**
         * Runs its body once. pageSize is the count of items from the first visible through the
         * last completely visible, at least 1: first 0 and last 2 give 3, while last -1 gives 0,
         * raised to 1. The page count rounds up, so 7 cards at pageSize 3 make (7 + 2) / 3 = 3
         * dots.
         */
        public final void updatePageRange(int firstVisible, int lastVisible) {
            
            if (!rangeComputed) {
                pageSize = Math.max(1, (lastVisible - firstVisible) + 1);
                rangeComputed = true;
                int pageCount = (cardProperties.size() + pageSize - 1)
                        / pageSize;
                for (int i = 0; i < pageCount; i++) {
                    addPageDots();
                }
                
                // The dot row is attached 100 ms later, after the dots have been added and page 0
                // has been styled below.
                if (showPageIndicator) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addView(pageIndicator);
                        }
                    }, 100);
                }
                
                styleIndicatorItem(currentPage, Typeface.BOLD, Color.BLACK);
            }
        }
    }
    
    /**
     * The scroll listener goes to the adapter only when indicators are shown; with null the
     * adapter registers nothing and no page tracking runs.
     */
    public final void setupAdapter(RecyclerView recyclerView, List<CardProperty> cardProperties) {
        adapter = this.new CardDeckAdapter(recyclerView.getContext(), cardProperties, showPageIndicator ? scrollListener : null);
        recyclerView.setAdapter(adapter);
    }
    
    /**
     * Shares the pool from ViewStyleHelper when one is available; otherwise the RecyclerView keeps
     * its own.
     */
    public final void setRecycledPool(RecyclerView recyclerView) {
        RecyclerView.RecycledViewPool recycledViewPool = ViewStyleHelper.getRecycledViewPool();
        if (recycledViewPool != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }
    }
    
    public final void setupPageIndicator(boolean showPageIndicator) {
        if (showPageIndicator) {
            pageIndicator = new LinearLayout(getContext());
            pageIndicator.setOrientation(LinearLayout.HORIZONTAL);
            pageIndicator.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            pageIndicator.setLayoutParams(params);
        }
        
    }
    
    /**
     * The adapter exists from the constructor on. The flag is read when a card is clicked, so it
     * blocks later selections but does not rebind or unselect cards already selected.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        adapter.setDisabled(disabled);
    }
    
    /**
     * Binds each CardProperty to a freshly built GuideCardView inside a reused vertical container;
     * nothing from a previous binding is kept.
     */
    public class CardDeckAdapter extends RecyclerView.Adapter<CardDeckAdapter.CardViewHolder> {
        public final List<CardProperty> cards;
        public Context context;
        public RecyclerView.OnScrollListener scrollListener;
        /**
         * Position of the last accepted card click, -1 until one happens.
         */
        public int selectedPosition = -1;
        public boolean disabled;
        
        public CardDeckAdapter(Context context, List<CardProperty> cardProperties, RecyclerView.OnScrollListener scrollListener) {
            this.context = context;
            this.cards = cardProperties;
            this.scrollListener = scrollListener;
        }
        
        @Override
        public int getItemCount() {
            return cards.size();
        }
        
        @Override
        @NonNull
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            container.setGravity(Gravity.CENTER);
            return new CardViewHolder(container);
        }
        
        /**
         * Wraps a GuideCardView in a GuideItemWithChildContainer. A click while the adapter is not
         * disabled marks this card's props selected, stores the clicked position and rebinds every
         * item, which rebuilds all card views from their props.
         */
        public final GuideItemContainer createCardView(Context context, final int position) {
            final CardProperty component = cards.get(position);
            CardProperty cardProperty = component;
            cardProperty.setTitle(cardProperty.getTitle());
            
            GuideItemContainer itemContainer = new GuideItemWithChildContainer(context, component);
            final GuideCardView cardView = new GuideCardView(context, component);
            
            cardView.setPositionInCardDeck(position);
            cardView.setCardClickListener(
                    new GuideCardView.CardClickListener() {
                        @Override
                        public void onCardClick(int position) {
                            if (!disabled) {
                                component.setSelected(true);
                                selectedPosition = position;
                                notifyDataSetChanged();
                            }
                        }
                    });
            itemContainer.getParentContainer().addView(cardView);
            cardView.setPositionInCardDeck(position);
            return itemContainer;
        }
        
        public class CardViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout container;
            
            public CardViewHolder(@NonNull View itemView) {
                super(itemView);
                this.container = (LinearLayout) itemView;
            }
        }
        
        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }
        
        @Override
        public void onBindViewHolder(@NonNull final CardViewHolder holder, final int position) {
            // With a navigation style the card is built in a runnable posted to the container, so
            // binding returns before the card exists; the runnable uses the position captured at
            // bind time.
            if (hasNavigationStyle()) {
                holder.container.post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.container.getChildCount() > 0) {
                            holder.container.removeAllViews();
                        }
                        
                        holder.container.addView(createCardView(context, position));
                    }
                });
            } else {
                // Holders are recycled, so the card from the previous binding is removed first.
                if (holder.container.getChildCount() > 0) {
                    holder.container.removeAllViews();
                }
                holder.container.addView(createCardView(context, position));
            }
        }
        
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Null when indicators are off, so the listener is attached only when they are shown.
            if (scrollListener != null) {
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
        
        /**
         * Marks the card at position selected and rebinds all items; unlike the click handler in
         * createCardView, it does not check disabled.
         */
        public class CardClickListener implements View.OnClickListener {
            public int position;
            public List<CardProperty> cardProperties;
            
            public CardClickListener(int position, List<CardProperty> cardProperties) {
                this.position = position;
                this.cardProperties = cardProperties;
            }
            
            @Override
            public void onClick(View v) {
                cardProperties.get(position).setSelected(true);
                notifyDataSetChanged();
            }
        }
    }
    
    public void notifyCardsChanged() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
    
    /**
     * Styles the dot at index currentPage and skips negative indexes from computePageIndex.
     * pageIndicator is non-null whenever the scroll listener that calls this is attached.
     */
    public final void styleIndicatorItem(int currentPage, int style, int color) {
        if (currentPage < 0) {
            return;
        }
        TextView indicator = (TextView) pageIndicator.getChildAt(currentPage);
        indicator.setTypeface(indicator.getTypeface(), style);
        indicator.setTextColor(color);
    }
    
    /**
     * Gives the list full width and wrapping height through RecyclerView.LayoutParams.
     */
    public final void applyCardLayoutParams(RecyclerView recyclerView) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);
    }
    
    /**
     * PageScrollListener casts the layout manager to LinearLayoutManager, so another manager type
     * would fail there.
     */
    public final void setupLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }
    
    /**
     * -1 is the value that means no navigation style.
     */
    public final boolean hasNavigationStyle() {
        return navigationStyle != -1;
    }
}
