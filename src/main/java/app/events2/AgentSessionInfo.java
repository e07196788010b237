/*
 * Mutable holder for three string maps, a boxed flag and three string values, exposed both as
 * public fields and through getters and setters. The accessors do no checking or copying, so any
 * field may be null and the stored maps are shared with whoever set or read them.
 * EventDispatcher.publish posts the ExtendedAgentSessionInfo subclass of this type on the event
 * bus.
 */
package app.events2;

import java.util.HashMap;

public class AgentSessionInfo {

    public HashMap<String, String> agentAttributes;
    public HashMap<String, String> eventData;
    public HashMap<String, String> datapass;
    /**
     * Boxed, so it can be null as well as true or false;
     * ExtendedAgentSessionInfo.shouldCheckAvailability counts null as false.
     */
    public Boolean checkAgent;
    public String isNotHop;
    public String offline;
    public String buzy;


    public HashMap<String, String> getAgentAttributes() {
        return agentAttributes;
    }


    public String getBuzy() {
        return buzy;
    }

    public Boolean getCheckAgent() {
        return checkAgent;
    }

    public HashMap<String, String> getDatapass() {
        return datapass;
    }

    public HashMap<String, String> getEventData() {
        return eventData;
    }

    public String getIsNotHop() {
        return isNotHop;
    }

    public String getOffline() {
        return offline;
    }

    public void setAgentAttributes(HashMap<String, String> agentAttributes) {
        this.agentAttributes = agentAttributes;
    }

    public void setBuzy(String buzy) {
        this.buzy = buzy;
    }

    public void setCheckAgent(Boolean checkAgent) {
        this.checkAgent = checkAgent;
    }

    public void setDatapass(HashMap<String, String> datapass) {
        this.datapass = datapass;
    }

    public void setEventData(HashMap<String, String> eventData) {
        this.eventData = eventData;
    }

    public void setIsNotHop(String isNotHop) {
        this.isNotHop = isNotHop;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

}
