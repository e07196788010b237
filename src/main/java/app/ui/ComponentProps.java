package app.ui;

import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

import app.action.ActionResult;
import app.events2.ControlEvent;
import app.rules.ConditionRef;
import app.rules.VisibilityCondition;
import automaton.AutomatonController;
import com.ixnotec.guide.store.nodestore.controls.utils.Validation;

/**
 * Base of the properties of one control of a rich-content reply (label, button, input, card...):
 * what the control store reads for it (id, type, style, container layout, event) and what the
 * renderer and the transition handler read back. Controls answer either through toAction and
 * getValue or through getActionResult and getResponseText; each pair falls back on the other.
 */
public abstract class ComponentProps {
    public String id;
    public String type;
    public String style;
    public String viewType;
    public String alignment;
    public String color;
    public String title;
    public String text;
    public String label;
    public String elementType;
    public String containerAlign;
    public String containerSeparator;
    public int marginTop = -1;
    public int width = -1;
    public int spacing = -1;
    public int containerSpace = -1;
    public int containerSize;
    public int containerSeparatorSpace;
    public boolean forceDisable;
    public StyleProps styles = new StyleProps();
    public ControlEvent event;

    public ActionResult toAction() {
        return null;
    }

    public ActionResult getActionResult() {
        return toAction();
    }

    public String getResponseText() {
        return null;
    }

    public String getValue() {
        return getResponseText();
    }

    public void reset() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setComponentType(String type) {
        this.type = type;
    }

    public String getComponentName() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getElementType() {
        return elementType != null ? elementType : type;
    }

    public void setContainerAlign(String containerAlign) {
        this.containerAlign = containerAlign;
    }

    public void setContainerSeparator(String containerSeparator) {
        this.containerSeparator = containerSeparator;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getWidth() {
        return width;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getContainerSpace() {
        return containerSpace;
    }

    public void setContainerSpace(int containerSpace) {
        this.containerSpace = containerSpace;
    }

    public void setContainerSize(int containerSize) {
        this.containerSize = containerSize;
    }

    public void setContainerSeparatorSpace(int containerSeparatorSpace) {
        this.containerSeparatorSpace = containerSeparatorSpace;
    }

    public void setForceDisable(boolean forceDisable) {
        this.forceDisable = forceDisable;
    }

    public StyleProps getStyleProps() {
        return styles;
    }

    public StyleProps getStyles() {
        return getStyleProps();
    }

    public ControlEvent getEvent() {
        return event;
    }

    public void setEvent(ControlEvent event) {
        this.event = event;
    }

    /** The flow that the control belongs to: its store, registries and evaluator context. */
    public AutomatonController controller;
    public String size;
    public Validation validation;
    public VisibilityCondition visibility;
    public ConditionRef enabledRule;
    public String controlContext;
    public ActionProvider actions;

    /** Turns a control's choice (an index or the chosen items) into the result it yields. */
    public interface ActionProvider {
        ActionResult forIndex(int index);

        ActionResult forItems(List<?> items);
    }

    public void attach(AutomatonController controller) {
        this.controller = controller;
    }

    public AutomatonController getConcepts() {
        return controller;
    }

    public AutomatonController getModel() {
        return controller;
    }

    public AutomatonController getContext() {
        return controller;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Validation getValidation() {
        return validation;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
    }

    public VisibilityCondition getVisibility() {
        return visibility;
    }

    public VisibilityCondition getVisibilityCondition() {
        return visibility;
    }

    public void setVisibleRule(VisibilityCondition visibility) {
        this.visibility = visibility;
    }

    public void setEnabled(ConditionRef enabledRule) {
        this.enabledRule = enabledRule;
    }

    /** The context is a store reference ("#name") or any other value, which is skipped. */
    public void setControlContext(JsonReader reader) {
        try {
            if (reader.peek() == android.util.JsonToken.STRING) {
                controlContext = reader.nextString();
            } else {
                reader.skipValue();
            }
        } catch (IOException e) {
            controlContext = null;
        }
    }

    public ActionProvider getActions() {
        return actions;
    }

    public ActionProvider getActionProvider() {
        return actions;
    }

    public String getLabel() {
        return label;
    }

    public ActionResult getSettings() {
        return null;
    }

    /** A style given as a plain string names the style; other shapes are skipped. */
    public void readStyle(JsonReader reader) {
        try {
            if (reader.peek() == android.util.JsonToken.STRING) {
                setStyle(reader.nextString());
            } else {
                reader.skipValue();
            }
        } catch (IOException e) {
            style = null;
        }
    }

    /** The event a change of the control (a pick, a tap) fires. */
    public ControlEvent getChangeEvent() {
        return event;
    }

    public AutomatonController getRenderContext() {
        return controller;
    }

    public VisibilityCondition getVisibilityRule() {
        return visibility;
    }

    /** The flow whose registries the control's rules register with and whose values they read. */
    public AutomatonController getScreen() {
        return controller;
    }

    public boolean isDisabled() {
        return forceDisable;
    }

    public ConditionRef getEnabledCondition() {
        return enabledRule;
    }

    /** The flow whose values a control's text templates and conditions read. */
    public AutomatonController getScope() {
        return controller;
    }

    /** The flow whose registries a form field registers with and whose values its rules read. */
    public AutomatonController getRegistry() {
        return controller;
    }
}
