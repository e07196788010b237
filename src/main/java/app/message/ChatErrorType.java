package app.message;

/**
 * These kinds carry no data; only their constant names distinguish them.
 */
public enum ChatErrorType {

	/** The network error. */
	NETOWRK_ERROR,
	
	/** The agent left. */
	AGENT_LEFT,
	
	/** The service not available. */
	SERVICE_NOT_AVAILABLE,
	
	/** The service denied. */
	SERVICE_DENIED,
	
	/** The agent message failed. */
	AGENT_MSG_FAILED,
	
	/** The authentication token falied. */
	AUTH_TOKEN_FALIED,
	
	/** The agent lost connection. */
	AGENT_LOST_CONNECTION,
	
	/** The connection lost. */
	CONNECTION_LOST;
}
