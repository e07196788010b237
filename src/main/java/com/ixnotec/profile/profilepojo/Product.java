/*
 * Describes one product by its count, name, type, monetary value and attributes, with a map for
 * extra named values; every field is public and exposed through plain getters and setters.
 */
package com.ixnotec.profile.profilepojo;

import app.profile.ProductAttributes;

import java.util.HashMap;
import java.util.Map;

public class Product {

    public int count;
    /**
     * Unlike the map, this starts null until it is set; its type comes from another package.
     */
    public ProductAttributes productAttributes;
    public String productName;
    public String productType;
    public double value;
    public Map<String, Object> additionalProperties = new HashMap<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ProductAttributes getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(ProductAttributes productAttributes) {
        this.productAttributes = productAttributes;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated name replaces the earlier value in the same map that getAdditionalProperties
     * returns.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
