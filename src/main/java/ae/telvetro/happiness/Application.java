/*
 * Holds the descriptive fields of a calling application and turns them into a JSON object or
 * string. The constructor fills the ID, URL, type and platform through private setters. Notes and
 * version are set later through their public setters. jsonObject reads every field through the
 * private getters, and toJson only stringifies that object.
 */
package ae.telvetro.happiness;

import org.json.JSONException;
import org.json.JSONObject;

public class Application {
    public String applicationID, platform, type, url, version, notes;

    /**
     * The arguments run ID, URL, type, platform, which is not the JSON key order, and all four are
     * Strings, so passing them in the wrong order still compiles.
     */
    public Application(String applicationID, String url, String type, String platform) {
        setApplicationID(applicationID);
        setUrl(url);
        setType(type);
        setPlatform(platform);
    }

    private String getApplicationID() {
        return applicationID;
    }

    private String getNotes() {
        return notes;
    }

    private String getPlatform() {
        return platform;
    }

    private String getType() {
        return type;
    }

    private String getUrl() {
        return url;
    }

    private String getVersion() {
        return version;
    }

    private void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    private void setPlatform(String platform) {
        this.platform = platform;
    }

    private void setType(String type) {
        this.type = type;
    }

    private void setUrl(String url) {
        this.url = url;
    }

    /**
     * org.json removes a key when its value is null, so notes and version appear in the output
     * only if their setters were called first.
     */
    public JSONObject jsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("applicationID", getApplicationID());
        json.put("type", getType());
        json.put("platform", getPlatform());
        json.put("url", getUrl());
        json.put("notes", getNotes());
        json.put("version", getVersion());
        return json;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String toJson() throws JSONException {
        return jsonObject().toString();
    }
}
