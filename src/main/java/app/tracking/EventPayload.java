/*
 * Gathers everything a tracking event can report: the customer, agent group, rule, business unit,
 * session and view identifiers, the order number and type, site and engagement numbers, and lists
 * of products, conversion name-value pairs, context variables and custom attributes. Every field
 * is public and starts as null, so a consumer must null-check both the scalars and the lists.
 * Setters and getters store and return the same references, so a list passed in and changed later
 * is seen through the payload.
 */
package app.tracking;

import java.util.List;

public class EventPayload {

    public String tcCustomerID;
    public String agentGroupID;
    public String businessRuleID;
    public String businessUnitID;
    public String clientOrderNumber;
    public String sessionID;
    public String viewID;
    public String orderType;
    /**
     * Boxed Integers, so an unset engagement or site stays null rather than zero.
     */
    public Integer engagementID;
    public Integer siteID;
    public List<ProductItem> productItems;
    public List<NameValuePair> conversionAttributes;
    public List<ContextVariable> customVariables;
    /**
     * The explicit null matches the default, so getAttributes returns null until a list is set.
     */
    public List<CustomAttribute> attributes = null;

    public void setTcCustomerID(String tcCustomerID) {
        this.tcCustomerID = tcCustomerID;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    public String getAgentGroupID() {
        return agentGroupID;
    }

    public List<CustomAttribute> getAttributes() {
        return attributes;
    }

    public String getBusinessRuleID() {
        return businessRuleID;
    }

    public String getBusinessUnitID() {
        return businessUnitID;
    }

    public String getClientOrderNumber() {
        return clientOrderNumber;
    }

    public List<NameValuePair> getConversionAttributes() {
        return conversionAttributes;
    }

    public List<ContextVariable> getCustomVariables() {
        return customVariables;
    }

    public Integer getEngagementID() {
        return engagementID;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * The accessor name differs from the field: getProducts and setProducts read and write
     * productItems.
     */
    public List<ProductItem> getProducts() {
        return productItems;
    }

    public String getSessionID() {
        return sessionID;
    }

    public Integer getSiteID() {
        return siteID;
    }

    public String getTcCustomerID() {
        return tcCustomerID;
    }

    public String getViewID() {
        return viewID;
    }

    public void setAgentGroupID(String agentGroupID) {
        this.agentGroupID = agentGroupID;
    }

    public void setAttributes(List<CustomAttribute> attributes) {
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

    public void setConversionAttributes(List<NameValuePair> conversionAttributes) {
        this.conversionAttributes = conversionAttributes;
    }

    public void setCustomVariables(List<ContextVariable> customVariables) {
        this.customVariables = customVariables;
    }

    public void setEngagementID(Integer engagementID) {
        this.engagementID = engagementID;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Replaces the reference outright; passing null clears the product list.
     */
    public void setProducts(List<ProductItem> productItems) {
        this.productItems = productItems;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSiteID(Integer siteID) {
        this.siteID = siteID;
    }

}
