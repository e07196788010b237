/*
 * Pairs a language code with a text value and copies both, unchanged, into the domain
 * LocalisedValue. Category and Item use this type for their names.
 */
package ie.velvinor.delphinus.net.model;

import unnamed.StringBuilderFactory;

public class LocalisedValue {

    public String languageCode;
    public String value;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getValue() {
        return value;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ie.velvinor.delphinus.domain.LocalisedValue toDomain() {
        ie.velvinor.delphinus.domain.LocalisedValue localisedValue = new ie.velvinor.delphinus.domain.LocalisedValue();
        localisedValue.setLanguageCode(languageCode);
        localisedValue.setValue(value);

        return localisedValue;
    }

    @Override
    public String toString() {
        // The value's closing quote is appended by hand, while appendField is given the language
        // code, its quote and the next label.
        StringBuilder builder = StringBuilderFactory.newBuilder("LocalisedValue{languageCode='");
        StringBuilderFactory.appendField(builder, languageCode, '\'', ", value='");
        return builder.append(value).append('\'')
                .append('}')
                .toString();
    }
}
