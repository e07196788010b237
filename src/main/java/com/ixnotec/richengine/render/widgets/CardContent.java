/*
 * Builds a card view from a CardProperty. The constructor creates an elevated inner container and
 * fills it with either a header or an image laid out in one of four positions. It then adds the
 * title, subtitle, text, list, column grid and buttons, in that order. Two local container
 * references steer where things go: text-like content goes into whichever body container the image
 * layout exposed, and buttons go into its bottom container or fall back to the body. Border, fill,
 * corner radius, padding and width are applied only when the view is attached, through
 * applyCardStyle. Clicks report the deck position to a listener and then dispatch the card's
 * event.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.ixnotec.chat.R;

import java.util.List;

import app.events2.EventDispatcher;
import app.render.ViewStyleHelper;
import app.ui.ButtonProps2;
import app.ui.CardProperty;
import app.ui.ComponentProps;
import app.ui.HeadingProperty;
import app.ui.ParagraphProps;
import app.ui.StyleProps;

/**
 * A vertical LinearLayout that is its own click listener; the visible card is the child
 * cardContainer, not this view itself.
 */
public class CardContent extends LinearLayout implements View.OnClickListener {

    /**
     * Index passed to CardClickListener on click; set from outside through setPositionInCardDeck
     * and 0 until then.
     */
    public int positionInCardDeck;
    public CardClickListener cardClickListener;
    public CardProperty props;
    /**
     * Inner card that holds all content and carries the styled background; the constructor assigns
     * it, so getCardParent returns it from then on.
     */
    public  LinearLayout cardContainer;
    /**
     * Stroke color recorded by applyCardStyleWithBorder and reused by restoreSelectedBorder; it
     * stays -1, which as an ARGB int is opaque white, until that method finds a cardBorder style.
     */
    public int  borderColor = -1;

    public interface CardClickListener {
        void onCardClick(int positionInPage);
    }

    /**
     * Falls back to this view while cardContainer is still null, so the background helpers always
     * have a target.
     */
    private ViewGroup getCardParent() {
        return cardContainer == null ? this : cardContainer;
    }

    /**
     * Draws a 2dp stroke: cardSelectedBorder when the card is selected and that style exists, else
     * cardBorder, else transparent. It relies on the background being a GradientDrawable, which
     * applyCardStyle installs just before; mutate keeps the change off drawable state shared with
     * other views.
     */
    private void setBorderColor(ViewGroup cardContainer) {
        int cardBorderColor = hasStyle("cardBorder") ? Color.parseColor((String) props.getStyleProps().get2("cardBorder")) : Color.TRANSPARENT;
        //check whether card is selected
        cardBorderColor = (props.isSelected() && props.getStyleProps().contains("cardSelectedBorder")) ? Color.parseColor((String) props.getStyleProps().get2("cardSelectedBorder")) : cardBorderColor;
        ((GradientDrawable) cardContainer.getBackground().mutate())
                .setStroke(ViewStyleHelper.dpToPx(getContext(), 2), cardBorderColor);
    }

    /**
     * The fill changes only when a color style is present; otherwise the fill of the freshly
     * installed background stays.
     */
    private void setCardBackgroundColor(ViewGroup cardContainer) {
        if (hasStyle("color")) {
            ((GradientDrawable) cardContainer.getBackground().mutate())
                    .setColor(Color.parseColor((String) props.getStyleProps().get2("color")));
        }
    }

    /**
     * The radius is given in dp and converted, so cardBorderRadius 8 becomes 8dp expressed in
     * pixels.
     */
    private void setCardBorderRadius(ViewGroup cardContainer) {
        if (hasStyle("cardBorderRadius")) {
            ((GradientDrawable) cardContainer.getBackground().mutate())
                    .setCornerRadius(ViewStyleHelper.dpToPx(getContext(), (Integer) props.getStyleProps().get2("cardBorderRadius")));
        }
    }

    /**
     * A single dp value is applied to all four sides of the inner container.
     */
    private void setCardSpaceAround(ViewGroup cardContainer) {
        if (hasStyle("cardPadding")) {
            int padding = ViewStyleHelper.dpToPx(getContext(), (Integer) props.getStyleProps().get2("cardPadding"));
            cardContainer.setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * Expects props to be a CardProperty; any other ComponentProps fails the cast. The header or
     * image block fixes mainTextContainer and bottomContainer before any title, text, list, grid
     * or button is added, so this order must be kept.
     */
    public CardContent(Context context, ComponentProps props) {
        super(context);
        this.props = (CardProperty) props;

        initLayout();
        setTag(R.id.WIDGET_ID_KEY, this.props.getWidgetId());
        LinearLayout headerContainer;
        LinearLayout bottomContainer = null;
        LinearLayout mainTextContainer;

        final CardProperty.CardImageProperty cardImage = this.props.getImage();

        // The inner container is built with a themed context so the style resource supplies its
        // default attributes.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.GuideCardContainerDefault_GuideCardContainer);
        cardContainer = new LinearLayout(wrapper);
        addView(cardContainer);
        headerContainer = cardContainer;
        mainTextContainer = headerContainer;
        headerContainer.setOrientation(VERTICAL);
        // Tag 1 marks the plain card container; the column-set step checks it to tell whether an
        // image layout has already replaced the body container.
        headerContainer.setTag(1);
        cardContainer.setElevation(ViewStyleHelper.dpToPx(getContext(), 10));
        // A non-empty header takes precedence: when one is present the image branch is skipped and
        // no image is shown.
        if (!TextUtils.isEmpty(this.props.getHeader())) {
            final HeadingView headingView = createHeadingView(context, 3, this.props.getHeader(), "header");
            headingView.setTextAlignment("left");
            // The header layer list is mutated before recoloring so that the backColor change
            // stays on this instance.
            LayerDrawable itemLayerBg = (LayerDrawable) getResources().getDrawable(R.drawable.guide_card_header).mutate();
            if (hasStyle("headerBackground")) {
                GradientDrawable backColor = (GradientDrawable) itemLayerBg.findDrawableByLayerId(R.id.backColor);
                backColor.setColor(Color.parseColor((String) props.getStyleProps().get2("headerBackground")));
            }
            headingView.setBackground(itemLayerBg);
            // Raw pixel padding, not dp.
            headingView.setPadding(15, 15, 15, 15);
            headingView.setFocusable(false);
            headerContainer.addView(headingView);

        } else if (cardImage != null) {
            // Top, left and right each inflate their own layout and switch mainTextContainer and
            // bottomContainer to that layout's body and bottom slots. A position matching none of
            // the four branches adds no image and leaves content in the card container.
            if (cardImage.getPosition().equals("top")) {
                View imageView = View.inflate(context, R.layout.guide_card_top_image_style_view, null);
                ImageView relativeLayout = imageView.findViewById(R.id.img_card);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();

                // A null size leaves the inflated layout's own image sizing untouched.
                if (cardImage.getSize() != null) {
                    styleCardImage(context, cardImage, relativeLayout);
                }

                if (!TextUtils.isEmpty(cardImage.getAlign())) {
                    applyImageGravity(cardImage, layoutParams);
                }
                mainTextContainer = imageView.findViewById(R.id.top_body_container);
                Glide.with(this.getContext()).load(this.props.getImage().getSource())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(relativeLayout);
                headerContainer.addView(imageView);
                bottomContainer = imageView.findViewById(R.id.top_bottom_container);

            } else if (cardImage.getPosition().equals("left")) {
                View imageView = View.inflate(context, R.layout.guide_card_left_image_style_view, null);
                ImageView relativeLayout = imageView.findViewById(R.id.img_card);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();

                if (cardImage.getSize() != null) {
                    styleCardImage(context, cardImage, relativeLayout);
                }
                if (!TextUtils.isEmpty(cardImage.getAlign())) {
                    applyImageGravity(cardImage, layoutParams);
                }
                mainTextContainer = imageView.findViewById(R.id.right_container_top);
                Glide.with(this.getContext()).load(this.props.getImage().getSource())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(relativeLayout);
                headerContainer.addView(imageView);
                bottomContainer = imageView.findViewById(R.id.right_bottom_container);

            } else if (cardImage.getPosition().equals("right")) {
                View imageView = View.inflate(context, R.layout.guide_card_right_image_style_view, null);
                ImageView relativeLayout = imageView.findViewById(R.id.img_card);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();

                if (cardImage.getSize() != null) {
                    styleCardImage(context, cardImage, relativeLayout);
                }
                if (!TextUtils.isEmpty(cardImage.getAlign())) {
                    applyImageGravity(cardImage, layoutParams);
                }
                mainTextContainer = imageView.findViewById(R.id.left_container_top);
                Glide.with(this.getContext()).load(this.props.getImage().getSource())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(relativeLayout);
                headerContainer.addView(imageView);
                bottomContainer = imageView.findViewById(R.id.left_bottom_container);

            } else if (cardImage.getPosition().equals("overlay")) {
                // Overlay stacks a full-size stretched image under a vertical text container
                // inside a FrameLayout; bottomContainer stays null here, so buttons later land in
                // that overlaid text container.
                FrameLayout.LayoutParams fparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(fparams);

                ImageView relativeLayout = new ImageView(context);
                relativeLayout.setLayoutParams(fparams);
                relativeLayout.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(this.getContext()).load(this.props.getImage().getSource())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(relativeLayout);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 5, 5, 5);

                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(params);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                mainTextContainer = linearLayout;

                frameLayout.addView(relativeLayout);
                frameLayout.addView(linearLayout);

                headerContainer.addView(frameLayout);
            }
        }

        // The title is a bold level 4 heading, left-aligned unless cardTitleAlignment overrides
        // it.
        if (!TextUtils.isEmpty(this.props.getTitle())) {
            final HeadingView headingView = createHeadingView(context, 4, this.props.getTitle(), "title");
            headingView.setTypefaceStyle(null, Typeface.BOLD);
            String alignment = "left";
            if (this.props.getStyleProps().contains("cardTitleAlignment")) {
                alignment = (String) this.props.getStyleProps().get2("cardTitleAlignment");
            }
            headingView.setTextAlignment(alignment);

            if (hasStyle("titleSize")) {
                headingView.setHeadingTextSize((Integer) this.props.getStyleProps().get2("titleSize"));
            }
            if (hasStyle("titleStyle")) {
                headingView.setHeadingStyle((String) this.props.getStyleProps().get2("titleStyle"));
            }

            if (hasStyle("titleMaxLine")) {
                headingView.setMaxLine((Integer)this.props.getStyleProps().get2("titleMaxLine"));
            }

            // The padding string goes through parsePadding; for example "4,8,4,8" gives left 4dp,
            // top 8dp, right 4dp and bottom 8dp.
            if (this.props.getStyleProps().contains("cardTitlePadding")) {
                int[] padding = new int[4];
                parsePadding((String) this.props.getStyleProps().get2("cardTitlePadding"), padding);
                headingView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
            headingView.setFocusable(false);
            mainTextContainer.addView(headingView);
        }

        if (!TextUtils.isEmpty(this.props.getSubTitle())) {
            // The subtitle mirrors the title as a level 6 heading, but without bold or a max-line
            // option.
            final HeadingView headingView = createHeadingView(context, 6, this.props.getSubTitle(), "subTitle");
            String alignment = "left";
            if (this.props.getStyleProps().contains("cardSubTitleAlignment")) {
                alignment = (String) this.props.getStyleProps().get2("cardSubTitleAlignment");
            }
            headingView.setTextAlignment(alignment);
            if (hasStyle("subTitleSize")) {
                headingView.setHeadingTextSize((Integer) this.props.getStyleProps().get2("subTitleSize"));
            }
            if (hasStyle("subTitleStyle")) {
                headingView.setHeadingStyle((String) this.props.getStyleProps().get2("subTitleStyle"));
            }
            if (this.props.getStyleProps().contains("cardSubTitlePadding")) {
                int[] padding = new int[4];
                parsePadding((String) this.props.getStyleProps().get2("cardSubTitlePadding"), padding);

                headingView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
            headingView.setFocusable(false);
            mainTextContainer.addView(headingView);
        }

        if (!TextUtils.isEmpty(this.props.getText())) {
            // Card-level keys are translated into the paragraph's own style keys: textMaxLine
            // becomes maxLine and cardTextAlignment becomes textAlign.
            ParagraphProps paragraphProps = new ParagraphProps();
            if (hasStyle("textMaxLine")) {
                paragraphProps.getStyleProps().putInt("maxLine", (Integer) this.props.getStyleProps().get2("textMaxLine"));
            }

            if (this.props.getStyleProps().contains("cardTextAlignment")) {
                paragraphProps.getStyleProps().putString(StyleProps.textAlign, (String) this.props.getStyleProps().get2("cardTextAlignment"));
            }
            paragraphProps.setText(this.props.getText());
            final ParagraphView paragraphView = new ParagraphView(context, paragraphProps);
            paragraphView.setGravity(Gravity.START);
            // 17 is the default size; a textSize style further down overrides it.
            paragraphView.setTextSize(17);
            paragraphView.setLayoutParams(createLayoutParams(context));
            if (this.props.getStyleProps().contains("cardTextPadding")) {
                int[] padding = {10, 5, 10, 5};
                parsePadding((String) this.props.getStyleProps().get2("cardTextPadding"), padding);

                paragraphView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }

            if (hasStyle("text")) {
                paragraphView.setTextColor(Color.parseColor((String) this.props.getStyleProps().get2("text")));
            }
            if (hasStyle("textSize")) {
                paragraphView.setTextSize((Integer) this.props.getStyleProps().get2("textSize"));
            }
            if (hasStyle("textStyle")) {
                paragraphView.setParagraphStyle((String) this.props.getStyleProps().get2("textStyle"));
            }
            if (this.props.getStyleProps().contains("cardSelectedBorder")) {
                //Making text unclickable to pass click event to its parent
                AppCompatTextView appCompatTextView = (AppCompatTextView) paragraphView.getChildAt(0);
                appCompatTextView.setMovementMethod(null);
            }
            mainTextContainer.addView(paragraphView);
        }

        // render as list
        if (this.props.getListGroup() != null) {
            GuideListContainer guideList = new GuideListContainer(context, this.props.getListGroup(), R.layout.guide_list_item_left);
            guideList.setLayoutParams(createLayoutParams(context));
            // The list view's background is cast to GradientDrawable, and a radius of 0 gives it
            // square corners inside the card.
            GradientDrawable backgrounddrawable = (GradientDrawable)guideList.listView.getBackground();
            backgrounddrawable.setCornerRadius(0);
            mainTextContainer.addView(guideList);
        }


        if (this.props.getColumnSet() != null) {
            // A column-set layout is inflated only while the body is still the tagged card
            // container, meaning no top, left, right or overlay layout took over. That layout then
            // supplies the grid's body and bottom containers.
            if(mainTextContainer.getTag()!=null && mainTextContainer.getTag().equals(1)){
                View view = View.inflate(context, R.layout.guide_card_column_set_style_view, null);
                headerContainer.addView(view);
                mainTextContainer = view.findViewById(R.id.top_body_container);
                bottomContainer = view.findViewById(R.id.top_bottom_container);
            }
            mainTextContainer.addView(new ColumnGridWidget(getContext(),this.props.getColumnSet()));
        }


        List<ButtonProps2> buttonPropsList2 = this.props.getElements();
        // Buttons go to the bottom slot when an image or column-set layout supplied one, otherwise
        // directly under the body content; a separator goes first when bottomSeparator is styled.
        if (buttonPropsList2.size() > 0) {
            if (bottomContainer == null) {
                bottomContainer = mainTextContainer;
            }
            addSeparator(context, bottomContainer);
            ViewGroup flexContainer = createFlexContainer(context);
            for (ButtonProps2 buttonProps : buttonPropsList2) {
                flexContainer.addView(new GuideButton(context, buttonProps));
            }
            bottomContainer.addView(flexContainer);
        }

        // The whole card is the click target; handling happens in onClick.
        setOnClickListener(this);
        setTag(R.id.STYLE_LOADED, true);
    }

    /**
     * Returns false when the card has no style props at all, instead of failing.
     */
    public boolean hasStyle(String key) {
        return props.getStyleProps() != null && (props.getStyleProps()).contains(key);
    }

    /**
     * Buttons run left to right and wrap onto a new line when they don't fit; the padding is in
     * raw pixels.
     */
    public final ViewGroup createFlexContainer(Context context) {
        FlexboxLayout flexboxLayout = new FlexboxLayout(context);
        FlexboxLayout.LayoutParams layoutParams =
                new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.MATCH_PARENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
        flexboxLayout.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setLayoutParams(layoutParams);
        flexboxLayout.setPadding(20, 5, 20, 20);
        return flexboxLayout;
    }

    @NonNull
    public LinearLayout.LayoutParams createLayoutParams(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ViewStyleHelper.dpToPx(context, 5), 0, 0);
        return layoutParams;
    }

    @NonNull
    public HeadingView createHeadingView(Context context, int level, String text, String styleName) {
        HeadingProperty headingProps = new HeadingProperty();
        headingProps.setLevel(level);
        headingProps.setText(text);

        final HeadingView headingView = new HeadingView(context, headingProps);
        headingView.setGravity(Gravity.START);
        headingView.setPadding(20, 5, 10, 5);
        if (hasStyle(styleName)) {
            headingView.setTextColor(Color.parseColor((String) this.props.getStyleProps().get2(styleName)));
        }
        headingView.setLayoutParams(createLayoutParams(context));
        return headingView;
    }

    @NonNull
    public ImageView createImageView(Context context, LinearLayout.LayoutParams columnlp) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(columnlp);

        Glide.with(this.getContext()).load(this.props.getImage().getSource())
                .placeholder(R.drawable.ic_image_placeholder)
                .into(imageView);
        return imageView;
    }

    @NonNull
    public LinearLayout createColumnLayout(Context context) {
        LinearLayout columnlayout = new LinearLayout(context);
        columnlayout.setOrientation(VERTICAL);

        LinearLayout.LayoutParams columnlp = new LinearLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT);
        columnlp.weight = 0.7f;
        columnlp.setMargins(10, 10, 10, 10);
        columnlayout.setLayoutParams(columnlp);
        return columnlayout;
    }

    public void bind(ComponentProps props) {

    }

    /**
     * True when the visible on-screen width equals the measured width, so only horizontal clipping
     * counts. For example, 400px visible out of 600px measured returns false.
     */
    public boolean isFullyVisible() {
        Rect bounds = new Rect();
        this.getGlobalVisibleRect(bounds);

        return bounds.width() == this.getMeasuredWidth();
    }


    public int getPositionInCardDeck() {
        return positionInCardDeck;
    }

    /**
     * Acts only when cardSelectedBorder is styled. If no background exists it installs an outline
     * first so the cast has a GradientDrawable, then draws a 1dp stroke in that color.
     */
    public void applySelectedBorder() {
        if (props.getStyleProps().contains("cardSelectedBorder")) {
            if (getCardParent().getBackground() == null) {
                applyCardBackground();
            }
            ((GradientDrawable) getCardParent().getBackground().mutate())
                    .setStroke(ViewStyleHelper.dpToPx(getContext(), 1), Color.parseColor((String) props.getStyleProps().get2("cardSelectedBorder")));
        }
    }

    /**
     * Replaces any current background, discarding the stroke, fill and radius set earlier.
     */
    public void applyCardBackground() {
        getCardParent().setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
    }

    /**
     * Only the width changes, converted from dp; a null size keeps the current width.
     */
    public final void applyCardWidth() {
        ViewGroup.LayoutParams params = getCardParent().getLayoutParams();
        if (props.getSize() != null) {
            params.width = ViewStyleHelper.dpToPx(getContext(), props.getSize().getWidth());
        }
    }

    /**
     * Fills the parent both ways; onAttachedToWindow sets the height to MATCH_PARENT again on
     * whatever params the parent assigned.
     */
    public void initLayout() {
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Values outside the five cases leave the gravity unchanged.
     */
    public void applyImageGravity(CardProperty.CardImageProperty cardImage, LinearLayout.LayoutParams layoutParams) {
        switch (cardImage.getAlign()) {
            case "top":
                layoutParams.gravity = Gravity.TOP;
                break;
            case "center":
                layoutParams.gravity = Gravity.CENTER;
                break;
            case "bottom":
                layoutParams.gravity = Gravity.BOTTOM;
                break;
            case "left":
                layoutParams.gravity = Gravity.LEFT;
                break;
            case "right":
                layoutParams.gravity = Gravity.RIGHT;
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        applyCardWidth();
        getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        applyCardStyle(getContext(), getCardParent());
    }

    /**
     * Installs a new outline background, then applies border, fill, radius and padding in that
     * order. The three drawable steps depend on the background just set being a GradientDrawable.
     * A null container does nothing.
     */
    public void applyCardStyle(Context context, ViewGroup cardContainer) {
        if (cardContainer != null) {
            applyCardWidth();
            cardContainer.setBackground(ViewStyleHelper.createTransparentOutline(context.getResources()));
            setBorderColor(cardContainer);
            setCardBackgroundColor(cardContainer);
            setCardBorderRadius(cardContainer);
            setCardSpaceAround(cardContainer);
        }
    }

    /**
     * Works like applyCardStyle, but uses a 1dp border, skips the selection check and the padding,
     * and records the border color for restoreSelectedBorder.
     */
    public void applyCardStyleWithBorder(Context context, ViewGroup cardContainer) {
        if (cardContainer != null) {
            applyCardWidth();
            cardContainer.setBackground(ViewStyleHelper.createTransparentOutline(context.getResources()));

            if (hasStyle("cardBorder")) {
                GradientDrawable dr = (GradientDrawable) cardContainer.getBackground().mutate();
                borderColor = Color.parseColor((String) this.props.getStyleProps().get2("cardBorder"));
                dr.setStroke(ViewStyleHelper.dpToPx(getContext(), 1), borderColor);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
            }
            if (hasStyle("color")) {
                ((GradientDrawable) cardContainer.getBackground().mutate())
                        .setColor(Color.parseColor((String) props.getStyleProps().get2("color")));
            }
            if (hasStyle("cardBorderRadius")) {
                ((GradientDrawable) cardContainer.getBackground().mutate())
                        .setCornerRadius(ViewStyleHelper.dpToPx(getContext(), (Integer) props.getStyleProps().get2("cardBorderRadius")));
            }
        }
    }

    /**
     * A 1dp line in the bottomSeparator color with margins of 10, 40, 10 and 10 raw pixels.
     * Setting the margins after setLayoutParams still takes effect because the view holds that
     * same params object.
     */
    public void addSeparator(Context context, LinearLayout bottomContainer) {
        if (hasStyle("bottomSeparator")) {
            View separatorView = new View(context);
            LayoutParams separatorLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewStyleHelper.dpToPx(context, 1));
            separatorView.setLayoutParams(separatorLp);
            separatorView.setBackgroundColor(Color.parseColor((String) this.props.getStyleProps().get2("bottomSeparator")));
            separatorLp.setMargins(10, 40, 10, 10);
            bottomContainer.addView(separatorView);
        }
    }

    /**
     * Returns the 1dp stroke to borderColor after applySelectedBorder; it too acts only when
     * cardSelectedBorder is styled.
     */
    public void restoreSelectedBorder() {
        if (props.getStyleProps().contains("cardSelectedBorder")) {
            if (getCardParent().getBackground() == null) {
                applyCardBackground();
            }
            ((GradientDrawable) getCardParent().getBackground().mutate()).setStroke(ViewStyleHelper.dpToPx(getContext(), 1), borderColor);
        }
    }

    public void setCardClickListener(CardClickListener cardOnClickListener) {
        this.cardClickListener = cardOnClickListener;
    }

    public void setPositionInCardDeck(int positionInCardDeck) {
        this.positionInCardDeck = positionInCardDeck;
    }

    @Override
    public void onClick(View v) {
        // Disabled cards ignore clicks entirely: the listener is not called and no event is
        // dispatched.
        if (props.isDisabled()) return;
        if (cardClickListener != null) {
            cardClickListener.onCardClick(positionInCardDeck);
        }
        // The listener runs first; after it, the event is dispatched with its data whenever one is
        // set.
        if (props.getEvent() != null) {


            EventDispatcher.dispatchChange(props.getEvent(),props.getEventData());

        }
    }

    /**
     * Changes only the inner container's left margin; the cast holds because that container was
     * added to this LinearLayout.
     */
    public void setLeftMargin(int margin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
        lp.setMargins(margin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
    }

    /**
     * A width or height of -1 keeps the inflated layout's value. Any other value is converted from
     * dp to pixels and also used as a max bound with adjustViewBounds, so the image keeps its
     * proportions within it. For example, a size of 120 by -1 fixes the width at 120dp and lets
     * the height follow the image.
     */
    public void styleCardImage(Context context, CardProperty.CardImageProperty cardImage, ImageView relativeLayout) {
        relativeLayout.setAdjustViewBounds(true);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        if (cardImage.getSize().getWidth() != -1) {
            layoutParams.width = ViewStyleHelper.dpToPx(context, cardImage.getSize().getWidth());
            relativeLayout.setMaxWidth(layoutParams.width);
        }
        if (cardImage.getSize().getHeight() != -1) {
            layoutParams.height = ViewStyleHelper.dpToPx(context, cardImage.getSize().getHeight());
            relativeLayout.setMaxHeight(layoutParams.height);
        }

        if (props.getImage().isSpaceAround()) {
            // A uniform margin taken from the card_image_space_around integer resource, read as
            // dp.
            int spaceAround = ViewStyleHelper.dpToPx(getContext(), getResources().getInteger(R.integer.card_image_space_around));
            layoutParams.setMargins(spaceAround, spaceAround, spaceAround, spaceAround);
        }

        // The FIT_XY stretch is skipped for a top image that has an alignment; an aspect_ratio
        // attribute then overrides any scale type with FIT_CENTER.
        if (cardImage.getSize().isScaleToFit() &&
                !isTopImage(cardImage)) {
            relativeLayout.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if (cardImage.hasAttribute("aspect_ratio")) {
            relativeLayout.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The params were edited in place, so a layout pass is requested to apply them.
        relativeLayout.requestLayout();
    }


    public final boolean isTopImage(CardProperty.CardImageProperty cardImage) {
        return cardImage.getPosition().equals("top") && !TextUtils.isEmpty(cardImage.getAlign());
    }

    /**
     * Reads comma-separated dp values and writes them into padding as left, top, right and bottom
     * pixels. With fewer than four parts the first value is used on every side, so "6" or "6,2"
     * gives 6dp everywhere; with four or more, only the first four are read. A non-numeric part
     * throws NumberFormatException.
     */
    public final void parsePadding(String value, int[] padding) {
        String[] ps = value.split(",");
        if (ps.length<4) {
            padding[0] = ViewStyleHelper.dpToPx(getContext(), Integer.parseInt(ps[0].trim()));
            padding[1] = ViewStyleHelper.dpToPx(getContext(), Integer.parseInt(ps[0].trim()));
            padding[2] = ViewStyleHelper.dpToPx(getContext(), Integer.parseInt(ps[0].trim()));
            padding[3] = ViewStyleHelper.dpToPx(getContext(), Integer.parseInt(ps[0].trim()));
        } else {
            padding[0] = ViewStyleHelper.dpToPx(getContext(), Integer.parseInt(ps[0].trim()));
            padding[1] = ViewStyleHelper.dpToPx(getContext(), Integer.parseInt(ps[1].trim()));
            padding[2] = ViewStyleHelper.dpToPx(getContext(), Integer.parseInt(ps[2].trim()));
            padding[3] = ViewStyleHelper.dpToPx(getContext(), Integer.parseInt(ps[3].trim()));
        }
    }
}
