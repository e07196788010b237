/*
 * Turns numeric condition operands from the rules engine into Number values, or null when no value
 * can be produced. evaluateList takes a raw value plus a separate type tag, and evaluate takes an
 * Operand whose own name is the type tag. Both handle the same four types: a literal number, a
 * named constant from the RulesManager singleton, another operand evaluated through
 * EvaluatorRegistry and parsed, and the visit count from VisitorTracker. Text that cannot be
 * parsed as a double, and any other registered type, give null.
 */
package app.conditions;

import app.analytics.VisitorTracker;
import app.rules.Operand;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import rules.RulesManager;

public class NumberResolver implements ConditionEvaluator<Number> {
	
	/**
	 * Type tags reported by getTypes. This is a static set, and the same instance is returned on
	 * every call, so any change to it is seen by every caller.
	 */
	public static Set<String> numberTypes = new HashSet<String>();
	
	static {
		numberTypes.add("number");
		numberTypes.add("random-int");
		numberTypes.add("date-diff"); 
		numberTypes.add("arithmetic-operation");
		numberTypes.add("math-op");	
		numberTypes.add("as-number");	
		numberTypes.add("site-id");	
		numberTypes.add("number-constant-ref");	
		numberTypes.add("visit-count");	
	}
	
	@Override
	public Set<String> getTypes() {
		return NumberResolver.numberTypes;
	}
	
	@Override
	public Number evaluateList(Object rawValue, String referredType, HashMap<String, Object> eventProd) {
		Number number = null;
		try {
			if (referredType.equals("number")) { //Data is in its final format
				// For example, "3.5" gives 3.5. "abc" throws NumberFormatException, which is
				// caught below, so number stays null.
				number = Double.parseDouble((String)rawValue);					
			} else if (referredType.equals("number-constant-ref")) { 
				@SuppressWarnings("unchecked")
				ArrayList<Operand> args = (ArrayList<Operand>) rawValue;
				Operand oper = args.get(0);
				// Only the first operand's value is used, as the constant name. An empty list
				// throws IndexOutOfBoundsException, and that exception is not caught here.
				String constant = RulesManager.getInstance().getConstant(oper.getValue());
				if (constant == null) {
					return null;
				}
				number = Double.parseDouble(constant);					
			} else if (referredType.equals("as-number")){
				@SuppressWarnings("unchecked")
				ArrayList<Operand> args = (ArrayList<Operand>) rawValue;
				Operand oper = args.get(0);				
				// The nested operand is evaluated by the evaluator registered for its name, with
				// an empty referred type. Its result must be a String or null, because it is cast
				// before parsing.
				String theString = (String) EvaluatorRegistry.forType(oper.getName())
						.evaluate(oper, "", eventProd);
				if (theString != null) {
					number = Double.parseDouble(theString);
				}
			} else if (referredType.equals("visit-count")){
				// The count is read from the data path "visitcount" and must already be a Number,
				// since it is cast rather than parsed.
				Object result = VisitorTracker.getInstance().resolveDataPath("visitcount");
				if (result != null) {
					number = (Number) result;
				}
			}
		} catch (NumberFormatException nFE) {
		}
		
		return number;
	}

	@Override
	public Number evaluate(Operand oper, String referredType, HashMap<String, Object> eventProd) {
	
			String refType = oper.getName();
			Number number = null;
			NumberFormat formatter = NumberFormat.getInstance();
				try {					
				if (refType.equals("number")) {
					number = Double.parseDouble(oper.getValue());
				} else if (refType.equals("number-constant-ref")) {
					// The constant name comes from the first child item of the operand, not from
					// the operand's own value.
					String constant = RulesManager.getInstance().getConstant(((Operand) oper.getItems().get(0)).getValue());
					if (constant == null) {
						return null;
					}
					number = Double.parseDouble(constant);	
				} else if (refType.equals("as-number")){
					Operand oper2 = (Operand )oper.getItems().get(0);					
					Object result = EvaluatorRegistry.forType(oper2.getName())
							.evaluate(oper2, "", eventProd);
					if (result != null) {
						// Unlike evaluateList, the nested result goes through String.valueOf, so
						// any type is accepted. For example, an Integer 7 becomes "7" and then
						// 7.0.
						number = Double.parseDouble(String.valueOf(result));
					}
				} else if (refType.equals("visit-count")){
					Object result = VisitorTracker.getInstance().resolveDataPath("visitcount");
					if (result != null) {
						number = (Number) result;
					}
				}
				
			} catch (NumberFormatException nFE) {
				// Wrong parsing
				return null;
			}
			
			
			return number;
	}
}
