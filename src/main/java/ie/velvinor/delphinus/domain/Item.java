/*
 * Item with localised names, an ID and a checked flag. name picks a display name from the locale's
 * language and falls back to a default language, the same way Category does.
 */
package ie.velvinor.delphinus.domain;

import java.util.List;
import java.util.Locale;

public class Item {

	public List<LocalisedValue> names;
	/**
	 * transient, so both Java serialisation and Gson skip this field, and a freshly loaded item
	 * starts unchecked.
	 */
	public transient boolean checked;
	public String _id;

    /**
     * Returns the first value whose language code matches exactly, case included, or null if none
     * matches. A null names list throws NullPointerException.
     */
    private String valueByLanguageCode(String languageCode, List<LocalisedValue> values) {
        for (int i = 0; i < values.size(); ++i) {
            LocalisedValue value = values.get(i);
            if (value.getLanguageCode().equals(languageCode)) {
                return value.getValue();
            }
        }
        return null;
    }

	public List<LocalisedValue> getNames() {
		return names;
	}

    public String get_id() {
        return _id;
    }

    public boolean isChecked() {
        return checked;
    }

    public String name(Locale locale, String defaultLanguage) {
        String name = valueByLanguageCode(locale.getLanguage(), names);
        if (name == null) {
            name = valueByLanguageCode(defaultLanguage, names);
        }
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setNames(List<LocalisedValue> names) {
        this.names = names;
    }

    public void set_id(String id) {
        this._id = id;
    }
}
