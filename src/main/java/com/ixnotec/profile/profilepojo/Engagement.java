/*
 * Describes one engagement: its flags, line counts, dates, routing and rule details, and the
 * agents, agent groups, business units and automatons involved. All state sits in public fields
 * with pass-through getters and setters. The lists and the additionalProperties map start empty
 * and are handed out as live instances, while the two attribute holders and routingAttributes
 * start null. EngagementsContainer groups these objects in a list.
 */
package com.ixnotec.profile.profilepojo;

import app.profile.RoutingAttributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Engagement {
    /**
     * The six booleans are primitives, so any flag that was never set reads false rather than
     * null.
     */
    public boolean abandoned;
    /**
     * Each Agent in this list carries its own agentGroups and businessUnits lists, separate from
     * the engagement-level lists of the same names.
     */
    public List<Agent> agents = new ArrayList<>();
    public List<String> agentGroups = new ArrayList<>();
    /**
     * Line counts are primitive ints starting at 0, so a count of 0 cannot be told apart from an
     * unset one.
     */
    public int agentLineCount;
    /**
     * setAdditionalProperty puts into this map and overwrites an existing key; no setter replaces
     * the map as a whole.
     */
    public Map<String, Object> additionalProperties = new HashMap<>();
    public List<Automaton> automatons = new ArrayList<>();
    public BusinessRuleAttributes businessRuleAttributes;
    public String businessRuleName;
    public String businessRuleType;
    public List<String> businessUnits = new ArrayList<>();
    public boolean cobrowse;
    public boolean conference;
    public int customerLineCount;
    public String deviceType;
    public EngagementAttributes engagementAttributes;
    /**
     * Dates are boxed Long values and may each be null; this class only stores them and fixes no
     * unit or time zone.
     */
    public Long engagementEndDate;
    /**
     * A String here, while DataCollection keeps engagementID as an Integer, so moving an ID
     * between them needs a conversion.
     */
    public String engagementID;
    public Long engagementStartDate;
    public boolean escalated;
    public Long lastUpdatedDate;
    public RoutingAttributes routingAttributes;
    public boolean salesQualified;
    public Long salesQualifiedDate;
    public boolean transferred;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<String> getAgentGroups() {
        return this.agentGroups;
    }

    public int getAgentLineCount() {
        return this.agentLineCount;
    }

    public List<Agent> getAgents() {
        return this.agents;
    }

    public List<Automaton> getAutomatons() {
        return this.automatons;
    }

    /**
     * Returns null until setBusinessRuleAttributes is called, since the field has no initializer.
     */
    public BusinessRuleAttributes getBusinessRuleAttributes() {
        return this.businessRuleAttributes;
    }

    public String getBusinessRuleName() {
        return this.businessRuleName;
    }

    public String getBusinessRuleType() {
        return this.businessRuleType;
    }

    public List<String> getBusinessUnits() {
        return this.businessUnits;
    }

    public int getCustomerLineCount() {
        return this.customerLineCount;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public EngagementAttributes getEngagementAttributes() {
        return this.engagementAttributes;
    }

    public Long getEngagementEndDate() {
        return this.engagementEndDate;
    }

    public String getEngagementID() {
        return this.engagementID;
    }

    public Long getEngagementStartDate() {
        return this.engagementStartDate;
    }

    public Long getLastUpdatedDate() {
        return this.lastUpdatedDate;
    }

    public RoutingAttributes getRoutingAttributes() {
        return this.routingAttributes;
    }

    /**
     * Declared to return Object although the field is a Long, so callers get the boxed Long or
     * null and must cast it to use it as a number.
     */
    public Object getSalesQualifiedDate() {
        return this.salesQualifiedDate;
    }

    public boolean isAbandoned() {
        return this.abandoned;
    }

    public boolean isCobrowse() {
        return this.cobrowse;
    }

    public boolean isConference() {
        return this.conference;
    }

    public boolean isEscalated() {
        return this.escalated;
    }

    public boolean isSalesQualified() {
        return this.salesQualified;
    }

    public boolean isTransferred() {
        return this.transferred;
    }

    public void setAbandoned(boolean abandoned) {
        this.abandoned = abandoned;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setAgentGroups(List<String> agentGroups) {
        this.agentGroups = agentGroups;
    }

    public void setAgentLineCount(int agentLineCount) {
        this.agentLineCount = agentLineCount;
    }

    /**
     * Stores the caller's list reference without copying it; later changes to that list show
     * through getAgents(), and null is kept as given.
     */
    public void setAgents(List<Agent> agents) {
        this.agents = agents;
    }

    public void setAutomatons(List<Automaton> automatons) {
        this.automatons = automatons;
    }

    public void setBusinessRuleAttributes(BusinessRuleAttributes businessRuleAttributes) {
        this.businessRuleAttributes = businessRuleAttributes;
    }

    public void setBusinessRuleName(String businessRuleName) {
        this.businessRuleName = businessRuleName;
    }

    public void setBusinessRuleType(String businessRuleType) {
        this.businessRuleType = businessRuleType;
    }

    public void setBusinessUnits(List<String> businessUnits) {
        this.businessUnits = businessUnits;
    }

    public void setCobrowse(boolean cobrowse) {
        this.cobrowse = cobrowse;
    }

    public void setConference(boolean conference) {
        this.conference = conference;
    }

    public void setCustomerLineCount(int customerLineCount) {
        this.customerLineCount = customerLineCount;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEngagementAttributes(EngagementAttributes engagementAttributes) {
        this.engagementAttributes = engagementAttributes;
    }

    public void setEngagementEndDate(Long engagementEndDate) {
        this.engagementEndDate = engagementEndDate;
    }

    public void setEngagementID(String engagementID) {
        this.engagementID = engagementID;
    }

    public void setEngagementStartDate(Long engagementStartDate) {
        this.engagementStartDate = engagementStartDate;
    }

    public void setEscalated(boolean escalated) {
        this.escalated = escalated;
    }

    public void setLastUpdatedDate(Long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public void setRoutingAttributes(RoutingAttributes routingAttributes) {
        this.routingAttributes = routingAttributes;
    }

    public void setSalesQualified(boolean salesQualified) {
        this.salesQualified = salesQualified;
    }

    /**
     * Takes a Long even though getSalesQualifiedDate returns Object, so the setter and getter
     * types differ.
     */
    public void setSalesQualifiedDate(Long salesQualifiedDate) {
        this.salesQualifiedDate = salesQualifiedDate;
    }

    public void setTransferred(boolean transferred) {
        this.transferred = transferred;
    }
}
