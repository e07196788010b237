/*
 * Serializable pair of a control id and its error text, which EventDispatcher.sendControlError
 * passes to the controller's action tracker.
 */
package app.events2;

import java.io.Serializable;

public class ControlError implements Serializable{

   public String controlId;
    public String errorText;

    public String getControlId() {
        return controlId;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setControlId(String controlID) {
        this.controlId = controlID;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
