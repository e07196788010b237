/*
 * Collects the profile data for one sync in mutable public fields whose getters and setters
 * neither validate nor copy their input. SyncRequest serializes agentGroupID, businessRuleID,
 * businessUnitID, clientOrderNumber, orderType and the four lists. It reads none of engagementID,
 * sessionID, siteID, tcCustomerID or viewID, and takes those identifiers from other sources.
 */
package com.ixnotec.profile.dcapi;

import java.util.List;

public class DataCollection {
    public String agentGroupID;
    /**
     * Starts null like the other three lists. SyncRequest skips a null list and also omits an
     * empty one, so null and empty give the same request body.
     */
    public List<Attribute> attributes = null;
    public String businessRuleID;
    public String businessUnitID;
    public String clientOrderNumber;
    public List<ConversionAttribute> conversionAttributes;
    public List<CustomVariable> customVariables;
    /**
     * An Integer here, whereas Engagement stores its engagementID as a String.
     */
    public Integer engagementID;
    public String orderType;
    public List<Product> products;
    public String sessionID;
    /**
     * Boxed types let siteID and engagementID stay null when unset; the getters return them
     * unchanged.
     */
    public Integer siteID;
    public String tcCustomerID;
    public String viewID;

    public String getAgentGroupID() {
        return this.agentGroupID;
    }

    /**
     * The list getters return the stored list itself, so changes made through them alter what a
     * later SyncRequest body contains.
     */
    public List<Attribute> getAttributes() {
        return this.attributes;
    }

    public String getBusinessRuleID() {
        return this.businessRuleID;
    }

    public String getBusinessUnitID() {
        return this.businessUnitID;
    }

    public String getClientOrderNumber() {
        return this.clientOrderNumber;
    }

    public List<ConversionAttribute> getConversionAttributes() {
        return this.conversionAttributes;
    }

    public List<CustomVariable> getCustomVariables() {
        return this.customVariables;
    }

    public Integer getEngagementID() {
        return this.engagementID;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public List<Product> getProducts() {
        return this.products;
    }

    public String getSessionID() {
        return this.sessionID;
    }

    public Integer getSiteID() {
        return this.siteID;
    }

    public String getTcCustomerID() {
        return this.tcCustomerID;
    }

    public String getViewID() {
        return this.viewID;
    }

    public void setAgentGroupID(String agentGroupID) {
        this.agentGroupID = agentGroupID;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setBusinessRuleID(String businessRuleID) {
        this.businessRuleID = businessRuleID;
    }

    public void setBusinessUnitID(String businessUnitID) {
        this.businessUnitID = businessUnitID;
    }

    public void setClientOrderNumber(String clientOrderNumber) {
        this.clientOrderNumber = clientOrderNumber;
    }

    public void setConversionAttributes(List<ConversionAttribute> conversionAttributes) {
        this.conversionAttributes = conversionAttributes;
    }

    public void setCustomVariables(List<CustomVariable> customVariables) {
        this.customVariables = customVariables;
    }

    public void setEngagementID(Integer engagementID) {
        this.engagementID = engagementID;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSiteID(Integer siteID) {
        this.siteID = siteID;
    }

    public void setTcCustomerID(String tcCustomerID) {
        this.tcCustomerID = tcCustomerID;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }
}
