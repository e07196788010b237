package app.ui;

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
}
