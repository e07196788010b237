/*
 * Adds a type string to the heading properties it extends.
 */
package app.ui;

public class TypeProps extends HeadingProperty {

    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
