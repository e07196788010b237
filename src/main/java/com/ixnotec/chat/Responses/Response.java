/*
 * Base type for API responses, holding a status code and the raw body text.
 */
package com.ixnotec.chat.Responses;

import org.json.JSONObject;

public class Response
{
	public String	rawData;
	public int		statusCode;

	public String getRawData()
	{
		return rawData;
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	/**
	 * Returns this, so setting the status can be chained.
	 */
	public Response setStatusCode( int statusCode )
	{
		this.statusCode = statusCode;
		return this;
	}

	/**
	 * Keeps the JSON's string form; a null object throws.
	 */
	public void setRawData( JSONObject rawData )
	{
		this.rawData = rawData.toString();
	}
}
