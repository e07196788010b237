/*
 * Extends the feature-and-distance holder with a list of VHF channel entries, each holding
 * channel, hours and mandatory strings. Callers create entries and append them one at a time.
 */
package ie.velvinor.safetrx.geojson;

import com.google.maps.android.data.geojson.GeoJsonFeature;

import java.util.ArrayList;
import java.util.List;

public class VHFChannelGeoJsonFeatureHolder extends SafeTrxGeoJsonFeatureHolder {

    /**
     * This is a non-static inner class, so each instance must be created through an enclosing
     * holder, as holder.new VHFChannelFeature(...).
     */
    public class VHFChannelFeature {

        public String channel;
        public String hours;
        public String mandatory;

        public VHFChannelFeature(String channel, String hours, String mandatory) {
            this.channel = channel;
            this.hours = hours;
            this.mandatory = mandatory;
        }

        public String getChannel() {
            return channel;
        }
        public String getHours() {
            return hours;
        }
        public String getMandatory() {
            return mandatory;
        }
    }

    public List<VHFChannelFeature> vhfChannelFeatureList;

    public VHFChannelGeoJsonFeatureHolder(GeoJsonFeature geoJsonFeature, float distance) {
        super(geoJsonFeature, distance);
    }

    public void addVHFChannelFeature(VHFChannelFeature vhfChannelFeature) {
        // The list is created lazily, so the getter returns null until the first entry is added.
        if (this.vhfChannelFeatureList == null) {
            this.vhfChannelFeatureList = new ArrayList<>();
        }
        this.vhfChannelFeatureList.add(vhfChannelFeature);
    }

    /**
     * Returns the live list in insertion order, so changes made by the caller affect this holder.
     */
    public List<VHFChannelFeature> getVhfChannelFeatureList() {
        return this.vhfChannelFeatureList;
    }


}
