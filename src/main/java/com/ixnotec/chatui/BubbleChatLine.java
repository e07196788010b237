/*
 * Displays one chat message as a styled bubble: an optional icon, an HTML text view and a web
 * view, inflated from a layout into this BubbleLayout subclass. The constructor reads per-kind
 * styling for agent, customer, typing and system messages into fields, and readSpeechAttributes
 * can overwrite those with a speech-style set. Callers then use showMessage, which records the
 * message type and arrow direction and calls renderMessage. That method picks the matching style
 * set, applies colors, text size, icon, margins, arrow and padding, then puts the text through one
 * of three HTML paths. loadFrame separately points the web view at a URL.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnotec.chat.R;
import com.ixnotec.chat.span.HtmlTagHandler;
import com.ixnotec.chatui.bubble.BubbleLayout;

import app.chat3.ArrowDirection;
import app.chat3.MessageType;
import app.chatui.LinkClickMethod;
import app.chat.util.ChatHelper;

/**
 * Styling fields are public plain values read afresh on every renderMessage call, so a change made
 * after construction takes effect on the next render.
 */
public class BubbleChatLine extends BubbleLayout {
     /**
      * When true, messages other than AGENT_MESSAGE and AGENT_URL_MESSAGE are rendered through
      * renderHtml instead of plain Html.fromHtml.
      */
     public boolean automaton = false;

     public WebView webView;
     public ImageView iconView;
     public TextView messageView;

     /**
      * useArrowInBubbles, useIconInBubbles and displayNameInBubbles come from boolean resources at
      * construction, not from XML attributes of this view.
      */
     public boolean useArrowInBubbles;
     public boolean useIconInBubbles;
     public boolean displayNameInBubbles;
     /**
      * Set only by readSpeechAttributes; it forces arrows on for agent and customer bubbles and
      * suppresses the name prefix.
      */
     public boolean speechStyle;

     /**
      * Both set by showMessage before each render; renderMessage reads them instead of taking
      * parameters.
      */
     public MessageType messageType;
     public ArrowDirection arrowDirection;
     /**
      * Arrow size captured in readBubbleAttributes, so it can be restored after
      * applyArrowDirection(NONE) zeroes arrowWidth and arrowHeight.
      */
     public float savedArrowX;
     public float savedArrowY;

     public int agentStrokeColor;
     public int customerStrokeColor;
     public int typingStrokeColor;

     public float agentStrokeSize;
     public float customerStrokeSize;
     public float typingStrokeSize;
     public float systemStrokeSize;

     public float agentCornerRadius;
     public float customerCornerRadius;
     public float typingCornerRadius;

     public int agentBubbleColor;
     public int customerBubbleColor;

     public int typingBubbleColor;
     public int systemBubbleColor;

     /**
      * defaultMargin, wideMargin and smallMargin are fallback margins in pixels, computed from 30,
      * 80 and 10 dp; renderMessage substitutes them for any margin value that is 0.
      */
     public int defaultMargin;

     public int agentTextColor;
     public int agentTextLinkColor;
     public int customerTextColor;
     public int typingTextColor;
     public int systemTextColor;

     public float agentBubbleTextSize;
     public float customerBubbleTextSize;
     public float typingBubbleTextSize;
     public float systemBubbleTextSize;

     public float agentBubblePadding;
     public float customerBubblePadding;
     public float typingBubblePadding;

     public float systemBubblePadding;
     public float agentMarginLeft;
     public float agentMarginRight;
     public float agentMarginTop;
     public float agentMarginBottom;

     public float customerMarginLeft;
     public float customerMarginRight;
     public float customerMarginTop;
     public float customerMarginBottom;

     public float typingMarginLeft;
     public float typingMarginRight;
     public float typingMarginTop;
     public float typingMarginBottom;

     public int wideMargin;

     public int systemTextStyle;

     public float systemMarginLeft;
     public float systemMarginRight;
     public float systemMarginTop;
     public float systemMarginBottom;

     public int customerTextStyle;
     public int typingTextStyle;
     public int agentTextStyle;

     /**
      * Only used by renderHtml; null unless setLinkMovementMethod was called.
      */
     public LinkMovementMethod movementMethod;

     public float systemCornerRadius;

    public int smallMargin;
    public int systemStrokeColor;
    public int agentIcon;
    public int customerIcon;

    public TextView getTextView(){
        return messageView;
    }

    public ImageView getImageView(){
        return this.iconView;
    }

    /**
     * Wraps the name in a bold tag followed by a colon and a space, e.g. name "Agent" and text
     * "Hi" give "<b>Agent:</b> Hi", which is then parsed as HTML by renderMessage.
     */
    public final StringBuilder buildNamedText(String name,String text){
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append("<b>");
        stringBuilder.append(name);
        stringBuilder.append(":</b> ");
        stringBuilder.append(text);
        return stringBuilder;
    }

    /**
     * Hiding the arrow zero-sizes it as well as resetting it, so any other direction first
     * restores the saved size. Without that restore, a bubble once shown with NONE would keep a
     * zero-size arrow on every later render.
     */
    public final void applyArrowDirection(ArrowDirection arrow) {

        if(arrow == ArrowDirection.NONE){
            resetArrow();
            arrowWidth = convertDpToPixel(0,getContext());
            arrowHeight=convertDpToPixel(0,getContext());
            updatePadding();
        }else{
            arrowWidth = this.savedArrowX;
            arrowHeight = this.savedArrowY;
            setArrowDirection(arrow);
        }
        // Schedules a redraw so the changed arrow shape appears.
        invalidate();

    }

    /**
     * Constructors chain down to the three-argument one; with null attributes
     * obtainStyledAttributes returns the defaults, so every field gets its fallback value.
     */
    public BubbleChatLine(Context context) {
        this(context, null);
     }

     public BubbleChatLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
     }

     public BubbleChatLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleChatLine);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below can resolve them.
        inflater.inflate(R.layout.bubblechatline, this, true);

        iconView = findViewById(R.id.bubbleline_icon);
        messageView = findViewById(R.id.bubbleline_messagge);
        webView = findViewById(R.id.bubbleline_frame);

        // Must run after the views are found, since it sets the icon's image and visibility; the
        // TypedArray is recycled only after all reads.
        readBubbleAttributes(a, context);
        a.recycle();
     }

     /**
      * Fills every style field from the BubbleChatLine styleable. Colors, stroke sizes, corner
      * radii and paddings default to fixed values, and margins default to the dp-based fallbacks
      * computed midway through. Besides reading attributes, it saves the arrow size, sets the
      * initial icon and loads the three boolean flags from resources.
      */
     public void readBubbleAttributes(TypedArray attributes, Context context) {

         agentStrokeColor = attributes.getColor(R.styleable.BubbleChatLine_agentStrokeColor, Color.GRAY);
         customerStrokeColor = attributes.getColor(R.styleable.BubbleChatLine_customerStrokeColor, Color.GRAY);
         typingStrokeColor = attributes.getColor(R.styleable.BubbleChatLine_typingStrokeColor, Color.GRAY);
         systemStrokeColor = attributes.getColor(R.styleable.BubbleChatLine_systemStrokeColor, Color.GRAY);

         agentStrokeSize = attributes.getDimension(R.styleable.BubbleChatLine_agentStrokeSize, BubbleLayout.DEFAULT_STROKE_WIDTH);
         customerStrokeSize = attributes.getDimension(R.styleable.BubbleChatLine_customerStrokeSize, BubbleLayout.DEFAULT_STROKE_WIDTH);
         typingStrokeSize = attributes.getDimension(R.styleable.BubbleChatLine_typingStrokeSize, BubbleLayout.DEFAULT_STROKE_WIDTH);
         systemStrokeSize = attributes.getDimension(R.styleable.BubbleChatLine_systemStrokeSize, BubbleLayout.DEFAULT_STROKE_WIDTH);

         agentCornerRadius = attributes.getDimension(R.styleable.BubbleChatLine_agentCornerRadius, 0);
         customerCornerRadius = attributes.getDimension(R.styleable.BubbleChatLine_customerCornerRadius, 0);
         typingCornerRadius = attributes.getDimension(R.styleable.BubbleChatLine_typingCornerRadius, 0);
         systemCornerRadius = attributes.getDimension(R.styleable.BubbleChatLine_systemCornerRadius, 0);

         agentBubbleColor = attributes.getColor(R.styleable.BubbleChatLine_agentBubbleColor, Color.WHITE);
         customerBubbleColor = attributes.getColor(R.styleable.BubbleChatLine_customerBubbleColor, Color.parseColor("#d4ebf2"));
         typingBubbleColor = attributes.getColor(R.styleable.BubbleChatLine_typingBubbleColor, Color.WHITE);
         systemBubbleColor = attributes.getColor(R.styleable.BubbleChatLine_systemBubbleColor, Color.TRANSPARENT);

         agentTextColor = attributes.getColor(R.styleable.BubbleChatLine_agentTextColor, Color.BLACK);
         agentTextLinkColor = attributes.getColor(R.styleable.BubbleChatLine_agentTextLinkColor, Color.BLUE);
         customerTextColor = attributes.getColor(R.styleable.BubbleChatLine_customerTextColor, Color.BLACK);
         typingTextColor = attributes.getColor(R.styleable.BubbleChatLine_typingTextColor, Color.GRAY);
         systemTextColor = attributes.getColor(R.styleable.BubbleChatLine_systemTextColor, Color.GRAY);

         agentTextStyle = attributes.getInt(R.styleable.BubbleChatLine_agentTextStyle, Typeface.NORMAL);
         customerTextStyle = attributes.getInt(R.styleable.BubbleChatLine_customerTextStyle, Typeface.NORMAL);
         typingTextStyle = attributes.getInt(R.styleable.BubbleChatLine_typingTextStyle, Typeface.NORMAL);
         // System text defaults to bold italic, unlike the other kinds.
         systemTextStyle = attributes.getInt(R.styleable.BubbleChatLine_systemTextStyle, Typeface.BOLD_ITALIC);

         // -1 marks an unset icon; renderMessage tests for it before using the id.
         agentIcon = attributes.getResourceId(R.styleable.BubbleChatLine_agentIcon, -1);
         customerIcon = attributes.getResourceId(R.styleable.BubbleChatLine_customerIcon, -1);

         // Computed before the margin reads below, which use these values as their defaults.
         wideMargin = (int) BubbleLayout.convertDpToPixel(80, context);
         defaultMargin = (int) BubbleLayout.convertDpToPixel(30, context);
         smallMargin = (int) BubbleLayout.convertDpToPixel(10, context);

         agentMarginLeft = attributes.getDimension(R.styleable.BubbleChatLine_agentMarginLeft, defaultMargin);
         agentMarginRight = attributes.getDimension(R.styleable.BubbleChatLine_agentMarginRight, defaultMargin);
         agentMarginTop = attributes.getDimension(R.styleable.BubbleChatLine_agentMarginTop, smallMargin);
         agentMarginBottom = attributes.getDimension(R.styleable.BubbleChatLine_agentMarginBottom, smallMargin);

         customerMarginLeft = attributes.getDimension(R.styleable.BubbleChatLine_customerMarginLeft, defaultMargin);
         customerMarginRight = attributes.getDimension(R.styleable.BubbleChatLine_customerMarginRight, defaultMargin);
         customerMarginTop = attributes.getDimension(R.styleable.BubbleChatLine_customerMarginTop, smallMargin);
         customerMarginBottom = attributes.getDimension(R.styleable.BubbleChatLine_customerMarginBottom, smallMargin);

         typingMarginLeft = attributes.getDimension(R.styleable.BubbleChatLine_typingMarginLeft, defaultMargin);
         typingMarginRight = attributes.getDimension(R.styleable.BubbleChatLine_typingMarginRight, defaultMargin);
         typingMarginTop = attributes.getDimension(R.styleable.BubbleChatLine_typingMarginTop, smallMargin);
         typingMarginBottom = attributes.getDimension(R.styleable.BubbleChatLine_typingMarginBottom, smallMargin);

         systemMarginLeft = attributes.getDimension(R.styleable.BubbleChatLine_systemMarginLeft, defaultMargin);
         systemMarginRight = attributes.getDimension(R.styleable.BubbleChatLine_systemMarginRight, defaultMargin);
         systemMarginTop = attributes.getDimension(R.styleable.BubbleChatLine_systemMarginTop, smallMargin);
         systemMarginBottom = attributes.getDimension(R.styleable.BubbleChatLine_systemMarginBottom, smallMargin);

         agentBubblePadding = attributes.getDimension(R.styleable.BubbleChatLine_agentBubblePadding, 0);
         customerBubblePadding = attributes.getDimension(R.styleable.BubbleChatLine_customerBubblePadding, 0);
         typingBubblePadding = attributes.getDimension(R.styleable.BubbleChatLine_typingBubblePadding, 0);
         systemBubblePadding = attributes.getDimension(R.styleable.BubbleChatLine_systemBubblePadding, 0);

         // getDimension returns pixels, so the sp default is converted here, and renderMessage
         // later applies sizes with COMPLEX_UNIT_PX.
         float defaultTextSize = BubbleLayout.convertSpToPixel(7,context);

         agentBubbleTextSize=attributes.getDimension(R.styleable.BubbleChatLine_agentBubbletextSize, defaultTextSize);
         customerBubbleTextSize=attributes.getDimension(R.styleable.BubbleChatLine_customerBubbletextSize, defaultTextSize);
         typingBubbleTextSize=attributes.getDimension(R.styleable.BubbleChatLine_typingBubbletextSize, defaultTextSize);
         systemBubbleTextSize=attributes.getDimension(R.styleable.BubbleChatLine_systemBubbletextSize, defaultTextSize);

         // Copies whatever arrow size is current; if this ran again after an arrow had been
         // hidden, it would save zeros.
         this.savedArrowX = arrowWidth;
         this.savedArrowY = arrowHeight;

         // The initial icon prefers the agent icon when both are set; renderMessage replaces this
         // choice per message type.
         if (agentIcon!=-1) {
            iconView.setImageResource(agentIcon);
            iconView.setVisibility(VISIBLE);
         }else if (customerIcon!=-1) {
            getImageView().setImageResource(customerIcon);
            iconView.setVisibility(VISIBLE);
         }else {
            iconView.setVisibility(GONE);
         }
         // Read from bool resources, so these are the same for every instance in a given
         // configuration and cannot be set per view in XML.
         useArrowInBubbles = getResources().getBoolean(R.bool.useArrowInBubbles);
         useIconInBubbles = getResources().getBoolean(R.bool.useIconInBubbles);
         displayNameInBubbles = getResources().getBoolean(R.bool.displayNameInBubbles);
     }

     /**
      * Overwrites colors, strokes, corner radii, text styles, paddings and text sizes with
      * speech-style values from the SpeechChatLine styleable, so the TypedArray must be obtained
      * for that styleable. Margins, icons, agentTextLinkColor, the saved arrow size,
      * useArrowInBubbles and useIconInBubbles keep the values readBubbleAttributes gave them.
      */
     public void readSpeechAttributes(TypedArray attributes, Context context) {

         // speechStyle also hides the name prefix through shouldShowName; clearing
         // displayNameInBubbles hides it as well.
         speechStyle = true;
         displayNameInBubbles = false;

         // Agent and customer speech bubbles default to a 2 dp stroke and 12 dp corners, while
         // typing and system keep the layout's default stroke and a zero corner radius.
         float strokeDefault = BubbleLayout.convertDpToPixel(2, context);
         float cornerDefault = BubbleLayout.convertDpToPixel(12, context);

         agentStrokeColor = attributes.getColor(R.styleable.SpeechChatLine_agentSpeechStrokeColor, Color.parseColor("#82817c"));
         customerStrokeColor = attributes.getColor(R.styleable.SpeechChatLine_customerSpeechStrokeColor, Color.parseColor("#162b4f"));
         typingStrokeColor = attributes.getColor(R.styleable.SpeechChatLine_typingSpeechStrokeColor, Color.GRAY);
         systemStrokeColor = attributes.getColor(R.styleable.SpeechChatLine_systemSpeechStrokeColor, Color.GRAY);

         agentStrokeSize = attributes.getDimension(R.styleable.SpeechChatLine_agentSpeechStrokeSize, strokeDefault);
         customerStrokeSize = attributes.getDimension(R.styleable.SpeechChatLine_customerSpeechStrokeSize, strokeDefault);
         typingStrokeSize = attributes.getDimension(R.styleable.SpeechChatLine_typingSpeechStrokeSize, BubbleLayout.DEFAULT_STROKE_WIDTH);
         systemStrokeSize = attributes.getDimension(R.styleable.SpeechChatLine_systemSpeechStrokeSize, BubbleLayout.DEFAULT_STROKE_WIDTH);

         agentCornerRadius = attributes.getDimension(R.styleable.SpeechChatLine_agentSpeechCornerRadius, cornerDefault);
         customerCornerRadius = attributes.getDimension(R.styleable.SpeechChatLine_customerSpeechCornerRadius, cornerDefault);
         typingCornerRadius = attributes.getDimension(R.styleable.SpeechChatLine_typingSpeechCornerRadius, 0);
         systemCornerRadius = attributes.getDimension(R.styleable.SpeechChatLine_systemSpeechCornerRadius, 0);

         agentBubbleColor = attributes.getColor(R.styleable.SpeechChatLine_agentSpeechColor, Color.parseColor("#f2f0d7"));
         customerBubbleColor = attributes.getColor(R.styleable.SpeechChatLine_customerSpeechColor, Color.parseColor("#d5deed"));
         typingBubbleColor = attributes.getColor(R.styleable.SpeechChatLine_typingSpeechColor, Color.TRANSPARENT);
         systemBubbleColor = attributes.getColor(R.styleable.SpeechChatLine_systemSpeechColor, Color.TRANSPARENT);

         agentTextColor = attributes.getColor(R.styleable.SpeechChatLine_agentSpeechTextColor, Color.BLACK);
         customerTextColor = attributes.getColor(R.styleable.SpeechChatLine_customerSpeechTextColor, Color.BLACK);
         typingTextColor = attributes.getColor(R.styleable.SpeechChatLine_typingSpeechTextColor, Color.GRAY);
         systemTextColor = attributes.getColor(R.styleable.SpeechChatLine_systemSpeechTextColor, Color.GRAY);

         agentTextStyle = attributes.getInt(R.styleable.SpeechChatLine_agentSpeechTextStyle, Typeface.NORMAL);
         customerTextStyle = attributes.getInt(R.styleable.SpeechChatLine_customerSpeechTextStyle, Typeface.NORMAL);
         typingTextStyle = attributes.getInt(R.styleable.SpeechChatLine_typingSpeechTextStyle, Typeface.NORMAL);
         systemTextStyle = attributes.getInt(R.styleable.SpeechChatLine_systemSpeechTextStyle, Typeface.BOLD_ITALIC);

         agentBubblePadding = attributes.getDimension(R.styleable.SpeechChatLine_agentSpeechPadding, 0);
         customerBubblePadding = attributes.getDimension(R.styleable.SpeechChatLine_customerSpeechPadding, 0);
         typingBubblePadding = attributes.getDimension(R.styleable.SpeechChatLine_typingSpeechPadding, 0);
         systemBubblePadding = attributes.getDimension(R.styleable.SpeechChatLine_systemSpeechPadding, 0);
         float defaultTextSize=BubbleLayout.convertSpToPixel(7,context);
         agentBubbleTextSize=attributes.getDimension(R.styleable.SpeechChatLine_agentSpeechtextSize, defaultTextSize);
         customerBubbleTextSize=attributes.getDimension(R.styleable.SpeechChatLine_customerSpeechtextSize, defaultTextSize);
         typingBubbleTextSize=attributes.getDimension(R.styleable.SpeechChatLine_typingSpeechtextSize, defaultTextSize);
         systemBubbleTextSize=attributes.getDimension(R.styleable.SpeechChatLine_systemSpeechtextSize, defaultTextSize);
     }


    /**
     * Takes a boxed Boolean; passing null throws NullPointerException on unboxing.
     */
    public void setAutomaton(Boolean automaton) {
         this.automaton = automaton;
     }

    public void setLinkMovementMethod(LinkMovementMethod method){
        this.movementMethod=method;
    }

     /**
      * Needs messageType and arrowDirection set first, as showMessage does. Each branch assigns
      * the inherited stroke, fill and corner fields before any arrow or padding change. A
      * messageType matching no branch, including null, skips all styling and only sets the text,
      * keeping the previous look.
      */
     public final void renderMessage(String message, String agentNickname) {
         // Six agent-side types share one style set.
         if ((messageType == MessageType.AGENT_MESSAGE)||
                 messageType==MessageType.AGENT_URL_MESSAGE ||
                 messageType ==MessageType.VIRTUAL_AGENT_MESSAGE ||
                 messageType ==MessageType.AGENT_CHART_MESSAGE ||
                 messageType ==MessageType.AGENT_MESSAGE_WITH_HEADER||
                 messageType ==MessageType.VIRTUAL_AGENT_MESSAGE_HEADER) {
             int marginTop;
             int marginLeft;
             int marginRight;
             // The icon shows only when an agent icon was configured and the useIconInBubbles
             // resource is true; otherwise GONE removes it from layout.
             if (agentIcon!=-1 && useIconInBubbles) {
                 iconView.setImageResource(agentIcon);
                 iconView.setVisibility(VISIBLE);
             }else {
                 iconView.setVisibility(GONE);
             }

             this.strokeColor = agentStrokeColor;
             strokeWidth = agentStrokeSize;
             bubbleColor = agentBubbleColor;
             cornerRadius = agentCornerRadius;
             messageView.setTextColor(agentTextColor);
             messageView.setLinkTextColor(agentTextLinkColor);
             // Sizes are already pixels from getDimension, so the PX unit avoids a second sp
             // scaling.
             messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.agentBubbleTextSize);
             // A null typeface with a style picks the default family in that style.
             messageView.setTypeface(null, agentTextStyle);
             // a zero margin falls back to the default; without arrows the far side gets the wide margin
             marginLeft = (int) (agentMarginLeft==0 ? defaultMargin :agentMarginLeft);
             // Example: with agentMarginRight 0 and arrows off, the right margin becomes
             // wideMargin (80 dp), keeping agent bubbles away from the right edge; with arrows on
             // it is defaultMargin (30 dp).
             marginRight =(int) (useArrowInBubbles ? (agentMarginRight==0 ? defaultMargin :agentMarginRight)
                        :(agentMarginRight==0 ? wideMargin :agentMarginRight));
             marginTop =(int) (agentMarginTop==0 ? smallMargin :agentMarginTop);
             int marginBottom = (int) (agentMarginBottom==0 ? smallMargin :agentMarginBottom);
             // Speech style shows the arrow even when the useArrowInBubbles resource is false.
             if(useArrowInBubbles || speechStyle) {
                 applyArrowDirection(arrowDirection);
             }else {
                 applyArrowDirection(ArrowDirection.NONE);
             }
             // Padding is set after the arrow change, and the inherited updatePadding is called
             // after it.
             setPadding((int) agentBubblePadding, (int) agentBubblePadding, (int) agentBubblePadding,
                     (int) agentBubblePadding);
             updatePadding();
             // Margins go into this view's own layout params, which setViewMargins requires to be
             // MarginLayoutParams.
             setViewMargins(this, marginLeft, marginTop,  marginRight, marginBottom);


         }else if ((messageType == MessageType.CUSTOMER_MESSAGE)||messageType == MessageType.CUSTOMER_MESSAGE_WITH_HEADER ) {
             int marginTop;
             int marginLeft;
             int marginRight;
             // The customer branch mirrors the agent one with sides swapped: the left margin
             // widens when arrows are off, and margins are applied before the arrow change rather
             // than after. The link color is not set here, so it keeps its previous value.
             if (customerIcon!=-1 && useIconInBubbles) {
                 iconView.setImageResource(customerIcon);
                 iconView.setVisibility(VISIBLE);
             }else {
                 iconView.setVisibility(GONE);
             }
             this.strokeColor = customerStrokeColor;
             strokeWidth = customerStrokeSize;
             bubbleColor = customerBubbleColor;
             cornerRadius = customerCornerRadius;
             messageView.setTextColor(customerTextColor);
             messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.customerBubbleTextSize);
             messageView.setTypeface(null, customerTextStyle);

             marginRight = (int) (this.customerMarginRight==0 ? defaultMargin :this.customerMarginRight);
             marginLeft = (int) (useArrowInBubbles ?  (this.customerMarginLeft==0 ? defaultMargin :this.customerMarginLeft) :
                        (this.customerMarginLeft==0 ? wideMargin :this.customerMarginLeft));
             marginTop = (int) (customerMarginTop==0 ? smallMargin :customerMarginTop);
             int marginBottom = (int) (customerMarginBottom==0 ? smallMargin :customerMarginBottom);
             setViewMargins(this, marginLeft, marginTop, marginRight, marginBottom);

             if (useArrowInBubbles || speechStyle) {
                 applyArrowDirection(arrowDirection);
             }else {
                 applyArrowDirection(ArrowDirection.NONE);
             }
             setPadding((int) customerBubblePadding, (int) customerBubblePadding, (int) customerBubblePadding,
                     (int) customerBubblePadding);
             updatePadding();


         }else if (messageType == MessageType.TYPING_MESSAGE) {
             // Typing bubbles never get an icon or an arrow.
             this.strokeColor = typingStrokeColor;
             strokeWidth = typingStrokeSize;
             bubbleColor = typingBubbleColor;
             cornerRadius = typingCornerRadius;
             messageView.setTextColor(typingTextColor);
             messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.typingBubbleTextSize);
             messageView.setTypeface(null, typingTextStyle);

             iconView.setVisibility(GONE);

             int marginLeft = (int) (this.typingMarginLeft == 0 ? defaultMargin : this.typingMarginLeft);
             int marginRight = (int) (this.useArrowInBubbles ? (this.typingMarginRight == 0 ? defaultMargin : this.typingMarginRight) :
                     (this.typingMarginRight == 0 ? wideMargin : this.typingMarginRight));

             int marginTop = (int) (typingMarginTop == 0 ? smallMargin : typingMarginTop);
             int marginBottom = (int) (typingMarginBottom == 0 ? smallMargin : typingMarginBottom );

             // A zero padding leaves the current padding untouched, e.g. the padding from an
             // earlier agent render of this same view.
             if(this.typingBubblePadding!=0) {
                 setPadding((int) typingBubblePadding, (int) typingBubblePadding, (int) typingBubblePadding,
                        (int) typingBubblePadding);
                 updatePadding();
             }
             setViewMargins(this, marginLeft, marginTop, marginRight, marginBottom);

             applyArrowDirection(ArrowDirection.NONE);
         }else if (messageType == MessageType.SYSTEM_MESSAGE) {
             // System bubbles default to a transparent fill in both attribute sets, so only the
             // stroke and text mark them.
             this.strokeColor = systemStrokeColor;
             strokeWidth = systemStrokeSize;
             bubbleColor = systemBubbleColor;
             cornerRadius = systemCornerRadius;
             messageView.setTextColor(systemTextColor);
             messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.systemBubbleTextSize);
             messageView.setTypeface(null, systemTextStyle);
             iconView.setVisibility(GONE);
             int marginLeft = (int) (systemMarginLeft == 0 ? defaultMargin : systemMarginLeft);
             int marginRight = (int) (useArrowInBubbles?(systemMarginRight == 0 ? defaultMargin : systemMarginRight):
                     (systemMarginRight == 0 ? wideMargin : systemMarginRight));

             int marginTop = (int) (systemMarginTop == 0 ? smallMargin : systemMarginTop);
             int marginBottom = (int) (systemMarginBottom == 0 ? smallMargin : systemMarginBottom);
             if(this.systemBubblePadding!=0) {
                 setPadding((int) systemBubblePadding, (int) systemBubblePadding, (int) systemBubblePadding,
                        (int) systemBubblePadding);
                 updatePadding();
             }
             setViewMargins(this, marginLeft, marginTop, marginRight, marginBottom);
             applyArrowDirection(ArrowDirection.NONE);
         }

         // The name prefix applies to every message type, not only agent ones, whenever names are
         // enabled, speech style is off and a nickname is given.
         if(this.shouldShowName(agentNickname))message=buildNamedText(agentNickname,message).toString();

         // Plain agent and URL messages get LinkClickMethod's shared instance so their links
         // respond to taps. The other types keep whatever movement method the view had, unless the
         // automaton path sets one.
         if(messageType==MessageType.AGENT_URL_MESSAGE || messageType==MessageType.AGENT_MESSAGE){
             messageView.setText(Html.fromHtml(message));
             messageView.setMovementMethod(LinkClickMethod.getInstance());
         }else if(automaton)renderHtml(message);
         else messageView.setText(Html.fromHtml(message));

     }


     /**
      * Entry point: stores the type and arrow for renderMessage and for the applyArrowDirection
      * calls it makes.
      */
     public void showMessage(MessageType messageType, String message, String agentNickname, ArrowDirection arrowDirection) {
         this.messageType = messageType;
         this.arrowDirection = arrowDirection;
         renderMessage(message, agentNickname);
     }

     /**
      * Example: displayNameInBubbles true, speechStyle false and nickname "Agent" return true; a
      * null nickname always returns false.
      */
     public final boolean shouldShowName(String agentNickname) {
        return this.displayNameInBubbles && !this.speechStyle && agentNickname !=null;
     }


     public void setViewMargins(View v, int left, int top, int right, int bottom) {

         // The cast throws ClassCastException if the parent supplies plain LayoutParams. A view
         // with no layout params yet fails with NullPointerException at setMargins. So this view
         // must already sit in a margin-aware parent when it renders.
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
         params.setMargins(left, top, right, bottom);
         v.setLayoutParams(params);
     }

     /**
      * Does nothing for a URL that ChatHelper.isValidUrl rejects, leaving the web view as it was;
      * initialHeight is in dp and converted to pixels first.
      */
     public void loadFrame(String url, int initialHeight){

         if(ChatHelper.isValidUrl(url)){

             int pxHeight= ChatHelper.dpToPx(initialHeight,getContext());
             // Writes into the existing params object, which relies on the inflated web view
             // already having layout params.
             webView.getLayoutParams().height =pxHeight;

             // Configuration runs before loadUrl so it is in place for this load.
             ChatHelper.configureWebView(webView);

             webView.loadUrl(url);
         }

     }

    /**
     * Used on the automaton path. It installs the movement method stored by setLinkMovementMethod,
     * where null clears any previous one. It runs the handler's preprocessing on the raw string,
     * then parses with flag 0 (legacy mode) and no image getter, passing the same handler for
     * custom tags.
     */
    public final void renderHtml(String html) {
        messageView.setMovementMethod(movementMethod);
        HtmlTagHandler handler = new HtmlTagHandler(messageView.getPaint());
        String prepared= handler.preprocessHtml(html);
        // Html.fromHtml can leave newlines after block elements; the parsed text passes through
        // ChatHelper.trimTrailingNewlines before display.
        messageView.setText(ChatHelper.trimTrailingNewlines(Html.fromHtml(prepared, 0, null, handler)));
    }


 }
