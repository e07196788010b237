package ie.velvinor.delphinus.net.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringBuilderFactory;

public class Category {

    public String _id;
    public List<LocalisedValue> names;
    public List<Item> items;

    /**
     * Builds a new list in the same order, one domain Item per wire Item; the argument must not be
     * null, and an empty list gives an empty list.
     */
    public static List<ie.velvinor.delphinus.domain.Item> convertItemsToDomain(List<Item> items) {
        List<ie.velvinor.delphinus.domain.Item> converteds = new ArrayList<>();
        for (Item item : items) {
            converteds.add(item.toDomain());
        }

        return converteds;
    }

    /**
     * The same order-keeping, one-to-one mapping, applied to names; a null list is not accepted.
     */
    public static List<ie.velvinor.delphinus.domain.LocalisedValue> convertNamesToDomain(List<LocalisedValue> names) {
        List<ie.velvinor.delphinus.domain.LocalisedValue> converteds = new ArrayList<>();
        for (LocalisedValue name : names) {
            converteds.add(name.toDomain());
        }

        return converteds;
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

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setNames(List<LocalisedValue> names) {
        this.names = names;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * items and names must both be set first, because each list goes straight into its converter.
     */
    public ie.velvinor.delphinus.domain.Category toDomain() {
        ie.velvinor.delphinus.domain.Category category = new ie.velvinor.delphinus.domain.Category();
        category.set_id(_id);
        category.setItems(convertItemsToDomain(items));
        category.setNames(convertNamesToDomain(names));

        return category;
    }

    @Override
    public String toString() {
        // The builder starts with the class name and first label. appendField is given each string
        // field with its closing quote and the next label, and the lists print through their own
        // toString.
        StringBuilder builder = StringBuilderFactory.newBuilder("Category{_id='");
        StringBuilderFactory.appendField(builder, _id, '\'', ", names=");
        return builder.append(names)
                .append(", items=").append(items).append('}')
                .toString();
    }

}
