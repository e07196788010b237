/*
 * Records one conversion: when it happened, its unit and total value, the order it belongs to and
 * its products, plus a map for extra keys. All state sits in public fields with pass-through
 * accessors, and ConversionsContainer groups these objects into a list.
 */
package com.ixnotec.profile.profilepojo;

import app.profile.OrderAttributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Conversion {
    /**
     * A boxed Long, so an unset date stays null, unlike the two primitive doubles, which read 0.0
     * until set.
     */
    public Long conversionDate;
    public double conversionUnit;
    public Map<String, Object> additionalProperties = new HashMap<>();
    public OrderAttributes orderAttributes;
    public String orderID;
    public String orderType;
    /**
     * The element type is the Product class of this package, not dcapi.Product, so these lists
     * cannot be passed to DataCollection.setProducts.
     */
    public List<Product> products = new ArrayList<>();
    public double totalConversionValue;

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public Long getConversionDate() {
        return this.conversionDate;
    }

    public double getConversionUnit() {
        return this.conversionUnit;
    }

    public OrderAttributes getOrderAttributes() {
        return this.orderAttributes;
    }

    public String getOrderID() {
        return this.orderID;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public List<Product> getProducts() {
        return this.products;
    }

    public double getTotalConversionValue() {
        return this.totalConversionValue;
    }

    /**
     * Overwrites any earlier value stored under the same name.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setConversionDate(Long conversionDate) {
        this.conversionDate = conversionDate;
    }

    public void setConversionUnit(double conversionUnit) {
        this.conversionUnit = conversionUnit;
    }

    public void setOrderAttributes(OrderAttributes orderAttributes) {
        this.orderAttributes = orderAttributes;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setTotalConversionValue(double totalConversionValue) {
        this.totalConversionValue = totalConversionValue;
    }
}
