/*
 * Name and value pair describing one attribute of a product item; both strings are stored
 * unchecked and may be null.
 */
package app.tracking;

public class ProductAttribute {

    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
