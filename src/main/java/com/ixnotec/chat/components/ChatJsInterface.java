/*
 * Bridges JavaScript running in a WebView to the native chat layer. startChat turns a JSON config
 * and a "key,value;key,value" attribute string into string maps, stores any custID on the
 * NuanceMessaging singleton, and loads a script through ScriptLoader. When that load calls back,
 * dispatchEvent forwards the maps to the PayloadListener. dataPass collects extra fields into
 * params, or into ChatHelper custom fields while an agent chat is active. params is read when
 * dispatchEvent runs, so it carries whatever dataPass stored before the script callback fired.
 * checkConversationPlay asks CustomerStatusRequest for a pending status and reports it back to the
 * page and the listener.
 */
package com.ixnotec.chat.components;

import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.annotation.RequiresApi;

import app.chat.PendingResponse;

import com.ixnotec.chat.NuanceMessaging;

import chat.engagement.CustomerStatusRequest;
import chat.engagement.ScriptLoader;

import java.util.HashMap;
import java.util.Iterator;

import app.json3.Logger;

import app.network.PayloadListener;
import app.network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.util.ChatHelper;

public class ChatJsInterface{

    public Context context;
    public PayloadListener listener;
    /**
     * Null until dataPass first runs outside an active agent chat, and passed to the listener as
     * it is, null included.
     */
    public HashMap<String,String> params;

    public ChatJsInterface(Context context, PayloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A non-null "callType" routes to onPayloadSent and anything else to onPayloadLoaded; for
     * example {"callType":"x"} counts as sent even when the value is empty.
     */
    public final void dispatchEvent(HashMap<String,String> chatValues, final HashMap<String,String> pageAttributes) {
        String callType = chatValues.get("callType");
        if (callType != null) {
            listener.onPayloadSent(chatValues, pageAttributes,params);
        } else {
            listener.onPayloadLoaded(chatValues, pageAttributes,params);
        }
    }

    @JavascriptInterface
    public String getAppVersion(){
        return NuanceMessaging.getInstance().appVersion;
    }

    @JavascriptInterface
    public void startChat(String chatConfig, String attributes){
        final HashMap<String,String> values = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(chatConfig);
            HashMap<String,String> attributeMap = null;
            // Parses "a,1;b;c,2,3" into {a=1, b="", c=""}: an entry splits into a key and value
            // only when it has exactly one comma, and otherwise keeps its first piece as the key
            // with an empty value; a null or empty string leaves attributeMap null.
            if(attributes != null && !attributes.isEmpty()){
                attributeMap = new HashMap<>();
                String[] attributeSplit = attributes.split(";");
                for(String value : attributeSplit){
                    String[] attributeKeyValuePairs = value.split(",");
                    if(attributeKeyValuePairs.length == 2){
                        attributeMap.put(attributeKeyValuePairs[0],attributeKeyValuePairs[1]);
                    }
                    else {
                        attributeMap.put(attributeKeyValuePairs[0],"");
                    }
                }
            }

            // Every value becomes text through String.valueOf, so numbers, nested objects and JSON
            // null (as "null") all arrive as strings.
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                values.put(key, String.valueOf(jsonObject.get(key)));
            }

            if(values.get("custID") != null){
                NuanceMessaging.getInstance().setCustomerId(values.get("custID"));
            }

            // The anonymous callback needs an effectively final reference, and attributeMap can
            // still be null here.
            final HashMap<String,String> finalAttributes = attributeMap;
            ScriptLoader.loadScript(values, new ScriptLoader.ScriptCallback() {
                @Override
                public void onScriptLoaded(String openerText) {
                    if(openerText != null){
                        values.put("openerText",openerText);
                    }
                    // This runs whenever ScriptLoader invokes the callback; openerText is added
                    // only when the loader supplied one.
                    dispatchEvent(values, finalAttributes);
                }
            });

        } catch (JSONException e) {
            // Malformed chatConfig ends the call here with no dispatch, even when the attribute
            // string parsed.
            Logger.error(e.getMessage());
        }
    }


    @JavascriptInterface
    public boolean  getChatProgressState() {
        return NuanceMessaging.getInstance().isChatInProgress();
    }

    @JavascriptInterface
    public void checkConversationPlay(final String av, final String bg, final String pkg,final int failureCode){

        // Only av is sent with the status request; failureCode is passed back to the listener
        // unchanged.
        new CustomerStatusRequest().fetchStatus(av, new ResponseCallback<PendingResponse>() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onResponse(PendingResponse pendingResponse) {
                // Nothing happens for a non-pending status. For a pending one, the page is told
                // and onFailed fires, but only when the singleton still holds a WebView.
                if (pendingResponse.getPending()) {

                    if (NuanceMessaging.getInstance().getWebView() != null) {
                        try {
                            // evaluateJavascript exists from KitKat onward, which is why
                            // onResponse carries the RequiresApi annotation.
                            NuanceMessaging.getInstance().getWebView().evaluateJavascript(
                                    "window.top.inqFrame.Inq.FlashPeer.setNativeSDKCPStatus(true);",
                                    null);
                        } catch (Exception appException) {
                            Logger.error(appException.getMessage());
                        }
                        listener.onFailed(failureCode);
                    }
                }

            }
        }, null);
    }

    @JavascriptInterface
    public void dataPass(String data){
        try {
            JSONObject jsonObject = new JSONObject(data);
            Iterator<String> iterator = jsonObject.keys();

            // With an agent attached to a live chat, fields go straight to ChatHelper; otherwise
            // they wait in params for the next dispatch.
            if (NuanceMessaging.getInstance().isChatInProgress() && NuanceMessaging.getInstance().getAgentId() != null) {

                ChatHelper.addCustomFields(iterator, jsonObject);
            } else {

                if(params == null) {
                    params = new HashMap<>();
                }
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Keys repeated across calls overwrite earlier values; params is never cleared
                    // here.
                    params.put(key, String.valueOf(jsonObject.get(key)));
                }
            }

        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
    }

}
