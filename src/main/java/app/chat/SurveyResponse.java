/*
 * Extends the base response with two strings, launch data and a URL, each set and read through
 * plain accessors.
 */
package app.chat;

public class SurveyResponse extends ApiResponse {

  public String surveyLaunchData;
  public String surveyUrl;

  public String getSurveyLaunchData() {
    return surveyLaunchData;
  }

  public String getSurveyUrl() {
    return surveyUrl;
  }

  public void setSurveyLaunchData(String surveyLaunchData) {
    this.surveyLaunchData = surveyLaunchData;
  }

  public void setSurveyUrl(String surveyUrl) {
    this.surveyUrl = surveyUrl;
  }

}
