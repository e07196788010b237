package ie.velvinor.delphinus.net.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringBuilderFactory;

public class Item {

    public String _id;
    public List<LocalisedValue> names;

    /**
     * Returns a new list of domain values in input order; names must not be null.
     * Category.convertNamesToDomain does the same job.
     */
    public static List<ie.velvinor.delphinus.domain.LocalisedValue> convertNamesToDomain(List<LocalisedValue> names) {
        List<ie.velvinor.delphinus.domain.LocalisedValue> localisedValues = new ArrayList<>();
        for (LocalisedValue name : names) {
            localisedValues.add(name.toDomain());
        }

        return localisedValues;
    }

    public List<LocalisedValue> getNames() {
        return names;
    }

    public String get_id() {
        return _id;
    }

    public void setNames(List<LocalisedValue> names) {
        this.names = names;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Category.convertItemsToDomain calls this once for each item; the id is copied as is.
     */
    public ie.velvinor.delphinus.domain.Item toDomain() {
        ie.velvinor.delphinus.domain.Item item = new ie.velvinor.delphinus.domain.Item();
        item.set_id(_id);
        item.setNames(convertNamesToDomain(names));

        return item;
    }

    @Override
    public String toString() {
        // Uses the same builder pattern as Category: appendField gets the id, its closing quote
        // and the next label.
        StringBuilder builder = StringBuilderFactory.newBuilder("Item{_id='");
        StringBuilderFactory.appendField(builder, _id, '\'', ", names=");
        return builder.append(names)
                .append('}')
                .toString();
    }
}
