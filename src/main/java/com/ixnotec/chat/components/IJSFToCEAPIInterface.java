/*
 * Bridges a WebView's JavaScript to the native messaging SDK; methods marked @JavascriptInterface
 * can be called from page script. Data the page passes in is either sent on at once, when a chat
 * with an assigned agent is in progress, or buffered in passedData, which then goes along with
 * every engage callback. startChat turns a JSON string and a view-data string into maps, fetches
 * opener text asynchronously, then dispatches to the listener as either a call or a chat request.
 * checkConversationPlay asks the server about pending messages and, when there are some, tells
 * both the page and the listener.
 */
package com.ixnotec.chat.components;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.RequiresApi;

import com.ixnotec.Listener.OnHybridEngageListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.ConversationStatusAPI;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Opener;
import com.ixnotec.chat.Responses.PendingMessageResponse;
import com.ixnotec.util.Util;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class IJSFToCEAPIInterface
{
	public OnHybridEngageListener listener;
	/**
	 * Stays null until the first buffered dataPass and is never cleared here, so keys build up and
	 * later values overwrite earlier ones.
	 */
	public HashMap<String, String> passedData;

	public IJSFToCEAPIInterface(Context context, OnHybridEngageListener listener)
	{
	    this.listener = listener;
	}
	/**
	 * The server's pending flag decides whether anything happens; pendingCount is passed to the
	 * listener unchanged.
	 */
	@JavascriptInterface
	public void checkConversationPlay(String cpid, String platformID, final String cpUrl, final int pendingCount)
	{
	    new ConversationStatusAPI().hasPendingMessages(cpid, new OnSuccessListener<PendingMessageResponse>()
	    {
	        // evaluateJavascript is only available from API 19, which is why the callback carries
	        // this annotation.
	        @RequiresApi(api = 19)
            @Override
	        public void onResponse(PendingMessageResponse response)
	        {
	            if(!response.hasPendingMessages())
	                return;
	            // The script call and the listener notification run only when a client WebView is
	            // registered, and any exception from either is swallowed.
	            if(NuanMessaging.getInstance().getClientWebView()!=null)
	            {
	                try {
	                    NuanMessaging.getInstance().getClientWebView().evaluateJavascript("window.top.inqFrame.Inq.FlashPeer.setNativeSDKCPStatus(true);", null);
	                    listener.onPendingAsyncMessages(pendingCount);
	                } catch (Exception e){
	                }
	            }
	        }
	    },null);
	}

	/**
	 * Lets code outside this instance, such as the opener callback in startChat, trigger the
	 * private fireEngage.
	 */
	public static void dispatchEngage(IJSFToCEAPIInterface obj,HashMap hm, HashMap ehm)
	{
		obj.fireEngage(hm, ehm);
	}

	private void fireEngage(HashMap<String, String> params, HashMap<String, String> engData)
    {
		// A non-null callType entry selects onEngageCall; otherwise the request path runs. Both
		// calls receive the buffered passedData, which may be null.
		if (params.get("callType") != null)
		{
			listener.onEngageCall(params, engData, passedData);
		}
		else
		{
			listener.onEngageRequest(params, engData, passedData);
		}
	}

	@JavascriptInterface
	public void dataPass(String data)
	{
		try
        {
            // data must be a JSON object; malformed text throws JSONException and nothing is
            // stored or sent.
            JSONObject _jsonObject = new JSONObject(data);
            Iterator<String> keys = _jsonObject.keys();
            // When a chat is in progress and an agent is assigned, the keys go straight to
            // Util.sendDataPassFromWV and nothing is buffered.
            if(NuanMessaging.getInstance().isChatInProgress() && NuanMessaging.getInstance().getAgentID()!= null) {
                Util.sendDataPassFromWV(keys, _jsonObject);

            } else {
                if (passedData == null)
                    passedData = new HashMap<String, String>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Values are stored as strings, so {"a":1} stores "1" under "a".
                    passedData.put(key, String.valueOf(_jsonObject.get(key)));
                }
            }
        }

		catch (JSONException e)
		{
			e.getMessage();
		}
	}
	@JavascriptInterface
	public String getAppVersion()
	{
		return NuanMessaging.getInstance().appVersion;

	}

	@JavascriptInterface
	public boolean getChatProgressState() {
	    return NuanMessaging.getInstance().isChatInProgress();
    }

	/**
	 * params is a JSON object; viewDataToPass is a semicolon-separated list of comma-separated
	 * key/value pairs.
	 */
	@JavascriptInterface
	public void startChat(String params, String viewDataToPass)
	{
		HashMap<String, String> hmParams = new HashMap<String, String>();
		try
		{
			JSONObject _jsonObject = new JSONObject(params);
			HashMap<String, String> hmViewDataToPass = null;
		    // Null or empty view data leaves the map null, and that null is what reaches the
		    // listener as engData.
		    if (viewDataToPass != null && !viewDataToPass.isEmpty()) {
                hmViewDataToPass = new HashMap<>();
                for (String pair : viewDataToPass.split(";")) {
                    // For example, "a,1;b" gives a→"1" and b→"". A pair with more than one comma,
                    // such as "c,1,2", also goes to the else branch and maps c to "".
                    String[] nestedPair = pair.split(",");
                    if (nestedPair.length == 2) {
                        hmViewDataToPass.put(nestedPair[0],nestedPair[1]);
                    } else {
                        hmViewDataToPass.put(nestedPair[0],"");
                    }
                }
            }
			Iterator<String> keys = _jsonObject.keys();

			while (keys.hasNext())
			{
				String key = keys.next();
				hmParams.put(key, String.valueOf(_jsonObject.get(key)));
			}

			// A custID parameter is also recorded on the messaging singleton before the engage
			// goes ahead.
			if(hmParams.get("custID") != null){
			    NuanMessaging.getInstance().setCustomerID(hmParams.get("custID"));
			}

			// hmViewDataToPass is assigned twice, so it is not effectively final; it must be
			// copied into a final local before the anonymous callback can capture it.
			final HashMap<String, String> engageParams = hmParams;
		    final HashMap<String, String> viewDataToPassFinal = hmViewDataToPass;

			Opener.getOpener(hmParams, new Opener.OnOpenerReadyListener()
			{
				@Override
				public void onOpenerReady(String openerText)
				{
					// Opener text, when there is any, is added to the engage params under
					// "openerText" before dispatch.
					if(openerText != null)
						engageParams.put("openerText", openerText);
					IJSFToCEAPIInterface.dispatchEngage(IJSFToCEAPIInterface.this,engageParams, viewDataToPassFinal);
				}
			});
		}
		catch (JSONException e)
		{
			e.getMessage();
		}
	}
}
