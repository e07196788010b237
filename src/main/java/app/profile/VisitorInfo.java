package app.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper to store all the information relative to the visitor with the site.
 */
public class VisitorInfo {
	
	public String visitorID;
	/**
	 * The visit dates are boxed and stay null until set.
	 */
	public Long firstVisitDate;
	public Long lastVisitDate;
	public Long penultimateVisitDate;	
	/**
	 * These counters and totals are primitives, so an unset value reads as 0 and cannot be told
	 * from a real zero.
	 */
	public int loyalty;	
	public int frequency;
	public int recency;
	
	public double totalVisitingTime;
	public int conversionCount;	
	public double totalConversionValue;	
	
	public SetAttributes visitorAttributes;	
	public List<CustomVariable> customVariables;
	
	public Map<String, Object> attributes;
	
	
	

	/**
	 * visitorAttributes is created here, so it is non-null until replaced. The date fields and
	 * visitorID still start null.
	 */
	public VisitorInfo() {
		visitorAttributes = new SetAttributes();
		
		customVariables = new ArrayList<CustomVariable>();
		
		attributes = new HashMap<String, Object>();
	}
	
	public Map<String, Object> getAttributes() {
		return attributes;
	}
	
	/**
	 * getter to sum of conversions property
	 * @return sum of conversions property
	 */
	public int getConversionCount() {
		return conversionCount;
	}
	/**
	 * getter to customVariables property
	 * @return a list stored the custom variables of the visitor
	 */
	public List<CustomVariable> getCustomVariables() {
		return customVariables;
	}
	/**
	 * getter to firstVisitDate property
	 * @return the first date when this visitor visit the site
	 */
	public Long getFirstVisitDate() {
		return firstVisitDate;
	}
	/**
	 * getter to frequency property
	 */
	public int getFrequency() {
		return frequency;
	}
	/**
	 * getter to lastVisitDate property
	 * @return the last date when this visitor visit the site
	 */
	public Long getLastVisitDate() {
		return lastVisitDate;
	}
	/**
	 * getter to loyalty property
	 */
	public int getLoyalty() {
		return loyalty;
	}
	/**
	 * getter to penultimate property
	 */
	public Long getPenultimateVisitDate() {
		return penultimateVisitDate;
	}
	/**
	 * getter to recency property
	 */
	public int getRecency() {
		return recency;
	}
	/**
	 * getter to totalConversionValue property
	 */
	public double getTotalConversionValue() {
		return totalConversionValue;
	}
	/**
	 * getter to totalVisitingTime property
	 */
	public double getTotalVisitingTime() {
		return totalVisitingTime;
	}
	/**
	 * getter to visitorAttributes property
	 */
	public SetAttributes getVisitorAttributes() {
		return visitorAttributes;
	}
	/**
	 * getter to visitor ID property
	 */
	public String getVisitorID() {
		return visitorID;
	}

	public void addAttribute(String key, Object value) {
		this.attributes.put(key, value);
	}
	/**
	 * setting to conversionCount property
	 */
	public void setConversionCount(int conversionCount) {
		this.conversionCount = conversionCount;
	}
	/**
	 * setting to customVariables list property
	 */
	public void setCustomVariables(List<CustomVariable> customVariables) {
		// The list is stored as given, so the caller's later changes show here.
		this.customVariables = customVariables;
	}
	/**
	 * setting to firstVisitDate property
	 */
	public void setFirstVisitDate(Long firstVisitDate) {
		this.firstVisitDate = firstVisitDate;
	}
	/**
	 * setting to frequency property
	 */
	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}
	/**
	 * setting to lastVisitDate property
	 */
	public void setLastVisitDate(Long lastVisitDate) {
		this.lastVisitDate = lastVisitDate;
	}
	/**
	 * setting to loyalty property
	 */
	public void setLoyalty(int loyalty) {
		this.loyalty = loyalty;
	}
	/**
	 * setting to penultimateVisitDate property
	 */
	public void setPenultimateVisitDate(Long penultimateVisitDate) {
		this.penultimateVisitDate = penultimateVisitDate;
	}
	/**
	 * setting to recency property
	 */
	public void setRecency(int recency) {
		this.recency = recency;
	}
	/**
	 * setting to totalConversionValue property
	 */
	public void setTotalConversionValue(double totalConversionValue) {
		this.totalConversionValue = totalConversionValue;
	}
	/**
	 * setting to totalVisitingTime property
	 */
	public void setTotalVisitingTime(double totalVisitingTime) {
		this.totalVisitingTime = totalVisitingTime;
	}
	
	/**
	 * setting to visitorAttributes object property
	 */
	public void setVisitorAttributes(SetAttributes visitorAttributes) {
		// Accepts null, which replaces the instance made in the constructor.
		this.visitorAttributes = visitorAttributes;
	}

	/**
	 * setting to visitorId property
	 */
	public void setVisitorID(String visitorID) {
		this.visitorID = visitorID;
	}
	

}
