/*
 * Top-level record that ties a site ID and a key list to the containers for conversions,
 * engagements and visits and to the general info object. Fields are public and can be set directly
 * or through setters, with a map for extra named values.
 */
package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Profile {

    /**
     * The three containers and genInfo start null, so readers must check them before walking into
     * visits or general info; only keyObject and the map are created up front.
     */
    public ConversionsContainer conversionsContainer;
    public EngagementsContainer engagementsContainer;
    public GenInfo genInfo;
    public List <String> keyObject = new ArrayList<>();
    public String siteID;
    public VisitsContainer visitsContainer;
    public Map<String, Object> additionalProperties = new HashMap<>();

    public ConversionsContainer getConversionsContainer() {
        return conversionsContainer;
    }

    public void setConversionsContainer(ConversionsContainer conversionsContainer) {
        this.conversionsContainer = conversionsContainer;
    }

    public EngagementsContainer getEngagementsContainer() {
        return engagementsContainer;
    }

    public void setEngagementsContainer(EngagementsContainer engagementsContainer) {
        this.engagementsContainer = engagementsContainer;
    }

    public GenInfo getGenInfo() {
        return genInfo;
    }

    public void setGenInfo(GenInfo genInfo) {
        this.genInfo = genInfo;
    }

    public List<String> getKeyObject() {
        return keyObject;
    }

    /**
     * Keeps the given list reference itself, so later edits to that list show up here.
     */
    public void setKeyObject(List <String> keyObject) {
        this.keyObject = keyObject;
    }

    public String getSiteID() {
        return siteID;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    public VisitsContainer getVisitsContainer() {
        return visitsContainer;
    }

    public void setVisitsContainer(VisitsContainer visitsContainer) {
        this.visitsContainer = visitsContainer;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
