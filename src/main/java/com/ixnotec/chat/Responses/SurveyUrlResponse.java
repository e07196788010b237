/*
 * Response holding a survey URL and its launch data, which PostChatSurveyManager joins with "?" to
 * build the page it opens.
 */
package com.ixnotec.chat.Responses;

public class SurveyUrlResponse extends Response
{
	public String	surveyUrl;
	public String  surveyLaunchData;

	public String getSurveyUrl()
	{
		return surveyUrl;
	}

	public String getSurveyLaunchData()
	{
		return surveyLaunchData;
	}

	public void setSurveyUrl( String surveyUrl )
	{
		this.surveyUrl = surveyUrl;
	}

	public void setSurveyLaunchData( String surveyLaunchData )
	{
		this.surveyLaunchData = surveyLaunchData;
	}
}
