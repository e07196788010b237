/*
 * Holds a visitor's aggregate data as public mutable fields: counters, visit timestamps,
 * conversion and time totals, a list of custom variables and a nested visitor-attributes object,
 * each with a plain getter and setter. Extra named values that have no field of their own go into
 * a free-form map.
 */
package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenInfo {

    public String _id;
    public int conversionCount;
    /**
     * The list and the visitor attributes start non-null, so callers can add to them without a
     * setter; setCustomVariables or setVisitorAttributes may replace them with any reference,
     * including null.
     */
    public List <CustomVariable> customVariables = new ArrayList<>();
    /**
     * The boxed Long dates stay null until set, unlike the int and double fields, which default to
     * 0.
     */
    public Long firstVisitDate;
    public int frequency;
    public Long lastVisitDate;
    public int loyalty;
    public Long penultimateVisitDate;
    public int recency;
    public double totalConversionValue;
    public double totalVisitingTime;
    public VisitorAttributes visitorAttributes = new VisitorAttributes();
    public Map<String, Object> additionalProperties = new HashMap<>();

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getConversionCount() {
        return conversionCount;
    }

    public void setConversionCount(int conversionCount) {
        this.conversionCount = conversionCount;
    }

    public List<CustomVariable> getCustomVariables() {
        return customVariables;
    }

    public void setCustomVariables(List <CustomVariable> customVariables) {
        this.customVariables = customVariables;
    }

    public Long getFirstVisitDate() {
        return firstVisitDate;
    }

    public void setFirstVisitDate(Long firstVisitDate) {
        this.firstVisitDate = firstVisitDate;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public Long getLastVisitDate() {
        return lastVisitDate;
    }

    public void setLastVisitDate(Long lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }

    public int getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(int loyalty) {
        this.loyalty = loyalty;
    }

    public Long getPenultimateVisitDate() {
        return penultimateVisitDate;
    }

    public void setPenultimateVisitDate(Long penultimateVisitDate) {
        this.penultimateVisitDate = penultimateVisitDate;
    }

    public int getRecency() {
        return recency;
    }

    public void setRecency(int recency) {
        this.recency = recency;
    }

    public double getTotalConversionValue() {
        return totalConversionValue;
    }

    public void setTotalConversionValue(double totalConversionValue) {
        this.totalConversionValue = totalConversionValue;
    }

    public double getTotalVisitingTime() {
        return totalVisitingTime;
    }

    public void setTotalVisitingTime(double totalVisitingTime) {
        this.totalVisitingTime = totalVisitingTime;
    }

    public VisitorAttributes getVisitorAttributes() {
        return visitorAttributes;
    }

    public void setVisitorAttributes(VisitorAttributes visitorAttributes) {
        this.visitorAttributes = visitorAttributes;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller show up in this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated name overwrites the earlier value, and a null name or value is accepted because
     * HashMap allows both.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
