package app.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The visitor <strong>orders</strong> represent the conversions that are generated when a visitor places an order on the site.
 * The structure includes information about the order and the products that were ordered.
 */
public class OrderInfo {
	
	public String orderID;
	public String orderType;
	public double totalConversionValue;
	public double conversionUnit;
	/**
	 * Boxed, so null means no date was set.
	 */
	public Long conversionDate;
	/**
	 * Not created by the constructor. It stays null until set.
	 */
	public OrderAttributes orderAttributes;
	public List<Product> products;
	
	public Map<String, Object> attributes;
	

	/**
	 * products and attributes start empty. orderAttributes, conversionDate and the strings start
	 * null.
	 */
	public OrderInfo() {
		products = new ArrayList<Product>();
		attributes = new HashMap<String, Object>();
	}
	
	public Map<String, Object> getAttributes() {
		return attributes;
	}
	/**
	 * getter to conversionDate property
	 * @return Date of the order.
	 */
	public Long getConversionDate() {
		return conversionDate;
	}
	/**
	 * getter to conversionUnit property
	 * @return the unit value of this conversion.
	 */
	public double getConversionUnit() {
		return conversionUnit;
	}
	/**
	 * getter to orderAttributes property
	 * @return a OrderAttributes object that represents the order.
	 */
	public OrderAttributes getOrderAttributes() {
		return orderAttributes;
	}
	/**
	 * getter to orderId property
	 * @return ID of the order.
	 */
	public String getOrderID() {
		return orderID;
	}
	/**
	 * getter to orderType property
	 * @return type of order.
	 */
	public String getOrderType() {
		return orderType;
	}
	/**
	 * getter to products property
	 * @return a list containing the products bought in this order.
	 */
	public List<Product> getProducts() {
		return products;
	}
	/**
	 * getter to totalConversionValue property
	 * @return the total value of this conversion order.
	 */
	public double getTotalConversionValue() {
		return totalConversionValue;
	}
	
	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}

	/**
	 * setting to conversionDate property
	 */
	public void setConversionDate(Long conversionDate) {
		this.conversionDate = conversionDate;
	}

	/**
	 * setting to conversionUnit property
	 */
	public void setConversionUnit(double conversionUnit) {
		this.conversionUnit = conversionUnit;
	}

	/**
	 * setting to orderAttributes object property
	 */
	public void setOrderAttributes(OrderAttributes orderAttributes) {
		this.orderAttributes = orderAttributes;
	}

	/**
	 * setting to orderId property
	 */
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	/**
	 * setting to orderType property
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * setting to products list property
	 */
	public void setProducts(List<Product> products) {
		// The caller's list is kept as given. Passing null makes getProducts return null.
		this.products = products;
	}

	/**
	 * setting to totalConversionValue property
	 */
	public void setTotalConversionValue(double totalConversionValue) {
		this.totalConversionValue = totalConversionValue;
	}
	
}
