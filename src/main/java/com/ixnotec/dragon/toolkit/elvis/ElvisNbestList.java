/*
 * Represents a list of alternatives, each entry carrying a constraint, an integer score and a
 * sequence of words, and converts the whole structure to and from JSON. ElvisNbestList wraps a
 * list of Entry objects through ListWrapper, each Entry owns a growing word list and a
 * generic-speech flag that addWord keeps current, and each Word is fixed once built. Reading JSON
 * runs top down, from the list to its entries to their words. Each level's toJSON writes the keys
 * its createFromJSON reads, except that an entry's generic flag is rebuilt from its words instead
 * of being stored.
 */
package com.ixnotec.dragon.toolkit.elvis;

import com.ixnotec.dragon.toolkit.util.JsonConvertible;
import com.ixnotec.dragon.toolkit.util.internal.EqualityUtils;
import com.ixnotec.dragon.toolkit.util.internal.ListWrapper;
import com.ixnotec.dragon.toolkit.util.json.JsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElvisNbestList extends ListWrapper<ElvisNbestList.Entry> implements JsonConvertible {
    public ElvisNbestList(List<Entry> entries) {
        super(entries);
    }

    /**
     * Preallocates capacity from the array length and adds each parsed entry to the wrapped items
     * in array order; an empty "entries" array gives an empty list, and a missing key throws
     * JSONException.
     */
    public static ElvisNbestList createFromJSON(JSONObject json) throws JSONException {
        JSONArray entriesArray = json.getJSONArray("entries");
        ElvisNbestList nbest = new ElvisNbestList(entriesArray.length());
        for (int i = 0; i < entriesArray.length(); i++) {
            nbest.items.add(Entry.createFromJSON(entriesArray.getJSONObject(i)));
        }
        return nbest;
    }

    @Override
    public JSONObject toJSON() {
        JsonBuilder json = new JsonBuilder();
        JSONArray entriesArray = new JSONArray();
        Iterator<Entry> entryIterator = iterator();
        while (entryIterator.hasNext()) {
            entriesArray.put(entryIterator.next().toJSON());
        }
        json.tryPut("entries", entriesArray);
        return json;
    }

    public ElvisNbestList(Entry... entries) {
        super(entries);
    }

    public ElvisNbestList(int capacity) {
        super(capacity);
    }

    public static class Entry implements JsonConvertible {
        public final String constraint;
        /**
         * Becomes true once any added word is generic, and addWord never resets it; it is public
         * and not final, so it can also be changed directly.
         */
        public boolean genericSpeech;
        public final int score;
        public final List<Word> words;

        public Entry(String memberConstraint, int memberScore) {
            this.constraint = memberConstraint;
            this.words = new ArrayList<>();
            this.score = memberScore;
        }

        /**
         * The generic flag is not read from the JSON; adding each word through addWord recomputes
         * it, which is why toJSON does not write it.
         */
        public static Entry createFromJSON(JSONObject json) throws JSONException {
            Entry e = new Entry(json.getString("constraint"), json.getInt("score"));
            JSONArray wordsArray = json.getJSONArray("words");
            for (int i = 0; i < wordsArray.length(); i++) {
                e.addWord(Word.createFromJSON(wordsArray.getJSONObject(i)));
            }
            return e;
        }

        /**
         * Words are appended in call order, which toString and the JSON output preserve.
         */
        public final void addWord(Word word) {
            this.words.add(word);
            if (!this.genericSpeech && word.isGenericSpeech) {
                this.genericSpeech = true;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = false;
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Requires an exact class match, so a subclass instance never equals an Entry.
            if (Entry.class != obj.getClass()) {
                return false;
            }
            Entry other = (Entry) obj;
            if (this.score != other.score) {
                return false;
            }
            if (this.constraint == null) {
                if (other.constraint != null) {
                    return false;
                }
            } else if (!this.constraint.equals(other.constraint)) {
                return false;
            }
            if (this.genericSpeech != other.genericSpeech) {
                return false;
            }
            if (this.words == null) {
                if (other.words == null) {
                    result = true;
                }
                return result;
            } else if (this.words.equals(other.words)) {
                return true;
            } else {
                return false;
            }
        }

        public String getConstraint() {
            return this.constraint;
        }

        public int getScore() {
            return this.score;
        }

        public List<Word> getWords() {
            return new ListWrapper<>(this.words);
        }

        public boolean hasGenericSpeech() {
            return this.genericSpeech;
        }

        /**
         * Folds in the score, the constraint, the flag and the word list with a multiplier of 31.
         * For example, score 2, a null constraint, the flag false and no words give
         * (2+31)*31=1023, then 1023*31=31713, then (31713+1237)*31=1021450, plus 1 for an empty
         * list, so 1021451. Word hashes enter through the list and follow the same generic rule as
         * Word.equals, which keeps this consistent with equals.
         */
        @Override
        public final int hashCode() {
            int genericHash;
            int wordsHash = 0;
            int hashCode = (((this.score + 31) * 31) + (this.constraint == null ? 0 : this.constraint.hashCode())) * 31;
            if (this.genericSpeech) {
                genericHash = 1231;
            } else {
                genericHash = 1237;
            }
            hashCode = (hashCode + genericHash) * 31;
            if (this.words != null) {
                wordsHash = this.words.hashCode();
            }
            return hashCode + wordsHash;
        }

        @Override
        public JSONObject toJSON() {
            JsonBuilder json = new JsonBuilder();
            json.tryPut("constraint", this.constraint);
            json.tryPut("score", this.score);
            JSONArray wordsArray = new JSONArray();
            for (Word w : this.words) {
                wordsArray.put(w.toJSON());
            }
            json.tryPut("words", wordsArray);
            return json;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            String separator = "";
            for (Word word : this.words) {
                sb.append(separator).append(word.toString());
                separator = " ";
            }
            return sb.toString();
        }

        public static class Word implements JsonConvertible {
            public final String fullPhrase;
            public final boolean isGenericSpeech;
            public final int phraseId;
            public final String spokenForm;
            public final String surfaceForm;
            public final int[] wordIds;
            public final String wordSlot;

            public Word(String memberWordSlot, String memberSurfaceForm, String memberSpokenForm,
                    String memberFullPhrase, int[] memberWordIds, int memberPhraseId, boolean genericSpeech) {
                this.wordSlot = memberWordSlot;
                this.surfaceForm = memberSurfaceForm;
                // An empty spoken form is stored as null, so a word built with an empty string
                // equals one built with null.
                this.spokenForm = (memberSpokenForm == null || memberSpokenForm.length() == 0) ? null
                        : memberSpokenForm;
                this.fullPhrase = memberFullPhrase;
                this.wordIds = memberWordIds;
                this.phraseId = memberPhraseId;
                this.isGenericSpeech = genericSpeech;
            }

            /**
             * The keys slot, surface, phrase, generic and phraseid are required and throw
             * JSONException when absent; spoken defaults to null, and a missing wordids array
             * becomes an empty one, matching toJSON, which omits wordids when there are none.
             */
            public static Word createFromJSON(JSONObject json) throws JSONException {
                String slot = json.getString("slot");
                String surface = json.getString("surface");
                String spoken = json.optString("spoken", null);
                String phrase = json.getString("phrase");
                boolean generic = json.getBoolean("generic");
                int phraseId = json.getInt("phraseid");
                int[] wordIds = new int[0];
                JSONArray wordIdsArray = json.optJSONArray("wordids");
                if (wordIdsArray != null) {
                    int n = wordIdsArray.length();
                    wordIds = new int[n];
                    for (int i = 0; i < n; i++) {
                        wordIds[i] = wordIdsArray.getInt(i);
                    }
                }
                return new Word(slot, surface, spoken, phrase, wordIds, phraseId, generic);
            }

            @Override
            public final boolean equals(Object obj) {
                // instanceof also rejects null here.
                if (!(obj instanceof Word)) {
                    return false;
                }
                Word other = (Word) obj;
                if (!EqualityUtils.areEqual(this.wordSlot, other.wordSlot)) {
                    return false;
                }
                // Two generic speech words in the same slot match regardless of their content
                if (this.isGenericSpeech && other.isGenericSpeech) {
                    return true;
                }
                // Only one side can be generic at this point, so the words differ.
                if (this.isGenericSpeech != other.isGenericSpeech) {
                    return false;
                }
                if (this.phraseId != other.phraseId) {
                    return false;
                }
                if (!EqualityUtils.areEqual(this.surfaceForm, other.surfaceForm)) {
                    return false;
                }
                if (!EqualityUtils.areEqual(this.spokenForm, other.spokenForm)) {
                    return false;
                }
                if (!EqualityUtils.areEqual(this.fullPhrase, other.fullPhrase)) {
                    return false;
                }
                if (!Arrays.equals(this.wordIds, other.wordIds)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int genericHash;
                if (this.isGenericSpeech) {
                    return ((this.wordSlot == null ? 0 : this.wordSlot.hashCode()) * 31) + 1231;
                }
                int result = ((this.fullPhrase == null ? 0 : this.fullPhrase.hashCode()) + 31) * 31;
                if (this.isGenericSpeech) {
                    genericHash = 1231;
                } else {
                    genericHash = 1237;
                }
                result = ((result + genericHash) * 31) + (this.spokenForm == null ? 0 : this.spokenForm.hashCode());
                result = (((result * 31) + (this.surfaceForm == null ? 0 : this.surfaceForm.hashCode())) * 31) + Arrays
                        .hashCode(this.wordIds);
                result = (result * 31) + (this.wordSlot == null ? 0 : this.wordSlot.hashCode());
                return (result * 31) + this.phraseId;
            }

            @Override
            public JSONObject toJSON() {
                JsonBuilder json = new JsonBuilder();
                json.tryPut("slot", this.wordSlot);
                json.tryPut("surface", this.surfaceForm);
                json.tryPut("spoken", this.spokenForm);
                json.tryPut("phrase", this.fullPhrase);
                json.tryPut("generic", this.isGenericSpeech);
                json.tryPut("phraseid", this.phraseId);
                // Leaving the key out when there are no ids relies on createFromJSON defaulting to
                // an empty array, so the round trip still gives equal words.
                if (this.wordIds.length > 0) {
                    JSONArray wordIdArray = new JSONArray();
                    int[] ids = this.wordIds;
                    int count = ids.length;
                    for (int index = 0; index < count; index++) {
                        wordIdArray.put(ids[index]);
                    }
                    json.tryPut("wordids", wordIdArray);
                }
                return json;
            }

            @Override
            public final String toString() {
                if (this.isGenericSpeech) {
                    return "[?]";
                }
                return this.fullPhrase;
            }
        }
    }
}
