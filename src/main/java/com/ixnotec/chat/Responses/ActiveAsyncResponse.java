/*
 * Response carrying one flag that tells whether asynchronous messaging is active.
 */
package com.ixnotec.chat.Responses;

public class ActiveAsyncResponse extends Response
{

	public boolean isAsyncActive;

	public boolean isAsyncActive()
	{
		return isAsyncActive;
	}
	public void setAsyncActive( boolean isAsyncActive )
	{
		this.isAsyncActive = isAsyncActive;
	}
}
