package com.ixnotec.chat.Responses;

/**
 * Result of an engagement request: the status the server gave it ("accepted", "denied", ...).
 */
public class EngageStatusResponse extends Response
{
	public String	status;

	public String getStatus()
	{
		return status;
	}

	public void setStatus( String status )
	{
		this.status = status;
	}
}
