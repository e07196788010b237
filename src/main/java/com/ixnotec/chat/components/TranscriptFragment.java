/*
 * Shows a chat transcript in a RecyclerView backed by a Messages list that arrives as a fragment
 * argument. New entries come in through addNewItem, addItemToEnd and addItemAtTop. Depending on
 * what sits at the insertion point, these append, insert, or overwrite the last entry (system
 * placeholder, typing indicator or inline widget), optionally flag same-type neighbours for
 * grouping, and then scroll through a delayed ScrollRunnable. With lazy loading on, a scroll
 * listener asks the host to load more rows, while scrollPosition counts unseen arrivals so the
 * next scroll stops before them. The host activity supplies the callbacks in onAttach, and the
 * options menu handles sharing, email and the chime toggle.
 */
package com.ixnotec.chat.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chatui.LinkClickMethod;
import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.SpanAttributes;
import chat.engagement.LinkTouchMethod;
import app.linkpreview.ImageLoadListener;
import app.json3.Logger;
import app.chat3.MessageType;
import app.chat2.ChatPreferences;
import app.render.ViewStyleHelper;
import app.nodestore.json.WidgetData;

/**
 * The lifecycle order matters: onCreate fills messages and reads the resource flags, onCreateView
 * builds recyclerView and the adapter, and onDetach sets messages to null. Of the add methods,
 * only addNewItem checks for that null.
 */
public class TranscriptFragment extends NuanceFragment {
    /**
     * Bundle key under which newInstance stores the Messages parcelable and from which onCreate
     * reads it back.
     */
    protected static final String MESSAGE_LIST = "message";
    private static final String TAG = "TranscriptFragment";
    /**
     * Stays false until onCreateView has finished. While it is false, addItemAt drops inserts and
     * addNewItem only appends, without touching the adapter.
     */
    Boolean onViewCreated = false;
    protected Messages messages;
    protected LinkClickListener linkClickListener;
    protected EmailDialogListener emailDialogListener;
    RecyclerView recyclerView;
    private Menu menu;
    /**
     * Worked out in onCreate from a resource and the "eIcon" preference, and forced to true in
     * onCreateOptionsMenu whenever the share item is shown.
     */
    private boolean hideEmailIcon;
    private boolean needShare = false;
    private boolean showChime = true;
    /**
     * Set once the posted ContentDescriptionUpdater has run; until then toggleAgentSound does not
     * refresh the sound item's description.
     */
    private boolean hasMenuDescriptionUpdated;
    /**
     * Cached after the first successful lookup by id in updateMenuItemContentDescription, so later
     * calls reuse them.
     */
    private View shareMenuItemView;
    private View soundMenuItemView;
    private TranscriptScrollListener transcriptScrollListener;
    private NewMessageArrivedListener newMessageArrivedListener;
    /**
     * Set by the host through isNowLoading(boolean); while true, the lazy-load scroll listener
     * ignores scroll events.
     */
    private boolean isNowLoading;
    private boolean useUrlLookup = false;
    private boolean isLazyEnabled = false;

    private boolean groupMsg = false;


    /**
     * Number of messages that arrived in lazy mode while the last row was off screen;
     * ScrollRunnable aims at itemCount - 1 - scrollPosition. For example, 20 items with value 3
     * target index 16, and value 0 targets index 19. After a scroll it is set to -1, and the next
     * updateScrollPosition brings it back to 0.
     */
    private int scrollPosition = 0;
    private RecyclerView.Adapter messageRecyclerViewAdapter;
    /**
     * Returned by the layout manager's canScrollVertically, so it gates vertical scrolling;
     * touching the overlay view sets it to true.
     */
    protected boolean shouldScroll = true;

    /**
     * Used only when useUrlLookup is on. When an image finishes loading and the adapter reports
     * its last item, the transcript is scrolled again if that last message carries a URL, so the
     * grown row stays in view.
     */
    private ImageLoadListener getDownloadListener() {
        return new ImageLoadListener() {
            @Override
            public void onSuccess() {
                if (recyclerView.getAdapter() instanceof MessageAdapter) {
                    MessageAdapter messageAdapter = (MessageAdapter) recyclerView.getAdapter();
                    if (messageAdapter.isLastItem()) {
                        Message message = messages.getMessages().get(messageAdapter.getItemCount() - 1);
                        if (message.getUrl() != null) {
                            Logger.debug("Last item has image and should scroll");
                            scroll();
                        }
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        };
    }

    @NonNull
    private RecyclerView.Adapter getMessagesAdapter() {
        // The use_2d_bubble_style resource picks between the two adapter types; only
        // MessageAdapter receives the image-load listener.
        return getResources().getBoolean(R.bool.use_2d_bubble_style) ? new MessagesAdapter(messages)
                : new MessageAdapter(messages, getActivity(), useUrlLookup ? getDownloadListener() : null);
    }

    private boolean getRBool(@BoolRes int i) {
        return getContext().getResources().getBoolean(i);
    }

    /**
     * Used for older messages prepended at index 0. It compares the new message with the current
     * first entry and flags the new one, so the flag always sits on the earlier message of a
     * same-type pair.
     */
    private void groupAsyncMsgs(Message message) {
        if (!groupMsg)
            return;
        if (messages.size() > 0) {
            Message prevMsg = messages.get(0);
            MessageType prevType = prevMsg.getType();
            if (prevType == message.getType()) {
                message.setSamePreviousType(true);
            }
        }
    }

    /**
     * Compares the incoming message with the current last entry and flags that last entry, keeping
     * the same rule as groupAsyncMsgs: the earlier of two adjacent same-type messages carries the
     * flag.
     */
    private void groupMsgs(Message message) {
        if (!groupMsg)
            return;
        if (messages.size() >= 1) {
            Message prevMsg = messages.get(messages.size() - 1);
            MessageType prevType = prevMsg.getType();
            if (prevType == message.getType()) {
                prevMsg.setSamePreviousType(true);
            }
        }
    }

    private boolean isCustomerMessage(MessageType type) {
        return type.equals(MessageType.CUSTOMER_MESSAGE);
    }

    /**
     * True for SYSTEM_MESSAGE types and for SystemMessage objects not marked always-display; the
     * add paths treat such a last entry as a placeholder that the next message overwrites. Null
     * gives false.
     */
    private boolean isSystemMessage(Message message) {
        return message != null && (message.getType() == MessageType.SYSTEM_MESSAGE ||
                (message instanceof SystemMessage && !((SystemMessage) message).getAlwaysDisplay()));
    }

    /**
     * Passes the list through the argument Bundle, so onCreate can read it back with the
     * MESSAGE_LIST key.
     */
    public static TranscriptFragment newInstance(Messages messages) {
        TranscriptFragment fragment = new TranscriptFragment();
        Bundle args = new Bundle();
        args.putParcelable(MESSAGE_LIST, messages);
        fragment.setArguments(args);
        return fragment;
    }

    private void onEmailAction() {
        // Email handling is delegated only once an engagement id exists; otherwise a localized
        // error toast is shown.
        if (NuanceMessaging.getInstance().getEngagementId() != null) {
            emailDialogListener.handleEmail();
        } else {
            Toast.makeText(getActivity(), getStringResource("email_dialog_error_on_no_engagment",
                    R.string.email_dialog_error_on_no_engagment), Toast.LENGTH_LONG).show();
        }

    }

    private void resetScrollPosition() {
        scrollPosition = -1;
    }

    /**
     * Callers only reach this with a non-empty list whose last entry is an inline widget. A
     * message whose widget allows dismissal and is marked removed overwrites that last entry
     * (customer messages first get the grouping check against it). Any other message is appended.
     */
    private void richWidgetReceipt(Message message) {
        MessageType messageType = message.getType();
        if (message.getWidgetData() != null && message.getWidgetData().getSettings().isDismissEnabled()) {
            if (message.isRemoved()) {
                if (messageType == MessageType.CUSTOMER_MESSAGE) {
                    groupMsgs(message);
                }
                // A removed widget replaces the last item instead of being appended
                messages.set(messages.size() - 1, message);
                return;
            }
        }
        messages.add(message);
    }

    /**
     * Hands the same LinkTouchMethod listener to whichever of the two adapter types is in use; any
     * other adapter gets none.
     */
    private void setMovementListener(RecyclerView.Adapter adapter) {
        if (adapter instanceof MessageAdapter) {
            ((MessageAdapter) adapter).setLinkClickListener(onLinkClickListener);
        } else if (adapter instanceof MessagesAdapter) {
            ((MessagesAdapter) adapter).setLinkClickListener(onLinkClickListener);
        }
    }

    private boolean shouldPlayAgentSound() {
        return ChatPreferences.isAgentSoundEnabled();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @SuppressWarnings("deprecation")
    private void showMuteIcon(Menu menu) {
        // Uses the deprecated single-argument getDrawable, hence the suppressions.
        menu.findItem(R.id.action_toggle_agent_sound).setIcon(getResources().getDrawable(R.drawable.ic_stat_volume_off));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @SuppressWarnings("deprecation")
    private void showUnMuteIcon(Menu menu) {
        menu.findItem(R.id.action_toggle_agent_sound).setIcon(getResources().getDrawable(R.drawable.ic_stat_volume_up));
    }

    /**
     * Flips the stored preference and the icon together. It relies on menu having been stored by
     * onCreateOptionsMenu.
     */
    private void toggleAgentSound() {
        if (shouldPlayAgentSound()) {
            ChatPreferences.setAgentSoundEnabled(false);
            showMuteIcon(menu);
        } else {
            ChatPreferences.setAgentSoundEnabled(true);
            showUnMuteIcon(menu);
        }
        if (hasMenuDescriptionUpdated)
            upDateSoundViewDescription(soundMenuItemView);

    }

    private void toggleSoundMenuIcon(Menu menu) {
        if (shouldPlayAgentSound())
            showUnMuteIcon(menu);
        else showMuteIcon(menu);

    }

    private boolean transcriptHasMessages() {
        return messages.hasMessages();
    }

    private void updateScrollPosition() {
        scrollPosition += 1;
    }

    /**
     * Skips messages with null or empty text. The position is ignored when the list is empty and
     * the message is simply added. No adapter notification happens here; notifyNewItemAdded or
     * notifyDataSetChange can do that.
     */
    public void addItemAt(Message message, int position) {
        String textMsg = message.getText();
        if (textMsg == null || textMsg.isEmpty())
            return;
        if (useUrlLookup) message.detectUrlMessage();
        if (onViewCreated) {
            if (this.messages.size() != 0) {
                this.messages.insert(position, message);
            } else {
                this.messages.add(message);
            }
        }
    }

    public void addItemAtTop(Message message) {
        // Grouping must run before the insert, because it compares against the entry that is first
        // before the new message arrives.
        groupAsyncMsgs(message);
        this.addItemAt(message, 0);
    }

    /**
     * Same text check as addItemAt, but with no onViewCreated check and no adapter notification.
     */
    public void addItemToEnd(Message message) {
        String textMsg = message.getText();
        if (textMsg == null || textMsg.isEmpty())
            return;
        if (useUrlLookup) message.detectUrlMessage();
        /*
         * When Inline widget is availabe we are not adding the item directly it depends
         * on the widget states
         * if widget is active add item directly to list
         * if widget if in removed state use dismiss
         */
        if (message.getWidgetData() != null && messages.size() > 0) {
            // Only a last entry whose widget display mode is "inline" sends the message through
            // richWidgetReceipt instead of the normal append.
            WidgetData prevWidgetData = messages.get(messages.size() - 1).getWidgetData();
            if (prevWidgetData != null && (prevWidgetData.getSettings().getDisplayMode().equals("inline"))) {
                richWidgetReceipt(message);
                return;
            }
        }

        groupMsgs(message);
        // A trailing system placeholder is overwritten in place instead of being kept. For
        // example, [agent, system] plus a customer message becomes [agent, customer].
        if (this.messages.size() > 0) {
            Message lastMessage = this.messages.get(this.messages.size() - 1);
            if (isSystemMessage(lastMessage)) {
                this.messages.set(this.messages.size() - 1, message);
                return;
            }
        }
        this.messages.add(message);
    }

    /**
     * The live path, which also notifies the adapter and scrolls. Null or empty text, or a list
     * already cleared by onDetach, returns without change.
     */
    public void addNewItem(Message message) {
        String textMsg = message.getText();
        if (textMsg == null || textMsg.isEmpty() || messages == null)
            return;
        if (useUrlLookup) message.detectUrlMessage();
        if (onViewCreated) {
            Message lastMessage = null;
            MessageType lastMessageType = null;
            // Both values stay null on an empty list, so the widget and placeholder branches below
            // are skipped and the message is appended.
            if (messages.hasMessages()) {
                lastMessage = messages.get(messages.size() - 1);
                lastMessageType = lastMessage.getType();
            }

            // Widget Manage
            if (lastMessage != null && lastMessage.getWidgetData() != null &&
                    lastMessage.getWidgetData().getSettings().getDisplayMode().equals("inline")) {
                richWidgetReceipt(message);
                // Notifies only the last index after the widget receipt has overwritten or
                // appended.
                messageRecyclerViewAdapter.notifyItemChanged(messages.size() - 1);
            } else // Message manage
                if (isSystemMessage(lastMessage) || (lastMessageType == MessageType.TYPING_MESSAGE)) {
                    // Typing indicators and system placeholders are overwritten in place, so the
                    // list size does not change.
                    messages.set(messages.size() - 1, message);

                    // Needs at least three entries. For example, [agent A, agent B, typing] with
                    // an incoming agent message becomes [A, B, new]; B gets flagged, and indexes 1
                    // and 2 are redrawn together.
                    if (groupMsg && messages.size() > 2) {
                        if (messages.get(messages.size() - 2).getType() == message.getType()) {
                            messages.get(messages.size() - 2).setSamePreviousType(true); // Same Type
                            messageRecyclerViewAdapter.notifyItemRangeChanged(messages.size() - 2, 2);
                        } else {
                            messageRecyclerViewAdapter.notifyItemChanged(messages.size() - 1);
                        }
                    } else {
                        messageRecyclerViewAdapter.notifyItemChanged(messages.size() - 1);
                    }
                } else {
                    // Besides equal types, grouping also applies when the last type's name
                    // contains the new type's name as text.
                    if (groupMsg && (lastMessageType != null &&
                            (lastMessageType == message.getType() || lastMessageType.toString().contains(message.getType().toString())))) {
                        messages.get(messages.size() - 1).setSamePreviousType(true); // Same Type
                    }

                    messages.add(message);
                    messageRecyclerViewAdapter.notifyItemInserted(messages.size() - 1);
                }
            // In lazy mode the visibility check runs after the insert. If the user has scrolled
            // away from the bottom, customer and typing messages do not count as unread (a
            // customer message still scrolls down), and every other message raises scrollPosition
            // and notifies the host.
            if (isLazyEnabled) {
                if (!isLastCellVisible()) {
                    //Handle who needs to be ignored from Unread message notification.
                    if (isExcludedFromNewMsgList(message.getType())) {
                        if (isCustomerMessage(message.getType()) && transcriptHasMessages()) {
                            scroll();
                        }
                        return;
                    }
                    updateScrollPosition();
                    if (newMessageArrivedListener != null) {
                        newMessageArrivedListener.onNewMessageArrived();
                    }
                } else {
                    if (transcriptHasMessages())
                        scroll();
                }
            } else {
                if (transcriptHasMessages())
                    scroll();
            }
        } else {
            // Before the view exists, the message is appended as is: no grouping, no placeholder
            // overwrite and no notification.
            messages.add(message);
        }

    }

    /**
     * Needs recyclerView, so it must be called after onCreateView.
     */
    public void enableLazyLoad() {
        isLazyEnabled = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Once set, this flag is never cleared, so after the first user drag every later
            // onScrolled call is checked.
            public boolean isDragging;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isDragging = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if (!isNowLoading && isDragging) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                    layoutManager.findFirstCompletelyVisibleItemPosition();

                    int firstShownPos = layoutManager.findFirstVisibleItemPosition();
                    // When row 1 is the first visible row, the host is asked to load older rows,
                    // from 0 up to the last fully visible position.
                    if (firstShownPos == 1) {
                        transcriptScrollListener.onScrollUp(0, layoutManager.findLastCompletelyVisibleItemPosition());
                    } else {
                        int lastShownPos = layoutManager.findLastVisibleItemPosition();
                        int loadedCount = layoutManager.getItemCount();
                        // The near-bottom threshold moves up by the unread count. For example, 30
                        // items with scrollPosition 3 trigger from index 25, and with -1 from
                        // index 29. The count resets before the host loads more.
                        if (lastShownPos >= ((loadedCount - scrollPosition) - 2)) {
                            scrollPosition = -1;
                            transcriptScrollListener.onScrollDown();
                        }

                    }
                }
            }
        });
    }

    public void hideEmailIcon() {
        // Saving "0" makes onCreate keep the icon hidden in later fragment instances;
        // invalidateOptionsMenu rebuilds the menu now.
        ChatPreferences.putPreference("eIcon", "0");
        this.hideEmailIcon = true;
        getActivity().invalidateOptionsMenu();
    }

    public void hideLastItem() {
        // The removed index equals the new size. For example, 5 items: index 4 is removed, the
        // size becomes 4, and notifyItemRemoved(4) is sent.
        messages.removeAt(messages.size() - 1);
        messageRecyclerViewAdapter.notifyItemRemoved(messages.size());
    }

    public boolean isExcludedFromNewMsgList(MessageType msgType) {
        return msgType.equals(MessageType.CUSTOMER_MESSAGE) || msgType.equals(MessageType.TYPING_MESSAGE);
    }

    public boolean isLastCellVisible() {
        LinearLayoutManager layoutManager
                = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int lastShownPos = layoutManager.findLastVisibleItemPosition();
        int loadedCount = recyclerView.getLayoutManager().getItemCount();
        // The last row counts as visible if the second-to-last is. For example, with 10 items a
        // last visible index of 8 gives true.
        return lastShownPos >= (loadedCount - 2);
    }

    public boolean isListScrollable() {

        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (layoutManager == null || adapter == null) {
            return false;
        }

        // With one item, scrolling is possible only when that row is taller than the list itself.
        // With more items, it counts as scrollable once the first row is off screen.
        if (adapter.getItemCount() == 1) {
            return recyclerView.getChildAt(0).getMeasuredHeight() > recyclerView.getMeasuredHeight();
        }
        return layoutManager.findFirstVisibleItemPosition() > 0;
    }

    public void isNowLoading(boolean isNowLoading) {
        this.isNowLoading = isNowLoading;
    }

    public boolean isPCEligible(int agentCount, int customerCount) {
        // Returns false after onDetach has cleared the list.
        if (messages != null)
            return messages.hasEnoughTurns(agentCount, customerCount);
        return false;
    }

    public void notifyDataSetChange() {
        messageRecyclerViewAdapter.notifyDataSetChanged();
    }

    public void notifyNewItemAdded(int positionStart, int loadedDataCount) {
        notifyNewItemAdded(positionStart, loadedDataCount, null);
    }

    public void notifyRestore() {
        // Redraws everything and then schedules a delayed scroll toward the end.
        notifyDataSetChange();
        scroll();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {

            try {
                // The casts run in this order, so if the activity lacks one interface, the
                // listeners after it stay unset. The public setters can supply them instead.
                emailDialogListener = (EmailDialogListener) context;
                linkClickListener = (LinkClickListener) context;
                transcriptScrollListener = (TranscriptScrollListener) context;
                newMessageArrivedListener = (NewMessageArrivedListener) context;
            } catch (ClassCastException e) {
                Logger.debug("must implement OnHeadlineSelectedListener");
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Falls back to an empty list when no arguments were set, such as when the fragment
            // was not created through newInstance.
            this.messages = getArguments().getParcelable(MESSAGE_LIST);
        } else {
            this.messages = new Messages();
        }
        needShare = getRBool(R.bool.showShareIcon);
        String eIcon = ChatPreferences.getPreference("eIcon");
        // With showEmailIcon true, the icon is hidden only when the preference equals "0" (null
        // shows it). With showEmailIcon false, it is always hidden.
        hideEmailIcon = getRBool(R.bool.showEmailIcon) ? !(eIcon == null || !eIcon.equals("0")) : true;
        showChime = getRBool(R.bool.showChimeIcon);
        useUrlLookup = getRBool(R.bool.showUrlLookup);

        groupMsg = getRBool(R.bool.groupMsgs);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_share, menu);

        // Showing share always hides the email item.
        if (needShare) {
            menu.findItem(R.id.action_share).setVisible(true);
            hideEmailIcon = true;
        }
        if (hideEmailIcon) {
            menu.findItem(R.id.action_mail).setVisible(false);
        }
        if (!showChime) {
            MenuItem item = menu.findItem(R.id.action_toggle_agent_sound);
            item.setVisible(false);
            // Hiding the chime item also turns agent sound off in the preferences.
            ChatPreferences.setAgentSoundEnabled(false);
        }
        this.menu = menu;
        toggleSoundMenuIcon(menu);
        // Descriptions are set from a posted runnable, so they are applied after this method
        // returns, through views looked up in the activity by id.
        updateMenuItemContentDescriptionAsync();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.transcript_list);
        // Returning false leaves the touch unconsumed, so it still reaches the views underneath;
        // the only effect is to re-enable scrolling.
        view.findViewById(R.id.overlay_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                shouldScroll = true;
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return shouldScroll;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        this.messageRecyclerViewAdapter = getMessagesAdapter();
        setMovementListener(this.messageRecyclerViewAdapter);

        recyclerView.setAdapter(this.messageRecyclerViewAdapter);
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the list's bottom edge moves up (its height shrinks), the view scrolls
                // again so the newest rows stay visible.
                if (bottom < oldBottom && messages.hasMessages()) {
                    scroll();
                }
            }
        });
        boolean reverseFlow = getResources().getBoolean(R.bool.transcriptReverseFlow);
        setStackFromEnd(reverseFlow);
        // Set only after the adapter and layout manager exist, because addNewItem then calls both.
        onViewCreated = true;

        // Registers this fragment's agent link handler on a shared singleton; onDetach clears it
        // again.
        LinkClickMethod.getInstance().setLinkClickListener(agentLinkClickListener);
        ViewStyleHelper.setRecycledViewPool(recyclerView.getRecycledViewPool());

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the singleton listeners and the host callback stops link taps from reaching a
        // detached fragment; a null messages list makes addNewItem a no-op.
        LinkClickMethod.getInstance().setLinkClickListener(null);
        linkClickListener = null;

        LinkTouchMethod.getInstance().setLinkClickListener(null);

        this.messages = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and mail are exclusive branches, the sound toggle is checked separately, and the
        // superclass result is always returned.
        if (item.getItemId() == R.id.action_share) {
            shareTranscriptToOtherApp();
        } else {
            if (item.getItemId() == R.id.action_mail) {
                onEmailAction();
            }
        }
        if (item.getItemId() == R.id.action_toggle_agent_sound) {
            toggleAgentSound();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void refresh() {
        // Rebinds every row without changing the item count.
        recyclerView.getAdapter().notifyItemRangeChanged(0, recyclerView.getAdapter().getItemCount());
    }

    public void scroll() {
        scroll(null);
    }

    public void setEmailDialogListener(EmailDialogListener emailDialogListener) {
        this.emailDialogListener = emailDialogListener;
    }

    public void setLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public void setNewMessageArrivedListener(NewMessageArrivedListener newMessageArrivedListener) {
        this.newMessageArrivedListener = newMessageArrivedListener;
    }

    public void setStackFromEnd(boolean value) {
        // Does nothing before onCreateView has created recyclerView.
        if (recyclerView == null)
            return;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        linearLayoutManager.setStackFromEnd(value);
    }

    public void setTranscriptScrollListener(TranscriptScrollListener transcriptScrollListener) {
        this.transcriptScrollListener = transcriptScrollListener;
    }

    public void shareTranscriptToOtherApp() {
        Logger.debug(messages.toString());
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares a plain-text transcript through the system chooser, with a localized chooser
        // title.
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, messages.toTranscript());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getStringResource("openWith", R.string.openWith)));
    }

    public void upDateSoundViewDescription(View view) {
        if (view == null) return;
        if (ChatPreferences.isAgentSoundEnabled()) {
            view.setContentDescription(getStringResource("chime_on_talkback_text", R.string.chime_on_talkback_text));
        } else {
            view.setContentDescription(getStringResource("chime_off_talkback_text", R.string.chime_off_talkback_text));
        }
    }

    public void updateMenuItemContentDescription() {
        if (getActivity() == null) return;
        // The lookup is repeated only while the cached view is still null.
        shareMenuItemView = shareMenuItemView != null ? shareMenuItemView : getActivity().findViewById(R.id.action_share);
        if (shareMenuItemView != null) {
            shareMenuItemView.setContentDescription(getStringResource("share_talkback_text", R.string.share_talkback_text));
        }
        soundMenuItemView = soundMenuItemView != null ? soundMenuItemView : getActivity().findViewById(R.id.action_toggle_agent_sound);
        if (soundMenuItemView != null) {
            upDateSoundViewDescription(soundMenuItemView);
        }
    }

    public void updateMenuItemContentDescriptionAsync() {
        // A Handler built with no Looper binds to the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        new UiHandler().post(new ContentDescriptionUpdater());
    }

    public void notifyNewItemAdded(int positionStart, int loadedDataCount, NotifyCallback callback) {
        // Posted to the RecyclerView, so the range is redrawn on its next pass. The callback runs
        // right after the notification, inside the same runnable.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.getAdapter().notifyItemRangeChanged(positionStart, loadedDataCount);
                if (callback != null)
                    callback.onComplete();
            }
        });
    }

    public void scroll(ScrollListener scrollListener) {
        // start fires at once, and the scroll follows 100 ms later.
        if (scrollListener != null)
            scrollListener.start();
        recyclerView.postDelayed(new ScrollRunnable(scrollListener), 100);
    }

    public interface EmailDialogListener {
        void handleEmail();
    }

    public interface LinkClickListener {
        void onNinaLinkMovementMethod(SpanAttributes spanAttributes);

        void onAgentLinkMovementMethod(SpanAttributes spanAttributes);

        void onAgentLinkMovementMethod(String link);
    }

    public interface NewMessageArrivedListener {
        void onNewMessageArrived();
    }

    public interface TranscriptScrollListener {
        void onScrollDown();

        void onScrollUp(int start, int end);
    }

    public class ScrollRunnable implements Runnable {

        public ScrollListener scrollListener;

        /**
         * Leaves scrollListener null, so run skips the finish callback.
         */
        public ScrollRunnable() {
        }

        public ScrollRunnable(ScrollListener scrollListener) {
            this.scrollListener = scrollListener;
        }

        @Override
        public void run() {
            // Both early returns skip onScrollFinished, so a listener whose start was called may
            // never get it.
            if (recyclerView.getAdapter().getItemCount() == 0) {
                return;
            }
            // A local name that shadows the field; the outer unread count is read explicitly
            // through TranscriptFragment.this.
            int scrollPosition = recyclerView.getAdapter().getItemCount() - 1 - TranscriptFragment.this.scrollPosition;
            if (scrollPosition < 0) {
                return;
            }
            recyclerView.smoothScrollToPosition(scrollPosition);
            // The unread count is cleared after each scroll, so the next scroll aims at the end
            // again.
            resetScrollPosition();
            if (scrollListener != null)
                scrollListener.onScrollFinished();
        }

    }

    public interface NotifyCallback {
        void onComplete();
    }

    public interface ScrollListener {
        void start();

        void onScrollFinished();
    }

    /**
     * Marks descriptions as updated only after the first pass, which toggleAgentSound checks.
     */
    public class ContentDescriptionUpdater implements Runnable {
        @Override
        public void run() {
            updateMenuItemContentDescription();
            hasMenuDescriptionUpdated = true;
        }

    }

    /**
     * Adds no handling of its own; it is used only to post runnables.
     */
    public class UiHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Forwards taps from the adapter's link handler to the host; the null check covers the time
     * after onDetach has cleared linkClickListener.
     */
    LinkTouchMethod.LinkClickListener onLinkClickListener = new LinkTouchMethod.LinkClickListener() {
        @Override
        public void onLinkClick(SpanAttributes spanAttributes) {
            if (linkClickListener != null) {
                linkClickListener.onNinaLinkMovementMethod(spanAttributes);
            }
        }
    };
    /**
     * Registered on the LinkClickMethod singleton in onCreateView, and forwards both element and
     * URL taps to the host.
     */
    LinkClickMethod.LinkClickListener agentLinkClickListener = new LinkClickMethod.LinkClickListener() {
        @Override
        public void onElementClick(SpanAttributes spanAttributes) {
            if (linkClickListener != null) {
                linkClickListener.onAgentLinkMovementMethod(spanAttributes);
            }
        }

        @Override
        public void onUrlClick(String strUrl) {
            if (linkClickListener != null) {
                linkClickListener.onAgentLinkMovementMethod(strUrl);
            }
        }
    };

}
