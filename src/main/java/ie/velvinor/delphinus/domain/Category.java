/*
 * Category with localised names and a list of items. name picks a display name from the locale's
 * language and falls back to a default language.
 */
package ie.velvinor.delphinus.domain;

import java.util.List;
import java.util.Locale;

public class Category {

	public List<LocalisedValue> names;
    public List<Item> items;
    public String _id;

    /**
     * Linear scan that returns the first value whose language code equals the argument exactly,
     * case included, or null if none matches. A null list throws NullPointerException.
     */
    private String valueByLanguageCode(String languageCode, List<LocalisedValue> values) {
        for (int i = 0; i < values.size(); ++i)
        {
            LocalisedValue value = values.get(i);
            if (value.getLanguageCode().equals(languageCode)) {
                return value.getValue();
            }
        }
        return null;
    }

    public List<Item> getItems() {
        return items;
    }

    public List<LocalisedValue> getNames() {
        return names;
    }

    public String get_id() {
        return _id;
    }

    /**
     * With locale language "fr" and default "en", returns the "fr" value if present, else the "en"
     * value, else null.
     */
    public String name(Locale locale, String defaultLanguage) {
        String name = valueByLanguageCode(locale.getLanguage(), names);
        if (name == null)
        {
            name = valueByLanguageCode(defaultLanguage, names);
        }
        return name;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setNames(List<LocalisedValue> names) {
        this.names = names;
    }

    public void set_id(String id) {
        this._id = id;
    }
}
