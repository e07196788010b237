/*
 * Builds form nodes from JSON read with Android's JsonReader and keeps them by key in the order
 * they were added. addToStore hands a reader that is already inside a node object to
 * parseNodeJson. parseNodeJson walks the "form-controls" object and builds one Control per entry,
 * passing each recognised element to parseControlProps. parseControlProps calls parseProperties
 * once per props object. parseProperties creates the props class by reflection and fills it, using
 * parseEnabled, parseVisible, parseValidation, parseItems and parseOptions for nested values, each
 * of which reads its whole value so the reader stays on the next name. clearNode only resets the
 * controls of one stored node, while clearValues removes every node.
 */
package com.ixnotec.guide.store;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ixnotec.guide.event.GuideEvent;
import com.ixnotec.guide.store.Interface.Store;
import com.ixnotec.guide.store.nodestore.Control;
import com.ixnotec.guide.store.nodestore.Node;
import com.ixnotec.guide.store.nodestore.controls.AlertProps;
import com.ixnotec.guide.store.nodestore.controls.ButtonProps;
import com.ixnotec.guide.store.nodestore.controls.CheckboxProps;
import com.ixnotec.guide.store.nodestore.controls.HeadingProps;
import com.ixnotec.guide.store.nodestore.controls.InputProps;
import com.ixnotec.guide.store.nodestore.controls.ListProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.RadioProps;
import com.ixnotec.guide.store.nodestore.controls.SelectProps;
import com.ixnotec.guide.store.nodestore.controls.SubtitleProps;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;
import com.ixnotec.guide.store.nodestore.controls.utils.MaxLength;
import com.ixnotec.guide.store.nodestore.controls.utils.MinLength;
import com.ixnotec.guide.store.nodestore.controls.utils.Pattern;
import com.ixnotec.guide.store.nodestore.controls.utils.Required;
import com.ixnotec.guide.store.nodestore.controls.utils.Validation;
import com.ixnotec.guide.store.nodestore.controls.utils.Visible;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/* list of all key-value pairs in the nodes section*/
public class NodeStore implements Store {
    public static String TAG = "NodeStore";
    /**
     * A LinkedHashMap keeps nodes in the order their keys were first added; adding an existing key
     * replaces the Node but keeps its place, and a failed parse stores null under the key.
     */
    public LinkedHashMap<String, Node> nodes = new LinkedHashMap<>();

    /*** Create the props object of a control
     * by looking up its "<element name>Props" class
     */

    private PropsBase instantiate(String name) {
        try {
            // The class name is the element name plus "Props" in the controls package, so "Button"
            // resolves to com.ixnotec.guide.store.nodestore.controls.ButtonProps; the class needs
            // an accessible no-argument constructor, and a class that does not extend PropsBase
            // makes the cast throw ClassCastException, which is not caught here.
            Class type = Class.forName("com.ixnotec.guide.store.nodestore.controls." + name + "Props");
            return (PropsBase) type.newInstance();
        } catch (ClassNotFoundException e) {
            e.getMessage();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // Reached only after one of the three caught reflection failures; parseProperties treats
        // null as "unknown element" and skips the JSON value.
        return null;
    }

    /**
     * Works out the props form from the next token without reading it, so parseProperties still
     * begins on the object it expects.
     */
    private void parseControlProps(JsonReader reader, Control control) throws IOException {

        // the props of a control may be given as a single object or as an array of objects
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.toString();
            // In array form each element becomes its own props object, and setProperties gets them
            // in JSON order.
            reader.beginArray();

            ArrayList<PropsBase> props = new ArrayList();
            while (reader.hasNext()) {
                // When the props class cannot be created, parseProperties has already skipped this
                // element and returns null, and that null is still added to the list.
                PropsBase prop = parseProperties(reader, control);
                props.add(prop);
            }
            reader.endArray();
            control.setProperties(props);

        } else {
            // In single-object form the one props object goes to setProperty instead of a list.
            control.setProperty(parseProperties(reader, control));
        }
    }


    /**
     * Reads only "trigger" and "guard" as strings and skips every other key; a missing key leaves
     * that field as Enabled's default.
     */
    private Enabled parseEnabled(JsonReader reader) throws IOException {
        reader.beginObject();
        Enabled enabled = new Enabled();
        while (reader.hasNext()) {
            String property = reader.nextName();
            switch (property) {
                case "trigger":
                    enabled.setTrigger(reader.nextString());
                    break;
                case "guard":
                    enabled.setGuard(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return enabled;
    }

    /**
     * Expects an array of strings; a number comes back as its text from nextString, while an
     * object or nested array makes nextString throw.
     */
    private ArrayList<String> parseItems(JsonReader reader) throws IOException {
        ArrayList<String> items = new ArrayList<>();

        reader.beginArray();
        while (reader.hasNext()) {
            items.add(reader.nextString());
        }
        reader.endArray();

        return items;
    }

    /**
     * The caller must already have begun the node's object, because hasNext and nextName act on
     * the current object's members; only the first member name is checked.
     */
    private Node parseNodeJson(JsonReader reader) {
        Node node = null;
        try {
            // only a node whose first entry is "form-controls" is parsed
            if (reader.hasNext() && reader.nextName().equals("form-controls")) {
                node = new Node();
                reader.beginObject();
                // Each member of "form-controls" is one control; its key is read but not kept, and
                // controls are added to the node in JSON order.
                while (reader.hasNext()) {
                    String controlName = reader.nextName();
                    reader.beginObject();
                    Control control = new Control();
                    // Within a control only "label" and the element keys are read; if a control
                    // holds two element keys, the later one sets the element name last.
                    while (reader.hasNext()) {
                        String elemName = reader.nextName();
                        switch (elemName) {
                            case "label":
                                control.setLabel(reader.nextString());
                                break;
                            case "input":
                            case "radio":
                            case "checkbox":
                            case "select":
                            case "button":
                            case "alert":
                            case "list":
                            case "subtitle":
                                control.setElementName(elemName);
                                parseControlProps(reader, control);
                                break;
                            case "heading":
                                control.setElementName(elemName);
                                parseControlProps(reader, control);
                                // Any heading control turns on setShowHeading for the whole node,
                                // not just for that control.
                                node.setShowHeading(true);
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    node.addControl(control);
                }
                reader.endObject();
            }
        } catch (IOException e) {
            e.printStackTrace();
            node = null;
        }
        return node;
    }

    /**
     * Wraps each option string in an inner Item bound to this props object and replaces any items
     * set before.
     */
    private void parseOptions(JsonReader reader, CheckboxProps props) throws IOException {
        ArrayList<CheckboxProps.Item> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            CheckboxProps.Item item = props.new Item(reader.nextString());
            items.add(item);
        }
        reader.endArray();
        props.setItems(items);
    }

    /* parse the element props details like label, placeholder, type etc. and store individually in
    the corresponding entity
     */
    private PropsBase parseProperties(JsonReader reader, Control control) throws IOException {
        PropsBase props = instantiate(control.getElementName());
        // Skipping the whole value on a missing props class keeps the reader on the next member,
        // so parsing goes on with the other controls.
        if (props == null) {
            reader.skipValue();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String property = reader.nextName();
            // Declared outside the switch because both the "validation" and "default-error" cases
            // use it.
            Validation validations;
            switch (property) {
                // Only InputProps takes a placeholder; for any other props class the value is
                // skipped.
                case "placeholder":
                    if (props instanceof InputProps) {
                        ((InputProps) props).setPlaceHolder(reader.nextString());
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "type":
                    // The setter depends on the element name, and only the props classes listed
                    // here take a type.
                    switch (control.getElementName()) {
                        case "Alert":
                            ((AlertProps) props).setType(reader.nextString());
                            break;
                        case "Input":
                            ((InputProps) props).setType(reader.nextString());
                            break;
                        case "Button":
                            ((ButtonProps) props).setType(reader.nextString());
                            break;
                    }
                    break;
                case "text":
                    // Heading, Alert, Button and Subtitle each have their own setText, so the
                    // element name picks the cast.
                    switch (control.getElementName()) {
                        case "Heading":
                            ((HeadingProps) props).setText(reader.nextString());
                            break;
                        case "Alert":
                            ((AlertProps) props).setText(reader.nextString());
                            break;
                        case "Button":
                            ((ButtonProps) props).setText(reader.nextString());
                            break;
                        case "Subtitle":
                            ((SubtitleProps) props).setText(reader.nextString());
                            break;
                    }
                    break;
                case "options":
                // "options" and "items" are handled the same way: a checkbox gets Item objects,
                // Select, List and Radio get plain strings, and for any other element the strings
                // are read and then dropped.
                case "items":
                    if (control.getElementName().equals("Checkbox")) {
                        parseOptions(reader, (CheckboxProps) props);
                    } else {
                        ArrayList<String> items = parseItems(reader);
                        switch (control.getElementName()) {
                            case "Select":
                                ((SelectProps) props).setItems(items);
                                break;
                            case "List":
                                ((ListProps) props).setItems(items);
                                break;
                            case "Radio":
                                ((RadioProps) props).setOptions(items);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case "selected-index":
                    // The index is read with nextInt, so a value that is not an integer throws
                    // NumberFormatException, which leaves this method.
                    switch (control.getElementName()) {
                        case "Select":
                            ((SelectProps) props).setDefaultSelected(reader.nextInt());
                            break;
                        case "Radio":
                            ((RadioProps) props).setDefaultSelected(reader.nextInt());
                            break;
                        case "List":
                            ((ListProps) props).setDefaultSelected(reader.nextInt());
                            break;
                    }
                    break;
                case "id":
                    props.setId(reader.nextString());
                    break;
                case "enabled":
                    Enabled enabled = parseEnabled(reader);
                    props.setEnabled(enabled);
                    break;
                case "visible":
                    Visible visible = parseVisible(reader);
                    props.setVisible(visible);
                    break;
                case "validation":
                    // "validation" replaces the whole Validation object, so a "default-error" that
                    // comes before it in the JSON is lost, while one that comes after it is added
                    // to the parsed object.
                    validations = parseValidation(reader);
                    props.setValidation(validations);
                    break;
                case "default-error":
                    // If no validation has been parsed yet, an empty Validation is created just to
                    // hold the default error text.
                    validations = props.getValidation();
                    if (validations == null) {
                        validations = new Validation();
                        props.setValidation(validations);
                    }
                    validations.setDefaultErrorText(reader.nextString());
                    break;
                case "event":
                    // An event is set even when its object is empty, in which case name and when
                    // stay unset; a second "event" key replaces the first.
                    reader.beginObject();
                    GuideEvent event = new GuideEvent();
                    while (reader.hasNext()) {
                        String eventName = reader.nextName();
                        switch (eventName) {
                            case "name":
                                event.setName(reader.nextString());
                                break;
                            case "when":
                                event.setWhen(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    props.setEvent(event);
                    reader.endObject();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return props;

    }

    /*
                    details like value, error and pattern are stored in the Validation object
*/
    private Validation parseValidation(JsonReader reader) throws IOException {
        // Each member is one rule object such as "required" or "minlength"; naming a rule creates
        // a new rule object even if its object is empty, and a repeated rule name replaces the
        // earlier one.
        reader.beginObject();
        Validation validation = new Validation();
        while (reader.hasNext()) {
            String validationName = reader.nextName();
            reader.beginObject();
            switch (validationName) {
                case "required":
                    validation.setRequired(new Required());
                    while (reader.hasNext()) {
                        String event = reader.nextName();
                        switch (event) {
                            case "value":
                                // nextBoolean needs a JSON true or false; a quoted "true" is not
                                // accepted.
                                validation.getRequired().setRequired(reader.nextBoolean());
                                break;
                            case "error":
                                validation.getRequired().setErrorText(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }

                    }
                    break;
                case "minlength":
                    validation.setMinLength(new MinLength());
                    while (reader.hasNext()) {
                        String event = reader.nextName();
                        switch (event) {
                            case "length":
                                // The length is read with nextInt, so {"length": 3, "error": "Too
                                // short"} sets a count of 3 and that error text.
                                validation.getMinLength().setCount(reader.nextInt());
                                break;
                            case "error":
                                validation.getMinLength().setErrorText(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    break;
                case "maxlength":
                    validation.setMaxLength(new MaxLength());
                    while (reader.hasNext()) {
                        String event = reader.nextName();
                        switch (event) {
                            case "length":
                                validation.getMaxLength().setCount(reader.nextInt());
                                break;
                            case "error":
                               validation.getMaxLength().setErrorText(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    break;
                case "pattern":
                    validation.setPattern(new Pattern());
                    while (reader.hasNext()) {
                        String event = reader.nextName();
                        switch (event) {
                            case "value":
                                validation.getPattern().setPattern(reader.nextString());
                                break;
                            case "error":
                                validation.getPattern().setErrorText(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    break;
                default:
                    // An unknown rule's members are read and skipped one by one so that the
                    // endObject below finds the rule object's end.
                    while (reader.hasNext()) {
                        reader.nextName();
                        reader.skipValue();
                    }
                    break;
            }
            // Closes the rule object opened at the top of the loop; this is needed for every
            // branch, the unknown-rule branch included.
            reader.endObject();
        }
        reader.endObject();
        return validation;
    }

    /* stores details like the visible-on-trigger and visible-on-guard*/
    private Visible parseVisible(JsonReader reader) throws IOException {
        // Like parseEnabled, only "guard" and "trigger" are read, and other keys are skipped.
        reader.beginObject();
        Visible visible = new Visible();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "guard":
                    visible.setGuard(reader.nextString());
                    break;
                case "trigger":
                    visible.setTrigger(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return visible;
    }

    /*
     parses the node JSON read from the dialog and
     stores the resulting node under the given key
      */
    @Override
    public void addToStore(String key, Object nodeJSON) {
        // The value must be a JsonReader placed inside the node's object, or the cast throws
        // ClassCastException; a node that is not "form-controls" or that fails to parse is stored
        // as null.
        nodes.put(key, parseNodeJson((JsonReader) nodeJSON));
    }

    /**
     * Resets every control of the stored node but keeps the node in the map; the id must belong to
     * a node that was parsed, because a missing key or null node makes getControls fail.
     */
    public void clearNode(String id) {
        Node node = nodes.get(id);
        for (Control control : node.getControls()) {
            control.reset();
        }
    }

    @Override
    public void clearValues() {
        // Removes every node, so getFromStore returns null for all keys until addToStore runs
        // again.
        nodes.clear();
    }

    @Override
    public Object getFromStore(String key) {
        // Returns the Node as an Object, or null both for an unknown key and for a node that
        // failed to parse, so callers must cast and check for null.
        return nodes.get(key);
    }
}
