/*
 * Reads chat link attributes from SpanAttributes and decides which ActionType a link carries.
 * Attribute getters feed small predicates for web, data pass, dialog, dialog with data, message
 * text, mailto and tel links. Each predicate is wrapped in a ConditionalAction whose result is a
 * fixed ActionType. resolveAction builds that map and walks ActionType.values() in declaration
 * order, returning the type of the first predicate that holds, or null when none does; LinkHandler
 * then uses that type to pick its handler.
 */
package app.links;

import com.ixnotec.chat.span.SpanAttributes;

import app.util.ValueProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public final class LinkUtils {

    /**
     * Attribute names are matched exactly by getAttribute; only the link-type values below are
     * compared ignoring case.
     */
    public static final String DATA_SHOW_TEXT = "data-vtz-show-text";
    public static final String DATA_JUMP = "data-vtz-jump";
    public static final String DATA_JUMPTO = "data-vtz-jumpto";
    public static final String DATA_LINK = "data-vtz-link";
    public static final String DATA_MESSAGE_TEXT = "data-nuance-message-text";
    public static final String DATA_MESSAGE_DATA = "data-nuance-message-data";
    public static final String DATA_LINK_TYPE = "data-vtz-link-type";
    public static final String DATA_DATAPASS = "data-nuance-datapass";
    public static final String DIALOG_TYPE = "Dialog";
    public static final String WEB_TYPE = "Web";
    public static final String HREF_ATTR = "href";
    public static final String DATA_BROWSE = "data-vtz-browse";
    /**
     * A bare "#" href is treated the same as a missing one by isEmptyHref and validateHref.
     */
    public static final String FRAGMENT_PREFIX = "#";
    public static final String HTTP_SCHEME = "http";
    public static final String HTTPS_SCHEME = "https";
    public static final String MAILTO_SCHEME = "mailto";
    public static final String TEL_SCHEME = "tel";


    /**
     * Unlike getHref or getBrowseUrl, this getter and getJumpTo, getJump, getLinkType and getLink
     * do not check for null, so the element must be non-null.
     */
    public static String getDataPass(SpanAttributes element) {
        return element.getAttribute(DATA_DATAPASS);
    }

    public static String getBrowseUrl(final SpanAttributes element) {
        if (element == null) {
            return null;
        }

        return element.getAttribute(DATA_BROWSE);
    }

    public static String getJumpTo(final SpanAttributes element) {
        return element.getAttribute(DATA_JUMPTO);
    }

    public static String getJump(final SpanAttributes element) {
        return element.getAttribute(DATA_JUMP);
    }

    public static String getLinkType(final SpanAttributes element) {
        return element.getAttribute(DATA_LINK_TYPE);
    }

    public static String getShowText(final SpanAttributes element) {
        if (element == null) {
            return null;
        }

        return element.getAttribute(DATA_SHOW_TEXT);
    }

    public static String getLink(final SpanAttributes element) {
        return element.getAttribute(DATA_LINK);
    }

    public static String getHref(final SpanAttributes element) {
        if (element == null) {
            return null;
        }

        return element.getAttribute(HREF_ATTR);
    }

    /**
     * Returns an error message for a null or "#" href and null when the href is acceptable.
     */
    public static String validateHref(final String href) {

        if (href == null) {
            return LinkException.MSG_HREF_NULL;
        }

        if (href.equals(FRAGMENT_PREFIX)) {
            return LinkException.MSG_HREF_HASH;
        }

        return null;
    }

    public static String getMessageData(final SpanAttributes element) {
        if (element == null) {
            return null;
        }

        return element.getAttribute(DATA_MESSAGE_DATA);
    }

    public static String getMessageText(final SpanAttributes element) {
        if (element == null) {
            return null;
        }

        return element.getAttribute(DATA_MESSAGE_TEXT);
    }

    /**
     * Case-sensitive prefix test on keys: "data-vtz-link" counts, "Data-x" does not; the attribute
     * map must be non-null.
     */
    public static boolean hasNoDataAttributes(final SpanAttributes element) {

        Set<String> attrs = element.getAttributes().keySet();

        for (Iterator<String> iterator = attrs.iterator(); iterator.hasNext(); ) {
            String key = iterator.next();

            if (key.startsWith("data")) {
                return false;
            }
        }

        return true;
    }

    /**
     * Either clause suffices: {href, class} is plain, {href, data-vtz-link} is not, and an element
     * without href never is.
     */
    public static boolean isPlainHref(final SpanAttributes element) {
        if (element == null) {
            return false;
        }

        return (element.getAttributes().size() == 1 && element.hasAttribute(HREF_ATTR)) ||
                (element.hasAttribute(HREF_ATTR) && hasNoDataAttributes(element));
    }

    /**
     * Needs link type "Web" in any case plus a non-null data-vtz-browse; an empty browse URL still
     * matches.
     */
    public static boolean hasWebLink(final SpanAttributes element) {
        String linkType = getLinkType(element);
        String url = getBrowseUrl(element);

        return linkType != null &&
                linkType.equalsIgnoreCase(WEB_TYPE) &&
                url != null;
    }

    /**
     * The datapass attribute only has to exist; the href must parse with protocol http or https,
     * so "mailto:x" or a relative path fails.
     */
    public static boolean hasDataPassLink(final SpanAttributes element) {
        String href = getHref(element);
        return getDataPass(element) != null && isHttpUrl(href);
    }

    /**
     * data-vtz-jump is preferred and data-vtz-jumpto only used when jump is absent; either one
     * plus link type "Dialog" qualifies.
     */
    public static boolean hasDialogLink(final SpanAttributes element) {
        String linkType = getLinkType(element);
        String link = getJump(element);

        if (link == null) {
            link = getJumpTo(element);
        }

        return linkType != null &&
                linkType.equalsIgnoreCase(DIALOG_TYPE) &&
                link != null;
    }

    public static boolean isDialogTypeLink(final SpanAttributes element) {
        String link = getLink(element);
        return link != null && link.equalsIgnoreCase(DIALOG_TYPE);
    }

    public static boolean hasMessageText(final SpanAttributes element) {
        return getMessageText(element) != null;
    }

    /**
     * Parse failures and null both yield false; the protocol comparison is exact, so only "http"
     * and "https" pass.
     */
    public static boolean isHttpUrl(final String href) {

        if (href == null) {
            return false;
        }

        try {
            URL url = new URL(href);

            if (url.getProtocol().equals(HTTP_SCHEME) ||
                    url.getProtocol().equals(HTTPS_SCHEME)) {

                return true;
            }
        } catch (MalformedURLException e) {
        }

        return false;
    }

    public static boolean isEmptyHref(final String href) {
        return href == null || href.equals(FRAGMENT_PREFIX);
    }

    /**
     * Prefix test is case-sensitive and has no colon, so "MAILTO:x" fails; hasTelLink works the
     * same way with "tel".
     */
    public static boolean hasMailtoLink(final SpanAttributes element) {
        String href = getHref(element);

        return !isEmptyHref(href) && href.startsWith(MAILTO_SCHEME);
    }

    public static boolean hasTelLink(final SpanAttributes element) {
        String href = getHref(element);

        return !isEmptyHref(href) && href.startsWith(TEL_SCHEME);
    }

    /**
     * Each isXAction/getXAction pair is the condition and fixed result that the ConditionalAction
     * for that type wraps.
     */
    public static Boolean isWebAction(final SpanAttributes element) {
        return hasWebLink(element);
    }

    public static ActionType getBrowseAction() {
        return ActionType.BROWSE;
    }

    public static Boolean isDataPassAction(final SpanAttributes element) {
        return hasDataPassLink(element);
    }

    public static ActionType getDataPassAction() {
        return ActionType.DATA_PASS;
    }

    public static Boolean isDialogAction(final SpanAttributes element) {
        return hasDialogLink(element);
    }

    public static ActionType getDialogAction() {
        return ActionType.DIALOG;
    }

    public static Boolean isDialogWithDataAction(final SpanAttributes element) {
        return isDialogTypeLink(element);
    }

    public static ActionType getDialogWithDataAction() {
        return ActionType.DIALOG_WITH_DATA;
    }

    public static Boolean isDialogWithMessageAction(final SpanAttributes element) {
        return hasMessageText(element);
    }

    public static ActionType getDialogWithMessageAction() {
        return ActionType.DIALOG_WITH_MESSAGE_AND_DATA;
    }

    public static Boolean isMailtoAction(final SpanAttributes element) {
        return hasMailtoLink(element);
    }

    public static ActionType getMailtoAction() {
        return ActionType.MAILTO_HREF;
    }

    public static Boolean isTelAction(final SpanAttributes element) {
        return hasTelLink(element);
    }

    public static ActionType getTelAction() {
        return ActionType.TEL_HREF;
    }

    /**
     * Requires an entry for actionType; buildActionMap below supplies one for every constant.
     */
    public static boolean conditionMatches(final Map actions, ActionType actionType) {
        return ((ConditionalAction<ActionType>) actions.get(actionType)).condition.get();
    }

    public static ActionType actionOf(final Map actions, ActionType actionType) {
        return ((ConditionalAction<ActionType>) actions.get(actionType)).process.get();
    }

    /**
     * Both providers are lazy, so a predicate runs only when resolveAction's stream reaches its
     * type.
     */
    public static ConditionalAction<ActionType> createAction(ValueProvider<Boolean> condition, ValueProvider<ActionType> process) {
       return new ConditionalAction<>(condition, process);
    }

    public static ConditionalAction<ActionType> browseLink(final SpanAttributes element) {
        return createAction(() -> isWebAction(element), () -> getBrowseAction());
    }

    public static ConditionalAction<ActionType> dataPassLink(final SpanAttributes element) {
        return createAction(() -> isDataPassAction(element), () -> getDataPassAction());
    }

    public static ConditionalAction<ActionType> dialogLink(final SpanAttributes element) {
        return createAction(() -> isDialogAction(element), () -> getDialogAction());
    }

    public static ConditionalAction<ActionType> dialogWithDataLink(final SpanAttributes element) {
        return createAction(() -> isDialogWithDataAction(element), () -> getDialogWithDataAction());
    }

    public static ConditionalAction<ActionType> dialogWithMessageLink(final SpanAttributes element) {
        return createAction(() -> isDialogWithMessageAction(element), () -> getDialogWithMessageAction());
    }

    public static ConditionalAction<ActionType> mailtoLink(final SpanAttributes element) {
        return createAction(() -> isMailtoAction(element), () -> getMailtoAction());
    }

    public static ConditionalAction<ActionType> telLink(final SpanAttributes element) {
        return createAction(() -> isTelAction(element), () -> getTelAction());
    }

    /**
     * One entry per constant, keyed by the type it returns, so the stream in resolveAction can
     * look up every value.
     */
    public static Map<ActionType, ConditionalAction<ActionType>> buildActionMap(final SpanAttributes element) {
        Map<ActionType, ConditionalAction<ActionType>> actions = new HashMap<>();
        actions.put(ActionType.DIALOG, dialogLink(element));
        actions.put(ActionType.BROWSE, browseLink(element));
        actions.put(ActionType.DIALOG_WITH_DATA, dialogWithDataLink(element));
        actions.put(ActionType.DIALOG_WITH_MESSAGE_AND_DATA, dialogWithMessageLink(element));
        actions.put(ActionType.DATA_PASS, dataPassLink(element));
        actions.put(ActionType.TEL_HREF, telLink(element));
        actions.put(ActionType.MAILTO_HREF, mailtoLink(element));

        return actions;
    }

    /**
     * Priority follows enum order, not map order: an element with link type "Web", a browse URL
     * and message text resolves to BROWSE, because BROWSE precedes DIALOG_WITH_MESSAGE_AND_DATA
     * and DIALOG needs a jump attribute; the stream stops at the first match.
     */
    public static ActionType resolveAction(final SpanAttributes element) {
        Map<ActionType, ConditionalAction<ActionType>> actions = buildActionMap(element);

        return Stream.of(ActionType.values())
                .filter((t) -> conditionMatches(actions, t))
                .map((t) -> actionOf(actions, t))
                .findFirst()
                .orElse(null);
    }
}
