/*
 * Extends the base response with a SiteData profile, read and set through plain accessors.
 */
package app.chat;

import app.profile.SiteData;

public class ProfileResponse extends ApiResponse {
 public SiteData profile;

  public app.profile.SiteData getProfile() {
    return profile;
  }

  public void setProfile(app.profile.SiteData profile) {
    this.profile = profile;
  }
}
