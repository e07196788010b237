/*
 * Condition node carrying a plain text string, extending the node base.
 */
package app.rules;

public class TextAction extends ConditionNode {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
