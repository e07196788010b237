/*
 * Builds screens and their control trees from a JSON stream and keeps them in an insertion-ordered
 * map keyed by screen id. Parsing runs parseNodeName → readNodeField → readNodes →
 * readControlValue → readControl → readControlProperties, and the last of these recurses through
 * readControl, readControlList and readTypedControl for nested children. createProps turns a type
 * name into a properties object by reflection, but only for names listed in CONTROL_TYPES. Every
 * reader method expects the JsonReader at a set position and must consume exactly the value it
 * handles. The nodes map and the visited set are the shared state. The controller passed down is
 * attached to each properties object and supplies its initial force-disable flag.
 */
package app.nodestore.json;

import android.util.JsonReader;
import android.util.JsonToken;

import app.events2.ControlEvent;
import app.model2.Control;
import app.model2.Screen;
import app.rules.ConditionRef;
import com.ixnotec.guide.store.nodestore.controls.utils.MaxLength;
import com.ixnotec.guide.store.nodestore.controls.utils.MinLength;
import com.ixnotec.guide.store.nodestore.controls.utils.Pattern;
import com.ixnotec.guide.store.nodestore.controls.utils.Required;
import app.rules.VisibilityCondition;
import com.ixnotec.guide.store.nodestore.controls.utils.Validation;
import app.store.Storage;
import app.ui.BaseProps;
import app.ui.CardProperty;
import app.ui.CardProps;
import app.ui.CarouselProperty;
import app.ui.CheckboxProperty;
import app.ui.ColumnProperty;
import app.ui.ColumnProps;
import app.ui.ColumnSetProperty;
import app.ui.ComponentProps;
import app.ui.ContainerProps;
import app.ui.ContentProperties;
import app.ui.DatePickerProperty;
import app.ui.DefaultProperties;
import app.ui.DropdownProps;
import app.ui.EmptyElementProperty;
import app.ui.HeadingProperty;
import app.ui.ImageGroupProps;
import app.ui.ImageProperty;
import app.ui.InputProperty;
import app.ui.LabelProperty;
import app.ui.ListGroupProperty;
import app.ui.ParagraphProps;
import app.ui.QuickReplyProps;
import app.ui.RatingProps;
import app.ui.SectionProperties;
import app.ui.SegmentProperty;
import app.ui.SelectProperty;
import app.ui.SelectableListProps;
import app.ui.SeparatorProps;
import app.ui.SizeProperty;
import app.ui.SliderProperty;
import app.ui.TableProps;
import app.ui.TextAreaProperty;
import app.ui.TextLinkProperty;
import app.ui.TimePickerProperty;
import app.ui.TypeProps;
import app.ui.ButtonProps2;
import app.ui.ToggleProperty;

import automaton.AutomatonController;

import com.ixnotec.richengine.store.nodestore.controls.GMapProps;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Storage for screens. put2, get and clear work on the same map that the parsing
 * methods fill, so a screen parsed by parseNodeName can be fetched by id through get.
 */
public class ControlStore implements Storage {

    /**
     * Holds the whitelist that createProps checks before any reflective lookup; each name must
     * match a class named after it with a Props suffix. Order does not matter because only
     * contains is used. The list is public, static and mutable, so additions affect every
     * instance.
     */
    public static List<String> CONTROL_TYPES = new ArrayList<>();
    public static String TAG = "c";

    static {

        CONTROL_TYPES.add("Alert");
        CONTROL_TYPES.add("Box");
        CONTROL_TYPES.add("ButtonGroup");
        CONTROL_TYPES.add("Button");
        CONTROL_TYPES.add("Calendar");
        CONTROL_TYPES.add("CardDeck");
        CONTROL_TYPES.add("Card");
        CONTROL_TYPES.add("CheckBox");
        CONTROL_TYPES.add("ColorPicker");
        CONTROL_TYPES.add("Column");
        CONTROL_TYPES.add("ColumnSet");
        CONTROL_TYPES.add("CoverImage");
        CONTROL_TYPES.add("FormattedLinkText");
        CONTROL_TYPES.add("GMap");
        CONTROL_TYPES.add("Heading");
        CONTROL_TYPES.add("ImageButton");
        CONTROL_TYPES.add("Image");
        CONTROL_TYPES.add("InputGroup");
        CONTROL_TYPES.add("Input");
        CONTROL_TYPES.add("Items");
        CONTROL_TYPES.add("LinkPreview");
        CONTROL_TYPES.add("ListGroup");
        CONTROL_TYPES.add("List");
        CONTROL_TYPES.add("ListSelectableGroup");
        CONTROL_TYPES.add("Paragraph");
        CONTROL_TYPES.add("QuickReplyButton");
        CONTROL_TYPES.add("RadioButton");
        CONTROL_TYPES.add("Rating");
        CONTROL_TYPES.add("Row");
        CONTROL_TYPES.add("RowSet");
        CONTROL_TYPES.add("Select");
        CONTROL_TYPES.add("ShortInput");
        CONTROL_TYPES.add("Slider");
        CONTROL_TYPES.add("SubTitle");
        CONTROL_TYPES.add("Switch");
        CONTROL_TYPES.add("TextArea");
        CONTROL_TYPES.add("TimePicker");
        CONTROL_TYPES.add("ToggleButton");
    }

    /**
     * Uses a LinkedHashMap so iteration follows insertion order; get(null) and indexOf both rely
     * on that order. Putting a screen again under an existing id replaces the value but keeps the
     * key's original position.
     */
    public LinkedHashMap<String, Screen> nodes = new LinkedHashMap<>();

    /**
     * Stores the object under key after casting it to Screen, so any other type raises
     * ClassCastException here. The controller argument is not consulted.
     */
    @Override
    public void put2(String key, Object object, AutomatonController controller) {
        nodes.put(key, (Screen) object);
    }

    @Override
    public void clear() {
        nodes.clear();
    }

    /**
     * A null id stands for the first screen in insertion order. An empty map gives null in that
     * case, and an id that is not present also gives null.
     */
    @Override
    public Object get(String id) {
        if (id == null) {
            // toArray copies every value just to pick element 0. For keys a, b and c it returns
            // the screen stored under a.
            Object[] placeholder = nodes.values().toArray();
            return placeholder.length > 0 ? placeholder[0] : null;
        } else {
            return nodes.get(id);
        }
    }

    /**
     * Asks each control of the screen to refresh itself, in the screen's own control order. id
     * must name a stored screen, because the lookup result is used without a null check.
     */
    public void refreshNode(String id) {
        Screen node = nodes.get(id);
        for (Control c : node.getControls()) {
            c.refresh();
        }
    }

    /**
     * Finds the position of key by a linear walk over the keys in insertion order. For keys a, b
     * and c, indexOf("b") is 1. An absent key lets the loop run out, so indexOf("z") returns 3,
     * the map's size. key must be non-null because key.equals is called on it.
     */
    public int indexOf(String key) {
        int i = 0;
        Iterator<String> keys = nodes.keySet().iterator();
        while (keys.hasNext()) {
            String key2 = keys.next();
            if (key.equals(key2)) {
                break;
            } else {
                i++;
            }
        }
        // i equals the number of keys passed before the match, or the total count when nothing
        // matched.
        return i;
    }

    /**
     * Returns the live map rather than a copy, so changes by the caller are seen by get, indexOf
     * and the parsing methods.
     */
    public LinkedHashMap<String, Screen> getNodes() {
        return nodes;
    }

    /**
     * Expects the reader at the start of a JSON array whose elements are control objects. Each
     * element is read with readControl, and the results are wrapped in one new Control as its
     * property list, in array order.
     */
    public final @NonNull
    Control readControlList(JsonReader reader, AutomatonController controller) throws IOException {
        reader.beginArray();
        ArrayList<ComponentProps> controls = new ArrayList<>();
        while (reader.hasNext()) {
            ComponentProps property;
            property = readControl(reader, null, controller);
            // A containerSpace of -1 is rewritten to 0 for every element of a list read here.
            // Elements read by readControlValue's array branch do not get this rewrite.
            if (property.getContainerSpace() == -1) {
                property.setContainerSpace(0);
            }
            controls.add(property);
        }
        reader.endArray();
        Control control = new Control();
        control.setPropertyList(controls);
        return control;
    }

    /**
     * Maps a type name to a new properties object by reflection and tags it with that name. It
     * returns null when the name is not in CONTROL_TYPES, when no class with the derived name
     * exists, or when the class cannot be instantiated through a public no-argument constructor.
     */
    public final ComponentProps createProps(String type) {
        if (CONTROL_TYPES.contains(type)) {
            ComponentProps property;
            try {
                // The class name is the fixed package prefix, then the type, then "Props". For
                // "Rating" it becomes the prefix followed by "RatingProps". The casing must match
                // exactly, because both contains and forName compare case-sensitively.
                Class c = Class.forName("com.ixnotec.richengine.store.nodestore.controls." + type + "Props");

                property = (ComponentProps) c.newInstance();
                // The requested type name is stored on the object. readControlProperties then
                // dispatches on getComponentName, not on this string directly.
                property.setComponentType(type);

                return property;
            } catch (ClassNotFoundException e) {
                e.getMessage();
                return null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            } catch (InstantiationException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads a flat JSON object into a HashMap. A repeated name keeps the last value. Numeric
     * values arrive as their text, while nested objects, arrays or booleans make nextString throw.
     */
    public HashMap<String, String> readStringMap(JsonReader reader) throws IOException {
        reader.beginObject();
        HashMap<String, String> map = new HashMap<>();
        while (reader.hasNext()) {
            map.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return map;
    }

    /**
     * Sets the single property of control from the value at the reader. A JSON object becomes one
     * properties object. An array becomes an "Items" section whose items hold one properties
     * object per element, in array order.
     */
    public final void readControlValue(JsonReader reader, Control control, AutomatonController controller) throws IOException {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            new StringBuilder().append("array of name= ").append(reader.toString());
            reader.beginArray();
            ArrayList<ComponentProps> controls = new ArrayList<>();
            while (reader.hasNext()) {
                ComponentProps property;
                property = readControl(reader, control, controller);
                controls.add(property);
            }
            reader.endArray();
            // The cast relies on "Items" resolving to a SectionProperties subclass. If createProps
            // returns null for "Items", the setItems call that follows cannot succeed.
            SectionProperties property = (SectionProperties) createProps("Items");
            Control control1 = new Control();
            control1.setPropertyList(controls);
            property.setItems(control1);
            control.setProperty(property);
        } else {
            // For an object value, the result of readControl is stored as it is. That result may
            // be null when the type is unknown.
            ComponentProps property = readControl(reader, control, controller);
            control.setProperty(property);
        }
    }

    /**
     * Reads an object with optional "trigger" and "guard" strings into a ConditionRef. Other keys
     * are skipped whatever their value, and a missing key leaves that field at its default. It is
     * used for the "enabled" attribute.
     */
    public final ConditionRef readRule(JsonReader reader) throws IOException {
        reader.beginObject();
        ConditionRef rule = new ConditionRef();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "trigger":
                    rule.setTrigger(reader.nextString());
                    break;
                case "guard":
                    rule.setGuard(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return rule;
    }

    /**
     * Expects a JSON array of strings and returns them in order. An empty array gives an empty
     * list, never null.
     */
    public final ArrayList<String> readStringList(JsonReader reader) throws IOException {
        ArrayList<String> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(reader.nextString());
        }
        reader.endArray();
        return list;
    }

    /**
     * Expects the reader at a JSON object whose names are control ids and whose values are control
     * definitions. It adds one Control per entry to the given screen in document order and returns
     * that same screen. A second call for the same screen appends rather than replaces.
     */
    public Screen readNodes(JsonReader reader, Screen node, AutomatonController controller) {
        try {
            //node ID
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                //attributes
                Control control = new Control();
                // The JSON key becomes the control's id, so readControlValue only has to read the
                // value part.
                control.setId(name);
                readControlValue(reader, control, controller);
                node.addControl(control);
            }
            reader.endObject();
        } catch (IOException e) {
            // The IOException is wrapped as an unchecked IllegalStateException, so this method
            // declares no checked exception, unlike the other readers.
            throw new IllegalStateException(e);
        }
        return node;
    }

    /**
     * Reads an array of strings into CheckboxItem objects that belong to this property, and
     * replaces its item list. The later "checked" attribute works by position on this list.
     */
    public final void readCheckBoxOptions(JsonReader reader, CheckboxProperty property) throws IOException {
        ArrayList<CheckboxProperty.CheckboxItem> options = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            // CheckboxItem is an inner class, so each item is created through property.new and is
            // tied to this property instance.
            options.add(property.new CheckboxItem(reader.nextString()));
        }
        reader.endArray();
        property.setItems(options);
    }

    /**
     * Reads one control object. The control argument is not passed on, because children are read
     * with a null control. The kind of object is decided only by its first key: "type" must come
     * first for a typed control.
     */
    public final ComponentProps readControl(JsonReader reader, Control control, AutomatonController controller) throws IOException {
        reader.beginObject();
        String attribute = reader.nextName();
        // When the first key is "type", its string value is still unread. readTypedControl with a
        // null type makes readControlProperties read it with nextString, then read the remaining
        // attributes.
        if (attribute.equals("type")) {
            ComponentProps property;
            property = readTypedControl(reader, null, controller);
            reader.endObject();
            return property;
        } else {
            //no type attribute found, try SectionProperties
            ComponentProps property = readControlProperties(reader, "Items", attribute, controller);
            // readControlProperties returns only once hasNext is false, so this drain normally
            // finds nothing left before endObject.
            while (reader.hasNext()) {
                reader.nextName();
                reader.skipValue();
            }
            reader.endObject();
            return property;
        }
    }

    /**
     * Reads an object of named rule objects. Each rule value must itself be an object, because
     * beginObject runs before the name is examined. Unknown rule names are drained entry by entry.
     * A rule name that repeats replaces the earlier rule with a fresh instance.
     */
    public final Validation readValidation(JsonReader reader) throws IOException {
        reader.beginObject();
        Validation validation = new Validation();
        while (reader.hasNext()) {
            String attributeName = reader.nextName();
            reader.beginObject();
            switch (attributeName) {
                case "pattern":
                    // The Pattern is installed before its fields are read, so the getPattern calls
                    // below fill this new instance. The same order holds for the other three
                    // rules.
                    validation.setPattern(new Pattern());
                    while (reader.hasNext()) {
                        String attr = reader.nextName();
                        switch (attr) {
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
                case "required":
                    validation.setRequired(new Required());
                    while (reader.hasNext()) {
                        String attr = reader.nextName();
                        switch (attr) {
                            case "value":
                                // Unlike the other rules, "value" here is read as a boolean. For
                                // example, {"required":{"value":true,"error":"Needed"}} gives a
                                // Required flag of true with that error text.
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
                case "maxlength":
                    validation.setMaxLength(new MaxLength());
                    while (reader.hasNext()) {
                        String attr = reader.nextName();
                        switch (attr) {
                            case "length":
                                // For length rules the count comes from "length", not "value". For
                                // example, {"maxlength":{"length":10}} sets a count of 10 and
                                // leaves the error text at its default.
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
                case "minlength":
                    validation.setMinLength(new MinLength());
                    while (reader.hasNext()) {
                        String attr = reader.nextName();
                        switch (attr) {
                            case "length":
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
                default:
                    while (reader.hasNext()) {
                        reader.nextName();
                        reader.skipValue();
                    }
                    break;
            }
            reader.endObject();
        }
        reader.endObject();
        return validation;
    }

    /**
     * Reads "trigger" and "guard" the same way readRule does, but into a VisibilityCondition for
     * the "visible" attribute. Any other key is skipped.
     */
    public final VisibilityCondition readVisibleRule(JsonReader reader) throws IOException {
        reader.beginObject();
        VisibilityCondition rule = new VisibilityCondition();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "trigger":
                    rule.setTrigger(reader.nextString());
                    break;
                case "guard":
                    rule.setGuard(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return rule;
    }

    /**
     * The core factory and attribute parser. With a null type it reads the type string from the
     * stream. With a non-null name it treats that name as the first attribute, whose value is
     * still pending in the reader. It returns null, after draining the rest of the object, when
     * the type cannot be created.
     */
    public final @Nullable
    ComponentProps readControlProperties(JsonReader reader, String type, String name,
                                         AutomatonController controller) throws IOException {
        //factory method for the control attributes based on the type
        ComponentProps property = createProps(type == null ? reader.nextString() : type);
        // An unknown type still consumes the rest of the object, so the caller's endObject lines
        // up.
        if (property == null) {
            while (reader.hasNext()) {
                reader.nextName();
                reader.skipValue();
            }
            return null;
        }
        // The controller is attached before any attribute is read, so attribute setters and nested
        // readers see a property that is already bound.
        property.attach(controller);
        // Dispatch uses the name the property reports about itself, so two type strings that map
        // to classes reporting the same name share every branch below.
        String effectiveType = property.getComponentName();
        // The controller's force-disable flag is only a starting value. A "forceDisable" attribute
        // later in the same object overwrites it, because it is set before the loop begins.
        property.setForceDisable(controller.getInfo().getForceDisable());
        // first makes sure the pending name from readControl is used exactly once. After that,
        // every name comes from nextName.
        boolean first = true;
        while (reader.hasNext()) {
            String attribute;
            if (first && name != null) {
                attribute = name;
                first = false;
            } else {
                // Clearing name is harmless after the first pass. Together with first, it keeps
                // the handed-over name from being reused.
                name = null;
                attribute = reader.nextName();
            }
            // Every branch must consume exactly one JSON value, because the next pass calls
            // nextName. Where an inner switch lists types, only those types read the value. Casts
            // that are not guarded by a type check assume the property has that class, and any
            // other class raises ClassCastException.
            switch (attribute) {
                case "style":
                    // The Input, Select, RadioButton and CheckBox types use the base setter. The
                    // other listed types call a setter on their own class, which may store the
                    // style differently.
                    switch (effectiveType) {
                        case "Input":
                        case "Select":
                        case "RadioButton":
                        case "CheckBox":
                            property.setStyle(reader.nextString());
                            break;
                        case "Button":
                            ((ButtonProps2) property).setStyle(reader.nextString());
                            break;
                        case "Paragraph":
                            ((ParagraphProps) property).setStyle(reader.nextString());
                            break;
                        case "Heading":
                            ((HeadingProperty) property).setStyle(reader.nextString());
                            break;
                        case "QuickReplyButton":
                            ((QuickReplyProps) property).setStyle(reader.nextString());
                            break;
                        case "ImageButton":
                            ((BaseProps) property).setStyle(reader.nextString());
                            break;
                        case "ToggleButton":
                            ((EmptyElementProperty) property).setStyle(reader.nextString());
                            break;
                        case "Card":
                            ((CardProperty) property).setStyle(reader.nextString());
                            break;
                    }
                    break;
                case "size":
                    // The same key carries different JSON shapes by type. Button and several
                    // compact controls take a string. Paragraph and Card take an integer used as a
                    // width. Image takes an object of named integer dimensions.
                    switch (effectiveType) {
                        case "Button":
                            property.setSize(reader.nextString());
                            break;
                        case "Paragraph":
                            // Only the width of the SizeProperty is set. For example, "size": 320
                            // on a Paragraph gives a width of 320 and leaves the other fields at
                            // their defaults.
                            SizeProperty size = new SizeProperty();
                            size.setWidth(reader.nextInt());
                            ((ParagraphProps) property).setSize(size);
                            break;
                        case "Card":
                            SizeProperty size2 = new SizeProperty();
                            size2.setWidth(reader.nextInt());
                            ((CardProperty) property).setSize(size2);
                            break;
                        case "ColorPicker":
                        case "ListSelectableGroup":
                        case "ToggleButton":
                        case "ListGroup":
                        case "LinkPreview":
                        case "ImageButton":
                        case "QuickReplyButton":
                            property.setSize(reader.nextString());
                            break;
                        // Each entry of the object is passed to putSize under its own name, for
                        // example {"width":100,"height":50} stores two entries.
                        case "Image":
                            reader.beginObject();
                            while (reader.hasNext()) {
                                String dimattr = reader.nextName();
                                ((ImageGroupProps) property).putSize(dimattr, reader.nextInt());
                            }
                            reader.endObject();
                            break;
                    }
                    break;
                case "align":
                    switch (effectiveType) {
                        // For a Card, "align" is stored on the current card image under the key
                        // "align". A later "cardImage" attribute installs a new image object, so
                        // "align" must follow "cardImage" in the JSON to be kept.
                        case "Card":
                            ((CardProperty) property).getImage().setAttribute(attribute, reader.nextString());
                            break;
                        case "Button":
                            ((ButtonProps2) property).setAlignment(reader.nextString());
                            break;
                        case "QuickReplyButton":
                            ((QuickReplyProps) property).setAlignment(reader.nextString());
                            break;
                        case "ImageButton":
                            ((BaseProps) property).setAlignment(reader.nextString());
                            break;
                        case "Column":
                            ((ColumnProperty) property).setAlignment(reader.nextString());
                            break;
                        case "TimePicker":
                            ((TimePickerProperty) property).setAlignment(reader.nextString());
                            break;
                        case "ColorPicker":
                            ((SegmentProperty) property).setAlignment(reader.nextString());
                            break;
                    }
                    break;
                case "label":
                    property.setLabel(reader.nextString());
                    break;
                // The separator and tab-button keys apply whatever the type, so they assume a
                // SeparatorProps.
                case "topSeparator":
                    ((SeparatorProps) property).setTopSeparator(reader.nextBoolean());
                    break;
                case "verticalSeparator":
                    ((SeparatorProps) property).setVerticalSeparator(reader.nextBoolean());
                    break;
                case "horizontalSeparator":
                    ((SeparatorProps) property).setHorizontalSeparator(reader.nextBoolean());
                    break;
                // Tab buttons are a full control list, read through readControlList, so each gets
                // the containerSpace -1 to 0 rewrite.
                case "tabButtons": {
                    Control tabButtons = readControlList(reader, controller);
                    ((SeparatorProps) property).setTabButtons(tabButtons);
                    break;
                }
                case "navigationStyle":
                    ((CarouselProperty) property).setNavigationStyle(reader.nextString());
                    break;
                // Each array element is a full control object read recursively and cast to
                // CardProperty, so every element's type must resolve to a card.
                case "cards":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ((CarouselProperty) property).addCard((CardProperty) readControl(reader, null, controller));
                    }
                    reader.endArray();
                    break;
                case "containerSpace":
                    property.setContainerSpace(reader.nextInt());
                    break;
                case "containerAlign":
                    property.setContainerAlign(reader.nextString());
                    break;
                case "containerSize":
                    property.setContainerSize(reader.nextInt());
                    break;
                case "validation":
                    property.setValidation(readValidation(reader));
                    break;
                // This adds a default error text to an existing Validation, or creates one. A
                // "validation" attribute that comes later replaces the whole object and drops this
                // text, so "default-error" must follow "validation".
                case "default-error": {
                    Validation validation = property.getValidation();
                    if (validation == null) {
                        validation = new Validation();
                        property.setValidation(validation);
                    }
                    validation.setDefaultErrorText(reader.nextString());
                    break;
                }
                case "visible":
                    property.setVisibleRule(readVisibleRule(reader));
                    break;
                case "enabled":
                    property.setEnabled(readRule(reader));
                    break;
                case "containerSeparator":
                    property.setContainerSeparator(reader.nextString());
                    break;
                case "containerSeparatorSpace":
                    property.setContainerSeparatorSpace(reader.nextInt());
                    break;
                case "forceDisable":
                    property.setForceDisable(reader.nextBoolean());
                    break;
                // Both "context" and "controlContext" hand the reader to the property, which must
                // consume the value itself.
                case "context":
                    property.setControlContext(reader);
                    break;
                case "controlContext":
                    property.setControlContext(reader);
                    break;
                case "id":
                    property.setId(reader.nextString());
                    break;
                case "text":
                    switch (effectiveType) {
                        case "Heading":
                            ((HeadingProperty) property).setText(reader.nextString());
                            break;
                        case "Paragraph":
                            ((ParagraphProps) property).setText(reader.nextString());
                            break;
                        case "ToggleButton":
                            ((EmptyElementProperty) property).setText(reader.nextString());
                            break;
                        case "SubTitle":
                            ((LabelProperty) property).setText(reader.nextString());
                            break;
                        case "Button":
                            ((ButtonProps2) property).setText(reader.nextString());
                            break;
                        case "ImageButton":
                            ((BaseProps) property).setText(reader.nextString());
                            break;
                        case "QuickReplyButton":
                            // QuickReplyButton accepts either one string or an array of strings.
                            // Each string is appended, so repeated "text" keys add up instead of
                            // replacing earlier values.
                            if (reader.peek().equals(JsonToken.STRING)) {
                                ((QuickReplyProps) property).addText(reader.nextString());
                            } else {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    ((QuickReplyProps) property).addText(reader.nextString());
                                }
                                reader.endArray();
                            }
                            break;
                        // Rating takes an array of texts here, read in full through
                        // readStringList.
                        case "Rating": {
                            ArrayList<String> list = readStringList(reader);
                            ((RatingProps) property).setTexts(list);
                            break;
                        }
                        case "Alert":
                            ((TypeProps) property).setText(reader.nextString());
                            break;
                        case "FormattedLinkText":
                            ((TextLinkProperty) property).setText(reader.nextString());
                            break;
                    }
                    break;
                //ColumnSetProperty attributes
                case "columns":
                    switch (effectiveType) {
                        case "ColumnSet":
                            // Marks the column set as a parent before its columns are added. Each
                            // column is a full control object read recursively and cast to
                            // ColumnProperty.
                            ColumnSetProperty columnSetProperty = (ColumnSetProperty) property;
                            columnSetProperty.setParent(true);
                            reader.beginArray();
                            while (reader.hasNext()) {
                                columnSetProperty.addColumn((ColumnProperty) readControl(reader, null, controller));
                            }
                            reader.endArray();
                            break;
                    }
                    break;
                case "cardSubTitle":
                    switch (effectiveType) {
                        case "Card":
                            ((CardProperty) property).setSubTitle(reader.nextString());
                            break;
                    }
                    break;
                case "cardTitle":
                    switch (effectiveType) {
                        case "Card":
                            ((CardProperty) property).setTitle(reader.nextString());
                            break;
                    }
                    break;
                case "columnSet":
                    switch (effectiveType) {
                        // The nested object is read with the type fixed to "ColumnSet", so it
                        // needs no "type" key. A "type" key inside it falls to the default branch
                        // and is skipped.
                        case "Card":
                            reader.beginObject();
                            ((CardProperty) property).setColumnSet((ColumnSetProperty) readTypedControl(reader, "ColumnSet", controller));
                            reader.endObject();
                            break;
                    }
                    break;
                case "listGroup":
                    switch (effectiveType) {
                        // As with the column set, the listGroup object is parsed with its type
                        // fixed to "ListGroup".
                        case "Card":
                            reader.beginObject();
                            ((CardProperty) property).setListGroup((ListGroupProperty) readTypedControl(reader, "ListGroup", controller));
                            reader.endObject();
                            break;
                    }
                    break;
                case "cardImage": {
                    switch (effectiveType) {
                        case "Card":
                            reader.beginObject();
                            // A new image is built for each "cardImage" key and then replaces the
                            // card's current image when the object ends.
                            CardProperty.CardImageProperty image = ((CardProperty) property).new CardImageProperty();
                            while (reader.hasNext()) {
                                String imageattr = reader.nextName();
                                switch (imageattr) {
                                    case "src":
                                        image.setSource(reader.nextString());
                                        break;
                                    case "position":
                                        image.setPosition(reader.nextString());
                                        break;

                                    case "spaceAround":
                                        image.setSpaceAround(reader.nextBoolean());
                                        break;
                                    default:
                                        // Any image key other than src, position and spaceAround
                                        // is stored as a string attribute, so a non-string value
                                        // there makes nextString throw.
                                        image.setAttribute(imageattr, reader.nextString());
                                }
                            }
                            reader.endObject();
                            ((CardProperty) property).setImage(image);
                            break;
                    }
                    break;
                }
                case "cardButtons":
                    switch (effectiveType) {
                        case "Card":
                            reader.beginArray();
                            while (reader.hasNext()) {
                                ((CardProperty) property).addElement((ButtonProps2) readControl(reader, null, controller));
                            }
                            reader.endArray();
                            break;
                    }
                    break;
                case "header":
                    switch (effectiveType) {
                        case "ListGroup":
                            ((ListGroupProperty) property).setHeader(reader.nextString());
                            break;
                        case "ListSelectableGroup":
                            ((SelectableListProps) property).setHeader(reader.nextString());
                            break;
                        case "Select":
                            ((SelectProperty) property).setHeader(reader.nextString());
                            break;
                        case "Card":
                            ((CardProperty) property).setHeader(reader.nextString());
                            break;
                    }
                    break;
                case "cardText":
                    switch (effectiveType) {
                        case "Card":
                            ((CardProperty) property).setText(reader.nextString());
                            break;
                    }
                    break;
                case "values": {
                    // The string list is read before dispatch, so the value is consumed even for
                    // types that are not listed, and those types simply drop it.
                    ArrayList<String> values = readStringList(reader);
                    switch (effectiveType) {
                        case "CheckBox":
                            ((CheckboxProperty) property).setValues(values);
                            break;
                        case "Select":
                            ((SelectProperty) property).setValues(values);
                            break;
                        case "Rating":
                            ((RatingProps) property).setLabels(values);
                            break;
                        case "QuickReplyButton":
                            ((QuickReplyProps) property).setValues(values);
                            break;
                        case "RadioButton":
                            ((DropdownProps) property).setValues(values);
                            break;
                    }
                    break;
                }
                case "options":
                // "options" and "items" are treated the same way. The type decides whether the
                // array holds strings, checkbox labels or full control objects.
                case "items":
                    switch (effectiveType) {
                        case "CheckBox":
                            readCheckBoxOptions(reader, (CheckboxProperty) property);
                            break;
                        // Items, Column and Row hold nested controls read through readControlList,
                        // which recurses into readControl for each element.
                        case "Items":
                            Control items = readControlList(reader, controller);
                            ((SectionProperties) property).setItems(items);
                            break;
                        case "Column":
                            Control col = readControlList(reader, controller);
                            ((ColumnProperty) property).setControl(col);
                            break;
                        case "Row":
                            Control row = readControlList(reader, controller);
                            ((ColumnProps) property).setControl(row);
                            break;
                        // Every other type reads the array as strings first, so the value is
                        // always consumed. It is kept only by the five types listed below.
                        default:
                            ArrayList<String> values = readStringList(reader);
                            switch (effectiveType) {
                                case "Select":
                                    ((SelectProperty) property).setItems(values);
                                    break;
                                case "List":
                                    ((DefaultProperties) property).setItems(values);
                                    break;
                                case "ListGroup":
                                    ((ListGroupProperty) property).setItems(values);
                                    break;
                                case "RadioButton":
                                    ((DropdownProps) property).setOptions(values);
                                    break;
                                case "ListSelectableGroup":
                                    ((SelectableListProps) property).setItems(values);
                                    break;
                            }
                            break;
                    }
                    break;
                case "selectedIndex":
                    switch (effectiveType) {
                        case "Select":
                            ((SelectProperty) property).setDefaultSelected(reader.nextInt());
                            break;
                        case "RadioButton":
                            ((DropdownProps) property).setDefaultSelected(reader.nextInt());
                            break;
                        case "List":
                            ((DefaultProperties) property).setSelectedIndex(reader.nextInt());
                            break;
                        case "ListSelectableGroup":
                            ((SelectableListProps) property).setSelectedIndex(reader.nextInt());
                            break;
                        // QuickReplyButton applies the index through select instead of storing a
                        // default index.
                        case "QuickReplyButton":
                            ((QuickReplyProps) property).select(reader.nextInt());
                            break;
                        case "TimePicker":
                            ((TimePickerProperty) property).setSelectedIndex(reader.nextInt());
                            break;
                        case "ColorPicker":
                            ((SegmentProperty) property).setSelectedIndex(reader.nextInt());
                            break;
                    }
                    break;
                case "minValue":
                    ((SliderProperty) property).setMinValue(reader.nextInt());
                    break;
                case "maxValue":
                    ((SliderProperty) property).setMaxValue(reader.nextInt());
                    break;
                case "showSliderValue":
                    ((SliderProperty) property).setShowValue(reader.nextBoolean());
                    break;
                case "tickValues":
                    ((SliderProperty) property).parseTicks(reader);
                    break;
                // Only Switch reads "active". The missing break is harmless because Switch is the
                // last case.
                case "active":
                    switch (effectiveType) {
                        case "Switch":
                            ((ToggleProperty) property).setDefaultActive(reader.nextBoolean());
                    }
                    break;
                case "step":
                    switch (effectiveType) {
                        case "Slider":
                            ((SliderProperty) property).setStep(reader.nextInt());
                            break;
                        case "TimePicker":
                            ((TimePickerProperty) property).setStep(reader.nextInt());
                            break;
                    }
                    break;
                case "rows":
                    switch (effectiveType) {
                        case "TextArea":
                            ((TextAreaProperty) property).setRows(reader.nextInt());
                            break;
                        // For RowSet, "rows" holds row objects, not a count. Each row is read
                        // recursively, cast to ColumnProps and added after the table is marked as
                        // a parent.
                        case "RowSet":
                            TableProps tableProperty = (TableProps) property;
                            tableProperty.setParent(true);
                            reader.beginArray();
                            while (reader.hasNext()) {
                                tableProperty.addColumn((ColumnProps) readControl(reader, null, controller));
                            }
                            reader.endArray();
                            break;
                    }
                    break;
                case "item":
                    // A single nested control is read recursively and set as the container's only
                    // item.
                    ComponentProps prop = readControl(reader, null, controller);
                    ((ContainerProps) property).setItem(prop);
                    break;
                case "boxAlign":
                    ((ContainerProps) property).setBoxAlign(reader.nextString());
                    break;
                case "itemAlign":
                    ((ContainerProps) property).setItemAlign(reader.nextString());
                    break;
                case "material":
                    switch (effectiveType) {
                        case "Input":
                        case "ShortInput":
                        case "InputGroup":
                        case "TextArea":
                            ((InputProperty) property).setMaterial(reader.nextBoolean());
                            break;
                    }
                    break;
                case "actionType":
                    switch (effectiveType) {
                        case "Input":
                        case "ShortInput":
                            ((InputProperty) property).setActionType(reader.nextString());
                            break;
                        case "InputGroup":
                            ((ContentProperties) property).setActionType(reader.nextString());
                            break;
                        case "TextArea":
                            ((TextAreaProperty) property).setActionType(reader.nextString());
                            break;
                        case "ImageButton":
                            ((BaseProps) property).setActionType(reader.nextString());
                            break;
                        case "Button":
                            ((ButtonProps2) property).setType(reader.nextString());
                            break;
                        case "ToggleButton":
                            ((EmptyElementProperty) property).setActionType(reader.nextString());
                            break;
                        case "Alert":
                            ((TypeProps) property).setType(reader.nextString());
                            break;
                    }
                    break;
                // "dateFormat" assumes InputProperty whatever the type; a placeholder on other
                // props is skipped.
                case "placeholder":
                    if (property instanceof InputProperty) {
                        ((InputProperty) property).setPlaceholder(reader.nextString());
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "dateFormat":
                    ((InputProperty) property).setDateFormat(reader.nextString());
                    break;
                case "allowedWeekends":
                    ((DatePickerProperty) property).setAllowed(reader.nextBoolean());
                    break;
                case "rangeSelect":
                    ((DatePickerProperty) property).setEnabled(reader.nextBoolean());
                    break;
                case "selectedDate":
                    switch (effectiveType) {
                        case "Calendar":
                            ((DatePickerProperty) property).setDefaultDate(reader.nextString());
                            break;
                    }
                    break;
                case "startDate":
                    switch (effectiveType) {
                        case "Calendar":
                            ((DatePickerProperty) property).setStartDate(reader.nextString());
                            break;
                    }
                    break;
                case "endDate":
                    switch (effectiveType) {
                        case "Calendar":
                            ((DatePickerProperty) property).setEndDate(reader.nextString());
                            break;
                    }
                    break;
                case "rangeStartDate":
                    ((DatePickerProperty) property).setRangeStartDate(reader.nextString());
                    break;
                case "rangeEndDate":
                    ((DatePickerProperty) property).setRangeEndDate(reader.nextString());
                    break;
                case "dateInputs":
                    // Only the first key of the object is checked, and only an "items" key there
                    // is read, as a control list, into the date picker.
                    reader.beginObject();
                    String dateInputs = reader.nextName();
                    if (dateInputs.equals("items")) {
                        Control items = readControlList(reader, controller);
                        ((DatePickerProperty) property).setControl(items);
                    }
                    reader.endObject();
                    break;
                case "helpText":
                    switch (effectiveType) {
                        case "Input":
                        case "ShortInput":
                        case "InputGroup":
                        case "TextArea":
                            ((InputProperty) property).setHelpText(reader.nextString());
                            break;
                        case "Select":
                            ((SelectProperty) property).setHelpText(reader.nextString());
                            break;
                        case "CheckBox":
                            ((CheckboxProperty) property).setHelpText(reader.nextString());
                            break;
                        case "RadioButton":
                            ((DropdownProps) property).setHelpText(reader.nextString());
                            break;
                    }
                    break;
                case "width":
                    switch (effectiveType) {
                        case "CoverImage":
                            ((ImageProperty) property).setWidth(reader.nextInt());
                            break;
                        case "Column":
                            ((ColumnProperty) property).setWidth(reader.nextInt());
                            break;
                        case "Box":
                            ((ContainerProps) property).readDimension(reader);
                            break;
                    }
                    break;
                case "height":
                    switch (effectiveType) {
                        case "CoverImage":
                            ((ImageProperty) property).setHeight(reader.nextInt());
                            break;
                        case "Box":
                            ((ContainerProps) property).setHeight(reader.nextInt());
                    }
                    break;
                case "url":
                    switch (effectiveType) {
                        case "CoverImage":
                            ((ImageProperty) property).setUrl(reader.nextString());
                            break;
                    }
                    break;
                case "icon":
                    switch (effectiveType) {
                        case "ImageButton":
                            ((BaseProps) property).setIcon(reader);
                            break;
                    }
                    break;
                case "icons":
                    switch (effectiveType) {
                        case "QuickReplyButton":
                            ((QuickReplyProps) property).parseIcons(reader);
                            break;
                    }
                    break;
                case "title":
                    switch (effectiveType) {
                        case "ImageButton":
                            ((BaseProps) property).setLabel(reader.nextString());
                            break;
                    }
                    break;
                case "titles":
                    ArrayList<String> values = readStringList(reader);
                    ((QuickReplyProps) property).setTitles(values);
                    break;
                case "selectedRating":
                    switch (effectiveType) {
                        case "Rating":
                            ((RatingProps) property).readRating(reader);
                            break;
                    }
                    break;
                case "ratingScale":
                    switch (effectiveType) {
                        case "Rating":
                            ((RatingProps) property).readRatings(reader);
                            break;
                    }
                    break;
                case "layout":
                    switch (effectiveType) {
                        case "Image":
                            ((ImageGroupProps) property).setLayout(reader.nextString());
                            break;
                        case "RadioButton":
                            ((DropdownProps) property).setLayout(reader.nextString());
                            break;
                        case "ButtonGroup":
                            ((SeparatorProps) property).setLayout(reader.nextString());
                            break;
                    }
                    break;
                case "src":
                    switch (effectiveType) {
                        case "Image":
                            reader.beginArray();
                            while (reader.hasNext()) {
                                ((ImageGroupProps) property).addSource(reader.nextString());
                            }
                            reader.endArray();
                            break;
                    }
                    break;
                case "level":
                    switch (effectiveType) {
                        case "Heading":
                            ((HeadingProperty) property).setLevel(reader.nextInt());
                            break;
                    }
                    break;
                case "event": {
                    // Reads an event object with "when" and "name" strings. Other keys are
                    // skipped, so unset fields keep their defaults.
                    reader.beginObject();
                    ControlEvent event = new ControlEvent();
                    while (reader.hasNext()) {
                        String attribute2 = reader.nextName();
                        switch (attribute2) {
                            case "when":
                                event.setWhen(reader.nextString());
                                break;
                            case "name":
                                event.setName(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    // The event is stored before endObject, and each "event" key replaces any
                    // earlier one.
                    property.setEvent(event);
                    reader.endObject();
                }
                break;
                case "buttonLayout":
                    ((DropdownProps) property).setButtonLayout(reader.nextString());
                    break;
                case "locations":
                    ((GMapProps) property).readLocationObjects(reader);
                    break;
                case "addresses":
                    ((GMapProps) property).readNameList(reader);
                    break;
                case "metaUrl":
                    switch (effectiveType) {
                        case "LinkPreview":
                            ((CardProps) property).setMetaUrl(reader.nextString());
                            break;
                    }
                    break;
                case "metaTitle":
                    switch (effectiveType) {
                        case "LinkPreview":
                            ((CardProps) property).setMetaTitle(reader.nextString());
                            break;
                    }
                    break;
                case "metaImgSrc":
                    switch (effectiveType) {
                        case "LinkPreview":
                            ((CardProps) property).setMetaImgSrc(reader.nextString());
                            break;
                    }
                    break;
                case "metaDescription":
                    switch (effectiveType) {
                        case "LinkPreview":
                            ((CardProps) property).setMetaDescription(reader.nextString());
                            break;
                    }
                    break;
                case "launchMode":
                    switch (effectiveType) {
                        case "LinkPreview":
                            ((CardProps) property).setLaunchMode(reader.nextString());
                            break;
                    }
                    break;
                case "inputGroupText":
                    switch (effectiveType) {
                        case "InputGroup":
                            ((ContentProperties) property).setInputGroupText(reader.nextString());
                            break;
                    }
                    break;
                case "checked":
                    // "checked" is an array of booleans applied by position to checkbox items that
                    // already exist. For example, [true,false] selects the first item and clears
                    // the second. "options" or "items" must therefore come earlier in the object.
                    ArrayList<CheckboxProperty.CheckboxItem> checkboxItemArrayList = ((CheckboxProperty) property).getItems();
                    reader.beginArray();
                    if (checkboxItemArrayList != null) {
                        int i = 0;
                        while (reader.hasNext()) {
                            checkboxItemArrayList.get(i++).selected = reader.nextBoolean();
                        }
                    }
                    reader.endArray();
                    break;
                // Table Layout
                case "spaceAround":
                    // Each layout type parses its own spacing value from the reader through its
                    // own method.
                    switch (effectiveType) {
                        case "Row":
                            ((ColumnProps) property).setPadding(reader);
                            break;
                        case "RowSet":
                            ((TableProps) property).readPadding(reader);
                            break;
                        case "Column":
                            ((ColumnProperty) property).setPadding(reader);
                            break;
                        case "ColumnSet":
                            ((ColumnSetProperty) property).parsePadding(reader);
                            break;
                    }
                    break;
                case "startHour":
                    // The TimePicker hour and minute bounds are plain integers stored as given.
                    // Other types do not read them.
                    switch (effectiveType) {
                        case "TimePicker":
                            ((TimePickerProperty) property).setStartHour(reader.nextInt());
                            break;
                    }
                    break;
                case "startMinute":
                    switch (effectiveType) {
                        case "TimePicker":
                            ((TimePickerProperty) property).setStartMinute(reader.nextInt());
                            break;
                    }
                    break;
                case "endHour":
                    switch (effectiveType) {
                        case "TimePicker":
                            ((TimePickerProperty) property).setEndHour(reader.nextInt());
                            break;
                    }
                    break;
                case "endMinute":
                    switch (effectiveType) {
                        case "TimePicker":
                            ((TimePickerProperty) property).setEndMinute(reader.nextInt());
                            break;
                    }
                    break;
                case "format":
                    switch (effectiveType) {
                        case "TimePicker":
                            ((TimePickerProperty) property).setFormat(reader.nextString());
                            break;
                    }
                    break;
                case "colors":
                    ((SegmentProperty) property).parseOptions(reader);
                    break;
                default:
                    // Any key not listed above is skipped whole, including nested objects or
                    // arrays.
                    reader.skipValue();
            }
        }
        // The returned property holds every attribute that was read. A null return happens only on
        // the early path for an unknown type.
        return property;
    }

    /**
     * Reads a control's attributes with no pending name. A non-null type forces that type, and a
     * null type reads the type string from the stream first.
     */
    public final @Nullable
    ComponentProps readTypedControl(JsonReader reader, String type, AutomatonController controller) throws IOException {
        return readControlProperties(reader, type, null, controller);
    }

    /**
     * Replaces the content of nodes with temp's entries in temp's iteration order. temp must be a
     * different map, because nodes is cleared before the copy begins.
     */
    public void replaceNodes(LinkedHashMap<String, Screen> temp) {
        this.nodes.clear();
        for (Map.Entry<String, Screen> entry : temp.entrySet()) {
            this.nodes.put(entry.getKey(), entry.getValue());
        }
    }

    /** Ids of the nodes the flow has left by a submit or an end. */
    public final java.util.HashSet<String> visited = new java.util.HashSet<>();

    /**
     * Records an id in visited. A repeated id leaves the set unchanged, and clear() does not empty
     * this set.
     */
    public void markVisited(String id) {
        visited.add(id);
    }

    /** Reads the rest of a node object whose id was just read, as the loader's parseNodes does. */
    public void parseNodeName(String id, JsonReader reader, AutomatonController controller) throws IOException {
        // Expects the reader inside a node object just after its id was consumed. Each remaining
        // field is handled by readNodeField, and the finished screen is stored under id through
        // put2.
        Screen node = new Screen();
        node.setScreenId(id);
        while (reader.hasNext()) {
            readNodeField(reader.nextName(), reader, node, controller);
        }
        // The screen is stored only after all its fields are read. An existing id is replaced but
        // keeps its original position in the map.
        put2(id, node, controller);
    }

    /** One field of a node object other than its id: its controls, its context, or one skipped. */
    public void readNodeField(String name, JsonReader reader, Screen node, AutomatonController controller) throws IOException {
        // Dispatches one field of a node object and consumes its whole value, whichever branch
        // runs.
        switch (name) {
            // Both names are read the same way. Because readNodes appends, a node carrying both
            // keys ends up with the controls of each, in document order.
            case "controls":
            case "form-controls":
                readNodes(reader, node, controller);
                break;
            case "context":
                // The screen reads its own context value from the reader.
                node.readAttributes(reader);
                break;
            default:
                // Unknown node fields are skipped whole, so the caller's loop stays aligned on
                // names.
                reader.skipValue();
                break;
        }
    }
}
