/*
 * Wraps one form control: an element name, an optional label, and either a single PropsBase or a
 * list of them. getQuestion picks the prompt text, falling back from the label to the alert text
 * to an empty string. reset passes the reset on to whichever properties are present.
 */
package com.ixnotec.guide.store.nodestore;

import com.ixnotec.guide.store.nodestore.controls.AlertProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;

import java.util.ArrayList;

public class Control {
    public String elementName;
    public String label;
    public PropsBase property;
    public ArrayList<PropsBase> properties;

    /**
     * Upper-cases only the first character, so "alert" becomes "Alert"; a null or empty
     * elementName makes substring throw.
     */
    public String getElementName() {
        return elementName.substring(0, 1).toUpperCase() + elementName.substring(1);
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<PropsBase> getProperties() {
        return properties;
    }

    public PropsBase getProperty() {
        return property;
    }

    /**
     * Only an exact lower-case "alert" with no label reads alert text, and property must then be
     * an AlertProps or the cast throws.
     */
    public String getQuestion() {
        String question = label;
        if (label == null) {
            if (elementName.equals("alert")) {
                question = ((AlertProps)property).getText();
            } else {
                question = "";
            }
        }
        return question;
    }

    /**
     * A set single property takes precedence; the list is reset only when property is null.
     */
    public void reset() {
        if (property != null) {
            property.reset();
        } else if ((properties != null) && (properties.size() > 0)){
            for (PropsBase prop : properties) {
                prop.reset();
            }
        }
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setProperties(ArrayList<PropsBase> properties) {
        this.properties = properties;
    }

    public void setProperty(PropsBase property) {
        this.property = property;
    }
}
