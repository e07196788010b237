/*
 * Named operand for a rule condition: a name, a single string value and an untyped item list, all
 * held in public fields.
 */
package app.rules;

import java.util.List;

public class Operand {

    public String name;
    public String value;
    /**
     * Elements are plain Objects, so readers must check each element's type before using it.
     */
    public List<Object> items;

    public List<Object> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
