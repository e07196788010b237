/*
 * Holds an activity id together with its per-language descriptions; byLanguage picks out the text
 * for one language code.
 */
package ie.velvinor.safetrx.domain;

import java.util.List;

public class Activity {

    public String _id;
    public List<ActivityDescription> descriptions;

    /**
     * Scans the descriptions in order and returns the first one whose language code equals the
     * argument, or null if none match. descriptions must not be null, and a description with a
     * null language code throws.
     */
    public String byLanguage(String languageCode) {

        for (int i=0; i<descriptions.size(); i++) {

            ActivityDescription activityDescription = descriptions.get(i);
            if (activityDescription.getLanguageCode().equals(languageCode)) {

                return activityDescription.getDescription();
            }
        }

        return null;
    }

    public List<ActivityDescription> getDescriptions() {
        return descriptions;
    }

    public String get_id() {
        return _id;
    }

    public void setDescriptions(List<ActivityDescription> descriptions) {
        this.descriptions = descriptions;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
