/*
 * Runs as a started service that polls the current chat session and turns its events into
 * broadcasts. onCreate takes the NuanceMessaging singleton and its MessagePoller. Each start with
 * an intent stores the serialized "dataPass" map and starts polling, while a null intent leaves
 * polling untouched. Chat lines play chimes and are broadcast, and state changes are broadcast
 * after flushing the pending data-pass map when the state is "assigned". Member-connected events
 * record the agent and flush the map. The service stops itself when a response shows the chat no
 * longer in progress, when a result has status 401, or when polling cannot start.
 */
package com.ixnotec.chat.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.chat.ApiResponse;
import app.chat.GetMessageResponse;
import app.chat2.ChatPreferences;
import app.message.ChatEventType;
import app.network.FallibleResponseCallback;
import app.network.ResultListener;

import chat.engagement.DataPassRequest;
import chat.engagement.MessagePoller;

import com.ixnotec.chat.NuanceMessaging;

import app.json3.Logger;

import java.util.HashMap;
import java.util.Map;

public class GetMessagingService extends Service {
    public NuanceMessaging chat;
    public MessagePoller messenger;
    /**
     * Parameters to send to the agent; replaced from the intent on each start and emptied only by
     * a send that finds an agent id.
     */
    public HashMap<String, String> dataPass;

    public GetMessagingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("");
        chat = NuanceMessaging.getInstance2();
        messenger = chat.getSession();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("");

        if (messenger != null) {
            messenger = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("");
        if(intent != null) {
            // The extra must be a HashMap; when it is absent the map is null, which the flush
            // checks in onResponse allow for.
            dataPass =  (HashMap<String, String> ) intent.getSerializableExtra("dataPass");
            listenForMessages();
        }

        // START_STICKY has the system recreate the service after it is killed; that restart passes
        // a null intent, so polling starts only from a real start command.
        return START_STICKY;
    }

    public void listenForMessages() {
        // Without credentials, an active chat or a poller there is nothing to poll, so the service
        // stops at once.
        if (chat.getCredentials() == null || !chat.isChatInProgress() || messenger == null) {
            stopSelf();
            return;
        }
        messenger.startPolling(new FallibleResponseCallback<GetMessageResponse>() {
            @Override
            public void onResponse(GetMessageResponse response) {
                // Only these three event types are handled; others still reach the in-progress
                // check below.
                if( response.getMessageType() == ChatEventType.TYPE_CHATLINE ) {
                    chat.playChimes();
                    deliverResponse(GetMessagingService.this, response);
                }
                else if( response.getMessageType() ==  ChatEventType.TYPE_STATECHANGE ) {
                    // Pending data-pass entries are sent when the state becomes assigned, before
                    // the event itself is broadcast.
                    if( response.getAdditionalProperty("state").equals("assigned" )) {
                        if( dataPass != null && dataPass.size() > 0 )
                            flushDataPass(GetMessagingService.this);
                    }
                    deliverResponse(GetMessagingService.this,response);
                }
                else if( response.getMessageType() ==  ChatEventType.TYPE_MEMBER_CONNECTED ) {
                    // The agent is recorded first, so sendDataPass finds an agent id and empties
                    // the map afterwards.
                    chat.setAgent(  response.getAdditionalProperty("chatroom.member.id"),
                            response.getAdditionalProperty("agent.alias") );
                    if( dataPass != null && dataPass.size() > 0 )
                        flushDataPass(GetMessagingService.this);
                }

                // Checked after every response, so an event that ends the chat also stops the
                // service.
                if (!chat.isChatInProgress()) {
                    stopSelf();
                }
            }

            @Override
            public void onError() {
            }
        }, new ResultListener() {
            @Override
            public void onResult(ApiResponse response) {
                // Only a 401 status stops the service; other statuses are ignored.
                if (response.getStatusCode() == 401) {
                   stopSelf();
                }
            }
        });
    }

    public static void deliverResponse(GetMessagingService GetMessageService, GetMessageResponse response) {
        GetMessageService.broadcastNewMessage(response);
    }

    public static void flushDataPass(GetMessagingService GetMessageService) {
        GetMessageService.sendDataPass();
    }

    public final void sendDataPass()
    {
        // All entries go into one request; for example {a=1, b=2} adds two parameters to a single
        // send.
        DataPassRequest.BuilderApi builder = DataPassRequest.builder();
        for (Map.Entry<String, String> entry : dataPass.entrySet()) {
            builder.addParam(entry.getKey(), entry.getValue());
        }
        ((DataPassRequest.Builder) builder).build().send();
        // send() drops the request while no agent is known, so the map is kept for the next event.
        if (chat.getAgentId() != null) {
            dataPass.clear();
        }
        // Stored parameters are cleared on every call, even when the map is kept for a later
        // event.
        ChatPreferences.setParameters (null);
    }

    public final void broadcastNewMessage(GetMessageResponse response) {

        // Responses without a message are dropped, so neither the broadcast nor the listener sees
        // them.
        if (response == null || response.getMessage() == null) {
            return;
        }

        // Broadcast the event
        Intent intent = new Intent("com.ixnotec.chat.NEW_MESSAGE");
        // Receivers need the same action string and read the message from the "message" extra.
        intent.putExtra("message", response.getMessage());
        response.getMessage();
        sendBroadcast(intent);

        // The listener registered on the chat, if any, also receives the full response.
        if (chat.getResponseListener() != null) {
            chat.getResponseListener().onResponse(response);
        }
    }

}
