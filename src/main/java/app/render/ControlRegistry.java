/*
 * Holds the controls of a rendered view and passes events on to them. register files a control
 * both under its name and in a flat list, while addControl puts it in the flat list only. Named
 * events and receipts reach controls through the name map. A reset notifies every control in the
 * flat list before both collections are emptied.
 */
package app.render;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.events2.ControlEvent;
import app.events2.ReceiptPayload;

public class ControlRegistry implements Serializable {
    public static volatile ControlRegistry instance;

    public HashMap<String, ArrayList<Control>> controlsByName = new HashMap<>();
    public ArrayList<Control> allControls = new ArrayList<>();

    public void clear() {
        controlsByName.clear();
        allControls.clear();
    }

    public void onReset(ReceiptPayload event) {
        for (Control c : allControls) {
            c.onCleared();
        }
        clear();
    }

    public void onEvent(ControlEvent event) {
        for (Map.Entry<String, ArrayList<Control>> entry : controlsByName.entrySet()) {
            // Keys are unique, so the break only ends the scan early; an event whose name matches
            // no key triggers nothing.
            if (entry.getKey().equals(event.getName())) {
                for (Control c : entry.getValue()) {
                    c.onTriggered();
                }
                break;
            }
        }
    }

    /**
     * The list for a new name is created on first use; registering the same control twice lists it
     * twice in both collections, so it is triggered and cleared twice.
     */
    public void register(String name, Control c) {
        if (controlsByName.get(name) == null) {
            controlsByName.put(name, new ArrayList<Control>());
        }
        controlsByName.get(name).add(c);
        allControls.add(c);
    }

    public void addControl(Control c) {
        this.allControls.add(c);
    }

    public interface Control {
        public void onTriggered();
        public void onCleared();
    }

    /**
     * A receipt may change the values that the rules of the controls read: each control registered
     * under a name is triggered again (those added through addControl have no rule to evaluate).
     */
    public void onReceipt(ReceiptPayload receipt) {
        for (ArrayList<Control> named : controlsByName.values()) {
            for (Control c : named) {
                c.onTriggered();
            }
        }
    }
}
