/*
 * Sends a GET to the conversation transcript endpoint and turns the JSON reply into a list of
 * ConversationResponse objects, each holding its parsed messages. getAsyncMessages checks that a
 * customer identity and a site ID are available, clears the message queue when a chat is running,
 * then calls getFromApi with OFFLINE_REQUEST. appendParams, an override of GetRequest, builds the
 * query from the fields siteID, businessUnitID, mode and days. The response handler reads mode as
 * well, so these fields must be set before the request goes out. Early exits, parse errors and
 * request failures all reach the success listener, with null standing for no result.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.ConversationResponse;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.ProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//Fetches conversation transcripts (async messages)
public class AsyncTranscriptAPI extends GetRequest {
    /**
     * NONE makes the handler parse the reply body itself as one conversation; ALL adds mode=ALL to
     * the query and reads a "conversations" array instead.
     */
    public enum Mode {
        ALL,
        NONE
    }

    //Path of the conversation transcript endpoint
    public static final String OFFLINE_REQUEST = "/engagementAPI/v2/customer/conversationTranscript";

    public Mode mode;
    /**
     * Sent as the days query parameter only when not null.
     */
    public String days;
    /**
     * Overrides the SDK site ID when set; null falls back to getNuanInst().getSiteID() in
     * appendParams.
     */
    public String siteID;
    /**
     * Overrides the SDK business unit ID when set; if both are null the parameter is left out of
     * the query.
     */
    public String businessUnitID;

    /**
     * Builds one ConversationResponse from a conversation object; outcome is optional, but a
     * missing messages array or conversationID throws JSONException, which the caller turns into a
     * null result.
     */
    private ConversationResponse parseConversation(JSONObject conversation) throws JSONException {
        ConversationResponse conversationResponse = new ConversationResponse();
        if (conversation.has("outcome"))
            conversationResponse.setActive(conversation.getString("outcome"));

        conversationResponse.setMessages(parseMessages(conversation.getJSONArray("messages"), conversation.getString("conversationID")));
        return conversationResponse;
    }

    /**
     * Converts each message object into a GetMessageResponse whose type comes from messageType,
     * copies every key of the object into its additional properties, and adds CONVERSATION_ID so
     * each message carries the ID of its conversation.
     */
    private ArrayList<GetMessageResponse> parseMessages(JSONArray messages, String conversationID) throws JSONException {
        ArrayList<GetMessageResponse> getMessageResponses = new ArrayList<>();

        for (int index = 0; index < messages.length(); index++) {
            //parse message json object
            JSONObject message = messages.getJSONObject(index);

            GetMessageResponse messageResponse = new GetMessageResponse();
            // A message without a messageType key throws JSONException and aborts the parse of the
            // whole reply.
            messageResponse.setMessageType(MessageTypes.getValueOf(((String) message.get("messageType"))));
            messageResponse.addAdditionalProperty("CONVERSATION_ID", conversationID);

            Iterator<String> keys = message.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                messageResponse.addAdditionalProperty(key, message.get(key));
            }

            getMessageResponses.add(messageResponse);
        }

        return getMessageResponses;
    }

    public AsyncTranscriptAPI(Mode mode) {
        this.mode = mode;
    }

    public AsyncTranscriptAPI(Mode mode, String days) {
        this.mode = mode;
        this.days = days;
    }

    @Override
    public void appendParams(Uri.Builder uriBuilder) {
        // Local copies let an unset field fall back to SDK values without overwriting the field
        // itself.
        String siteID = this.siteID;

        if (siteID == null)
            siteID = getNuanInst().getSiteID();

        uriBuilder.appendQueryParameter("siteID", siteID);

        if (getNuanInst().getCustomerID() != null) {
            uriBuilder.appendQueryParameter("customerID", getNuanInst().getCustomerID());
        }
        else {
            // Placeholder customer ID when none is known
            uriBuilder.appendQueryParameter("customerID", "11111");
        }

        String businessUnitID = this.businessUnitID;

        if (businessUnitID == null)
            businessUnitID = getNuanInst().getBusinessUnitID();

        if (businessUnitID != null)
            uriBuilder.appendQueryParameter("businessUnitID", businessUnitID);

        // All unique IDs go into one JSON object sent as persistentCustomerID, e.g. a single entry
        // key to value 1 becomes {"key":"1"}; a null or empty map omits the parameter.
        HashMap<String, String> uniqueIds = ProfileManager.getInstance().getUniqueIds();

        if (uniqueIds != null && uniqueIds.size() > 0) {
            JSONObject jsonParams = new JSONObject();

            for (Map.Entry<String, String> entry : uniqueIds.entrySet()) {
                try {
                    jsonParams.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            uriBuilder.appendQueryParameter("persistentCustomerID", jsonParams.toString());
        }

        uriBuilder.appendQueryParameter("returnFields", "ALL");
        uriBuilder.appendQueryParameter("output", "json");

        // Only Mode.ALL adds a mode parameter; NONE sends none.
        if (mode == Mode.ALL)
            uriBuilder.appendQueryParameter("mode", "ALL");

        if (this.days != null)
            uriBuilder.appendQueryParameter("days", this.days);
    }

    @Override
    public void tagRequest(StringRequest stringRequest) {
        // The tag lets CloseMessagingService.closeChat cancel pending transcript requests with
        // cancelAll("CHAT_TAG").
        stringRequest.setTag("CHAT_TAG");
    }

    /**
     * True if either the SDK or this instance has a site ID, matching the fallback used in
     * appendParams.
     */
    public boolean hasSiteId() {
        return getNuanInst().getSiteID() != null || this.siteID != null;
    }

    //Whether a customer ID or persistent unique IDs are available
    public boolean hasCustomerIdentity() {
        return getNuanInst().getCustomerID() != null || ProfileManager.getInstance().getUniqueIds().size() != 0;
    }

    /**
     * Checks run in order: no customer identity, then no site ID; either one reports null to the
     * listener and sends nothing.
     */
    public void getAsyncMessages(OnSuccessListener<ArrayList<ConversationResponse>> onSuccessListener) {
        if (hasCustomerIdentity() == false) {
            if (onSuccessListener != null)
                onSuccessListener.onResponse(null);
            return;
        }

        if (hasSiteId() == false) {
            if (onSuccessListener != null)
                onSuccessListener.onResponse(null);
            return;
        }

        if (getNuanInst().isChatInProgress())
            getNuanInst().getMessageAPIInstance().clearQueue();

        getFromApi(OFFLINE_REQUEST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // conversationResponses stays null for an empty body, so the finally block reports
                // null. After a JSONException it is reset to null.
                JSONObject conv = null;
                ArrayList<ConversationResponse> conversationResponses = null;

                try {
                    if (response == null || response.isEmpty())
                        return;

                    JSONObject jsonObject = new JSONObject(response);
                    conversationResponses = new ArrayList<>();
                    String custid;

                    if (jsonObject.has("customerID")) {
                        custid = jsonObject.getString("customerID");
                        // A customerID in the reply is stored through ChatData before any
                        // conversation is parsed, so it is kept even if parsing later fails.
                        ChatData.setInitialCustID(custid);
                    }

                    //top level object
                    if (mode == Mode.NONE) {
                        //parse single conversation
                        ConversationResponse conversationResponse = parseConversation(jsonObject);
                        conversationResponses.add(conversationResponse);
                        // conv is kept so the survey check below sees this single conversation.
                        conv = jsonObject;
                    } else {
                        // In ALL mode conv ends up as the last array element; an empty array
                        // leaves conv null, so the survey step is skipped and an empty list is
                        // delivered.
                        JSONArray conversations = jsonObject.getJSONArray("conversations");

                        for (int index = 0; index < conversations.length(); index++) {
                            conv = conversations.getJSONObject(index);
                            ConversationResponse conversationResponse = parseConversation(conv);
                            conversationResponses.add(conversationResponse);
                        }
                    }

                    // The survey is appended to the last conversation in the list. Once
                    // "surveyMessage" is present, "surveyAlias" is required. Without it parsing
                    // fails and the listener gets null.
                    if (conv != null && conv.has("surveyMessage")) {
                        //add survey message to it
                        GetMessageResponse getMessageResponse = new GetMessageResponse();

                        getMessageResponse.setMessageType(MessageTypes.TYPE_CHAT_COMMUNICATION_SURVEY);
                        getMessageResponse.addAdditionalProperty("messageText", conv.get("surveyMessage"));
                        Object surveyID = conv.get("surveyAlias");
                        getMessageResponse.addAdditionalProperty("agent.alias", surveyID);
                        // Example: with three conversations where the third has surveyMessage, the
                        // survey entry is added to the end of the third conversation's messages.
                        ConversationResponse conversationResponse = conversationResponses.get(conversationResponses.size() - 1);
                        conversationResponse.getMessages().add(getMessageResponse);
                    }

                } catch (JSONException e) {
                    // On a parse error the finally block delivers null, not a partial list.
                    e.getMessage();
                    conversationResponses = null;
                }
                finally {
                    if (onSuccessListener!=null)
                        onSuccessListener.onResponse(conversationResponses);
                }
            }
        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(com.ixnotec.chat.Responses.Response response) {
                // Failures are reported as a null result
                if (onSuccessListener != null)
                    onSuccessListener.onResponse(null);
            }
        });

    }

    /**
     * Stores the given IDs on the instance, where appendParams reads them, then runs the main
     * overload; passing null for either lets it fall back to the SDK value.
     */
    public void getAsyncMessages(String siteID, String businessUnitID, OnSuccessListener<ArrayList<ConversationResponse>> onSuccessListener) {
        this.siteID = siteID;
        this.businessUnitID = businessUnitID;
        getAsyncMessages(onSuccessListener);
    }
}
