/*
 * Holds one automaton-style agent entry: an id, a name, a business unit and agent group stored as
 * doubles, and a free-form attribute map. It is used in Engagement's automatons list.
 */
package app.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper for the dimension attributes of an agent.
 *
 */
public class AgentDimension {
	public String id;
	public String name;
	/**
	 * Here the business unit and agent group are single doubles that default to 0, whereas
	 * AgentInfo holds them as lists of strings.
	 */
	public double businessUnit;
	public double agentGroup;
	/**
	 * This map is created empty. addAttribute replaces any value already stored under the same
	 * key.
	 */
	public Map<String, Object> attributes;
	
	public AgentDimension() {
		attributes = new HashMap<String, Object>();
	}
	
	public Map<String, Object> getAttributes() {
		return attributes;
	}
	public double getAgentGroup() {
		return agentGroup;
	}

	public double getBusinessUnit() {
		return businessUnit;
	}

	public String getId() {
		return id;
	}


	public String getName() {
		return name;
	}

	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}

	public void setAgentGroup(double agentGroup) {
		this.agentGroup = agentGroup;
	}

	public void setBusinessUnit(double businessUnit) {
		this.businessUnit = businessUnit;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
	
}
