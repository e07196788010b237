/*
 * Static helpers for the chat screen that read the messaging singleton's current state (ids, tag
 * URL, allowed domains, resource overrides) at each call rather than caching it. extractSurveyUrl
 * pulls a survey id out of a message body and hands it to buildSurveyUrl. buildEngagementJson
 * relies on getDeviceName for its DeviceType entry. isExternalUrl defers to isDisallowedHost, and
 * getLocalizedString defers to getLocalizedStringOrDefault. The rest covers keyboard show and
 * hide, WebView setup, text trimming, email checks, detach notification and sending data-pass
 * parameters.
 */
package app.chat.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.components.NuanceMessagingFragment;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.FragmentDetachListener;
import app.chat2.ChatPreferences;
import chat.engagement.DataPassRequest;

public final class ChatHelper {

    /**
     * Returns null unless surveyId, the group id and the business unit id are all set. Values are
     * appended as they are, with no URL encoding, and datapass is added only when dp is non-null.
     * Example: surveyId 42 with dp null gives tagUrl +
     * /tagserver/surveys/launchNativePostChatSurvey?siteID=…&surveyID=42&businessUnitID=…&agentGroupID=…&engagementID=…&customerID=….
     */
    public static String buildSurveyUrl(String surveyId, String dp) {
        String agentGroupId = NuanceMessaging.getInstance().getGroupId();
        String businessUnitId = NuanceMessaging.getInstance().getBusinessUnitId();

        if(surveyId == null || agentGroupId == null || businessUnitId == null) return null;

        StringBuilder url = new StringBuilder(NuanceMessaging.getInstance().getTagUrl());
        url.append("/tagserver/surveys/launchNativePostChatSurvey?");
        url.append("siteID=").append(NuanceMessaging.getInstance().getSiteId());
        url.append("&surveyID=").append(surveyId);
        url.append("&businessUnitID=").append(businessUnitId);
        url.append("&agentGroupID=").append(agentGroupId);
        url.append("&engagementID=").append(NuanceMessaging.getInstance().getEngagementId());
        url.append("&customerID=").append(NuanceMessaging.getInstance().getCustomerId());
        if(dp != null) {
            url.append("&datapass=").append(dp);
        }

        return url.toString();
    }

    /**
     * Scales by the screen's display metrics and then truncates. For example, 16 dp at density 2.0
     * gives 32, while 3 dp at density 1.5 is 4.5 and comes back as 4.
     */
    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Spaces in the model become underscores and the first letter is upper-cased. When the model
     * already starts with the manufacturer (a case-sensitive check), only the model is used. Maker
     * "abc" with model "abc X1" gives "Abc_X1", and with model "Z 5" gives "Abc_Z_5".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL.replace(" ", "_");
        if (model.startsWith(manufacturer)) {
            return Character.toUpperCase(model.charAt(0)) + model.substring(1);
        } else {
            return Character.toUpperCase(manufacturer.charAt(0)) + manufacturer.substring(1) + "_" + model;
        }
    }

    /**
     * Null ids become empty strings. getNinaVariables() and then getNinaJson() entries are written
     * last, so they overwrite same-named keys. A getNinaJson() value that JSONObject rejects is
     * skipped.
     */
    public static JSONObject buildEngagementJson() throws JSONException {
        NuanceMessaging messaging = NuanceMessaging.getInstance();
        JSONObject metaData = new JSONObject();

        metaData.put("EngagementID", messaging.getEngagementId() != null? messaging.getEngagementId():"");
        metaData.put("CustomerID", messaging.getCustomerId() != null? messaging.getCustomerId():"");
        // Joins "Android_", the OS release string, a space and getDeviceName().
        metaData.put("DeviceType", "Android_"
                + Build.VERSION.RELEASE + " "
                + getDeviceName());

        if(messaging.getNinaVariables() != null && messaging.getNinaVariables().size() > 0) {

            Map<String, String> ninaVariables = messaging.getNinaVariables();
            for (Map.Entry<String, String> entry : ninaVariables.entrySet()) {
                metaData.put(entry.getKey(), entry.getValue());
            }
        }

        if(messaging.getNinaJson() != null ) {
            Iterator<String> keys = messaging.getNinaJson().keys();
            while(keys.hasNext()) {
                String key = keys.next();
                Object value = messaging.getNinaJson().get(key);
                try {
                    metaData.put(key, value);
                }
                catch (JSONException e){
                }
            }
        }

        return metaData;
    }

    /**
     * The survey id is the text between data-automaton-id=" and the next double quote. The method
     * returns null when the attribute is absent. A body holding data-automaton-id="77" leads to
     * buildSurveyUrl("77", null), so the URL has no datapass parameter.
     */
    public static String extractSurveyUrl(String messageBody) {

        String surveyIdTag = "data-automaton-id=\"";
        int startIndex = messageBody.indexOf(surveyIdTag);

        if(startIndex == -1)
            return null;

        startIndex += surveyIdTag.length();
        int endIndex = messageBody.indexOf("\"", startIndex);

        String surveyId = messageBody.substring(startIndex, endIndex);

        return buildSurveyUrl(surveyId, null);
    }

    /**
     * Passing an empty default means the resId string is used whenever the override map lacks
     * resourceName.
     */
    public static String getLocalizedString(Context context, String resourceName, int resId) {
        return getLocalizedStringOrDefault(context, resourceName, resId, "");
    }

    /**
     * The getResources() map of NuanceMessaging wins. Otherwise an empty defaultValue means the
     * resId string, and any other default is returned as is.
     */
    public static String getLocalizedStringOrDefault(Context context, String resourceName, int resId, String defaultValue) {

        String text;
        if (NuanceMessaging.getInstance().getResources() != null && NuanceMessaging.getInstance().getResources().containsKey(resourceName)) {
            text = (String) NuanceMessaging.getInstance().getResources().get(resourceName);
        }
        else {
            if (defaultValue.isEmpty()) {
                text = context.getResources().getString(resId);
            }
            else {
                text = defaultValue;
            }        }

        return text;
    }

    /**
     * When the view is null, nothing is cleared or hidden. Otherwise the keyboard bound to the
     * view's window token is dismissed after focus is cleared.
     */
    public static void hideKeyboard(View view, Context context) {
        if(view != null) {
            view.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Turns on JavaScript, makes the view visible and installs a client that loads each clicked
     * URL into this same view.
     */
    public static void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
    }

    public static boolean isExternalUrl(String url) {
        try {
            // Supplying a handler lets URL parse schemes that have no registered handler, so only
            // structural errors raise MalformedURLException. Only getHost() is read afterwards.
            URL netUrl = new URL(null, url, new URLStreamHandler() {
                @Override
                public URLConnection openConnection(URL u) throws IOException {
                    return null;
                }
            });
            String host = netUrl.getHost();

            // isDisallowedHost is true only when getAllowedDomains() exists and lacks the host, so
            // this is true when getAllowedDomains() is null or contains it. Malformed input gives
            // false.
            return !isDisallowedHost(host);
        } catch (MalformedURLException | ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * new URL rejects unknown protocols, and toURI rejects text that is not a valid URI, such as a
     * host containing a space. Any exception yields false.
     */
    public static boolean isValidUrl(String url) {
        try {
            URL netUrl = new URL(url);
            URI uri = netUrl.toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null allowed-domain list permits every host; otherwise the host must be contained in that
     * list.
     */
    public static boolean isDisallowedHost(String host) {
        return NuanceMessaging.getInstance().getAllowedDomains() != null
                && ! NuanceMessaging.getInstance().getAllowedDomains().contains(host);
    }

    /**
     * The fragment under NuanceMessagingFragment.TAG must implement FragmentDetachListener, or the
     * cast throws ClassCastException. Nothing happens when activity is null or no fragment has
     * that tag.
     */
    public static void notifyFragmentDetached(FragmentActivity activity) {
        if(activity != null) {
            FragmentDetachListener detachListener = ((FragmentDetachListener) activity.getSupportFragmentManager()
                    .findFragmentByTag(NuanceMessagingFragment.TAG));

            if (detachListener != null) {
                detachListener.fragmentDetached();
            }
        }
    }

    /**
     * Only '\n' is stripped, not '\r' or spaces. For "hi\n\n", length steps down from 4 to 2 and
     * the result is "hi". Text made only of newlines gives an empty sequence.
     */
    public static CharSequence trimTrailingNewlines(@Nullable CharSequence text) {
        if (text == null) {
            return null;
        } else {
            int length;
            for (length = text.length(); length > 0 && text.charAt(length - 1) == '\n'; --length) {
            }
            return text.subSequence(0, length);
        }
    }

    /**
     * Each key is looked up in jobj and its value sent as text through String.valueOf, so 5
     * becomes "5". A key missing from jobj makes get throw before anything is sent. In
     * virtual-assistant mode customerID is added after the custom fields, and everything goes out
     * in one send(). The cast requires builder() to return a DataPassRequest.Builder.
     */
    public static void addCustomFields(Iterator<String> keysItr, JSONObject jobj) throws JSONException {

        DataPassRequest.BuilderApi dPass = DataPassRequest.builder();

        while(keysItr.hasNext()) {
            String key = keysItr.next();
            dPass.addParam(key, String.valueOf(jobj.get(key)));
        }

        if(ChatPreferences.isVirtualAssistant()) {
            dPass.addParam("customerID", NuanceMessaging.getInstance().getCustomerId());
        }
        ((DataPassRequest.Builder) dPass).build().send();

    }

    /**
     * field must be an EditText, or the cast throws ClassCastException. Focus and showSoftInput
     * are posted to the view's queue, so they run later on the UI thread, not during this call.
     */
    public static void showKeyboard(View field , final Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(field != null) {
            final EditText editText = (EditText) field;
            editText.post(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocusFromTouch();
                    InputMethodManager lManager = (InputMethodManager) context.
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    lManager.showSoftInput(editText, 0);
                }
            });
        }

    }

    public static boolean isValidEmail(String emailId){
        if(emailId == null)
            return false;

        String emailRegex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pat = Pattern.compile(emailRegex, Pattern.CASE_INSENSITIVE);

        return pat.matcher(emailId).matches();
    }
}
