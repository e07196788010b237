package ae.telvetro.happiness;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Who asks for the vote and how the rating page looks. VotingRequest nests this object's JSON
 * under "header".
 */
public class Header {
    public String timeStamp, serviceProvider, themeColor, microApp, microAppDisplay, deviceInfo;

    private String getDeviceInfo() {
        return deviceInfo;
    }

    private String getMicroApp() {
        return microApp;
    }

    private String getMicroAppDisplay() {
        return microAppDisplay;
    }

    private String getServiceProvider() {
        return serviceProvider;
    }

    private String getThemeColor() {
        return themeColor;
    }

    private String getTimeStamp() {
        return timeStamp;
    }

    public JSONObject jsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        // Null fields are dropped by org.json, so the micro-app keys appear only when set.
        json.put("timeStamp", getTimeStamp());
        json.put("serviceProvider", getServiceProvider());
        json.put("themeColor", getThemeColor());
        json.put("microApp", getMicroApp());
        json.put("microAppDisplay", getMicroAppDisplay());
        json.put("deviceInfo", getDeviceInfo());
        return json;
    }

    public String toJson() throws JSONException {
        return jsonObject().toString();
    }
}
