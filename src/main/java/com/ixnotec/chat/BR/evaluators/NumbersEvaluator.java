/*
 * Turns rule-engine condition nodes into numbers, and advertises the tags it accepts through a
 * static set. Both evaluate overloads handle the same cases. One reads the type and value from an
 * AbstractCondition; the other takes a tag name plus data already pulled out of a condition.
 * Literals and engine constants are parsed as doubles. 'as-number' hands its first child to the
 * evaluator EvaluatorFactory gives for that child's type, then parses the result, and
 * 'visit-count' reads the visitor profile. Text that does not parse, and any type without a branch
 * here, give null.
 */
package com.ixnotec.chat.BR.evaluators;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.profile.ProfileManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class NumbersEvaluator implements Evaluator<Number>{
	
	   
    /**
     * Filled once by the static block below; getSupportedTags hands out this same set, not a copy.
     */
    public static Set<String> supportedTags = new HashSet<String>() ;
    static
    {
		supportedTags.add("number");
		supportedTags.add("random-int");
		supportedTags.add("date-diff");
		supportedTags.add("arithmetic-operation");
		supportedTags.add("math-op");
		supportedTags.add("as-number");
		supportedTags.add("site-id");
           supportedTags.add("number-constant-ref");
        supportedTags.add("visit-count");
	}
	
	@Override
	public Set<String> getSupportedTags() 
	{
		return supportedTags;
	}
	
	
	@Override
	public Number evaluate(AbstractCondition condition, String tag, HashMap<String,Object> eventData ) 
	{
		String type = condition.getType();
		Number result = null;
		
		NumberFormat nf = NumberFormat.getInstance();
		
		try
		{
			// For example, a value of "3" becomes the Double 3.0, while "abc" throws
			// NumberFormatException, which the catch below turns into a null result.
			if( type.equals( "number" ))
				result = Double.parseDouble(condition.getValue());
			else if (type.equals("number-constant-ref"))
			{
				// Only the first child is read, and its value is the constant's name; an unknown
				// constant returns null before any parsing.
				AbstractCondition reference = (AbstractCondition)condition.getConditions().get(0);
				String constant = BREngine.getInstance().getConstant(reference.getValue());
				if (constant == null)
					return null;
				result = Double.parseDouble(constant);
			}
			else if ( type.equals( "as-number" ))
			{	
				AbstractCondition firstArg = (AbstractCondition)condition.getConditions().get(0);
				// The child is evaluated by its own type's evaluator with an empty tag, then
				// stringified, so a String "42" and an Integer 42 both become 42.0.
				Object obj = EvaluatorFactory.getEvaluator(firstArg.getType()).evaluate(firstArg, "", eventData);
				if( obj != null )
					result = Double.parseDouble(String.valueOf( obj ));
			}
			else if (type.equals("visit-count")) {
                // The stored field is cast, not parsed, so it must already be a Number; a missing
                // field returns null.
                Object   visitCount = ProfileManager.getInstance().getProfileField("visitcount");
                if (visitCount == null) return null;
                return (Number) visitCount;
            }
		}
		catch( NumberFormatException nfex )
		{
		}
		
		return result;
	}

    /**
     * Here the shape of data depends on tag: a String for 'number', a list of conditions for
     * 'number-constant-ref' and 'as-number', and no data at all for 'visit-count'.
     */
    @Override
    public Number evaluate(Object data, String tag, HashMap<String, Object> eventData) {
        Number result = null;
        try {
            if (tag.equals("number")) {
                result = Double.parseDouble((String) data);
            } else if (tag.equals("number-constant-ref")) {
                ArrayList<AbstractCondition> conditions = (ArrayList<AbstractCondition>) data;
                AbstractCondition reference = (AbstractCondition) conditions.get(0);
                String constant = BREngine.getInstance().getConstant(reference.getValue());
                if (constant == null) return null;
                result = Double.parseDouble(constant);
            } else if (tag.equals("as-number")) {
                ArrayList<AbstractCondition> conditions = (ArrayList<AbstractCondition>) data;
                AbstractCondition firstArg = conditions.get(0);
                Object obj = EvaluatorFactory.getEvaluator(firstArg.getType()).evaluate(firstArg, "", eventData);
                // Unlike the other overload, the child's result is cast to String rather than
                // stringified, so it must already be a String.
                if (obj != null)
                    result = Double.parseDouble((String) obj);
            } else if (tag.equals("visit-count")) {
                Object   visitCount = ProfileManager.getInstance().getProfileField("visitcount");
                if (visitCount == null) return null;
                return (Number) visitCount;
            }
        } catch (NumberFormatException nfex) {
        }
        return result;
    }
}
