/*
 * Turns string condition operands into String values for comparison, with the same two entry
 * points as the numeric resolver: a raw value with a type tag, or an Operand named by its type. It
 * handles literal strings, named constants from RulesManager, visitor profile data paths resolved
 * by VisitorTracker, and keys looked up in the event property map. Non-string results are
 * converted with String.valueOf. Missing data and every other registered type give null.
 */
package app.conditions;

import app.analytics.VisitorTracker;
import app.rules.Operand;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import rules.RulesManager;

public class StringResolver implements ConditionEvaluator<String>{
	
	/**
	 * Type tags reported by getTypes. Only four of them are resolved by the methods below.
	 */
	public static Set<String> stringTypes = new HashSet<String>();
	
	static {
		stringTypes.add("visitor-profile");
		stringTypes.add("visitor-profile-field");
		stringTypes.add("visitor-profile-custom-variable");
		stringTypes.add("string-replace");
		stringTypes.add("as-string");
		stringTypes.add("regexp");
		stringTypes.add("string");
		stringTypes.add("string-concat");
		stringTypes.add("string-constant-ref");
		stringTypes.add("device-type");
		stringTypes.add("event-data");
	}
	
	@Override
	public Set<String> getTypes() {
		return StringResolver.stringTypes;
	}
	
	@Override
	public String evaluateList(Object rawValue, String referredType, HashMap<String, Object> eventProd) {
		String toCompare = null;
		if (referredType.equals("string")) { //Data is in its final format
			// The raw value is returned as it is and must already be a String.
			return (String)rawValue;
		} else if (referredType.equals("string-constant-ref")) { 
			@SuppressWarnings("unchecked")
			ArrayList<Operand> args = (ArrayList<Operand>) rawValue;
			Operand oper = args.get(0);
			// If no constant has that name, this stays null and null is returned.
			toCompare = RulesManager.getInstance().getConstant(oper.getValue());
		} else if (referredType.equals("visitor-profile-field")){
			// A non-null result is converted to text; for example, an Integer 3 becomes "3".
			Object result = VisitorTracker.getInstance().resolveDataPath((String)rawValue);
			if (result != null) {
				toCompare = String.valueOf(result);
			}
			
		} else if (referredType.equals("event-data")){
			// A null event map is allowed and simply gives null. Otherwise rawValue is used as the
			// map key.
			if (eventProd != null) {
				Object result = eventProd.get(rawValue);
				if (result != null) {
					toCompare = String.valueOf(result);
				}
			}
		}
		return toCompare;
	}
	
	@Override
	public String evaluate(Operand oper, String referredType, HashMap<String, Object> eventProd) {
		String toCompare;
		
		String refType = oper.getName();
		if (refType.equals("string")) {
			// Literal strings are held in the operand's value.
			toCompare = oper.getValue();	
		} else if (refType.equals("string-constant-ref")) {
			// As in the numeric resolver, the constant name comes from the first child item of the
			// operand.
			toCompare = RulesManager.getInstance().getConstant(((Operand) oper.getItems().get(0)).getValue());		
		} else if (refType.equals("visitor-profile-field")){
			Object result = VisitorTracker.getInstance().resolveDataPath(oper.getValue());
			if (result != null) {
				toCompare = String.valueOf(result);
			} else {
				toCompare = null;
			}
			
		} else if (refType.equals("event-data")){
			String theString = null;
			if(eventProd != null){
				// The operand's value is the key into the event properties, which may be null.
				Object result = eventProd.get(oper.getValue());
				if (result != null) {
					theString = String.valueOf(result);
				}
			}
			
			toCompare = theString;
		} else {
			// Every type not handled above ends here and returns null, including registered ones
			// such as "regexp" and "string-concat".
			String message = "Condition of type "+refType+" not supported yet.";
			toCompare = null;
		}
					
		return toCompare;
	}
}
