package com.ixnotec.dragon.toolkit.elvis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Preconditions;
import app.json.JsonObjectBuilder;
import app.json3.JsonProvider;
import app.json3.Logger;
import words.Wordlist;

/**
 * Grammar represents a snapshot of this grammar that can be converted to/from json in order to
 * recreate the grammar later.
 */
public class Grammar implements JsonProvider {

    /**
     * Slots keyed by id. The add methods and create store slot.copy(), so the caller's WordSlot
     * object is not held here, though its words and wordlists are shared.
     */
    public final HashMap<String, WordSlot> wordSlots;
    public final HashMap<String, SelectionHandler> constraints;

    /**
     * Create a new Grammar instance from its json form.
     *
     * @param jsonObject json holding the "slots" and "constraints" arrays
     *
     * @return Grammar object
     * @throws JSONException if the data is malformed or holds duplicate id's
     */
    public static Grammar fromJson(JSONObject jsonObject) throws JSONException {
        // All slots and constraints are parsed before create runs, so duplicate ids are checked in
        // one place.
        List<WordSlot> slotList = new ArrayList<WordSlot>();
        List<SelectionHandler> constraintList = new ArrayList<SelectionHandler>();
        JSONArray jarray = jsonObject.getJSONArray("slots");
        int jlen = jarray.length();
        for (int i = 0; i < jlen; i++) {
            slotList.add(WordSlot.fromJson(jarray.getJSONObject(i)));
        }
        jarray = jsonObject.getJSONArray("constraints");
        jlen = jarray.length();
        for (int i = 0; i < jlen; i++) {
            constraintList.add(SelectionHandler.fromJson(jarray.getJSONObject(i)));
        }
        // create returns null only for duplicate ids. That becomes a JSONException here, so
        // callers of fromJson get a single error type.
        Grammar g = create(slotList, constraintList);
        if (g == null) {
            throw new JSONException("Error is WordSlot or Constraint list.  Unable to create grammar.");
        }
        return g;
    }

    /**
     * Create a new Grammar instance from a List of {@link WordSlot} and a List of
     * {@link SelectionHandler} instances.
     *
     * @param slots Initial word slot items to add to grammar
     * @param constraints Initial constraints to add to grammar
     *
     * @return Grammar object or null if there were duplicate id's found in the slots and
     *         constraints lists.
     */
    public static Grammar create(List<WordSlot> slots, List<SelectionHandler> constraints) {
        // Both lists must be non-null and non-empty, so a Grammar built here always holds at least
        // one slot and one constraint.
        Preconditions.checkArgument("constraints", "not null or empty", constraints != null && !constraints.isEmpty());
        Preconditions.checkArgument("slots", "not null or empty", slots != null && !slots.isEmpty());
        Grammar result = new Grammar();
        for (WordSlot slot : slots) {
            // put returns the previous value for the id, so a non-null result means a duplicate.
            // For ids "a", "b", "a", the third put returns the first slot and the whole grammar is
            // discarded.
            WordSlot existing = result.wordSlots.put(slot.getId(), slot.copy());
            if (existing != null) {
                Logger.debug(result, "Duplicate WordSlot ID in slots: " + slot.getId());
                return null;
            }
        }
        for (SelectionHandler constraint : constraints) {
            SelectionHandler existing = result.constraints.put(constraint.getId(), constraint.copy());
            if (existing != null) {
                Logger.debug(result, "Duplicate Constraint ID in slots: " + constraint.getId());
                return null;
            }
        }
        return result;
    }

    /**
     * Starts with empty maps and skips the non-empty checks that create applies.
     */
    public Grammar() {
        wordSlots = new HashMap<String, WordSlot>();
        constraints = new HashMap<String, SelectionHandler>();
    }

    /**
     * Fills a named slot with the words from a wordlist.
     *
     * @param wordlist word token data to add to slot
     * @param id of slot to fill
     *
     * @return true if the slot is found and wordlist token data is added, false otherwise
     */
    public boolean fillSlot(Wordlist wordlist, String id) {
        // The wordlist goes to the slot held by this grammar, not to any WordSlot the caller kept.
        // addWordlist ignores a wordlist already present, so repeating the same fill has no
        // effect.
        Preconditions.checkStringArg("id", id);
        Preconditions.checkNotNull("wordList", wordlist);
        WordSlot slot = wordSlots.get(id);
        if (slot == null) {
            return false;
        }
        slot.addWordlist(wordlist);
        return true;
    }

    @Override
    public JSONObject toJson() {
        JsonObjectBuilder json = new JsonObjectBuilder();
        // Order follows HashMap iteration, not insertion order. fromJson does not depend on the
        // order.
        json.putList("slots", getSlots());
        json.putList("constraints", getConstraints());
        return json;
    }

    /**
     * Sets single constraint on this Grammar instance.
     *
     * @param constraint to set
     */
    public final void addConstraint(SelectionHandler constraint) {
        if (constraint == null) {
            return;
        }
        // Unlike create, an existing id is silently replaced, and null is ignored.
        constraints.put(constraint.getId(), constraint.copy());
    }

    /**
     * Sets single slot item on this Grammar instance.
     *
     * @param slot to set
     */
    public final void addSlot(WordSlot slot) {
        if (slot == null) {
            return;
        }
        // Replaces any slot with the same id; null is ignored.
        wordSlots.put(slot.getId(), slot.copy());
    }

    /**
     * Sets multiple slot items on this Grammar instance.
     *
     * @param slots to add
     */
    public final void addSlots(List<WordSlot> slots) {
        if (slots == null) {
            return;
        }
        for (WordSlot slot : slots) {
            // The list itself may be null, but a null element throws NullPointerException on
            // getId. Slots added before that point stay added.
            wordSlots.put(slot.getId(), slot.copy());
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof Grammar))
            return false;
        final Grammar other = (Grammar) obj;
        // Equality compares both maps entry by entry, using WordSlot.equals and
        // SelectionHandler.equals on the values.
        if (constraints == null) {
            if (other.constraints != null)
                return false;
        } else if (!constraints.equals(other.constraints))
            return false;
        if (wordSlots == null) {
            if (other.wordSlots != null)
                return false;
        } else if (!wordSlots.equals(other.wordSlots))
            return false;
        return true;
    }

    /**
     * Clear all traces of any word slots from this instance.
     */
    public final void clearSlots() {
        wordSlots.clear();
    }

    /**
     * Sets multiple constraint items on this Grammar instance.
     *
     * @param constraints to add
     */
    public final void addConstraints(List<SelectionHandler> constraints) {
        if (constraints == null) {
            return;
        }
        for (SelectionHandler constraint : constraints) {
            this.constraints.put(constraint.getId(), constraint.copy());
        }
    }

    /**
     * Clear all traces of any constraints from this instance.
     */
    public final void clearConstraints() {
        constraints.clear();
    }

    /**
     * Retrieve a single defined constraint with the tag specified.
     *
     * @param tag identifier to use to locate the constraint
     * @return <code>SelectionHandler</code> object found or null if not found in this grammar
     */
    public SelectionHandler getConstraint(String tag) {
        return constraints.get(tag);
    }

    /**
     * Returns all constraints assigned to this grammar.
     *
     * @return all defined constraints.
     */
    public List<SelectionHandler> getConstraints() {
        // The list is new, but its elements are the grammar's own instances, so changing them
        // changes this grammar.
        List<SelectionHandler> result = new ArrayList<SelectionHandler>();
        for (SelectionHandler sh : constraints.values()) {
            result.add(sh);
        }
        return result;
    }

    /**
     * Provides IDs of all word slots currently requiring wordlists.
     * @return id's of wordlists requesting wordlists.
     */
    public Set<String> getWordlistSlotIds() {
        // Holds ids whose slot is flagged as requiring a wordlist, whether or not one has been
        // filled yet.
        HashSet<String> result = new HashSet<String>();

        for (Map.Entry<String, WordSlot> slot : wordSlots.entrySet()) {
            String slotId = slot.getKey();
            WordSlot wslot = slot.getValue();
            if (wslot.isRequiresWordlist()) {
                result.add(slotId);
            }
        }

        return result;
    }

    /**
     * List of slots currently defined in this grammar.
     *
     * @return current list of slots.
     */
    public List<WordSlot> getSlots() {
        List<WordSlot> result = new ArrayList<WordSlot>();
        for (WordSlot s : wordSlots.values()) {
            result.add(s);
        }
        return result;
    }

    /**
     * Retrieve a single defined slot with the tag specified.
     *
     * @param tag identifier to use to locate the slot
     * @return <code>WordSlot</code> object found or null if not found in this grammar
     */
    public WordSlot getSlot(String tag) {
        return wordSlots.get(tag);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        // Built from the same two maps as equals, so equal grammars hash alike. Both values change
        // as the slots inside are mutated.
        result = prime * result + ((constraints == null) ? 0 : constraints.hashCode());
        result = prime * result + ((wordSlots == null) ? 0 : wordSlots.hashCode());
        return result;
    }

}
