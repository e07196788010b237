/*
 * Response with one flag that tells whether messages are waiting.
 */
package com.ixnotec.chat.Responses;

public class PendingMessageResponse extends Response
{

	public boolean pending;

	public boolean hasPendingMessages()
	{
		return pending;
	}
	public void setPendingMessages( boolean pending )
	{
		this.pending = pending;
	}

}
