/*
 * Holds one named grammar slot: its slot type, rebuild mode, a list of plain words, a list of
 * wordlists, and a flag saying whether it needs a wordlist. Slot types 4 and 5 are digit slots.
 * Their constructor forces rebuild mode two and preloads eleven words, and their words are left
 * out of JSON on both write and read. WordIterator returns the plain words first and then draws
 * from each wordlist cursor in turn. Cursors that run dry are kept so resetIterators can finish
 * them afterwards. createWordIterator asks for reset cursors when the caller requests it, or when
 * any wordlist needs a rebuild, which makes the effective rebuild mode REBUILD_NONE. equals and
 * hashCode read every field, mutable ones included, so results change as words or wordlists are
 * added.
 */
package com.ixnotec.dragon.toolkit.elvis;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Preconditions;
import app.json.JsonArrayExt;
import app.json.JsonObjectBuilder;
import app.json3.JsonProvider;
import words.RecognitionListener;
import words.WordToken;
import words.Wordlist;

/**
 * WordSlot is a mutable slot holding a list of words and {@link Wordlist} instances.
 */
public class WordSlot implements JsonProvider {
    public final String id;
    /**
     * Not final, but only the constructors assign it here.
     */
    public int slotType;
    /**
     * For digit slots this is always REBUILD_TWO, whatever rebuild mode was requested.
     */
    public final int rebuildMode;
    /**
     * For digit slots this starts with eleven entries before any caller adds words.
     */
    public final List<RecognitionListener> words;
    public final List<Wordlist> wordlists;
    /**
     * False until set; Grammar.getWordlistSlotIds collects the ids of slots where this is true.
     */
    public boolean requiresWordlist;

    /**
     * Integer codes for the rebuild mode; getEffectiveRebuildMode treats REBUILD_NONE specially.
     */
    public static final class RebuildMode {
        public static final int REBUILD_NONE = 0;
        public static final int REBUILD_ONE = 1;
        public static final int REBUILD_TWO = 2;
    }

    /**
     * Integer slot type codes; types 1 and 2 count as dynamic-word types and types 4 and 5 as
     * digit types.
     */
    public static final class SlotType {
        public static final int SLOT_TYPE_0 = 0;
        public static final int SLOT_TYPE_1 = 1;
        public static final int SLOT_TYPE_2 = 2;
        public static final int SLOT_TYPE_3 = 3;
        public static final int SLOT_TYPE_4 = 4;
        public static final int SLOT_TYPE_5 = 5;
        public static final int SLOT_TYPE_6 = 6;
    }

    /**
     * Walks the plain words first, then the wordlists, keeping the exhausted wordlist cursors.
     */
    public static class WordIterator {

        /**
         * A private copy of the slot's words, consumed from the head, so iterating never changes
         * the slot's own list.
         */
        public final LinkedList<RecognitionListener> pendingWords;
        /**
         * Cursors still being read; the head is always the one currently in use.
         */
        public final LinkedList<Wordlist.Cursor> iterators;
        /**
         * Cursors that returned no more tokens, kept in the order they ran dry for resetIterators.
         */
        public final LinkedList<Wordlist.Cursor> exhausted;
        /**
         * The token that next will return, fetched one step ahead so hasNext needs no lookahead of
         * its own.
         */
        public WordToken nextItem;
        
        
        /**
         * Either list may be null and is then skipped. resetWords picks getResetCursor over
         * getCursor for every wordlist. The last step already consumes the first token.
         */
        public WordIterator(List<RecognitionListener> words, List<Wordlist> wordlists, boolean resetWords) {
            pendingWords = new LinkedList<RecognitionListener>();
            iterators = new LinkedList<Wordlist.Cursor>();
            exhausted = new LinkedList<Wordlist.Cursor>();
                
            if (words != null) {
                pendingWords.addAll(words);
            }
            
            if (wordlists != null) {
                for (Wordlist wl : wordlists) {
                    iterators.add(resetWords ? wl.getResetCursor() : wl.getCursor());
                }
            }

            nextItem = advance();
        }
        
        
        /**
         * Plain words are wrapped as WordToken(item, true). After the plain words run out, each
         * cursor is read until it gives no token, then moved to exhausted. Returns null only when
         * every source is used up.
         */
        public final WordToken advance() {
            RecognitionListener item = null;
            Wordlist.Cursor cursor = null;
            if (!pendingWords.isEmpty()) {
                item = pendingWords.remove();
                return item != null ? new WordToken(item, true) : null;
            } else {
                while (!iterators.isEmpty()) {
                    WordToken token = null;
                    cursor = iterators.getFirst();
                    if (cursor.hasNext()) {
                        token = cursor.next();
                    }
                    // A cursor that reports hasNext but returns null is treated the same as a
                    // used-up cursor and retired.
                    if (token != null) {
                        return token;
                    } else {
                        // Removes the same head cursor that getFirst returned, so the next loop
                        // pass moves on to the following wordlist.
                        cursor = iterators.remove();
                        exhausted.add(cursor);
                    }
                }
            }

            return  null;
        }
        
        
        /**
         * Returns null, and does not throw, once the sources are used up. It advances only while a
         * token was returned, so repeated calls at the end stay null.
         */
        public WordToken next() {
            WordToken rtn = nextItem;
            if (rtn != null) {
                nextItem = advance();
            }
            return rtn;
        }
        
        
        public boolean hasNext() {
            return nextItem != null;
        }
        
        
        /**
         * Acts only on exhausted cursors. A cursor the caller stopped reading partway through is
         * still in iterators, so it gets neither finish nor finishReset. Call this after
         * iterating, and pass the same reset choice the cursors were created with.
         */
        public void resetIterators(boolean resetWords) {
            for (Wordlist.Cursor c : this.exhausted) {
                if (resetWords) {
                    c.finishReset();
                } else {
                    c.finish();
                }
            }
        }
        
    }

    /**
     * Create a WordSlot with a given id.
     *
     * @param id string, must not be <code>null</code> or empty
     */
    public WordSlot(String id) {
        // Defaults to slot type 0 and rebuild mode two.
        this(id, SlotType.SLOT_TYPE_0, RebuildMode.REBUILD_TWO);
    }

    /**
     * Create a WordSlot with a given id and slot_type, using default rebuild type two.
     *
     * @param id String, must not be <code>null</code> or empty
     * @param requestedSlotType integer representing requested slot type
     */
    public WordSlot(String id, int requestedSlotType) {
        this(id, requestedSlotType, RebuildMode.REBUILD_TWO);
    }

    /**
     * Create a WordSlot with a given id, slot_type, and rebuild mode. Digit slots (types 4 and 5)
     * always use rebuild mode two and are filled with the digit words.
     *
     * @param id String, must not be <code>null</code> or empty
     * @param requestedSlotType integer representing requested slot type
     * @param requestedRebuildMode rebuild mode used for non-digit slots
     */
    public WordSlot(String id, int requestedSlotType, int requestedRebuildMode) {
        // Rejects a null or empty id before any field is set.
        Preconditions.checkStringNotEmpty("id", id);
        this.id = id;
        this.slotType = requestedSlotType;
        words = new ArrayList<RecognitionListener>();
        wordlists = new ArrayList<Wordlist>();

        // Digit slots ignore requestedRebuildMode. The first preloaded entry is the garbage word,
        // followed by the ten digits 0 to 9.
        if (slotType == SlotType.SLOT_TYPE_4 ||
            slotType == SlotType.SLOT_TYPE_5) {
            rebuildMode = RebuildMode.REBUILD_TWO;
            words.add(new RecognitionListener(":GARBAGE:", null));
            words.add(new RecognitionListener("0", null));
            words.add(new RecognitionListener("1", null));
            words.add(new RecognitionListener("2", null));
            words.add(new RecognitionListener("3", null));
            words.add(new RecognitionListener("4", null));
            words.add(new RecognitionListener("5", null));
            words.add(new RecognitionListener("6", null));
            words.add(new RecognitionListener("7", null));
            words.add(new RecognitionListener("8", null));
            words.add(new RecognitionListener("9", null));
        } else {
            rebuildMode = requestedRebuildMode;
        }
    }

    /**
     * Needs the keys id, slot_type, rebuild_mode and requires_wordlist; org.json getters throw
     * JSONException if any is missing. The words array is read only for non-digit slots, because
     * the digit constructor has already added their words. Wordlists are never read.
     */
    public static WordSlot fromJson(JSONObject jsonObject) throws JSONException {
        WordSlot wordSlot = new WordSlot(jsonObject.getString("id"),
                jsonObject.getInt("slot_type"), jsonObject.getInt("rebuild_mode"));
        wordSlot.setRequiresWordlist(jsonObject.getBoolean("requires_wordlist"));
        if (!wordSlot.isDigitSlot()) {
            JSONArray wordsArray = jsonObject.getJSONArray("words");
            final int arrayLen = wordsArray.length();
            for (int i = 0; i < arrayLen; i++) {
                wordSlot.addWord(RecognitionListener.fromJson(wordsArray.getJSONObject(i)));
            }
        }

        return wordSlot;
    }

    public final boolean usesDynamicWords() {
        return slotType == SlotType.SLOT_TYPE_1 || slotType == SlotType.SLOT_TYPE_2;
    }

    @Override
    public JSONObject toJson() {
        JsonObjectBuilder result = new JsonObjectBuilder();
        result.putValue("id", id);
        result.putValue("slot_type", slotType);
        result.putValue("rebuild_mode", rebuildMode);
        result.putValue("requires_wordlist", requiresWordlist);
        // Digit words are left out because fromJson rebuilds them from the slot type.
        if (!isDigitSlot()) {
            JSONArray array = new JsonArrayExt();
            for (RecognitionListener listener : words) {
                array.put(listener.toJson());
            }
            result.putValue("words", array);
        }
        return result;
    }

    /**
     * Add a single word to the end of the current word list.
     *
     * @param word to add
     */
    public void addWord(RecognitionListener word) {
        Preconditions.checkNotNull("word", word);
        words.add(word);
    }

    /**
     * Add multiple words to the end of the current word list.
     *
     * @param argWords to add
     */
    public void addWords(Iterable<RecognitionListener> argWords) {
        // Appends elements in iteration order without the per-element null check that addWord
        // makes.
        Preconditions.checkNotNull("words", argWords);
        Iterator<RecognitionListener> wordIt = argWords.iterator();
        while (wordIt.hasNext()) {
            words.add(wordIt.next());
        }
    }

    /**
     * Add a wordlist to this slot unless it is already present.
     *
     * @param wordlist to add
     */
    public void addWordlist(Wordlist wordlist) {
        // Duplicates are detected through Wordlist.equals, so an equal wordlist is skipped even if
        // it is a different object.
        if (!wordlists.contains(wordlist)) {
            wordlists.add(wordlist);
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
        // Uses instanceof and compares both lists element by element, in order. Grammar.equals
        // depends on this through its map of slots.
        if (!(obj instanceof WordSlot))
            return false;
        WordSlot other = (WordSlot) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (rebuildMode != other.rebuildMode) {
            return false;
        }
        if (slotType != other.slotType) {
            return false;
        }
        if (requiresWordlist != other.requiresWordlist) {
            return false;
        }
        if (wordlists == null) {
            if (other.wordlists != null)
                return false;
        } else if (!wordlists.equals(other.wordlists))
            return false;
        if (words == null) {
            if (other.words != null)
                return false;
        } else if (!words.equals(other.words))
            return false;
        return true;
    }

    /**
     * Clear all words out of this slot.
     */
    public void clearWords() {
        // For digit slots this also removes the preloaded digit words.
        words.clear();
    }

    /**
     * 
     * @return a copy of the current wordslot, sharing its word tokens and wordlists.
     */
    public WordSlot copy() {
        // Copies the type and rebuild mode, and also requiresWordlist. The new lists still point
        // at the same word and wordlist objects.
        WordSlot wordSlotCopy = new WordSlot(id, slotType, rebuildMode);
        // Clears the copy's own list first; for a digit slot the constructor has just added the
        // eleven digit words, and without the clear the copy would hold 22.
        wordSlotCopy.words.clear();
        wordSlotCopy.words.addAll(words);
        wordSlotCopy.wordlists.addAll(wordlists);
        wordSlotCopy.requiresWordlist = requiresWordlist;
        return wordSlotCopy;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + rebuildMode;
        result = prime * result + slotType;
        result = prime * result + (requiresWordlist ? 1231 : 1237);
        result = prime * result + ((wordlists == null) ? 0 : wordlists.hashCode());
        result = prime * result + ((words == null) ? 0 : words.hashCode());
        return result;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Any wordlist that needs a rebuild forces REBUILD_NONE. For example, mode two with one such
     * wordlist returns 0, while mode two with none returns 2. A mode that is already REBUILD_NONE
     * skips the check.
     */
    public int getEffectiveRebuildMode() {
        if (rebuildMode != RebuildMode.REBUILD_NONE) {
            for (Wordlist w : wordlists) {
                if (w.needsRebuild()) {
                    return RebuildMode.REBUILD_NONE;
                }
            }
        }
        return rebuildMode;
    }

    public int getSlotType() {
        return slotType;
    }

    public boolean isRequiresWordlist() {
        return requiresWordlist;
    }

    public WordIterator createWordIterator(boolean resetWords) {
        // Reset cursors are used when the caller asks for them or when the effective rebuild mode
        // is REBUILD_NONE.
        boolean wordsReset = resetWords || getEffectiveRebuildMode() == RebuildMode.REBUILD_NONE;
        return new WordIterator(words, wordlists, wordsReset);
    }

    public boolean hasWordlists() {
        return !wordlists.isEmpty();
    }

    public boolean isDigitSlot() {
        return (slotType == SlotType.SLOT_TYPE_4 ||
                slotType == SlotType.SLOT_TYPE_5);
    }

    /**
     * Remove multiple words from the current word list.
     */
    public void removeWords(Iterable<RecognitionListener> argWords) {
        Preconditions.checkNotNull("words", argWords);
        Iterator<RecognitionListener> wordIt = argWords.iterator();
        while (wordIt.hasNext()) {
            // List.remove(Object) removes only the first equal entry for each element, so a word
            // added twice needs to be listed twice to remove both.
            words.remove(wordIt.next());
        }
    }

    public void setRequiresWordlist(boolean requiresWordlist) {
        this.requiresWordlist = requiresWordlist;
    }
}
