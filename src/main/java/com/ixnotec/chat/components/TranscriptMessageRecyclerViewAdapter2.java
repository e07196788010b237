/*
 * Binds a list of chat transcript messages to RecyclerView rows, choosing a bubble layout and
 * holder class for each message type and filling it with HTML-rendered text. getItemViewType
 * passes each message's BubbleType value to onCreateViewHolder, which inflates a layout picked by
 * resource flags read in the constructor (speech-arrow layouts, a native view engine for virtual
 * agent messages) and wraps it in a matching holder. onBindViewHolder then casts the holder using
 * the same type and flags, toggles speech arrows and timestamps for runs of same-type messages,
 * and renders text through the agent, virtual agent or URL preview path. The inner holder classes
 * only look up child views by id.
 */
package com.ixnotec.chat.components;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talritro.HtmlNativeEngine2;
import com.ixnotec.chat.NinaLinkMovementMethod;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.HtmlTagHandler;
import com.ixnotec.chatui.AgentLinkMovementMethod;
import com.ixnotec.chatui.bubble.BubbleType;
import com.ixnotec.chatui.bubble.TimeStampTextView;
import com.ixnotec.chatui.urlpreview.ImageDownloadListener;
import com.ixnotec.chatui.urlpreview.UrlMetaDataDownloader;
import com.ixnotec.util.Util;

/**
 * The holder subclass created for a view type must match the cast used for that type in
 * onBindViewHolder, so any change to one switch needs the same change in the other.
 */
public class TranscriptMessageRecyclerViewAdapter2 extends RecyclerView.Adapter<TranscriptMessageRecyclerViewAdapter2.ViewHolder> {

    public final Messages messages;
    public FragmentActivity context;
    public boolean showNameInBubbles;
    public RecyclerView recyclerView;
    public ImageDownloadListener imageDownloadListener;
    public boolean useSpeechLayout;
    public boolean ninaNativeView;
    public boolean showFirstVaImage;
    public boolean showTimeStamps;
    public NinaLinkMovementMethod ninaLinkMovementMethod;
    /**
     * Rewritten on every bind and set to true only when the row just bound is the last position,
     * so it tracks the last bind rather than what is on screen.
     */
    public boolean onLastItem;
    public NinaLinkMovementMethod.OnLinkClickListener onLinkClickListener;
    public boolean showNameInTimeStamp;
    /**
     * Date format pattern passed to Message.formattedTimeStamp for the header label of the header
     * bubble types.
     */
    public String header_fromat;

    public TranscriptMessageRecyclerViewAdapter2(Messages messages, FragmentActivity context, ImageDownloadListener imageDownloadListener) {
        this.messages = messages;
        this.context = context;
        this.imageDownloadListener = imageDownloadListener;

        // The display flags are read from resources once, here. Both onCreateViewHolder and
        // onBindViewHolder consult useSpeechLayout and ninaNativeView, so changing these public
        // fields while holders exist can make the bind casts meet holders of the other kind.
        showNameInBubbles = getRBool(R.bool.displayNameInBubbles);
        useSpeechLayout = getRBool(R.bool.useSpeechChatLine);
        ninaNativeView = getRBool(R.bool.ninaNativeView);
        showFirstVaImage = getRBool(R.bool.showFirstVAImageOut);
        showTimeStamps = getRBool(R.bool.showTimeStamp);
        showNameInTimeStamp = getRBool(R.bool.showNameInTS);
        header_fromat = context.getResources().getString(R.string.conversation_header_timestamp_format);

        // The same movement method instance serves the native virtual agent views (through
        // getNativeListenerInstance) and the plain text views (through getNinaLinkMethod), so one
        // listener set on it covers both paths.
        ninaLinkMovementMethod = NinaLinkMovementMethod.getInstance();
    }

    @Override
    public int getItemCount() {
        // Must agree with the list read in onBindViewHolder and getItemViewType, which index
        // messages.getMessages() by position.
        return messages.size();
    }

    /**
     * Reports whether the most recent bind was for the final position.
     */
    public boolean isLastItemVisible() {
        return onLastItem;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The listener is stored and also pushed into the shared movement method, which is what
     * actually dispatches link clicks.
     */
    public void setNinaLinkClickListener(NinaLinkMovementMethod.OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
        ninaLinkMovementMethod.setOnLinkClickListener(onLinkClickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The holder was created from this message's type in onCreateViewHolder, which is what
        // makes the casts below valid.
        final Message mMessage = messages.getMessages().get(position);

        // Speech layouts carry an arrow image. Only the first bubble of a run of same-type
        // messages shows it; later ones use INVISIBLE, which keeps the arrow's space so the
        // bubbles in a run stay aligned.
        if (useSpeechLayout) {
            if (!mMessage.hasSamePreviousMessageType()) {
                switch (mMessage.getType()) {
                    case AGENT_MESSAGE: {
                        ((AgentSpeechViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Customer arrows are only toggled when not GONE, so a customer layout that
                    // hides its arrow with GONE keeps it hidden across rebinds.
                    case CUSTOMER_MESSAGE: {
                        CustomerSpeechViewHolder content = (CustomerSpeechViewHolder) holder;
                        if (content.imgSpeech.getVisibility() != View.GONE)
                            content.imgSpeech.setVisibility(View.VISIBLE);
                        break;
                    }
                    case AGENT_URL_MESSAGE: {
                        ((UrlSpeechViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Without the native view, virtual agent rows were inflated as agent bubbles,
                    // so the holder is an AgentSpeechViewHolder.
                    case VIRTUAL_AGENT_MESSAGE: {
                        if (ninaNativeView) {
                            ((NinaSpeechViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                        } else {
                            ((AgentSpeechViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // Likewise, header virtual agent rows fall back to the agent header holder
                    // when the native view is off.
                    case VIRTUAL_AGENT_MESSAGE_HEADER: {
                        if (ninaNativeView) {
                            ((NinaSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                        } else {
                            ((AgentSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case AGENT_MESSAGE_WITH_HEADER: {
                        ((AgentSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.VISIBLE);
                        break;
                    }
                    case CUSTOMER_MESSAGE_WITH_HEADER: {
                        CustomerSpeechHeaderViewHolder content = (CustomerSpeechHeaderViewHolder) holder;
                        if (content.imgSpeech.getVisibility() != View.GONE)
                            content.imgSpeech.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } else { // Has same previous message type. Only hide the speech sign.
                switch (mMessage.getType()) {
                    case AGENT_MESSAGE: {
                        ((AgentSpeechViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case CUSTOMER_MESSAGE: {
                        CustomerSpeechViewHolder content = (CustomerSpeechViewHolder) holder;
                        if (content.imgSpeech.getVisibility() != View.GONE)
                            content.imgSpeech.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case AGENT_URL_MESSAGE: {
                        ((UrlSpeechViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                        break;
                    }

                    case VIRTUAL_AGENT_MESSAGE: {
                        if (ninaNativeView) {
                            ((NinaSpeechViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                        } else {
                            ((AgentSpeechViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                    case VIRTUAL_AGENT_MESSAGE_HEADER: {
                        if (ninaNativeView) {
                            ((NinaSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                        } else {
                            ((AgentSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }

                    case AGENT_MESSAGE_WITH_HEADER: {
                        ((AgentSpeechHeaderViewHolder) holder).imgSpeech.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case CUSTOMER_MESSAGE_WITH_HEADER: {
                        CustomerSpeechHeaderViewHolder content = (CustomerSpeechHeaderViewHolder) holder;
                        if (content.imgSpeech.getVisibility() != View.GONE)
                            content.imgSpeech.setVisibility(View.INVISIBLE);
                        break;
                    }
                }
            }
        }

        String messageText = mMessage.getMessageText();

        // The name is prepended as HTML, for example name "Bot" and text "Hi" give "<b>Bot: </b>
        // Hi", which the HTML parsing below renders in bold.
        if (shouldShowName(mMessage))
            messageText = appendNameInBold(mMessage.getName(), messageText).toString();

        // The URL check uses the holder's view type and runs first, so a URL message takes this
        // path even if its auto flag is set; other messages are routed by that flag.
        if (isAgentUrlMessage(holder)) {
            // Starts the preview metadata download into this holder; the message text is set right
            // after without waiting for it.
            onUrlLookUp((UrlViewHolder) holder, mMessage);
            setHtmlText(holder, messageText);
        } else if (isNinaMessage(mMessage)) {
            // The native path builds a whole view tree for the bubble; the other path renders HTML
            // into the holder's TextView with a custom tag handler.
            if (ninaNativeView) {
                if (mMessage.getType() == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER)
                    ((NinaHeaderHolder) holder).headerLabel.setText(mMessage.formattedTimeStamp(header_fromat));
                setNinaText((NinaViewHolder) holder, messageText, mMessage);
            } else {
                if (mMessage.getType() == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER)
                    ((HeaderViewHolder) holder).headerLabel.setText(mMessage.formattedTimeStamp(header_fromat));
                // getNinaLinkMethod installs the link movement method as a side effect and returns
                // null when the layout has no message label; setNinaText then skips the label, so
                // the null handler is never used.
                setNinaText(holder, messageText, getNinaLinkMethod(holder, messageText));
            }
        } else {
            // Only the header bubble types have a header label, filled with the message time in
            // header_fromat.
            if (mMessage.getType() == BubbleType.AGENT_MESSAGE_WITH_HEADER || mMessage.getType() == BubbleType.CUSTOMER_MESSAGE_WITH_HEADER) {
                ((HeaderViewHolder) holder).headerLabel.setText(mMessage.formattedTimeStamp(header_fromat));
            }

            // A null text leaves whatever the recycled label last showed.
            if (messageText != null) {
                setHtmlText(holder, messageText);
            }
        }

        // The null check covers layouts without a timestamp view, for which findViewById returned
        // null.
        if (showTimeStamps && !(holder.lblTimeStamp == null)) {
            // As with the arrows, only the first message of a same-type run shows its time; later
            // ones use GONE so they take no space.
            if (!mMessage.hasSamePreviousMessageType()) {
                holder.lblTimeStamp.setVisibility(View.VISIBLE);
                String timeStamp = holder.lblTimeStamp.getFormattedTimeStamp(mMessage.getTimeStamp());
                String timeStampStr = timeStamp;
                if ((showNameInTimeStamp && mMessage.getName() != null))
                    timeStampStr = appendNameInBold(mMessage.getName(), timeStamp).toString();
                // Parsed as HTML because the name, when added, is wrapped in bold tags.
                holder.lblTimeStamp.setText(Html.fromHtml(timeStampStr));
            } else
                holder.lblTimeStamp.setVisibility(View.GONE);
        }


        onLastItem = false;
        if (isListLastItem(position))
            onLastItem = true;
    }

    private boolean isListLastItem(int position) {
        // For example with 5 messages only position 4 counts as last; with none no position
        // matches.
        return position == getItemCount() - 1;
    }

    @NonNull
    private StringBuilder appendNameInBold(String name, String messageText) {
        return new StringBuilder().append("<b>").append(name).append(": </b> ").append(messageText);
    }

    private boolean isAgentUrlMessage(ViewHolder holder) {
        // Compares the holder's view type, not the message type, with the URL preview value.
        return holder.getItemViewType() == BubbleType.AGENT_URL_MESSAGE.getValue();
    }

    private Boolean isNinaMessage(Message mMessage) {
        return mMessage.getAuto();
    }

    private void onUrlLookUp(UrlViewHolder holder, Message mMessage) {
        UrlMetaDataDownloader downloader = new UrlMetaDataDownloader();
        // A new downloader per bind; it gets the holder and listener so it can fill the preview
        // views itself.
        downloader.download(context, mMessage.getUrl(), holder, imageDownloadListener);
    }

    private void setHtmlText(ViewHolder holder, String messageText) {
        if (holder.lblMessage != null) {
            holder.lblMessage.setText(Html.fromHtml(messageText));
            // The agent movement method makes links in the parsed text clickable.
            holder.lblMessage.setMovementMethod(AgentLinkMovementMethod.getInstance());
        }
    }


    /**
     * On API 24 and later the flagged overload of fromHtml is used; older versions use the
     * overload without flags. Either way the text first passes through tagHandler.overrideTags and
     * the handler is given to the parser for tags it handles.
     */
    private void setNinaText(ViewHolder holder, String messageText, HtmlTagHandler tagHandler) {

        if (holder.lblMessage != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.lblMessage.setText(Util.removeHtmlBottomPadding(Html.fromHtml(tagHandler.overrideTags(messageText), Html.FROM_HTML_MODE_LEGACY, null, tagHandler)));
            } else {
                holder.lblMessage.setText(Util.removeHtmlBottomPadding(Html.fromHtml(tagHandler.overrideTags(messageText), null, tagHandler)));
            }
        }
    }

    private void setNinaText(final NinaViewHolder holder, String messageText, Message mMessage) {
        // A new engine per bind; showFirstVaImage is passed to it and decides the extra image it
        // may offer through getOutImage.
        final HtmlNativeEngine2 engine = new HtmlNativeEngine2(context, showFirstVaImage);
        final View layout = engine.getNativeView(messageText, ninaLinkMovementMethod.getNativeListenerInstance());

        // Recycled holders keep their previous child views, so the container is emptied before the
        // new tree is added; without removeAllViews bubbles would stack. A null layout leaves the
        // container as it was.
        if (layout != null) {
            layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_agent_chat_bubble));
            holder.bubbleContainer.removeAllViews();
            holder.bubbleContainer.addView(layout);
        }

        // The image container is cleared in both branches and shown only when the engine produced
        // an image, otherwise GONE.
        if (engine.getOutImage() != null) {
            holder.imgContainer.removeAllViews();
            holder.imgContainer.addView(engine.getOutImage());
            holder.imgContainer.setVisibility(View.VISIBLE);
        } else {
            holder.imgContainer.removeAllViews();
            holder.imgContainer.setVisibility(View.GONE);
        }
    }

    private HtmlTagHandler getNinaLinkMethod(ViewHolder holder, String messageText) {
        if (holder.lblMessage == null)
            return null;
        holder.lblMessage.setMovementMethod(ninaLinkMovementMethod);
        // The handler is built from the label's own paint.
        return new HtmlTagHandler(holder.lblMessage.getPaint());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // The cases are BubbleType values as returned by getItemViewType.
        switch (viewType) {
            case 7: // virtual agent bubble
                // When ninaNativeView is off, execution falls through into case 1 and the row is
                // built as an agent bubble.
                if (ninaNativeView) {
                    v = LayoutInflater.from(parent.getContext()).inflate((useSpeechLayout ? R.layout.item_bubble_virtual_agent_speech : R.layout.item_bubble_virtual_agent), parent, false);
                    return (useSpeechLayout ? new NinaSpeechViewHolder(v) : new NinaViewHolder(v));
                }
                // without the native view it is shown as an agent bubble
            case 1: // agent bubble
                v = LayoutInflater.from(parent.getContext()).inflate((useSpeechLayout ? R.layout.item_bubble_agent_speech : R.layout.item_bubble_agent), parent, false);
                return (useSpeechLayout ? new AgentSpeechViewHolder(v) : new ViewHolder(v));
            case 2: // customer bubble
                v = LayoutInflater.from(parent.getContext()).inflate((useSpeechLayout ? R.layout.item_bubble_customer_speech : R.layout.item_bubble_customer), parent, false);
                return (useSpeechLayout ? new CustomerSpeechViewHolder(v) : new ViewHolder(v));
            case 3: // typing indicator
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bubble_typing_msg, parent, false);
                // Typing and system rows break out of the switch and are wrapped in a plain
                // ViewHolder below.
                break;
            case 4: // system message
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bubble_system_msg, parent, false);
                break;
            case 5: // URL preview bubble
                // The URL layout depends on two flags; see getUrlLookupView.
                v = LayoutInflater.from(parent.getContext()).inflate(getUrlLookupView(context), parent, false);
                return (useSpeechLayout ? new UrlSpeechViewHolder(v) : new UrlViewHolder(v));
            case 8: // virtual agent bubble with header
                // As with case 7, turning the native view off falls through into the agent header
                // case.
                if (ninaNativeView) {
                    v = LayoutInflater.from(parent.getContext()).inflate((useSpeechLayout ? R.layout.item_bubble_virtual_agent_header_speech : R.layout.item_bubble_virtual_agent_speech), parent, false);
                    return (useSpeechLayout ? new NinaSpeechHeaderViewHolder(v) : new NinaHeaderHolder(v));
                }
                // without the native view it is shown as an agent bubble with header
            case 9: // agent bubble with header
                v = LayoutInflater.from(parent.getContext()).inflate((useSpeechLayout ? R.layout.item_bubble_agent_with_header_speech : R.layout.item_bubble_agent_with_header), parent, false);
                return (useSpeechLayout ? new AgentSpeechHeaderViewHolder(v) : new HeaderViewHolder(v));
            case 10: // customer bubble with header
                v = LayoutInflater.from(parent.getContext()).inflate((useSpeechLayout ? R.layout.item_bubble_customer_with_header_speech : R.layout.item_bubble_customer_with_header), parent, false);
                return (useSpeechLayout ? new CustomerSpeechHeaderViewHolder(v) : new HeaderViewHolder(v));

        }

        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return messages.getMessages().get(position).getType().getValue();
    }

    private boolean shouldShowName(Message mMessage) {
        return showNameInBubbles && mMessage.getName() != null;
    }

    private int getUrlLookupView(Context context) {
        // Picks one of four layouts. For example useRightUrlLookupLayout true and useSpeechLayout
        // false give item_bubble_agent_url_right; both false give item_bubble_agent_url_left.
        return context.getResources().getBoolean(R.bool.useRightUrlLookupLayout) ?
                useSpeechLayout ? R.layout.item_bubble_agent_speech_url_right : R.layout.item_bubble_agent_url_right
                : useSpeechLayout ? R.layout.item_bubble_agent_speech_url_left : R.layout.item_bubble_agent_url_left;
    }

    private boolean getRBool(int resource) {
        return context.getResources().getBoolean(resource);
    }

    /**
     * Base holder for all rows. Either view may be null when the inflated layout lacks that id,
     * which is why binding checks both before use.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView lblMessage;
        public TimeStampTextView lblTimeStamp;

        public ViewHolder(View v) {
            super(v);
            lblMessage = (TextView) v.findViewById(R.id.lbl_item_bubble_msg);
            lblTimeStamp = (TimeStampTextView) v.findViewById(R.id.lbl_item_timestamp);
        }
        @Override
        public String toString() {
            return "";
        }
    }

    /**
     * Agent rows in speech layout; the arrow sits on the left.
     */
    public class AgentSpeechViewHolder extends ViewHolder {
        public ImageView imgSpeech;

        public AgentSpeechViewHolder(View v) {
            super(v);
            imgSpeech = (ImageView) v.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    /**
     * Customer rows in speech layout; the arrow is looked up by the right-side id.
     */
    public class CustomerSpeechViewHolder extends ViewHolder {
        public ImageView imgSpeech;

        public CustomerSpeechViewHolder(View v) {
            super(v);
            imgSpeech = (ImageView) v.findViewById(R.id.img_item_bubble_right_speech);
        }
    }

    public class ChartViewHolder extends ViewHolder {
        public WebView webView;

        /**
         * The web view is set up through Util.initWebView when the holder is created, not on each
         * bind.
         */
        public ChartViewHolder(View v) {
            super(v);
            webView = v.findViewById(R.id.chart_body);
            Util.initWebView(webView);

        }
    }

    /**
     * Holder for native virtual agent rows: bubbleContainer receives the view tree built by
     * HtmlNativeEngine2, and imgContainer the optional image beside it.
     */
    public class NinaViewHolder extends ViewHolder {
        public FrameLayout bubbleContainer;
        public LinearLayout imgContainer;


        public NinaViewHolder(View v) {
            super(v);
            bubbleContainer = (FrameLayout) v.findViewById(R.id.bubble_container);
            imgContainer = (LinearLayout) v.findViewById(R.id.img_container);
        }
    }

    public class NinaSpeechViewHolder extends NinaViewHolder {
        public ImageView imgSpeech;

        public NinaSpeechViewHolder(View v) {
            super(v);
            imgSpeech = (ImageView) v.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    public class UrlViewHolder extends ViewHolder {
        public RelativeLayout container;
        public ImageView imgIcon;
        public TextView lblTitle;
        public TextView lblDescription;

        public UrlViewHolder(View v) {
            super(v);
            imgIcon = (ImageView) v.findViewById(R.id.img_url_icon_bubble);
            lblTitle = (TextView) v.findViewById(R.id.lbl_url_title_bubble);
            lblDescription = (TextView) v.findViewById(R.id.lbl_url_description_bubble);
            container = (RelativeLayout) v.findViewById(R.id.container_url_agent_bubble);
        }

        /**
         * Hides the preview container and each of its parts with GONE, so none of them takes
         * layout space.
         */
        public void hideAllViews() {
            container.setVisibility(View.GONE);
            lblTitle.setVisibility(View.GONE);
            lblDescription.setVisibility(View.GONE);
            imgIcon.setVisibility(View.GONE);
        }
    }

    public class UrlSpeechViewHolder extends UrlViewHolder {
        public ImageView imgSpeech;

        public UrlSpeechViewHolder(View v) {
            super(v);
            imgSpeech = (ImageView) v.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    /**
     * Header rows add a label that onBindViewHolder fills with the formatted time.
     */
    public class HeaderViewHolder extends ViewHolder {
        public TextView headerLabel;


        public HeaderViewHolder(View v) {
            super(v);
            headerLabel = (TextView) v.findViewById(R.id.lbl_header);
        }
    }

    public class AgentSpeechHeaderViewHolder extends HeaderViewHolder {
        public ImageView imgSpeech;

        public AgentSpeechHeaderViewHolder(View v) {
            super(v);
            imgSpeech = (ImageView) v.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    public class CustomerSpeechHeaderViewHolder extends HeaderViewHolder {
        public ImageView imgSpeech;

        public CustomerSpeechHeaderViewHolder(View v) {
            super(v);
            imgSpeech = (ImageView) v.findViewById(R.id.img_item_bubble_right_speech);
        }
    }

    /**
     * Separate from HeaderViewHolder because it must extend NinaViewHolder to keep the native
     * containers; the header label is looked up the same way.
     */
    public class NinaHeaderHolder extends NinaViewHolder {
        public TextView headerLabel;


        public NinaHeaderHolder(View v) {
            super(v);
            headerLabel = (TextView) v.findViewById(R.id.lbl_header);
        }
    }

    /**
     * Speech variant of the native header row; onBindViewHolder casts header virtual agent rows to
     * this when both speech layout and the native view are on.
     */
    public class NinaSpeechHeaderViewHolder extends NinaHeaderHolder {
        public ImageView imgSpeech;

        public NinaSpeechHeaderViewHolder(View v) {
            super(v);
            imgSpeech = (ImageView) v.findViewById(R.id.img_item_bubble_left_speech);
        }
    }
}
