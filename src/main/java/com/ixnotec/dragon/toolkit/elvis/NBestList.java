/*
 * Holds the ranked n-best results of a recognition as a SafeList of NBestEntry, where each entry
 * holds a constraint string, an int score and an ordered list of ResultWord values, and carries
 * all three levels to and from JSON. toJson writes an object with an "entries" array whose items
 * hold "constraint", "score" and "words", and fromJson reads that same layout back by calling
 * NBestEntry.fromJson and then ResultWord.fromJson. Words read back go through addWord, which
 * rebuilds genericWordFlag, since the flag is not written to JSON. Equality and hashing reach down
 * through entries to words, where two generic words match on slot alone.
 */
package com.ixnotec.dragon.toolkit.elvis;

import app.json.JsonObjectBuilder;
import app.json3.JsonProvider;
import util.Equality;
import util.SafeList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The n-best results of a recognition: a list of {@link NBestEntry} objects,
 * convertible to and from JSON.
 */
public class NBestList extends SafeList<NBestList.NBestEntry> implements JsonProvider {

    /**
     * Creates an instance of this class from the given NBestEntry objects, in
     * the order in which they are provided.
     * 
     * @param entries
     *            The entries to include in the n-best list.
     */
    public NBestList(NBestEntry... entries) {
        super(entries);
    }

    public NBestList(int count) {
        // fromJson calls this with the length of the JSON array before appending each parsed
        // entry.
        super(count);
    }

    public NBestList(List<NBestEntry> entries) {
        super(entries);
    }

    /**
     * Throws JSONException if "entries" is missing or if any single entry is malformed, so one bad
     * entry fails the whole parse; an empty array gives an empty list.
     */
    public static NBestList fromJson(JSONObject json) throws JSONException {
        JSONArray array = json.getJSONArray("entries");
        NBestList nbestlist = new NBestList(array.length());
        for (int i = 0; i < array.length(); i++) {
            nbestlist.append(NBestEntry.fromJson(array.getJSONObject(i)));
        }
        return nbestlist;
    }

    /**
     * Walks the list in order, so the JSON array keeps the ranking; the builder is returned
     * directly as the JSONObject.
     */
    @Override
    public JSONObject toJson() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JSONArray entries = new JSONArray();
        Iterator<NBestEntry> iter = iterator();
        while (iter.hasNext()) {
            entries.put(iter.next().toJson());
        }
        builder.putValue("entries", entries);
        return builder;
    }

    /**
     * An entry in the n-best list: a constraint, its score and the sequence of
     * recognized words.
     */
    public static class NBestEntry implements JsonProvider {
        public final String                   constraint;
        public final List<ResultWord>         words;
        public final int                      score;

        // set as soon as a generic word is added
        public boolean                        genericWordFlag = false; 

        /**
         * Every entry starts with an empty word list and a false flag; words are added afterwards
         * through addWord.
         */
        public NBestEntry(final String constraint, final int score) {
            super();
            this.constraint = constraint;
            this.words = new ArrayList<ResultWord>();
            this.score = score;
        }

        /**
         * Compares score, constraint, genericWordFlag and words; the getClass check means that an
         * instance of a subclass never equals an instance of this class.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            NBestEntry other = (NBestEntry) obj;
            if (score != other.score)
                return false;
            if (constraint == null) {
                if (other.constraint != null)
                    return false;
            }
            else if (!constraint.equals(other.constraint))
                return false;
            if (genericWordFlag != other.genericWordFlag)
                return false;
            if (words == null) {
                if (other.words != null)
                    return false;
            }
            else if (!words.equals(other.words))
                return false;
            return true;
        }

        /**
         * Gets the constraint associated with the n-best entry.
         * 
         * @return The constraint.
         */
        public String getConstraint() {
            return constraint;
        }

        /**
         * Gets the score associated with the n-best entry.
         */
        public int getScore() {
            return score;
        }

        /**
         * Gets the individual words in the match.
         * 
         * @return A copy of the words.
         */
        public List<ResultWord> getWords() {
            return new SafeList<ResultWord>(words);
        }

        public boolean hasGenericWord() {
            return genericWordFlag;
        }

        /**
         * Hashes the same four fields that equals compares, so entries that are equal always have
         * the same hash.
         */
        @Override
        public final int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime
                    * result
                    + score;
            result = prime
                    * result
                    + ((constraint == null) ? 0 : constraint.hashCode());
            result = prime * result + (genericWordFlag ? 1231 : 1237);
            result = prime
                    * result
                    + ((words == null) ? 0 : words.hashCode());
            return result;
        }

        /**
         * Joins the words' toString values with single spaces and no trailing space; for example,
         * words with phrases "call" and "home" around a generic word give "call [?] home", and an
         * entry with no words gives "".
         */
        @Override
        public final String toString() {
            StringBuilder buffer = new StringBuilder();
            String separator = "";
            for (ResultWord word : words) {
                buffer.append(separator);
                buffer.append(word.toString());
                separator = " ";
            }
            return buffer.toString();
        }
        
        /**
         * The flag only changes from false to true here and is never cleared, so after a generic
         * word it stays set regardless of what is added later.
         */
        public final void addWord(final ResultWord word) {
            words.add(word);
            if ((false == genericWordFlag) && word.generic) genericWordFlag = true;
        }
        
        /**
         * Requires "constraint", "score" and "words"; each word is added through addWord, so
         * genericWordFlag is recomputed from the words instead of being read from the JSON.
         */
        public static NBestEntry fromJson(JSONObject json) throws JSONException {
            String constraint = json.getString("constraint");
            int score = json.getInt("score");
            NBestEntry nbestEntry = new NBestEntry(constraint, score);
            JSONArray words = json.getJSONArray("words");
            for (int i = 0; i < words.length(); i++) {
                nbestEntry.addWord(ResultWord.fromJson(words.getJSONObject(i)));
            }
            return nbestEntry;
        }

        /**
         * genericWordFlag is left out because fromJson derives it again from the words.
         */
        @Override
        public JSONObject toJson() {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            builder.putValue("constraint", constraint);
            builder.putValue("score", score);
            JSONArray words = new JSONArray();
            Iterator<ResultWord> iter = this.words.iterator();
            while (iter.hasNext()) {
                words.put(iter.next().toJson());
            }
            builder.putValue("words", words);
            return builder;
        }

        /**
         * Individual word within an n-best match.
         */
        public static class ResultWord implements JsonProvider {
            public final String   slot;
            public final String   surface;
            public final String   spoken; // null when empty
            public final String   phrase;
            public final int[]    wordIds;
            public final int      phraseId;
            public final boolean  generic;

            /**
             * Defaults phraseId to -1 and generic to true, so words built this way compare equal
             * to any other generic word that has the same slot.
             */
            public ResultWord(final String slot, final String surface, final String spoken, final String phrase,
                    final int[] wordIds) {
                this(slot, surface, spoken, phrase, wordIds, -1, true);
            }

            public ResultWord(final String slot, final String surface, final String spoken, final String phrase,
                    final int[] wordIds, final int phraseId, final boolean generic) {
                this.slot = slot;
                this.surface = surface;
                // Both null and "" end up as null, so the two forms compare and hash alike.
                this.spoken = ( spoken == null || 0 == spoken.length() )
                        ? null
                        : spoken;
                this.phrase = phrase;
                this.wordIds = wordIds;
                this.phraseId = phraseId;
                this.generic = generic;
            }

            /**
             * Slot is checked first; two generic words with equal slots are equal whatever their
             * other fields hold, a generic word never equals a non-generic one, and two
             * non-generic words must match on every field. For example, generic words with slot
             * "name" but phrases "a" and "b" are equal.
             */
            @Override
            public final boolean equals(Object obj) {
                if (obj instanceof ResultWord) {
                    ResultWord other = (ResultWord) obj;
                    if (!Equality.equal(slot,other.slot)) {
                        return false;
                    }
                    if (generic && other.generic) {
                        return true;
                    }
                    if (generic != other.generic) {
                        return false;
                    }
                    if (phraseId != other.phraseId) {
                        return false;
                    }
                    if (!Equality.equal(surface,other.surface)) {
                        return false;
                    }
                    if (!Equality.equal(spoken,other.spoken)) {
                        return false;
                    }
                    if (!Equality.equal(phrase,other.phrase)) {
                        return false;
                    }
                    if (!Arrays.equals(wordIds,other.wordIds)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            /**
             * Requires "slot", "surface", "phrase", "generic" and "phraseid"; "spoken" may be
             * missing, which gives null, and a missing "wordids" gives an empty array.
             */
            public static ResultWord fromJson(JSONObject json) throws JSONException {
                String slot = json.getString("slot");
                String surface = json.getString("surface");
                String spoken = json.optString("spoken", null);
                String phrase = json.getString("phrase");
                boolean generic = json.getBoolean("generic");
                int phraseid = json.getInt("phraseid");
                JSONArray wordids = json.optJSONArray("wordids");
                int[] ids;
                if (wordids != null) {
                    ids = new int[wordids.length()];
                    for (int i = 0; i < ids.length; i++) {
                        ids[i] = wordids.getInt(i);
                    }
                }
                else {
                    // Matches toJson, which leaves out "wordids" when the array is empty, so an
                    // empty id list survives a round trip.
                    ids = new int[0];
                }
                return new ResultWord(slot, surface, spoken, phrase, ids, phraseid, generic);
            }

            @Override
            public JSONObject toJson() {
                JsonObjectBuilder builder = new JsonObjectBuilder();
                builder.putValue("slot", slot);
                builder.putValue("surface", surface);
                builder.putValue("spoken", spoken);
                builder.putValue("phrase", phrase);
                builder.putValue("generic", generic);
                builder.putValue("phraseid", phraseId);
                // An empty id array writes no "wordids" key at all; fromJson turns that absence
                // back into an empty array.
                if (wordIds.length > 0) {
                    JSONArray ids = new JSONArray();
                    for (int id : wordIds) {
                        ids.put(id);
                    }
                    builder.putValue("wordids", ids);
                }
                return builder;
            }

            @Override
            public final int hashCode() {
                final int prime = 31;
                int result = 1;
                if (generic) {
                    // equals compares only slot for two generic words, so only slot is hashed.
                    return prime * result + ((slot == null) ? 0 : slot.hashCode());
                }
                // Only non-generic words reach this point, so the generic term below always adds
                // 1237.
                result = prime
                        * result
                        + ((phrase == null) ? 0 : phrase.hashCode());
                result = prime * result + (generic ? 1231 : 1237);
                result = prime
                        * result
                        + ((spoken == null) ? 0 : spoken.hashCode());
                result = prime
                        * result
                        + ((surface == null) ? 0 : surface.hashCode());
                result = prime * result + Arrays.hashCode(wordIds);
                result = prime
                        * result
                        + ( ( slot == null )
                                ? 0
                                : slot.hashCode());
                result = prime * result
                        + phraseId;
                return result;
            }

            /**
             * Generic words print as "[?]"; all other words print their phrase, which is what
             * NBestEntry.toString joins.
             */
            @Override
            public final String toString() {
                return generic
                        ? "[?]"
                        : phrase;    
            }
        }
    }
}
