/*
 * Describes one product in a tracking event: its count, price, name, type and a list of
 * attributes.
 */
package app.tracking;

import java.util.ArrayList;
import java.util.List;

public class ProductItem {

    /**
     * Boxed, so count and price can stay null when unknown rather than defaulting to zero.
     */
    public Integer count;
    public Double price;
    public String name;
    public String type;
    /**
     * Starts as an empty list so callers can add attributes directly; setProductAttributes
     * replaces it and may set it to null.
     */
    public List<ProductAttribute> productAttributes = new ArrayList<ProductAttribute>();

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public List<ProductAttribute> getProductAttributes() {
        return productAttributes;
    }

    public String getType() {
        return type;
    }

    public Double getPrice() {
        return price;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setName(String product) {
        this.name = product;
    }

    public void setProductAttributes(List<ProductAttribute> productAttributes) {
        this.productAttributes = productAttributes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

}
