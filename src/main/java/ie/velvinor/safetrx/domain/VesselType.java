/*
 * Plain data holder for a vessel type: its type string, its id, its localized descriptions and the
 * Activity entries attached to it. Each field is public and is also exposed through a getter and a
 * setter.
 */
package ie.velvinor.safetrx.domain;

import java.util.List;

public class VesselType {

    public List<Activity> activities;
    public List<VesselTypeDescription> descriptions;
    public String type;
    public String _id;

    public List<Activity> getActivities() {
        return activities;
    }

    public List<VesselTypeDescription> getDescriptions() {
        return descriptions;
    }

    public String getType() {
        return type;
    }

    public String get_id() {
        return _id;
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }

    public void setDescriptions(List<VesselTypeDescription> descriptions) {
        this.descriptions = descriptions;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
