package com.ixnotec.dragon.toolkit.elvis;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ixnotec.dragon.toolkit.util.JsonConvertible;
import app.json3.Logger;
import com.ixnotec.dragon.toolkit.util.internal.ArgumentChecker;

/**
 * An elvis constraint.
 */
public class Constraint implements JsonConvertible
{
	/**
	 * The name of the "entry point" slot.
	 */
	public static final String START = "_CONSTRAINT_CLASS_START";

	/**
	 * The name of the "end point" slot.
	 */
	public static final String END = "_CONSTRAINT_CLASS_END";

	public final String constraintId;

	public boolean alwaysRebuild;

	/**
	 * Keyed by "from:to", so adding the same pair twice keeps only the later penalty.
	 */
	public final HashMap<String, Transition> transitions;

	public boolean hasNonZeroPenalty;

	public int wordSlotCount;

	public boolean valid;

	public int transitionCount;

	/**
	 * Set to false whenever transitions change. The four derived fields above hold only while this
	 * is true, and validate recomputes them on the next getter call.
	 */
	public boolean validated;

	/**
	 * Creates a new Constraint.
	 * 
	 * @param constraintID
	 *            The ID of this constraint.
	 */
	public Constraint(String constraintID)
	{
		ArgumentChecker.checkStrings("id", new String[] { constraintID });
		this.transitions = new HashMap();
		this.constraintId = constraintID;
		this.alwaysRebuild = false;
		this.validated = false;
	}

	/**
	 * Creates a Constraint object based on the JSON representation of the
	 * Constraint.
	 *
	 * @param JSONObject
	 * @return Constraint object
	 * @throws JSONException
	 */
	public static Constraint createFromJSON(JSONObject JSONObject)
			throws JSONException
	{
		// getString throws when "id" is absent; the check below also rejects an empty id.
		String constraintID = JSONObject.getString("id");
		if (constraintID == null || constraintID.equals(""))
		{
			throw new JSONException("id not defined in JSON object.");
		}
		Constraint constraint = new Constraint(constraintID);

		JSONArray fromWordSlots = JSONObject.getJSONArray("from");
		JSONArray toWordSlots = JSONObject.getJSONArray("to");
		JSONArray penalties = JSONObject.getJSONArray("pen");

		int size = fromWordSlots.length();
		// The arrays are parallel: index i of from, to and pen forms one transition.
		if ((size != toWordSlots.length()) || (size != penalties.length()))
		{
			throw new JSONException(
					"The 'from', 'to', and 'penalty' arrays must have the same length.");
		}
		for (int i = 0; i < size; i++)
		{
			constraint.addTransition(fromWordSlots.getString(i),
					toWordSlots.getString(i), penalties.getInt(i));
		}
		return constraint;
	}

	/**
	 * Used to analyze the transition structure.
	 */
	private void validate()
	{
		// Recomputes every derived field from transitions. A broken rule is logged and clears
		// valid rather than throwing.
		boolean allValid = true;
		boolean hasOneNonZeroPenalty = false;

		boolean foundStart = false;
		boolean foundEnd = false;

		int numTransitions = transitions.size();
		// Word slots are the distinct names other than START as a source and END as a target.
		// Example: START→a, a→b, b→END gives 3 transitions and 2 slots, a and b.
		ArrayList slotNames = new ArrayList();
		for (Transition transition : transitions.values())
		{
			if (transition.penalty != 0)
			{
				hasOneNonZeroPenalty = true;
			}
			if (START.equals(transition.fromSlot))
			{
				foundStart = true;
			}
			else if (!slotNames.contains(transition.fromSlot))
			{
				slotNames.add(transition.fromSlot);
			}
			if (END.equals(transition.toSlot))
			{
				foundEnd = true;
			}
			else if (!slotNames.contains(transition.toSlot))
			{
				slotNames.add(transition.toSlot);
			}
		}
		int numSlotNames = slotNames.size();
		slotNames.clear();

		if (!foundStart)
		{
			Logger.warn(
					this,
					"Constraint is missing transition from Constraint.START. ["
							+ this.constraintId + "]");
			allValid = false;
		}
		if (!foundEnd)
		{
			Logger.warn(this,
					"Constraint is missing transition to Constraint.END. ["
							+ this.constraintId + "]");
			allValid = false;
		}
		if (numTransitions < 2)
		{
			Logger.warn(
					this,
					"Constraint must contain at least 2 transitions. ["
							+ this.constraintId + "]");
			allValid = false;
		}
		if (numSlotNames <= 0)
		{
			Logger.warn(
					this,
					"Constraint must contain at least 1 word slot. ["
							+ this.constraintId + "]");
			allValid = false;
		}
		this.transitionCount = numTransitions;
		this.wordSlotCount = numSlotNames;
		this.hasNonZeroPenalty = hasOneNonZeroPenalty;
		this.valid = allValid;
		this.validated = true;
	}

	/**
	 * Indicates whether or not this constraint is valid: it needs a transition
	 * from {@link Constraint#START}, a transition to {@link Constraint#END},
	 * at least 2 transitions and at least 1 word slot.
	 */
	public final boolean isValid()
	{
		if (!this.validated)
		{
			validate();
		}
		return this.valid;
	}

	/**
	 * Adds a new transition to the constraint.
	 * <p>
	 * {@code fromWordSlot} must not be {@link Constraint#END} and
	 * {@code toWordSlot} must not be {@link Constraint#START}.
	 * An empty slot name is stored as null.
	 *
	 * @param fromWordSlot The name of the word slot from which the transition starts.
	 * @param toWordSlot   The name of the word slot to which the transition goes.
	 * @param penalty      The penalty for using this transition.
	 */
	public void addTransition(String fromWordSlot, String toWordSlot, int penalty)
	{
		ArgumentChecker.checkString("fromWordSlot", fromWordSlot);
		ArgumentChecker.checkString("toWordSlot", toWordSlot);
		ArgumentChecker.checkCondition("fromWordSlot", "not equal to Constraint.END", !fromWordSlot.equals("_CONSTRAINT_CLASS_END"));
		ArgumentChecker.checkCondition("toWordSlot", "not equal to Constraint.START", !toWordSlot.equals("_CONSTRAINT_CLASS_START"));
		// Example: ("a","b",5) followed by ("a","b",0) leaves one transition a→b with penalty 0.
		String key = fromWordSlot + ":" + toWordSlot;
		this.transitions.put(key, new Transition(fromWordSlot, toWordSlot, penalty));
		// Forces validate on the next call to a derived getter.
		this.validated = false;
	}

	/**
	 * Returns the number of transitions in the constraint.
	 */
	public final int getTransitionCount()
	{
		if (!this.validated)
		{
			validate();
		}
		return this.transitionCount;
	}

	/**
	 * Returns the number of word slots in the constraint.
	 */
	public final int getWordSlotCount()
	{
		if (!this.validated)
		{
			validate();
		}
		return this.wordSlotCount;
	}

	/**
	 * Returns a copy of this Constraint.
	 */
	public Constraint copy()
	{
		// Transitions are shared, which is fine because Transition fields are final. The cached
		// validation state is copied, so no revalidation is needed.
		Constraint constraint = new Constraint(this.constraintId);
		constraint.transitions.putAll(this.transitions);
		constraint.validated = this.validated;
		constraint.valid = this.valid;
		constraint.wordSlotCount = this.wordSlotCount;
		constraint.transitionCount = this.transitionCount;
		constraint.hasNonZeroPenalty = this.hasNonZeroPenalty;
		return constraint;
	}

	/**
	 * Indicates whether or not this constraint contains a penalty.
	 */
	public final boolean hasPenalty()
	{
		if (!this.validated)
		{
			validate();
		}
		return this.hasNonZeroPenalty;
	}

	@Override
	public final boolean equals(Object obj)
	{
		// don't forget to add/remove members below when you implement this
		// method
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof Constraint))
		{
			return false;
		}
		Constraint other = (Constraint) obj;
		// The cached derived fields and validated take part. Two constraints with equal
		// transitions can compare unequal until both have been validated.
		if (this.alwaysRebuild != other.alwaysRebuild)
		{
			return false;
		}
		if (this.wordSlotCount != other.wordSlotCount)
		{
			return false;
		}
		if (this.hasNonZeroPenalty != other.hasNonZeroPenalty)
		{
			return false;
		}
		if (this.constraintId == null)
		{
			if (other.constraintId != null)
			{
				return false;
			}
		}
		else if (!this.constraintId.equals(other.constraintId))
		{
			return false;
		}
		if (this.valid != other.valid)
		{
			return false;
		}
		if (this.transitionCount != other.transitionCount)
		{
			return false;
		}
		if (this.transitions == null)
		{
			if (other.transitions != null)
			{
				return false;
			}
		}
		else if (!this.transitions.equals(other.transitions))
		{
			return false;
		}
		return this.validated == other.validated;
	}

	/**
	 * Returns the alwaysRebuild flag.
	 */
	public boolean getAlwaysRebuild()
	{
		return this.alwaysRebuild;
	}

	/**
	 * Returns the ID of this constraint.
	 */
	public String getId()
	{
		return this.constraintId;
	}

	@Override
	public final int hashCode()
	{
		// don't forget to add/remove members above when you implement this
		// method
		int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		result = prime * result + (this.alwaysRebuild ? 1231 : 1237);
		result = prime * result + this.wordSlotCount;
		result = prime * result + (this.hasNonZeroPenalty ? 1231 : 1237);
		result = prime * result + ((this.constraintId == null) ? 0 : this.constraintId.hashCode());
		result = prime * result + (this.valid ? 1231 : 1237);
		result = prime * result + this.transitionCount;
		result = prime * result + ((this.transitions == null) ? 0 : this.transitions.hashCode());
		return prime * result + (this.validated ? 1231 : 1237);
	}

	/**
	 * Sets the alwaysRebuild flag.
	 *
	 * @param alwaysRebuild Boolean indicating whether Constraint is always rebuilt or not
	 */
	public void setAlwaysRebuild(boolean alwaysRebuild)
	{
		this.alwaysRebuild = alwaysRebuild;
	}

	@Override
	public JSONObject toJSON()
	{
		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("id", this.constraintId);
			JSONArray fromArray = new JSONArray();
			JSONArray toArray = new JSONArray();
			JSONArray penArray = new JSONArray();
			for (Transition trans : this.transitions.values())
			{
				// Slot names stored as null because they were empty are written back as "". All
				// three arrays follow the same iteration order, so their indexes stay aligned.
				fromArray.put((trans.fromSlot == null) ? "" : trans.fromSlot);
				toArray.put((trans.toSlot == null) ? "" : trans.toSlot);
				penArray.put(trans.penalty);
			}
			jsonObject.put("from", fromArray);
			jsonObject.put("to", toArray);
			jsonObject.put("pen", penArray);
		}
		catch (JSONException e)
		{
			Logger.error(this, "Exception converting to JSON", e);
		}
		return jsonObject;
	}

	/**
	 * One edge between two word slots with its penalty. An empty name is stored as null.
	 */
	public final class Transition
	{
		public final String fromSlot;

		public final int penalty;

		public final String toSlot;

		public Transition(String from, String to, int penalty)
		{
			// length() throws on null, so non-null input is assumed; addTransition checks it
			// before constructing.
			this.fromSlot = ((from.length() == 0) ? null : from);
			this.toSlot = ((to.length() == 0) ? null : to);
			this.penalty = penalty;
		}

		@Override
		public final boolean equals(Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			if (!(obj instanceof Transition))
			{
				return false;
			}
			Transition other = (Transition) obj;
			if (this.fromSlot == null)
			{
				if (other.fromSlot != null)
				{
					return false;
				}
			}
			else if (!this.fromSlot.equals(other.fromSlot))
			{
				return false;
			}
			if (this.penalty != other.penalty)
			{
				return false;
			}
			if (this.toSlot == null)
			{
				if (other.toSlot != null)
				{
					return false;
				}
			}
			else if (!this.toSlot.equals(other.toSlot))
			{
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode()
		{
			int prime = 31;
			int result = 1;
			result = prime * result + ((this.fromSlot == null) ? 0 : this.fromSlot.hashCode());
			result = prime * result + this.penalty;
			return prime * result + ((this.toSlot == null) ? 0 : this.toSlot.hashCode());
		}
	}
}
