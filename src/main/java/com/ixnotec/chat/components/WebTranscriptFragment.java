/*
 * Shows the chat transcript inside a WebView, loading the bundled asset page or a transcript URL
 * configured on the singleton. Messages added before the view exists are only stored, and all
 * stored messages are sent to the page once it finishes loading. Later messages are pushed at once
 * as javascript: calls to addNewItem, carrying a JSON property object and the escaped text. A
 * trailing system or typing message is replaced by the next one in the list. TranscriptJsInterface
 * lets the page send messages, close itself and open links, which go to the linkClickListener
 * taken from the host activity in onAttach.
 */
package com.ixnotec.chat.components;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.SpanAttributes;

import java.util.Iterator;

import app.json3.Logger;

import app.chat3.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.util.ChatHelper;

public class WebTranscriptFragment extends TranscriptFragment {

    public static final String TAG = WebTranscriptFragment.class.getSimpleName();

    private WebView messagesView;

    private void configureWebView(final String transcriptUrl) {
        WebSettings webSettings = messagesView.getSettings();
        // JavaScript and DOM storage are enabled for the transcript page, and the bridge is
        // exposed as "TranscriptInterface".
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        messagesView.addJavascriptInterface(new TranscriptJsInterface(),"TranscriptInterface");
        messagesView.setHorizontalScrollBarEnabled(false);
        messagesView.setVerticalScrollBarEnabled(false);
        messagesView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Replays every stored message, including those added before the page loaded; a
                // second page finish replays them all again.
                for (Message msg : messages.getMessages()) {
                    displayMessage(msg);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try{
                    // URLs containing the deep_link_prefix string open through an ACTION_VIEW
                    // intent; if no activity takes it, control falls through to the default
                    // handling.
                    if(url.contains(getResources().getString(R.string.deep_link_prefix)))
                    {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                        return true;
                    }
                }catch (ActivityNotFoundException anfe){
                    // no activity handles the deep link; let the WebView handle it
                    anfe.getLocalizedMessage();
                }
                return super.shouldOverrideUrlLoading(view,url);
            }
        });

        // Other URL forms are not loaded at all, leaving the WebView blank.
        if (ChatHelper.isExternalUrl(transcriptUrl) || transcriptUrl.startsWith("file:///android_asset/")) {
            messagesView.loadUrl(transcriptUrl);
        }
    }

    private void displayMessage(final Message message) {

        // post runs the work on the WebView's UI thread, which loadUrl requires.
        messagesView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder stringBuilder = new StringBuilder();

                String actualMsg = message.getText();
                if(actualMsg != null){
                    // The page receives this marker in place of every apostrophe in the text.
                    actualMsg = actualMsg.replace("'", "~~%%~~");
                }
                // Builds javascript:addNewItem('<props>','<text>'), or a single argument when the
                // text is null; a null property string is appended as the text "null".
                stringBuilder.append("javascript:").append("addNewItem").append("('").append(escapeJsString(String.valueOf(getMessagePropertyJsonString(message)))).append("'");

                if(actualMsg != null){
                    stringBuilder.append(",'");
                    stringBuilder.append(escapeJsString(actualMsg));
                    stringBuilder.append("'");
                }
                stringBuilder.append(")");

                String messageUrl = stringBuilder.toString();
                // The call is dropped unless ChatHelper.isValidUrl accepts the whole javascript:
                // string.
                if (ChatHelper.isValidUrl(messageUrl)) {
                    messagesView.loadUrl(messageUrl);
                }
            }
        });
    }

    private static String escapeJsString(String value) {
        StringBuilder escaped = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Returns null when any put fails.
     */
    private String getMessagePropertyJsonString(Message message){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",message.getType().getCode());
            jsonObject.put("timeStamp",message.getTimestamp());
            jsonObject.put("url",message.getUrl());
            jsonObject.put("isAuto",message.getAuto());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject.toString();
    }

    public static WebTranscriptFragment newInstance(final Messages messages) {
        final WebTranscriptFragment fragment = new WebTranscriptFragment();
        final Bundle args = new Bundle();
        // The Messages list is passed in the arguments under the key "message".
        args.putParcelable("message", messages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            try {
                // The host activity must be NuanceMessagingActivity2; any other type is rethrown
                // as a ClassCastException with an explanatory message.
                linkClickListener = ((NuanceMessagingActivity2) getActivity()).getMessagingFragment();
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString()
                        + " must implement LinkClickListener");
            }
        }
    }

    @Override
    public void addNewItem(Message message) {

        // Before onCreateView, messages are only stored; onPageFinished displays them later.
        if(!onViewCreated){
            messages.add(message);
        }
        else {

            MessageType previousMessageType = null;
            if(messages.hasMessages()){
                previousMessageType = messages.get(messages.size() -1).getType();
            }

            // Example: if the list ends with a TYPING_MESSAGE and an agent message arrives, the
            // agent message takes its slot instead of being appended.
            if(previousMessageType != null && (previousMessageType == MessageType.SYSTEM_MESSAGE || previousMessageType == MessageType.TYPING_MESSAGE)){
                messages.set(messages.size() -1, message);
            }else{
                messages.add(message);
            }

            displayMessage(message);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_web_messages, container, false);
        messagesView = (WebView) view.findViewById(R.id.webview_messages);
        String url = "file:///android_asset/nuance/index.html";
        if(NuanceMessaging.getInstance().getTranscriptUrl() != null){
            url = NuanceMessaging.getInstance().getTranscriptUrl();
        }
        configureWebView(url);
        // Set after the page load starts, but the page may still be loading when later messages
        // are pushed.
        onViewCreated = true;
        return view;
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, not the UI thread.
     */
    public class TranscriptJsInterface{


        @JavascriptInterface
        public void sendMessage(String message){

            Logger.debug(message);
            NuanceMessaging.getInstance().sendMessageWithCallback(message,null,null);
        }

        @JavascriptInterface
        public void closeForm(){
            if(getActivity() != null){
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }

        @JavascriptInterface
        public void openLink(String element){
            Logger.debug(element);
            try {
                JSONObject jsonObject = new JSONObject(element);
                SpanAttributes spanAttributes = new SpanAttributes();

                JSONObject attributesJsonObject = jsonObject.getJSONObject("attributes");
                Iterator<String> iterator = attributesJsonObject.keys();
                while (iterator.hasNext()){
                    String key = iterator.next();
                    spanAttributes.putAttribute(key,attributesJsonObject.getString(key));
                }
                spanAttributes.setData(jsonObject.getString("data"));

                if(linkClickListener != null){
                    linkClickListener.onNinaLinkMovementMethod(spanAttributes);
                }

            } catch (JSONException e) {
                Logger.error(e.getMessage());
            }
        }
    }
}
