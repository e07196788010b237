/*
 * Maps event names to view controls and, for a ControlEvent, calls onTriggered2 on every control
 * listed under the event's exact name, in registration order. clear drops all registrations.
 */
package app.render;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.events2.ControlEvent;

public class NamedControlRegistry implements Serializable {
    public static volatile NamedControlRegistry instance;

    public HashMap<String, ArrayList<ViewControl>> listenersByName = new HashMap<>();

    public void clear() {
        listenersByName.clear();
    }

    public void onEvent(ControlEvent event) {
        for (Map.Entry<String, ArrayList<ViewControl>> entry : listenersByName.entrySet()) {
            if (entry.getKey().equals(event.getName())) {
                for (ViewControl c : entry.getValue()) {
                    c.onTriggered2();
                }
                break;
            }
        }
    }

    /**
     * Creates the list for a new name on first use; a view registered twice under one name is
     * triggered twice.
     */
    public void register(String name, ViewControl v) {
        if (listenersByName.get(name) == null) {
            listenersByName.put(name, new ArrayList<ViewControl>());
        }
        listenersByName.get(name).add(v);
    }

    public interface ViewControl {
        public void onTriggered2();
    }
}
