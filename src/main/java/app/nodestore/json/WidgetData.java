package app.nodestore.json;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import automaton.AutomatonController;
import automaton.AutomatonInfo;

/**
 * Stand-in for the rich engine's widget data (a vendor class not in the tree): one rich reply of
 * the chat, its automaton info, its JSON and the controller that renders it. Settings are read
 * from the JSON's "settings" object.
 */
public class WidgetData implements Parcelable {
    private AutomatonInfo info;
    private String json;
    private AutomatonController controller;

    public WidgetData() {
    }

    public AutomatonInfo getInfo() {
        return info;
    }

    public void setInfo(AutomatonInfo info) {
        this.info = info;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public AutomatonController getController() {
        return controller;
    }

    public void setController(AutomatonController controller) {
        this.controller = controller;
    }

    public AutomatonController createEngine() {
        return controller;
    }

    public Settings getSettings() {
        JSONObject settings = null;
        try {
            settings = json == null ? null : new JSONObject(json).optJSONObject("settings");
        } catch (org.json.JSONException ignored) {
        }
        return new Settings(settings == null ? new JSONObject() : settings);
    }

    /** How the widget shows in the transcript. */
    public static class Settings {
        private final JSONObject values;

        Settings(JSONObject values) {
            this.values = values;
        }

        public String getDisplayMode() {
            return values.optString("displayMode", "inline");
        }

        public boolean isDismissEnabled() {
            return values.optBoolean("dismiss", false);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<WidgetData> CREATOR = new Creator<WidgetData>() {
        @Override
        public WidgetData createFromParcel(Parcel in) {
            WidgetData data = new WidgetData();
            data.json = in.readString();
            return data;
        }

        @Override
        public WidgetData[] newArray(int size) {
            return new WidgetData[size];
        }
    };
}
