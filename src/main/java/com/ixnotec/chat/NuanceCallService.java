/*
 * Sends a web call message for the current engagement, with its message type fixed in the
 * constructor. setAction stores the action, and fillParams writes it together with the engagement
 * ID, the inherited messageId and the message type.
 */
package com.ixnotec.chat;

import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;

import java.util.Map;

/**
 * This class sends web call action messages for the current engagement.
 */
public class NuanceCallService extends ClientMessage {
	public String action;
	public static final String KEY_WEBCALL_ACTION = "chat.webCall.action";
	public static final String KEY_LINE_NR = "sequenceNumber";
	public static final String WEBCALL_RECONNECTED = "webcallReconnected";
	public static final String WEBCALL_CONNECTED = "webcallConnected";
	public static final String WEBCALL_LEFT = "wcLEFT";
	public static final String PERM_DENIED = "wcDenied";
	public static final String CALL_QUEUED = "wcQueued";
	public static final String WEBCALL_ENDED = "webcallEnded";
	public static final String WEBCALL_ERROR = "webcallError";
	public static final String WEBCALL_REQUESTED = "webcallRequest";
	public static final String CALL_WS_MSG = "Customer lost web socket connection.";
	public static final String CALL_LEFT_MSG = "Customer left the call.";
	/**
	 * Only written by setCustomerClosed; nothing in this class reads it.
	 */
	public boolean isCustomerClosed = false;

	public void setCustomerClosed(boolean isCustomerClosed) {
		this.isCustomerClosed = isCustomerClosed;
	}

	public NuanceCallService() {
		this.messageType = MessageTypes.TYPE_CHAT_WEBCALL.getType();

	}

	/**
	 * Doesn't call super.fillParams, so these five keys are the whole body; the action is null
	 * unless setAction was called.
	 */
	@Override
	public void fillParams(Map<String, String> params) {

		params.put("engagementID", getNuanInst().getEngagementID());
		params.put("messageText", messageId);
		params.put("messageType", messageType);
		params.put(KEY_WEBCALL_ACTION, this.action);
		// The sequence number is always sent as "-1".
		params.put(KEY_LINE_NR, "-1");
	}

	/**
	 * 
	 * @param actn
	 *            - web call action sent with the message
	 */
	public void setAction(String actn) {
		this.action = actn;

	}
}
