/*
 * Describes one product line for a sync: name, count, optional type and price, and a list of
 * product attributes. SyncRequest always writes product and count, writes type and value only when
 * non-null, and sends the attributes as name and value pairs.
 */
package com.ixnotec.profile.dcapi;

import app.tracking.ProductAttribute;

import java.util.ArrayList;
import java.util.List;

public class Product {
    public Integer count;
    public String product;
    /**
     * Starts as an empty list because SyncRequest iterates it without a null check; passing null
     * to setProductAttributes would make that loop throw.
     */
    public List<ProductAttribute> productAttributes = new ArrayList<>();
    public String type;
    public Double value;

    public Integer getCount() {
        return this.count;
    }

    public String getProduct() {
        return this.product;
    }

    public List<ProductAttribute> getProductAttributes() {
        return this.productAttributes;
    }

    public String getType() {
        return this.type;
    }

    public Double getValue() {
        return this.value;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductAttributes(List<ProductAttribute> productAttributes) {
        this.productAttributes = productAttributes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
