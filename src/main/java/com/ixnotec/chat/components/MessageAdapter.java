/*
 * Turns the messages of a Messages list into RecyclerView rows, using each message type's code as
 * the item view type. onCreateViewHolder picks a layout and a holder class from that code and from
 * the speechChatLine and useNinaNativeView flags, which the constructor reads once from boolean
 * resources. onBindViewHolder then branches first on the holder class, then on the message's auto
 * flag and widget data, to fill in text, header labels, avatars and rich content. Rich content is
 * drawn by registering the message's automaton controller and starting it inside a container view.
 * Several bind paths cast the holder to a subclass, so the flags must not change once rows exist.
 */
package com.ixnotec.chat.components;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.HtmlTagHandler;
import com.ixnotec.chatui.bubble.AgentTextView;
import com.ixnotec.chatui.bubble.TimeStampTextView;

import androidx.annotation.NonNull;
import automaton.AutomatonController;
import chat.engagement.LinkTouchMethod;
import app.linkpreview.ImageLoadListener;
import app.linkpreview.LinkPreviewLoader;
import app.chat3.MessageType;
import app.chatui.LinkClickMethod;
import app.nina.html.HtmlRenderer;
import registry.AutomatonRegistry;
import app.chat.util.ChatHelper;
import app.chat.util.JsonQuoteFixer;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.BaseViewHolder> {

    /**
     * Used to read resources, to inflate AgentTextView rows, and as the context handed to
     * controllers and to the link preview loader.
     */
    public FragmentActivity activity;
    /**
     * Holds the rows. getItemCount uses size() while binding reads getMessages().get(position), so
     * both must describe the same list.
     */
    public final Messages messages;
    public RecyclerView recyclerView;
    /**
     * Rewritten by every onBindViewHolder call that gets past the inline-container branch. It is
     * true only when the most recent such bind was for the final position, so it tracks the last
     * bind and not the scroll position.
     */
    public boolean lastItem;
    /**
     * Selects the speech layouts and holders in onCreateViewHolder and turns on updateVisibility
     * in onBindViewHolder. Keep it fixed once rows exist, because updateVisibility casts holders
     * to the speech classes that onCreateViewHolder built under the same value.
     */
    public boolean speechChatLine;
    /**
     * When true, the virtual-agent types get BubbleViewHolder-based holders that are filled by
     * HtmlRenderer or by a controller. When false, those types fall through to the agent layouts.
     */
    public boolean useNinaNativeView;
    /**
     * Only passed on to HtmlRenderer in renderUrlBubble.
     */
    public boolean showFirstVaImage;
    /**
     * Used by Message.formatTimestamp for header labels. Bubble time stamps are formatted by
     * TimeStampTextView.getFormattedTime instead.
     */
    public String timeStampFormat;
    /**
     * Kept by setLinkClickListener, which also forwards it to linkManager.
     */
    public LinkTouchMethod.LinkClickListener linkClickListener;
    /**
     * Movement method for auto messages on the non-native path, through createLinkTagHandler. Its
     * click listener is also handed to HtmlRenderer in renderUrlBubble.
     */
    public LinkTouchMethod linkManager;
    /**
     * Movement method that createTagHandler installs for text bound through setFormattedText.
     */
    public LinkClickMethod linkMovementMethod;
    public boolean showDisplayName;
    /**
     * Master switch for bindTimeStamp. When false, time stamp views keep whatever their layout
     * gives them.
     */
    public boolean showTimeStamp;
    /**
     * When set, the sender name is put in bold in front of the time stamp text.
     */
    public boolean showNameInTimeStamp;
    public ImageLoadListener imageDownloadListener;

    /**
     * Reads every display flag and the header time format from the activity's resources, so the
     * activity must be non-null here. Later changes to those resources do not reach an adapter
     * that already exists.
     */
    public MessageAdapter(Messages messages, FragmentActivity activity, ImageLoadListener downloadListener) {
        this.messages = messages;
        this.activity = activity;
        this.imageDownloadListener = downloadListener;
        showDisplayName = getBooleanResource(R.bool.displayNameInBubbles);
        speechChatLine = getBooleanResource(R.bool.useSpeechChatLine);
        useNinaNativeView = getBooleanResource(R.bool.ninaNativeView);
        showFirstVaImage = getBooleanResource(R.bool.showFirstVAImageOut);
        showTimeStamp = getBooleanResource(R.bool.showTimeStamp);
        showNameInTimeStamp = getBooleanResource(R.bool.showNameInTS);
        timeStampFormat = activity.getResources().getString(R.string.conversation_header_timestamp_format);
        linkManager = LinkTouchMethod.getInstance();
        linkMovementMethod = LinkClickMethod.getInstance();
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the backing list, so it must be updated and notified
        // together with that list.
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the message type's code. onCreateViewHolder switches on these same
        // codes, so a new MessageType code needs a case there.
        return messages.getMessages().get(position).getType().getCode();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = null;
        switch (viewType) {

            // With the native view, speech mode gets VirtualAgentSpeechViewHolder and non-speech
            // mode gets BubbleViewHolder. Both expose bubbleContainer and imageContainer for
            // bindAgentBubble and renderUrlBubble.
            case 7:
                if (useNinaNativeView) {
                    view = LayoutInflater.from(parent.getContext()).inflate(
                            (speechChatLine) ? R.layout.item_bubble_virtual_agent_speech : R.layout.item_bubble_virtual_agent, parent, false);
                    return (speechChatLine) ? new VirtualAgentSpeechViewHolder(view) : new BubbleViewHolder(view);
                }
                // without the native view this is laid out like an agent message

            case 1:
                // Speech mode returns AgentSpeechViewHolder so that updateVisibility can cast it.
                // Otherwise break leads to a plain BaseViewHolder at the end of the method.
                view = LayoutInflater.from(parent.getContext()).inflate((speechChatLine) ? R.layout.item_bubble_agent_speech: R.layout.item_bubble_agent, parent, false);
                if (speechChatLine) {
                    return new AgentSpeechViewHolder(view);
                }
                break;

            case 2:
                // Same pattern as the agent case, with CustomerSpeechViewHolder holding the
                // right-hand avatar.
                view = LayoutInflater.from(parent.getContext()).inflate((speechChatLine) ? R.layout.item_bubble_customer_speech: R.layout.item_bubble_customer, parent, false);
                if (speechChatLine) {
                    return new CustomerSpeechViewHolder(view);
                }
                break;

            case 3:
                // Typing and system rows need no extra views, so they break to the plain
                // BaseViewHolder.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bubble_typing_msg, parent, false);
                break;

            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bubble_system_msg, parent, false);
                break;

            case 5:
                // getUrlLayout picks left or right and speech or plain. AgentUrlSpeechViewHolder
                // extends UrlViewHolder, so the cast in loadImage holds for both.
                view = LayoutInflater.from(parent.getContext()).inflate(getUrlLayout(activity), parent, false);
                return (speechChatLine) ? new AgentUrlSpeechViewHolder(view) : new UrlViewHolder(view);

            // With the native view both holders returned here are VirtualAgentHeaderViewHolder,
            // which onBindViewHolder casts to in order to set the header label. Without it,
            // control leaves this block and falls into the next case.
            case 8: { // VIRTUAL_AGENT_MESSAGE_HEADER
                if (useNinaNativeView) {
                    view = LayoutInflater.from(parent.getContext()).inflate(
                            (speechChatLine) ? R.layout.item_bubble_virtual_agent_header_speech : R.layout.item_bubble_virtual_agent_speech, parent, false);
                    return (speechChatLine) ? new VirtualAgentHeaderSpeechViewHolder(view) : new VirtualAgentHeaderViewHolder(view);

                }
            }
            // without the native view this is laid out like an agent message with header

            case 9: { // AGENT_MESSAGE_WITH_HEADER
                // Both holders here are HeaderViewHolder subclasses, which is what the
                // header-label cast in onBindViewHolder needs. The speech one adds the left avatar
                // used by updateVisibility.
                view = LayoutInflater.from(parent.getContext()).inflate(
                        (speechChatLine) ? R.layout.item_bubble_agent_with_header_speech : R.layout.item_bubble_agent_with_header, parent, false);
                return (speechChatLine) ? new AgentHeaderImageViewHolder(view) : new HeaderViewHolder(view);

            }

            case 10:
                // Customer header rows work the same way, with CustomerHeaderSpeechViewHolder
                // adding the right avatar in speech mode.
                view = LayoutInflater.from(parent.getContext()).inflate(
                        (speechChatLine) ? R.layout.item_bubble_customer_with_header_speech : R.layout.item_bubble_customer_with_header, parent, false);
                return (speechChatLine) ? new CustomerHeaderSpeechViewHolder(view) : new HeaderViewHolder(view);

            // Every inline container code gets InlineContainerViewHolder, which onBindViewHolder
            // hands straight to bindInlineContainer. The layout, plain or speech, is chosen by the
            // code itself and not by speechChatLine.
            case 11:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_inline_container, parent, false);
                return new InlineContainerViewHolder(view);
            case 12:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_inline_container, parent, false);
                return new InlineContainerViewHolder(view);
            case 13:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_inline_container, parent, false);
                return new InlineContainerViewHolder(view);
            case 14:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receipt_inline_container, parent, false);
                return new InlineContainerViewHolder(view);
            case 15:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_inline_container, parent, false);
                return new InlineContainerViewHolder(view);
            case 16:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_inline_container_speech, parent, false);
                return new InlineContainerViewHolder(view);
            case 17:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_inline_container_speech, parent, false);
                return new InlineContainerViewHolder(view);
            case 18:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_inline_container_speech, parent, false);
                return new InlineContainerViewHolder(view);
            case 19:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receipt_inline_container_speech, parent, false);
                return new InlineContainerViewHolder(view);
            case 20:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_inline_container_speech, parent, false);
                return new InlineContainerViewHolder(view);
            case 21:
                // ChatHeaderViewHolder points messageText at the header label, so the shared text
                // binding writes into it.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_header, parent, false);
                return new ChatHeaderViewHolder(view);
            case 22:
            case 23:
                // The two transfer codes share one holder type and differ only in the inflated
                // layout.
                view = LayoutInflater.from(parent.getContext()).inflate(
                        (viewType == 22)?R.layout.transfer_start_message:R.layout.transfer_connected_message, parent, false);
                return new TransferViewHolder(view);

        }
        // Rows that broke out of the switch get the plain holder. It holds only the message text,
        // time stamp and frame views that their layout contains, and the ones it lacks are null.
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final Message message = messages.getMessages().get(position);
        // Inline rows are bound entirely by bindInlineContainer, which binds its own time stamp.
        // The early return skips the shared time stamp step and the lastItem update.
        if (holder instanceof InlineContainerViewHolder) {
            bindInlineContainer(holder, message);
            return;
        } else {
            if (speechChatLine) {
                // Only speech layouts have avatars to toggle, and updateVisibility casts to speech
                // holders.
                updateVisibility(holder, message);
            }

            String messageText = message.getText();


            // Prefixes the name as bold HTML. For example, name "Bot" and text "Hi" become
            // "<b>Bot: </b> Hi", which the later HTML parsing renders.
            if (shouldShowName(message)) {
                messageText = formatNameText(message.getName(), messageText).toString();
            }

            if (isAgentUrlHolder(holder)) {
                // Starts the link preview for the row and then shows its text through the shared
                // formatter.
                loadImage((UrlViewHolder) holder, message);
                setFormattedText(holder, messageText);
            } else if (getMessageFlag(message)) {
                if (useNinaNativeView) {
                    if(message.getType() == MessageType.VIRTUAL_AGENT_MESSAGE_HEADER) {
                        ((VirtualAgentHeaderViewHolder)holder).headerLabel.setText(message.formatTimestamp(timeStampFormat));
                    }
                    // Messages with widget data get controller-drawn content. The others have
                    // their HTML turned into native views by HtmlRenderer.
                    if (message.getWidgetData() != null) {
                        bindAgentBubble((BubbleViewHolder)holder, message);
                    } else {
                        renderUrlBubble((BubbleViewHolder)holder, messageText, message);
                    }
                } else {
                    if(message.getType() == MessageType.VIRTUAL_AGENT_MESSAGE_HEADER) {
                        ((HeaderViewHolder)holder).headerLabel.setText(message.formatTimestamp(timeStampFormat));
                    }
                    // Unlike setFormattedText, this path installs linkManager, so link taps reach
                    // the listener given to setLinkClickListener, and it skips quote fixing.
                    setHtmlText(holder, messageText, createLinkTagHandler(holder, messageText));
                }
            } else {
                // Only the two header types have a headerLabel, and onCreateViewHolder gave both
                // of them HeaderViewHolder subclasses.
                if(message.getType() == MessageType.AGENT_MESSAGE_WITH_HEADER || message.getType() == MessageType.CUSTOMER_MESSAGE_WITH_HEADER) {
                    ((HeaderViewHolder)holder).headerLabel.setText(message.formatTimestamp(timeStampFormat));
                }
                if (message.getWidgetData() != null) {
                    // Agent rows keep their text and rebuild the frame. Other rows with widget
                    // data have their frame emptied and redrawn.
                    if(message.getType() == MessageType.AGENT_MESSAGE_WITH_HEADER || message.getType() == MessageType.AGENT_MESSAGE) {
                        bindAgentContent(holder, message);
                    } else {
                        clearAndRebind(holder, message);
                    }
                } else {
                    // When the text is null, neither the text nor the icon is touched, so a
                    // recycled view keeps what it showed before.
                    if (messageText != null) {
                        setFormattedText(holder, messageText);
                        setDrawableIcon(holder, message);
                    }
                }
            }

        }
        // Runs after the content is bound, for every row type that reaches this point.
        bindTimeStamp(holder, message);
        // Reset first, so the flag is true only when this bind is for the final position.
        lastItem = false;
        if (isLastPosition(position)) {
            lastItem = true;
        }
    }

    // Binds agent text and rich content into the bubble frame
    public final void bindAgentContent(final BaseViewHolder holder, final Message message) {
        // Text is written first. updateBubbleViews then empties or trims bubbleFrame, so the old
        // widget view is gone before the controller draws the new one. bubbleFrame must be present
        // in the layout.
        if (message.isRichText()) {
            setFormattedText(holder, message.getText());
        }
        updateBubbleViews(holder, message);
        renderRichContent(holder.bubbleFrame, message);
    }

    // Clears the bubble frame and renders the rich content again
    public final void clearAndRebind(final BaseViewHolder holder, final Message message) {
        // Rows whose layout has no container_frame are left unchanged.
        if (holder.bubbleFrame != null) {
            holder.bubbleFrame.removeAllViews();
            renderRichContent(holder.bubbleFrame, message);
        }
    }

    public final void bindAgentBubble(final BubbleViewHolder holder, final Message message) {
        // Resets the background on every bind, since holders are recycled. For rich text, a
        // container such as [AgentTextView, oldWidget] keeps its text view, has the text replaced
        // and loses only its last child. Any other shape, including a single child, is cleared and
        // rebuilt with a fresh AgentTextView. Non-rich messages start from an empty container. The
        // controller then adds the new content.
        holder.bubbleContainer.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_agent_chat_bubble));

        if (message.isRichText()) {
            if (holder.bubbleContainer.getChildCount() > 1 && holder.bubbleContainer.getChildAt(0) instanceof AgentTextView) {
                AgentTextView agentTextView = (AgentTextView) holder.bubbleContainer.getChildAt(0);
                agentTextView.setText(Html.fromHtml(message.getText()));
                holder.bubbleContainer.removeViewAt(holder.bubbleContainer.getChildCount() - 1);
            } else {
                holder.bubbleContainer.removeAllViews();
                AgentTextView textView = createAgentTextView(message.getText());
                holder.bubbleContainer.addView(textView);
            }
        } else {
            holder.bubbleContainer.removeAllViews();
        }

        renderRichContent(holder.bubbleContainer, message);
    }

    public void bindTimeStamp(final BaseViewHolder holder, final Message message) {
        if (showTimeStamp && holder.timeStamp != null) {
            // Hidden when the message turns its time stamp off or when isSamePreviousType() is
            // true. The view is set back to VISIBLE otherwise, because a recycled holder may have
            // been hidden before.
            if (!message.getShowTimestamp() || message.isSamePreviousType()) {
                holder.timeStamp.setVisibility(View.GONE);
                return;
            }
            holder.timeStamp.setVisibility(View.VISIBLE);
            String timeStamp = holder.timeStamp.getFormattedTime(message.getTimestamp());

            // Reuses the name prefix. For example, "Bot" and "10:30" become "<b>Bot: </b> 10:30",
            // and Html.fromHtml renders the bold part.
            if(showNameInTimeStamp && message.getName() != null){
                timeStamp = formatNameText(message.getName(), timeStamp).toString();
            }
            holder.timeStamp.setText(Html.fromHtml(timeStamp));
        }
    }

    public final boolean shouldShowName(final Message message) {
        // Requires both the resource flag and a non-null name.
        return showDisplayName && message.getName() != null;
    }

    public final void updateBubbleViews(final BaseViewHolder holder, final Message message) {

        // Non-rich messages lose every child. Rich messages drop only the last child, and only
        // when there is more than one, so the text in front survives. For example, [text, widget]
        // becomes [text], while a lone [text] is kept.
        if (!message.isRichText()){
            holder.bubbleFrame.removeAllViews();
        } else {
            if (holder.bubbleFrame.getChildCount() > 1) {
                holder.bubbleFrame.removeViewAt(holder.bubbleFrame.getChildCount() - 1);
            }
        }
    }

    @NonNull
    public final StringBuilder formatNameText(final String name, final String text) {
        final StringBuilder sb = new StringBuilder();
        sb.append("<b>");
        sb.append(name);
        sb.append(": </b> ");
        sb.append(text);
        return sb;
    }

    public final HtmlTagHandler createTagHandler(final BaseViewHolder holder, final String messageText) {
        // Returns null when the row has no message text view. Otherwise it installs
        // linkMovementMethod and builds the tag handler from that view's text paint.
        if (holder.messageText == null) return null;
        holder.messageText.setMovementMethod(linkMovementMethod);
        return new HtmlTagHandler(holder.messageText.getPaint());
    }

    public final AgentTextView createAgentTextView(final String messageText) {
        // Inflated with no parent, so it can be added to any container. The text is parsed as HTML
        // and links use LinkClickMethod.
        AgentTextView agentTextView = (AgentTextView) this.activity.getLayoutInflater().inflate(R.layout.agent_textview, null);
        agentTextView.setText(Html.fromHtml(messageText));
        agentTextView.setMovementMethod(LinkClickMethod.getInstance());
        return agentTextView;
    }

    public final HtmlTagHandler createLinkTagHandler(final BaseViewHolder holder, final String messageText) {
        // Same as createTagHandler except that it installs linkManager. The null it may return is
        // never used by setHtmlText, which checks the text view first.
        if (holder.messageText == null) return null;
        holder.messageText.setMovementMethod(linkManager);
        return new HtmlTagHandler(holder.messageText.getPaint());
    }

    public final boolean getBooleanResource(final int id) {
        // Needs the activity that was set in the constructor.
        return activity.getResources().getBoolean(id);
    }

    public final int getUrlLayout(final Context context) {
        // Two flags give four layouts. For example, the right-side resource being false with
        // speech on gives item_bubble_agent_speech_url_left.
        if (context.getResources().getBoolean(R.bool.useRightUrlLookupLayout)) {

            return (speechChatLine) ? R.layout.item_bubble_agent_speech_url_right : R.layout.item_bubble_agent_url_right;
        } else {
            return (speechChatLine) ? R.layout.item_bubble_agent_speech_url_left : R.layout.item_bubble_agent_url_left;

        }

    }

    //Update visibility of image icon
    public void updateVisibility(final BaseViewHolder holder, final Message message) {
        // Consecutive messages for which isSamePreviousType() is true make their avatar INVISIBLE,
        // which keeps its space so the bubbles stay aligned. Other messages make it VISIBLE again.
        // Both branches are needed because holders are recycled. Customer avatars that a layout
        // set to GONE are left GONE, and types not listed here are left unchanged.
        if (message.isSamePreviousType()) {
            switch (message.getType()) {
                case CUSTOMER_MESSAGE:
                    final CustomerSpeechViewHolder custHolder = (CustomerSpeechViewHolder) holder;
                    if (custHolder.rightImage.getVisibility() != View.GONE) {
                        custHolder.rightImage.setVisibility(View.INVISIBLE);
                    }
                    break;
                case AGENT_MESSAGE_WITH_HEADER: {
                    final AgentHeaderImageViewHolder headerHolder = (AgentHeaderImageViewHolder) holder;
                    headerHolder.leftImage.setVisibility(View.INVISIBLE);
                }
                    break;
                case VIRTUAL_AGENT_MESSAGE_HEADER: { // VIRTUAL_AGENT_MESSAGE_HEADER header
                    // The holder class differs with the native view flag, matching the choice made
                    // in onCreateViewHolder for this code.
                    if (useNinaNativeView) {
                        final VirtualAgentHeaderSpeechViewHolder headerHolder = (VirtualAgentHeaderSpeechViewHolder) holder;
                        headerHolder.leftImage.setVisibility(View.INVISIBLE);
                    } else {
                        final AgentHeaderImageViewHolder agentHeaderHolder = (AgentHeaderImageViewHolder) holder;
                        agentHeaderHolder.leftImage.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
                case VIRTUAL_AGENT_MESSAGE:
                    if (useNinaNativeView) {
                        final VirtualAgentSpeechViewHolder speechHolder = (VirtualAgentSpeechViewHolder) holder;
                        speechHolder.speechImage.setVisibility(View.INVISIBLE);
                    } else {
                        final AgentSpeechViewHolder agentHolder = (AgentSpeechViewHolder) holder;
                        agentHolder.leftImage.setVisibility(View.INVISIBLE);
                    }
                    break;
                case AGENT_URL_MESSAGE:
                    final AgentUrlSpeechViewHolder speechViewHolder = (AgentUrlSpeechViewHolder) holder;
                    speechViewHolder.imageIcon.setVisibility(View.INVISIBLE);
                    break;
                case AGENT_MESSAGE:
                    final AgentSpeechViewHolder agentHolder = (AgentSpeechViewHolder) holder;
                    agentHolder.leftImage.setVisibility(View.INVISIBLE);
                    break;
                case CUSTOMER_MESSAGE_WITH_HEADER: {
                    final CustomerHeaderSpeechViewHolder headerHolder = (CustomerHeaderSpeechViewHolder) holder;
                    if (headerHolder.rightImage.getVisibility() != View.GONE) {
                        headerHolder.rightImage.setVisibility(View.INVISIBLE);
                    }
                }
                    break;
            }
        } else {
            // Undoes any hiding left by an earlier bind of the same recycled holder, using the
            // same casts as the branch above.
            switch (message.getType()) {
                case CUSTOMER_MESSAGE:
                    final CustomerSpeechViewHolder custHolder = (CustomerSpeechViewHolder) holder;
                    if (custHolder.rightImage.getVisibility() != View.GONE) {
                        custHolder.rightImage.setVisibility(View.VISIBLE);
                    }
                    break;
                case CUSTOMER_MESSAGE_WITH_HEADER:
                    final CustomerHeaderSpeechViewHolder headerHolder = (CustomerHeaderSpeechViewHolder) holder;
                    if (headerHolder.rightImage.getVisibility() != View.GONE) {
                        headerHolder.rightImage.setVisibility(View.VISIBLE);
                    }
                    break;
                case AGENT_MESSAGE_WITH_HEADER: {
                    final AgentHeaderImageViewHolder agentHeaderImageViewHolder = (AgentHeaderImageViewHolder) holder;
                    agentHeaderImageViewHolder.leftImage.setVisibility(View.VISIBLE);
                }
                    break;
                case VIRTUAL_AGENT_MESSAGE_HEADER: { // VIRTUAL_AGENT_MESSAGE_HEADER header
                    if (useNinaNativeView) {
                        final VirtualAgentHeaderSpeechViewHolder virtualAgentHeaderSpeechViewHolder = (VirtualAgentHeaderSpeechViewHolder) holder;
                        virtualAgentHeaderSpeechViewHolder.leftImage.setVisibility(View.VISIBLE);
                    } else {
                        final AgentHeaderImageViewHolder agentHeaderHolder = (AgentHeaderImageViewHolder) holder;
                        agentHeaderHolder.leftImage.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                case VIRTUAL_AGENT_MESSAGE:
                    if (useNinaNativeView) {
                        final VirtualAgentSpeechViewHolder speechHolder = (VirtualAgentSpeechViewHolder) holder;
                        speechHolder.speechImage.setVisibility(View.VISIBLE);
                    } else {
                        final AgentSpeechViewHolder agentSpeechViewHolder = (AgentSpeechViewHolder) holder;
                        agentSpeechViewHolder.leftImage.setVisibility(View.VISIBLE);
                    }
                    break;
                case AGENT_URL_MESSAGE:
                    final AgentUrlSpeechViewHolder agentUrlSpeechViewHolder = (AgentUrlSpeechViewHolder) holder;
                    agentUrlSpeechViewHolder.imageIcon.setVisibility(View.VISIBLE);
                    break;
                case AGENT_MESSAGE:
                    final AgentSpeechViewHolder agentHolder = (AgentSpeechViewHolder) holder;
                    agentHolder.leftImage.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public final boolean isAgentUrlHolder(final BaseViewHolder holder) {
        // Checks the holder's view type rather than the message, so it matches whatever holder was
        // created for that code.
        return holder.getItemViewType() == MessageType.AGENT_URL_MESSAGE.getCode();
    }

    public boolean isLastItem() {
        // Reflects only the most recent onBindViewHolder call that got past the inline-container
        // branch.
        return lastItem;
    }

    public final boolean isLastPosition(final int position) {
        // With five messages, only position 4 matches.
        return position == getItemCount() - 1;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // Kept for the adapter's own use.
        this.recyclerView = recyclerView;
    }

    public final Boolean getMessageFlag(final Message message) {
        // Returns the message's auto flag, which onBindViewHolder uses to pick the virtual-agent
        // path.
        return message.getAuto();
    }

    public final void loadImage(final UrlViewHolder holder, final Message message) {
        // A new loader is created for each bind. It receives the holder to fill and the download
        // listener from the constructor.
        new LinkPreviewLoader().load(activity, message.getUrl(), holder, imageDownloadListener);
    }

    public final void renderRichContent(final ViewGroup viewGroup, final Message message) {
        // Needs message.getWidgetData() to be non-null. The controller is registered before start
        // draws its views into the given group, and this happens again on every rebind of the row.
        final AutomatonRegistry registry = AutomatonRegistry.getInstance();
        final AutomatonController controller = message.getWidgetData().getController();
        registry.register(controller);
        controller.start(activity, viewGroup);
    }

    public final void setFormattedText(final BaseViewHolder holder, final String messageText) {
        if (holder.messageText != null) {
            // Quote fixing runs only on non-null text. A handler is always built here, because the
            // text view was just checked. The text goes through prepareHtml, is parsed in legacy
            // mode with that handler, and has its trailing newlines trimmed.
            final String quoteFixed = (messageText != null)?JsonQuoteFixer.fixQuotes(messageText):messageText;
            final HtmlTagHandler handler = createTagHandler(holder, quoteFixed);
            String html = handler.prepareHtml(quoteFixed);

            final Spanned spanText = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, handler);
            holder.messageText.setText(ChatHelper.trimTrailingNewlines(spanText));
        }
    }

    public void bindInlineContainer(final BaseViewHolder holder, final Message message) {
        // Uses the same reuse rule as bindAgentBubble, but on inlineContainer. For example,
        // [AgentTextView, oldWidget] keeps the text view and drops oldWidget. The time stamp is
        // bound here because onBindViewHolder returns before its own call.
        final InlineContainerViewHolder inlineViewHolder = (InlineContainerViewHolder) holder;
        if (message.isRichText()) {
            boolean isTopAgentTextView = inlineViewHolder.inlineContainer.getChildCount() > 1 && inlineViewHolder.inlineContainer.getChildAt(0) instanceof AgentTextView;
            if (isTopAgentTextView) {
                // if previous child is a TextView then do not change layout just update the text
                AgentTextView agentTextView = (AgentTextView) inlineViewHolder.inlineContainer.getChildAt(0);
                agentTextView.setText(Html.fromHtml(message.getText()));
                inlineViewHolder.inlineContainer.removeViewAt(inlineViewHolder.inlineContainer.getChildCount() - 1);
            } else {
                inlineViewHolder.inlineContainer.removeAllViews();
                AgentTextView agentTextView = createAgentTextView(message.getText());
                inlineViewHolder.inlineContainer.addView(agentTextView);
            }
        } else {
            inlineViewHolder.inlineContainer.removeAllViews();

        }
        renderRichContent(inlineViewHolder.inlineContainer, message);
        bindTimeStamp(holder, message);

    }

    public final void setDrawableIcon(final BaseViewHolder holder, final Message message) {
        // An image value of -1 means no icon. In that case any icon left by a recycled row is
        // cleared by passing 0 for every side.
        if (message.getImage() != -1 && holder.messageText != null) {
            holder.messageText.setCompoundDrawablesWithIntrinsicBounds(message.getImage(), 0, 0, 0);
        } else if (holder.messageText != null) {
            holder.messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setLinkClickListener(final LinkTouchMethod.LinkClickListener linkListener) {
        // Stores the listener and passes it to linkManager, which the auto-message text paths and
        // renderUrlBubble use.
        this.linkClickListener = linkListener;
        linkManager.setLinkClickListener(linkListener);
    }

    public final void renderUrlBubble(final BubbleViewHolder holder, String messageText, final Message message) {

        if(messageText != null){
            // The quote-fixed HTML is parsed by HtmlRenderer into one view. The bubble is replaced
            // only when that view is non-null, so otherwise the old content stays.
            messageText = JsonQuoteFixer.fixQuotes(messageText);
        }
        HtmlRenderer renderer = new HtmlRenderer(activity, showFirstVaImage);
        View view = renderer.parseHtml(messageText, linkManager.getClickListener());
        if(view != null){
            holder.bubbleContainer.removeAllViews();
            holder.bubbleContainer.addView(view);
        }

        // The pending image goes into its own container. Without a pending image the container
        // is cleared and hidden.
        if (renderer.getPendingImage() != null) {
            holder.imageContainer.removeAllViews();
            holder.imageContainer.addView(renderer.getPendingImage());
            holder.imageContainer.setVisibility(View.VISIBLE);
        } else {
            holder.imageContainer.removeAllViews();
            holder.imageContainer.setVisibility(View.GONE);
        }
    }

    public final void setHtmlText(final BaseViewHolder holder, final String messageText, final HtmlTagHandler handler) {
        // Parses with the handler from createLinkTagHandler and trims trailing newlines, but does
        // not quote-fix the way setFormattedText does.
        if (holder.messageText != null) {
            String html = handler.prepareHtml(messageText);
            final Spanned spanText = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, handler);
            holder.messageText.setText(ChatHelper.trimTrailingNewlines(spanText));
        }
    }

    /**
     * Adds the left avatar that updateVisibility shows or hides for plain agent rows.
     */
    public class AgentSpeechViewHolder extends BaseViewHolder {
        public ImageView leftImage;

        public AgentSpeechViewHolder(final View itemView) {
            super(itemView);
            this.leftImage = itemView.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    /**
     * Adds the right avatar that updateVisibility toggles unless the layout has set it to GONE.
     */
    public class CustomerSpeechViewHolder extends BaseViewHolder {
        public ImageView rightImage;

        public CustomerSpeechViewHolder(final View itemView) {
            super(itemView);
            this.rightImage = itemView.findViewById(R.id.img_item_bubble_right_speech);
        }
    }

    /**
     * A header holder that also has the customer's right avatar, so both the header-label cast and
     * the avatar cast work on it.
     */
    public class CustomerHeaderSpeechViewHolder extends HeaderViewHolder {
        public ImageView rightImage;

        public CustomerHeaderSpeechViewHolder(final View itemView) {
            super(itemView);
            this.rightImage = itemView.findViewById(R.id.img_item_bubble_right_speech);
        }
    }

    /**
     * A header holder with the left avatar, used for agent header rows in speech mode.
     */
    public class AgentHeaderImageViewHolder extends HeaderViewHolder {
        public ImageView leftImage;

        public AgentHeaderImageViewHolder(final View itemView) {
            super(itemView);
            this.leftImage = itemView.findViewById(R.id.img_item_bubble_left_speech);
        }
    }

    /**
     * Adds the left avatar to the native header holder for speech mode.
     */
    public class VirtualAgentHeaderSpeechViewHolder extends VirtualAgentHeaderViewHolder {
        public ImageView leftImage;

        public VirtualAgentHeaderSpeechViewHolder(final View itemView) {
            super(itemView);
            this.leftImage = itemView.findViewById(R.id.img_item_bubble_left_speech);
        }

    }

    /**
     * Native bubble holder with the avatar that updateVisibility toggles for virtual-agent rows.
     */
    public class VirtualAgentSpeechViewHolder extends BubbleViewHolder {
        public ImageView speechImage;

        public VirtualAgentSpeechViewHolder(final View itemView) {
            super(itemView);
            this.speechImage = itemView.findViewById(R.id.img_item_bubble_left_speech);
        }

    }

    /**
     * Native bubble holder plus the header label that onBindViewHolder fills with the formatted
     * time.
     */
    public class VirtualAgentHeaderViewHolder extends BubbleViewHolder {
        public TextView headerLabel;

        public VirtualAgentHeaderViewHolder(final View itemView) {
            super(itemView);
            this.headerLabel = itemView.findViewById(R.id.lbl_header);
        }

    }

    /**
     * The container that bindInlineContainer fills with an optional text view and the controller's
     * content.
     */
    public class InlineContainerViewHolder extends BaseViewHolder {
        public LinearLayout inlineContainer;

        public InlineContainerViewHolder(final View itemView) {
            super(itemView);
            inlineContainer = itemView.findViewById(R.id.inline_container);
        }
    }


    /**
     * RecyclerView.ViewHolder base View Holder pattern
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each of these is null when the inflated layout lacks the matching id, and the bind
         * helpers check for that where they use them.
         */
        public TextView messageText;
        public ViewGroup bubbleFrame;
        public TimeStampTextView timeStamp;


        @Override
        public String toString() {
            // Returns an empty string.
            return "";
        }

        /**
         * Looks up the views that every row may share.
         */
        public BaseViewHolder(final View view) {
            super(view);

            messageText = view.findViewById(R.id.lbl_item_bubble_msg);
            timeStamp = view.findViewById(R.id.lbl_item_timestamp);
            bubbleFrame = view.findViewById(R.id.container_frame);
        }
    }

    /**
     * Configures its WebView through ChatHelper as soon as the holder is built.
     */
    public class ChartViewHolder extends BaseViewHolder {
        public WebView webView;

        public ChartViewHolder(final View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.chart_body);
            ChatHelper.configureWebView(webView);
        }
    }

    public class BubbleViewHolder extends BaseViewHolder {
        /**
         * bubbleContainer receives rendered or controller-drawn content, and imageContainer
         * receives HtmlRenderer's pending image.
         */
        public LinearLayout bubbleContainer;
        public LinearLayout imageContainer;

        public BubbleViewHolder(final View itemView) {
            super(itemView);
            this.bubbleContainer = itemView.findViewById(R.id.bubble_container);
            this.imageContainer = itemView.findViewById(R.id.img_container);
        }
    }

    public class UrlViewHolder extends BaseViewHolder {

        public RelativeLayout urlContainer;
        public TextView urlTitle;
        public TextView urlDescription;
        public ImageView urlIcon;

        /**
         * Finds the preview views that the link preview loader fills for URL rows.
         */
        public UrlViewHolder(final View itemView) {
            super(itemView);
            this.urlIcon = itemView.findViewById(R.id.img_url_icon_bubble);
            this.urlTitle = itemView.findViewById(R.id.lbl_url_title_bubble);
            this.urlDescription = itemView.findViewById(R.id.lbl_url_description_bubble);
            this.urlContainer = itemView.findViewById(R.id.container_url_agent_bubble);
        }

        /**
         * Hides the whole preview block and each of its parts.
         */
        public void hideUrlViews() {
            urlContainer.setVisibility(View.GONE);
            urlTitle.setVisibility(View.GONE);
            urlDescription.setVisibility(View.GONE);
            urlIcon.setVisibility(View.GONE);
        }

    }

    public class ChatHeaderViewHolder extends BaseViewHolder {

        public ChatHeaderViewHolder(final View itemView) {
            super(itemView);
            // Points messageText at the chat header label, so the shared text binding writes into
            // it.
            this.messageText = itemView.findViewById(R.id.lbl_chat_header);
        }

    }

    public class HeaderViewHolder extends BaseViewHolder {

        public TextView headerLabel;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            // The header label that onBindViewHolder fills with the formatted time for header
            // types.
            this.headerLabel = itemView.findViewById(R.id.lbl_header);
        }

    }

    public class AgentUrlSpeechViewHolder extends UrlViewHolder {

        public ImageView imageIcon;

        public AgentUrlSpeechViewHolder(final View itemView) {
            super(itemView);
            // The left avatar that updateVisibility toggles for URL rows in speech mode.
            this.imageIcon = itemView.findViewById(R.id.img_item_bubble_left_speech);
        }

    }

    public class TransferViewHolder extends BaseViewHolder {
        public TransferViewHolder(final View itemView) {
            // Uses only the shared lookups, since the transfer layouts are bound like plain text
            // rows.
            super(itemView);
        }
    }
}
