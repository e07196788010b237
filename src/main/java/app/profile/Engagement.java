/*
 * Holds everything recorded for one engagement: its id, timestamps, the business rule that drove
 * it, line counts, outcome flags, three attribute holders, and the lists of automatons, agents,
 * agent groups and business units involved. The constructor creates the four lists and the
 * free-form attribute map empty. The three attribute holder objects start null and are only set
 * through their setters. EngagementsContainer keeps a list of these objects.
 */
package app.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper representing an engagement occurred between a visitor and an agent.
 */
public class Engagement {
	public String engagementID;
	/**
	 * The dates are boxed Longs, so each one stays null until it is set.
	 */
	public Long engagementStartDate;
	public Long engagementEndDate;
	public Long lastUpdatedDate;
	
	
	public String businessRuleName;
	public String businessRuleType;
	/**
	 * Line counts and flags default to 0 and false.
	 */
	public int agentLineCount;
	public int customerLineCount;
	public boolean salesQualified;
	public Long salesQualifiedDate;
	public boolean transferred;
	public boolean abandoned;
	public String deviceType;
	public boolean conference;
	public boolean cobrowse;
	public boolean escalated;
	/**
	 * These three holders start null, so code that reads them must check for null first.
	 */
	public RoutingAttributes routingAttributes;
	public EngagementAttributes engagementAttributes;
	public BusinessRuleAttributes businessRuleAttributes;
	/**
	 * Automatons are stored as AgentDimension and human agents as AgentInfo, in separate lists.
	 */
	public List<AgentDimension> automatons;
	public List<String> agentGroups;
	public List<String> businessUnits;
	public List<AgentInfo> agents;
	
	public Map<String, Object> attributes;
		
	public Engagement() {
		automatons = new ArrayList<AgentDimension>();
		agentGroups= new ArrayList<String>();
		businessUnits= new ArrayList<String>();
		agents= new ArrayList<AgentInfo>();
		
		attributes = new HashMap<String, Object>();
	}
	
	public Map<String, Object> getAttributes() {
		return attributes;
	}
	
	/**
	 * List setters store the given list itself rather than a copy.
	 */
	public void setAgentGroups(List<String> agentGroups) {
		this.agentGroups = agentGroups;
	}
	public void setAgentLineCount(int agentLineCount) {
		this.agentLineCount = agentLineCount;
	}
	public void setAgents(List<AgentInfo> agents) {
		this.agents = agents;
	}
	public void setAutomatons(List<AgentDimension> automatons) {
		this.automatons = automatons;
	}
	/**
	 * Passing null here clears the business rule attributes.
	 */
	public void setBusinessRuleAttributes(
			BusinessRuleAttributes businessRuleAttributes) {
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
	public void setSalesQualifiedDate(Long salesQualifiedDate) {
		this.salesQualifiedDate = salesQualifiedDate;
	}
	public void setTransferred(boolean transferred) {
		this.transferred = transferred;
	}
	public List<String> getAgentGroups() {
		return agentGroups;
	}
	public int getAgentLineCount() {
		return agentLineCount;
	}
	public List<AgentInfo> getAgents() {
		return agents;
	}
	
	public List<AgentDimension> getAutomatons() {
		return automatons;
	}
	public BusinessRuleAttributes getBusinessRuleAttributes() {
		return businessRuleAttributes;
	}
	public String getBusinessRuleName() {
		return businessRuleName;
	}
	public String getBusinessRuleType() {
		return businessRuleType;
	}

	public List<String> getBusinessUnits() {
		return businessUnits;
	}
	public int getCustomerLineCount() {
		return customerLineCount;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public EngagementAttributes getEngagementAttributes() {
		return engagementAttributes;
	}
	public Long getEngagementEndDate() {
		return engagementEndDate;
	}
	public String getEngagementID() {
		return engagementID;
	}
	public Long getEngagementStartDate() {
		return engagementStartDate;
	}
	public Long getLastUpdatedDate() {
		return lastUpdatedDate;
	}
	public RoutingAttributes getRoutingAttributes() {
		return routingAttributes;
	}
	/**
	 * Declared to return Object while holding the Long field, so a caller that needs the numeric
	 * value must cast it back to Long.
	 */
	public Object getSalesQualifiedDate() {
		return salesQualifiedDate;
	}
	public boolean isAbandoned() {
		return abandoned;
	}

	public boolean isCobrowse() {
		return cobrowse;
	}
	public boolean isConference() {
		return conference;
	}
	public boolean isEscalated() {
		return escalated;
	}
	public boolean isSalesQualified() {
		return salesQualified;
	}
	public boolean isTransferred() {
		return transferred;
	}

	public void setAbandoned(boolean abandoned) {
		this.abandoned = abandoned;
	}

	/**
	 * Entries go into the same map that getAttributes returns; an existing key is overwritten.
	 */
	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}
}
