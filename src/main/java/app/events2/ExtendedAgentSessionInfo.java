/*
 * Read-only aliases that return AgentSessionInfo's stored values and maps under other names.
 * shouldCheckAvailability is true only for Boolean.TRUE, so a null checkAgent means false.
 */
package app.events2;

import java.util.HashMap;

public class ExtendedAgentSessionInfo extends AgentSessionInfo {

    public HashMap<String, String> getParameters() {
        return getDatapass();
    }

    public HashMap<String, String> getSettings() {
        return getEventData();
    }

    public boolean shouldCheckAvailability() {
        return Boolean.TRUE.equals(getCheckAgent());
    }

    public String getOutOfHoursNode() {
        return getIsNotHop();
    }

    public String getBusyNode() {
        return getBuzy();
    }

    public String getOfflineNode() {
        return getOffline();
    }
}
