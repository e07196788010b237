package com.ixnotec.dragon.toolkit.elvis;

import org.json.JSONException;
import org.json.JSONObject;

import com.ixnotec.dragon.toolkit.util.JsonConvertible;
import com.ixnotec.dragon.toolkit.util.json.JsonBuilder;

/**
 * A structure representing the status of an Elvis adaptation result.
 */
public class ElvisAdaptationResult implements JsonConvertible
{
	/**
	 * Outcome of an adaptation plus free-form logging data.
	 */
	public final boolean status;
	public final String miscLogging;
	
	/**
	 * Prepares a status wrapper containing the result status and custom logging data.
	 * 
	 * @param status      The status of an adaptation result.
	 * @param miscLogging Custom logging data.
	 */
	public ElvisAdaptationResult(boolean status, String miscLogging)
	{
		this.status = status;
		this.miscLogging = miscLogging;
	}
	
	/**
	 * Creates a new object from 
	 * {@link JsonConvertible#toJSON() a JSON representation of the object}.
	 * 
	 * @param jsonObject  The JSON object containing the adaptation result message.
	 * 
	 * @return            A new {@link ElvisAdaptationResult}.
	 * 
	 * @throws JSONException  If the object could not be parsed as a adaptation result message.
	 */
	public static ElvisAdaptationResult createFromJSON(JSONObject jsonObject) throws JSONException
	{
		// Both keys are required. A missing key throws JSONException.
		boolean status = jsonObject.getBoolean("status");
		String miscLogging = jsonObject.getString("misclogging");
		return new ElvisAdaptationResult(status, miscLogging);
	}
	
	/**
	 * Returns the custom logging data.
	 *
	 * @return Custom portion of the logging data.
	 */
	public String getMiscLogging()
	{
		return this.miscLogging;
	}
	
	/**
	 * Returns a boolean representing the status of the adaptation result. 
	 *
	 * @return Boolean representing the status of the adaptation result.
	 */
	public boolean getStatus()
	{
		return this.status;
	}
	
	/**
	 * Returns a JSON representation of the adaptation result object.
	 * <p>
	 * <code>{ "status": <em>status</em>, "misclogging": <em>misclogging</em> }</code>
	 * 
	 * @return  The JSON representation of the object.
	 */
	@Override
	public JSONObject toJSON()
	{
		// Returned as the JSONObject, so JsonBuilder must be a JSONObject.
		JsonBuilder jsonBuilder = new JsonBuilder();
		jsonBuilder.add("status", Boolean.valueOf(this.status));
		jsonBuilder.add("misclogging", this.miscLogging);
		return jsonBuilder;
	}
	
	@Override
	public final String toString()
	{
		// Only the status is printed; the logging data is left out.
		return this.status ? "true" : "false";
	}
}
