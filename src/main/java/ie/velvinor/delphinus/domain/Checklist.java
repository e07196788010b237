/*
 * Named checklist holding a list of custom checklist items, with public fields and matching
 * getters and setters.
 */
package ie.velvinor.delphinus.domain;

import java.util.List;

public class Checklist {

    public String name;
    public List<CustomChecklistItem> items;

    public List<CustomChecklistItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setItems(List<CustomChecklistItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
