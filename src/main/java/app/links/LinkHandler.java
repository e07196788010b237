/*
 * Carries out a tap on a chat link described by SpanAttributes. handle rejects a null or
 * attribute-less element, reports the selection to the listener, then either opens a plain href
 * through openLink or calls dispatchAction. dispatchAction gets one ActionType from
 * LinkUtils.resolveAction, builds conditional handlers bound to that type, runs the first whose
 * condition holds, and then posts the element's href through openHref. Links open in the messaging
 * web view when one exists and through an ACTION_VIEW intent otherwise; dial, mail and data-pass
 * paths use intents and DataPassRequest.
 */
package app.links;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.span.SpanAttributes;

import app.chat.util.ChatHelper;
import app.chat.util.JsonQuoteFixer;
import app.json3.Logger;
import app.chat2.ChatPreferences;
import app.util.ValueProvider;
import chat.engagement.DataPassRequest;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class LinkHandler {

    /**
     * Context starts every intent and supplies the delegateDeeplink resource; listener receives
     * selections, messages and web-view loads.
     */
    public Context context;
    public LinkListener listener;

    public LinkHandler(Context context, LinkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each isXType check compares by identity, so a null action type makes all seven false and no
     * handler runs.
     */
    public static Boolean isBrowseType(final ActionType actionType) {
        return actionType == ActionType.BROWSE;
    }

    public static Boolean isDataPassType(final ActionType actionType) {
        return actionType == ActionType.DATA_PASS;
    }

    public static Boolean isDialogType(final ActionType actionType) {
        return actionType == ActionType.DIALOG;
    }

    public static Boolean isDialogWithDataType(final ActionType actionType) {
        return actionType == ActionType.DIALOG_WITH_DATA;
    }

    public static Boolean isDialogWithMessageAndDataType(final ActionType actionType) {
        return actionType == ActionType.DIALOG_WITH_MESSAGE_AND_DATA;
    }

    public static Boolean isMailtoType(final ActionType actionType) {
        return actionType == ActionType.MAILTO_HREF;
    }

    public static Boolean isTelType(final ActionType actionType) {
        return actionType == ActionType.TEL_HREF;
    }

    /**
     * The map must hold an entry for actionType, or the cast result is null and get throws
     * NullPointerException; buildActionMap fills every constant, so the dispatch stream never
     * misses.
     */
    public static boolean evaluateCondition(final Map actions, ActionType actionType) {
        return ((ConditionalAction<Boolean>) actions.get(actionType)).condition.get();
    }

    /**
     * Calling get here runs the handler with all its side effects (messages, intents, web view
     * loads).
     */
    public static Boolean evaluateProcess(final Map actions, ActionType actionType) {
        return ((ConditionalAction<Boolean>) actions.get(actionType)).process.get();
    }

    /**
     * Both providers stay unevaluated until the stream in dispatchAction calls them.
     */
    public static ConditionalAction<Boolean> createConditional(ValueProvider<Boolean> condition, ValueProvider<Boolean> process) {
        return new ConditionalAction<>(condition, process);
    }

    public final ConditionalAction<Boolean> createTelAction(final ActionType actionType, final SpanAttributes element) {
        return createConditional(() -> isTelType(actionType), () -> handleTel(element));
    }

    /**
     * Every entry captures the same actionType, so at most one condition can be true; each enum
     * constant gets an entry, which evaluateCondition relies on.
     */
    public final Map<ActionType, ConditionalAction<Boolean>> buildActionMap(final ActionType actionType, final SpanAttributes element) {
        Map<ActionType, ConditionalAction<Boolean>> actions = new HashMap<>();
        actions.put(ActionType.DIALOG, createDialogAction(actionType, element));
        actions.put(ActionType.BROWSE, createBrowseAction(actionType, element));
        actions.put(ActionType.DIALOG_WITH_DATA, createDialogWithDataAction(actionType, element));
        actions.put(ActionType.DIALOG_WITH_MESSAGE_AND_DATA, createDialogWithMessageAction(actionType, element));
        actions.put(ActionType.DATA_PASS, createDataPassAction(actionType, element));
        actions.put(ActionType.TEL_HREF, createTelAction(actionType, element));
        actions.put(ActionType.MAILTO_HREF, createMailtoAction(actionType, element));

        return actions;
    }

    /**
     * Order matters: validate, notify, then route; openLink and dispatchAction can still throw
     * after the listener has been told.
     */
    public void handle(final SpanAttributes element) throws LinkException {

        // Reaching here means the element is null or has no attributes, so getElementError returns
        // one of its two messages, never null.
        if (!hasAttributes(element)) {
            String error = getElementError(element);
            throw new LinkException(error);
        }

        // The listener sees the element before routing, even if opening it later fails.
        notifyElement(element);


        // An href with no data attributes skips action resolution entirely; openLink may throw for
        // an invalid or non-whitelisted URL.
        if (LinkUtils.isPlainHref(element)) {
            openLink(LinkUtils.getHref(element));
            return;
        }

        dispatchAction(element);
    }

    /**
     * Reads the data-nuance-message-data attribute, not data-nuance-datapass; returns null when it
     * is missing, otherwise the map JsonQuoteFixer builds from it.
     */
    public final HashMap<String, String> parseDataPass(final SpanAttributes element) {

        String messageData = LinkUtils.getMessageData(element);
        if (messageData == null) {
            return null;
        }

        return JsonQuoteFixer.parseJsonMap(messageData);
    }

    /**
     * Returns null when the element passes, so the result doubles as a validity check; a null
     * attribute map and an empty one give the same message.
     */
    public final String getElementError(final SpanAttributes element) {

        if (element == null) {
            return LinkException.MSG_ELEMENT_NULL;
        }

        if (element.getAttributes() == null || element.getAttributes().size() == 0) {
            return LinkException.MSG_EMPTY_ATTRIBUTES;
        }

        return null;
    }

    /**
     * Falls back to the element's data only when text is null; an empty string is returned as is.
     */
    public final String textOrDefault(final SpanAttributes element, final String text) {

        if (text == null) {
            return element.getData();
        }

        return text;
    }

    /**
     * Substring match anywhere in the text, so "Sorry ##EmptyAnswer" counts as empty; null text
     * never does.
     */
    public final boolean isEmptyAnswer(final String text) {
        if (text != null && text.contains("##EmptyAnswer")) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors getElementError: true exactly when that method would return null.
     */
    public final boolean hasAttributes(final SpanAttributes element) {

        if (element == null || element.getAttributes() == null || element.getAttributes().size() <= 0) {
            return false;
        }

        return true;
    }

    public final boolean isValidUrl(final String href) {

        // A no-op handler lets any scheme be parsed without opening a connection
        try {
            new URL(null, href, new URLStreamHandler() {

                @Override
                public URLConnection openConnection(URL url) throws IOException {
                    return null;
                }
            });
        } catch (MalformedURLException e) {
            return false;
        }

        return true;
    }

    /**
     * A LinkException from browsing (invalid or non-whitelisted URL) is turned into false, so the
     * dispatch stream never sees it.
     */
    public final Boolean handleBrowse(final SpanAttributes element) {
        try {
            return browseElement(element);
        } catch (LinkException e) {
            return false;
        }
    }

    /**
     * Same as handleBrowse: any LinkException from passData becomes false.
     */
    public final Boolean handleDataPass(final SpanAttributes element) {
        try {
            return passData(element);
        } catch (LinkException e) {
            return false;
        }
    }

    public final Boolean handleDialog(final SpanAttributes element) {
        return showMessageDialog(element);
    }

    public final Boolean handleDialogWithData(final SpanAttributes element) {
        return showMessageDialogWithData(element);
    }

    public final Boolean handleDialogWithMessageAndData(final SpanAttributes element) {
        return showMessageWithDataAndMessage(element);
    }

    public final Boolean handleMailto(final SpanAttributes element) {
        return sendEmail(LinkUtils.getHref(element));
    }

    /**
     * handleTel and handleMailto pass the raw href, including its scheme, straight to the intent.
     */
    public final Boolean handleTel(final SpanAttributes element) {
        return dial(LinkUtils.getHref(element));
    }

    /**
     * Returns false without opening anything when deep links are delegated; otherwise opens the
     * browse URL and returns true.
     */
    public final boolean browseElement(final SpanAttributes element) throws LinkException {
        // The span message goes out before the delegate check, so even delegated taps are
        // reported.
        NuanceMessaging.getInstance().sendSpanMessage(element, null, null);

        if (isDeeplinkDelegated()) {
            return false;
        }

        String url = LinkUtils.getBrowseUrl(element);

        // TextUtils.isEmpty treats null and "" alike, so a missing or blank data-vtz-browse falls
        // back to href.
        if (TextUtils.isEmpty(url)) {
            url = LinkUtils.getHref(element);
        }

        openLink(url);

        return true;
    }

    /**
     * Saving and sending happen before the delegate check, so parameters are stored and sent even
     * when the href is not opened.
     */
    public final boolean passData(final SpanAttributes element) throws LinkException {

        HashMap<String, String> params = parseDataPass(element);

        // With no message data both steps are skipped, but the href is still opened unless deep
        // links are delegated.
        if (params != null) {
            saveDataPass(params);
            sendDataPass(params);
        }

        if (isDeeplinkDelegated()) {
            return false;
        }

        String href = LinkUtils.getHref(element);
        openLink(href);

        return true;
    }

    /**
     * Returns false only for an empty-answer marker; otherwise the listener gets the show text, or
     * the element data when that attribute is absent.
     */
    public final boolean showMessageDialog(final SpanAttributes element) {

        // Sent before the empty-answer check, so the tap is reported even when no dialog text
        // follows.
        NuanceMessaging.getInstance().sendSpanMessage(element, null, null);

        String messageText = LinkUtils.getShowText(element);

        if (isEmptyAnswer(messageText)) {
            return false;
        }

        listener.onMessage(textOrDefault(element, messageText));
        return true;
    }

    /**
     * Uses the element's own data as the visible text; showMessageWithDataAndMessage differs only
     * by taking the text from data-nuance-message-text.
     */
    public final boolean showMessageDialogWithData(final SpanAttributes element) {
        String text = element.getData();
        String messageData = LinkUtils.getMessageData(element);
        return showMessage(text, messageData);
    }

    public final boolean showMessageWithDataAndMessage(final SpanAttributes element) {
        String text = LinkUtils.getMessageText(element);
        String messageData = LinkUtils.getMessageData(element);
        return showMessage(text, messageData);
    }

    /**
     * Always returns true; the message goes to the messaging service first and then to the
     * listener.
     */
    public final boolean showMessage(final String message, final String data) {
        NuanceMessaging.getInstance().sendMessageWithData(message, data);
        listener.onMessage(message);
        return true;
    }

    /**
     * When no activity can view the URI, the href is posted as a chat message through openHref and
     * the exception text is logged.
     */
    public final void openUrl(final String href) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openHref(href);
            Logger.log(e.getMessage());
        }
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call; returns false if no
     * app handles ACTION_DIAL.
     */
    public final boolean dial(final String href) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(href));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log(e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * ACTION_SENDTO with a mailto URI targets mail apps; returns false when none is installed.
     */
    public final boolean sendEmail(final String href) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(href));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log(e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Validation runs first, so a string without a scheme throws MSG_INVALID_URL before any web
     * view or intent is tried.
     */
    public void openLink(final String href) throws LinkException {
        if (!isValidUrl(href)) {
            throw new LinkException(LinkException.MSG_INVALID_URL);
        }

        if (loadInWebView(href)) {
            listener.onWebViewLoaded();
        } else {
            openUrl(href);
        }
    }

    /**
     * Returns true when the web view took the URL, false when no web view exists so the caller
     * uses an intent; a URL rejected by ChatHelper.isExternalUrl throws instead of falling back.
     */
    public final boolean loadInWebView(final String href) throws LinkException {
        WebView webView = NuanceMessaging.getInstance().getWebView();
        if (webView != null) {
            if (ChatHelper.isExternalUrl(href)) {
                webView.loadUrl(href);
            } else {
                throw new LinkException("Url is not white listed");
            }
            return true;
        }
        return false;
    }

    /**
     * resolveAction may return null, in which case every condition is false and only the href
     * posting below happens.
     */
    public final void dispatchAction(final SpanAttributes element) throws LinkException {
        Map<ActionType, ConditionalAction<Boolean>> actions = buildActionMap(LinkUtils.resolveAction(element), element);
        // Runs the handler of the first action whose condition holds
        Stream.of(ActionType.values())
                .filter((t) -> evaluateCondition(actions, t))
                .map((t) -> evaluateProcess(actions, t))
                .findFirst().orElse(false);

        // Runs whatever the handler returned, so a tel or mailto link both launches its intent and
        // posts its href; "#" and null hrefs are skipped by openHref.
        openElementHref(element);
    }

    /**
     * Stores the parameters through ChatPreferences before they are sent.
     */
    public final void saveDataPass(final HashMap<String, String> params) {
        ChatPreferences.setParameters(params);
    }

    /**
     * Each map entry becomes one request parameter; a null map sends nothing.
     */
    public final void sendDataPass(final HashMap<String, String> params) {
        if (params != null) {
            DataPassRequest.BuilderApi builderApi = DataPassRequest.builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builderApi.addParam(entry.getKey(), entry.getValue());
            }

            // build is reached through the concrete Builder type, so DataPassRequest.builder must
            // return that type or the cast throws ClassCastException.
            DataPassRequest request = ((DataPassRequest.Builder) builderApi).build();
            request.send();
        }
    }

    /**
     * Read from a boolean resource on each call; when true, browse and data-pass links are not
     * opened here.
     */
    public final boolean isDeeplinkDelegated() {
        return context.getResources().getBoolean(R.bool.delegateDeeplink);
    }

    public final void openElementHref(final SpanAttributes element) {
        openHref(LinkUtils.getHref(element));
    }

    /**
     * Null and "#" count as empty and are dropped; any other href is passed to notifyMessage as
     * is.
     */
    public final void openHref(final String href) {

        if (LinkUtils.isEmptyHref(href)) {
            return;
        }

        NuanceMessaging.getInstance().notifyMessage(href);
    }

    public final void notifyElement(final SpanAttributes element) {
        listener.onElementSelected(element);
    }

    /**
     * Each createXAction follows the same pattern: a type check on the resolved action and a
     * handler bound to this element.
     */
    public final ConditionalAction<Boolean> createBrowseAction(final ActionType actionType, final SpanAttributes element) {
        return createConditional(() -> isBrowseType(actionType), () -> handleBrowse(element));
    }

    public final ConditionalAction<Boolean> createDataPassAction(final ActionType actionType, final SpanAttributes element) {
        return createConditional(() -> isDataPassType(actionType), () -> handleDataPass(element));
    }

    public final ConditionalAction<Boolean> createDialogAction(final ActionType actionType, final SpanAttributes element) {
        return createConditional(() -> isDialogType(actionType), () -> handleDialog(element));
    }

    public final ConditionalAction<Boolean> createDialogWithDataAction(final ActionType actionType, final SpanAttributes element) {
        return createConditional(() -> isDialogWithDataType(actionType), () -> handleDialogWithData(element));
    }

    public final ConditionalAction<Boolean> createDialogWithMessageAction(final ActionType actionType, final SpanAttributes element) {
        return createConditional(() -> isDialogWithMessageAndDataType(actionType), () -> handleDialogWithMessageAndData(element));
    }

    public final ConditionalAction<Boolean> createMailtoAction(final ActionType actionType, final SpanAttributes element) {
        return createConditional(() -> isMailtoType(actionType), () -> handleMailto(element));
    }
}
