package app.ui;

import app.rules.ConditionRef;

/**
 * Stand-in for the rich engine's input field properties (a vendor class not in the tree): the
 * field's placeholder, help text, date format, style and the text typed into it.
 */
public class InputProperty extends ComponentProps {
    public boolean material;
    public String actionType;
    public String placeholder;
    public String dateFormat;
    public String helpText;

    public void setMaterial(boolean material) { this.material = material; }
    public void setActionType(String actionType) { this.actionType = actionType; }
    public void setPlaceholder(String placeholder) { this.placeholder = placeholder; }
    public void setDateFormat(String dateFormat) { this.dateFormat = dateFormat; }
    public void setHelpText(String helpText) { this.helpText = helpText; }
    public void setText(String text) { this.text = text; }

    @Override
    public String getResponseText() {
        return text;
    }

    @Override
    public void reset() {
        text = null;
    }

    /** Set once the flow has cleared the field. */
    public boolean cleared;

    public void setCleared(boolean cleared) { this.cleared = cleared; }
    public String getHint() { return placeholder; }
    public String getDateFormat() { return dateFormat; }
    public String getLabelText() { return label; }
    public String getHelperText() { return helpText; }
    public ConditionRef getRule() { return enabledRule; }
    /** The typed text, which the flow's templates read as the field's "text". */
    public void setValue(String value) { this.text = value; }
    /** The control id that the flow's validation errors name. */
    public String getName() { return id; }
    public String getEventName() { return event == null ? null : event.getName(); }
}
