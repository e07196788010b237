/*
 * Holds one agent's id, name, type, alias, the business units and agent groups it belongs to, and
 * a free-form attribute map. Engagement keeps these objects in its agents list.
 */
package app.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper to set the dimensions relevant to an agent.
 */
public class AgentInfo {
	public String id;
	public String name;
	public String agentType;
	public String alias;
	/**
	 * The two lists start empty. The setters store the caller's list object itself, so later
	 * changes made through either reference are visible in both places.
	 */
	public List<String> businessUnits;
	public List<String> agentGroups;
	/**
	 * This map is created empty and is filled through addAttribute. Putting a key that is already
	 * present overwrites its value.
	 */
	public Map<String, Object> attributes;
	
	public AgentInfo() {
		businessUnits = new ArrayList<String>();
		agentGroups = new ArrayList<String>();
		
		attributes = new HashMap<String, Object>();
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public List<String> getAgentGroups() {
		return agentGroups;
	}

	public String getAgentType() {
		return agentType;
	}

	public String getAlias() {
		return alias;
	}

	public List<String> getBusinessUnits() {
		return businessUnits;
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
	
	/**
	 * A null argument is stored as given and replaces the empty list made by the constructor.
	 */
	public void setAgentGroups(List<String> agentGroups) {
		this.agentGroups = agentGroups;
	}

	public void setAgentType(String agentType) {
		this.agentType = agentType;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setBusinessUnits(List<String> businessUnits) {
		this.businessUnits = businessUnits;
	}

	public void setId(String id) {
		this.id = id;
	}


	public void setName(String name) {
		this.name = name;
	}

}
