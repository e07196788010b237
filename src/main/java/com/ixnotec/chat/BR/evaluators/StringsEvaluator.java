/*
 * Resolves string-valued condition nodes for the rule engine, using the same layout as the numeric
 * evaluator: a static tag set and two evaluate overloads. One overload is driven by an
 * AbstractCondition's type and value, the other by a tag name and data already pulled out of a
 * condition. It handles literals, engine constants, visitor profile fields and entries in the
 * per-event data map. Every other tag returns null.
 */
package com.ixnotec.chat.BR.evaluators;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.profile.ProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class StringsEvaluator implements Evaluator<String>
{

	public static Set<String> supportedTags = new HashSet<String>();

	static
	{
		supportedTags.add("visitor-profile");
		supportedTags.add("visitor-profile-field");
		supportedTags.add("visitor-profile-custom-variable");
		supportedTags.add("string-replace");
		supportedTags.add("as-string");
		supportedTags.add("regexp");
		supportedTags.add("string");
		supportedTags.add("string-concat");
		supportedTags.add("string-constant-ref");
		supportedTags.add("device-type");
		supportedTags.add("event-data");

	}

	@Override
	public Set<String> getSupportedTags()
	{
		return supportedTags;
	}

	@Override
	public String evaluate(AbstractCondition condition, String tag, HashMap<String,Object> eventData)
	{
		String type = condition.getType();

		if (type.equals("string")) { return condition.getValue(); }
		else if (type.equals("string-constant-ref"))
		{
			// Only the first child's value is used as the constant's key; whatever the engine
			// returns, including null, is passed straight back.
			AbstractCondition reference = (AbstractCondition) condition.getConditions().get(0);
			return BREngine.getInstance().getConstant(reference.getValue());
		}
		else if (type.equals("visitor-profile-field"))
		{
			// The profile value goes through String.valueOf, so a stored 7 becomes "7"; a missing
			// field returns null rather than the text "null".
			Object profileField = ProfileManager.getInstance().getProfileField(condition.getValue());

			if (profileField == null) { return null; }
			return String.valueOf(profileField);
		}
		else if (type.equals("event-data"))
		{
			// eventData may be null when no event is attached; that case and a missing key both
			// give null.
			if (eventData == null) { return null; }
			Object data = eventData.get(condition.getValue());
			if (data == null) { return null; }
			return String.valueOf(data);
		}
		else

		return null;
	}

	/**
	 * Here value is the literal itself for 'string', a condition list for 'string-constant-ref',
	 * and the field name or map key for the profile and event-data tags.
	 */
	@Override
	public String evaluate(Object value, String tag, HashMap<String,Object> eventData)
	{
		if (tag.equals("string")) { return (String) value; }
		else if (tag.equals("string-constant-ref"))
		{
			ArrayList<AbstractCondition> conditions = (ArrayList<AbstractCondition>) value;
			AbstractCondition reference = (AbstractCondition) conditions.get(0);
			return BREngine.getInstance().getConstant(reference.getValue());
		}
		else if (tag.equals("visitor-profile-field"))
		{
			Object profileField = ProfileManager.getInstance().getProfileField((String) value);

			if (profileField == null) { return null; }
			return String.valueOf(profileField);
		}
		else if (tag.equals("event-data"))
		{
			if (eventData == null) { return null; }
			Object data = eventData.get(value);
			if (data == null) { return null; }
			return String.valueOf(data);
		}
		else
		return null;

	}
}
