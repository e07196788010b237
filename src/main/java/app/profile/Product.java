package app.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents information about a product ordered on an order.
 *
 */
public class Product {
	public String productName;
	public String productType;
	public double value;
	/**
	 * Primitive, so 0 is both the default and a valid count.
	 */
	public int count;
	/**
	 * Not created by the constructor. It stays null until set.
	 */
	public ProductAttributes productAttributes;
	public Map<String, Object> attributes;
	
	public Product() {
		attributes = new HashMap<String, Object>();
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	/**
	 * getter to count property.
	 */
	public int getCount() {
		return count;
	}

	/**
	 * getter to a product attribute object.
	 */
	public ProductAttributes getProductAttributes() {
		return productAttributes;
	}

	/**
	 * getter to productName property.
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * getter to productType property.
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * getter to value property.
	 */
	public double getValue() {
		return value;
	}

	/**
	 * A repeated key replaces the earlier value.
	 */
	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * setting a product attribute object.
	 */
	public void setProductAttributes(ProductAttributes productAttributes) {
		this.productAttributes = productAttributes;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setValue(double value) {
		this.value = value;
	}
	
	
}
