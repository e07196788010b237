/*
 * Carries engagement data between components as a plain mutable bean: three string maps, a Boolean
 * flag and three string fields, each public and also reachable through a getter and setter pair,
 * with no validation or derived state.
 */
package com.ixnotec.guide.event;

import java.util.HashMap;

public class EngageEvent {

    public HashMap<String, String> datapass;
    public HashMap<String, String> agentAttributes;
    /**
     * A boxed Boolean, so it stays null until set, and getCheckAgent then returns null rather than
     * false.
     */
    public Boolean checkAgent;
    public String isNotHop;
    public String buzy;
    public String offline;
    public HashMap<String, String> eventData;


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

    /**
     * Setters keep the caller's map reference itself, so later changes the caller makes to that
     * map show through the getters.
     */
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
