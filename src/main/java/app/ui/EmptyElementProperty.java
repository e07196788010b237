/*
 * A ButtonProps2 element that adds only an action type string.
 */
package app.ui;

public class EmptyElementProperty extends ButtonProps2 {

    public String actionType;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
