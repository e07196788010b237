/*
 * Routes control errors to listeners in the order they were added, passing each the control id and
 * error text; an error that no listener reports as handled is dropped.
 */
package app.render;

import java.io.Serializable;
import java.util.ArrayList;

import app.events2.ControlError;

public class ErrorRegistry implements Serializable {
    public static volatile ErrorRegistry instance;

    public ArrayList<ErrorListener> listeners = new ArrayList<>();

    public void clear() {
        listeners.clear();
    }

    public void onError(ControlError errorEvent) {
        // Stops at the first listener that handles the error.
        for (ErrorListener e : listeners) {
            if (e.onError(errorEvent.getControlId(), errorEvent.getErrorText())){
                break;
            }
        }
    }

    public void addListener(ErrorListener e) {
        this.listeners.add(e);
    }

    public interface ErrorListener {
        public boolean onError(String controlId, String errorText);
    }

    /**
     * Identical to addListener; both append, so a listener added twice is asked twice.
     */
    public void register(ErrorListener e) {
        addListener(e);
    }
}
