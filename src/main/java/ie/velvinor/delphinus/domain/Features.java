/*
 * Holds feature entries read from JSON, one nullable Feature per field, with snake_case keys
 * mapped to fields through Gson's SerializedName. list gathers every non-null Feature field by
 * reflection and sorts the result by each feature's order value. activeFeatureCount and
 * getSingleLaunchActivity both build on that list, and the latter maps the sailing and performance
 * features to their activity classes. list is rebuilt from the current field values on every call,
 * so changes made through the setters show up at once.
 */
package ie.velvinor.delphinus.domain;

import com.google.gson.annotations.SerializedName;

import ie.velvinor.delphinus.activity.PerformanceModeActivity;
import ie.velvinor.delphinus.activity.TripCreationActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Features {

    /**
     * A String, not a Feature, so list reads this static field but skips it.
     */
    public static final String TAG = "Features";

    @SerializedName("busy_waterways")
    public Feature busyWaterways;
    public Feature checklist;
    @SerializedName("emergency_call")
    public Feature emergencyCall;
    @SerializedName("enc_data")
    public Feature encData;
    public Feature explorer;
    @SerializedName("ext_web_link")
    public Feature extWebLink;
    @SerializedName("help_each_other")
    public Feature helpEachOther;
    @SerializedName("lifeboat_stations")
    public Feature lifeboatStations;
    public Feature logging;
    @SerializedName("message_centre")
    public Feature messageCentre;
    @SerializedName("nearby_information")
    public Feature nearbyInformation;
    public Feature performance;
    @SerializedName("port_information")
    public Feature portInformation;
    @SerializedName("safety_information")
    public Feature safetyInformation;
    public Feature sailing;
    @SerializedName("sms_donate")
    public Feature smsDonate;
    @SerializedName("trip_history")
    public Feature tripHistory;
    @SerializedName("vhf_channels")
    public Feature vhfChannels;
    public Feature weather;



    /**
     * Counts only the fields that are set, because list drops nulls. It rebuilds and sorts the
     * whole list on every call.
     */
    public int activeFeatureCount() {
        return list().size();
    }
    public Feature getBusyWaterways() {
        return busyWaterways;
    }

    public Feature getChecklist() {
        return checklist;
    }

    public Feature getEmergencyCall() {
        return emergencyCall;
    }

    public Feature getEncData() {
        return encData;
    }

    public Feature getExplorer() {
        return explorer;
    }

    public Feature getExtWebLink() {
        return extWebLink;
    }

    public Feature getHelpEachOther() {
        return helpEachOther;
    }

    public Feature getLifeboatStations() {
        return lifeboatStations;
    }

    public Feature getLogging() {
        return logging;
    }

    public Feature getMessageCentre() {
        return messageCentre;
    }

    public Feature getNearbyInformation() {
        return nearbyInformation;
    }

    public Feature getPerformance() {
        return performance;
    }

    public Feature getPortInformation() {
        return portInformation;
    }

    public Feature getSafetyInformation() {
        return safetyInformation;
    }

    public Feature getSailing() {
        return sailing;
    }

    /**
     * Walks the sorted list and keeps the last match, so when both sailing and performance are
     * present, the one sorted later wins. With neither present it returns null. Matching uses the
     * name string each Feature reports, not the field that holds it, and a Feature whose getName
     * returns null throws NullPointerException.
     */
    public Class getSingleLaunchActivity() {
        List<Feature> list = list();
        Class launchActivity = null;

        for (int i = 0; i < list.size(); ++i) {

            Feature f = list.get(i);
            if (f.getName().equals("safetrx.FEATURE_SAILING")) {
                launchActivity = TripCreationActivity.class;
            } else if (f.getName().equals("safetrx.FEATURE_PERFORMANCE")) {
                launchActivity = PerformanceModeActivity.class;
            }
        }

        return launchActivity;
    }

    public Feature getSmsDonate() {
        return smsDonate;
    }

    public Feature getTripHistory() {
        return tripHistory;
    }

    public Feature getVhfChannels() {
        return vhfChannels;
    }

    public Feature getWeather() {
        return weather;
    }

    /**
     * Reflection over the declared fields picks up every Feature field without naming them, so a
     * newly added Feature field is included automatically. The fields are public, so field.get
     * needs no setAccessible call. Collections.sort is stable, so features with equal order keep
     * the order getDeclaredFields returned, which the platform does not specify.
     */
    public List<Feature> list() {
        List<Feature> l = new ArrayList<>();
        Field[] fieldArray = Features.class.getDeclaredFields();
        for (int i = 0; i < fieldArray.length; ++i) {

            Field field = fieldArray[i];
            try {
                // A null field, or a value that is not a Feature such as TAG, is skipped.
                Object value = field.get(this);
                if (value != null && value instanceof Feature) {
                    Feature feature = (Feature) value;
                    l.add(feature);
                }
            } catch (IllegalAccessException e) {
                e.getMessage();
            }
        }

        // Sort by "order" field
        Collections.sort(l, new Comparator<Feature>() {
            @Override
            public int compare(Feature f1, Feature f2) {
                // Ascending by order, so a feature with order 1 comes before one with order 5. The
                // comparison uses compareTo rather than subtraction, so extreme values cannot
                // overflow.
                return Integer.valueOf(f1.getOrder()).compareTo(f2.getOrder());
            }
        });

        return l;
    }

    public void setBusyWaterways(Feature busyWaterways) {
        this.busyWaterways = busyWaterways;
    }

    public void setChecklist(Feature checklist) {
        this.checklist = checklist;
    }

    public void setEmergencyCall(Feature emergencyCall) {
        this.emergencyCall = emergencyCall;
    }

    public void setEncData(Feature encData) {
        this.encData = encData;
    }

    public void setExplorer(Feature explorer) {
        this.explorer = explorer;
    }

    public void setExtWebLink(Feature extWebLink) {
        this.extWebLink = extWebLink;
    }

    public void setHelpEachOther(Feature helpEachOther) {
        this.helpEachOther = helpEachOther;
    }

    public void setLifeboatStations(Feature lifeboatStations) {
        this.lifeboatStations = lifeboatStations;
    }

    public void setLogging(Feature logging) {
        this.logging = logging;
    }

    public void setMessageCentre(Feature messageCentre) {
        this.messageCentre = messageCentre;
    }

    public void setNearbyInformation(Feature nearbyInformation) {
        this.nearbyInformation = nearbyInformation;
    }

    public void setPerformance(Feature performance) {
        this.performance = performance;
    }

    public void setPortInformation(Feature portInformation) {
        this.portInformation = portInformation;
    }

    public void setSafetyInformation(Feature safetyInformation) {
        this.safetyInformation = safetyInformation;
    }

    public void setSailing(Feature sailing) {
        this.sailing = sailing;
    }

    public void setSmsDonate(Feature smsDonate) {
        this.smsDonate = smsDonate;
    }

    public void setTripHistory(Feature tripHistory) {
        this.tripHistory = tripHistory;
    }

    public void setVhfChannels(Feature vhfChannels) {
        this.vhfChannels = vhfChannels;
    }

    public void setWeather(Feature weather) {
        this.weather = weather;
    }
}
