/*
 * Response holding an agent's status text plus availability and inHOP flags, each with a plain
 * getter and setter.
 */
package com.ixnotec.chat.Responses;

public class AgentStatusResponse extends Response
{

	public String		status;
	public boolean	availability;
	public boolean	inHOP;

	public String getStatus()
	{
		return status;
	}
	public boolean isAvailable()
	{
		return availability;
	}

	public boolean isInHOP() {
		return inHOP;
	}

	public void setStatus( String status )
	{
		this.status = status;
	}
	public void setAvailability( boolean availability )
	{
		this.availability = availability;
	}

	public void setInHOP(boolean inHOP) {
		this.inHOP = inHOP;
	}
}
