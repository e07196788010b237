/*
 * Converts a list of n-best words into an ElvisNbestList.Entry, using an optional Grammar to
 * decide per word whether to add it as is or as a copy.
 */
package com.ixnotec.dragon.toolkit.elvis;

import java.util.ArrayList;
import java.util.Iterator;

public class NbestEntryJni {
    public ArrayList<ElvisNbestList.Entry.Word> words;

    /**
     * Word order is kept, and each word's slot is looked up by its wordSlot name.
     */
    public ElvisNbestList.Entry toEntry(Grammar grammar) {
        ElvisNbestList.Entry entry = new ElvisNbestList.Entry(null, 0);
        Iterator iterator = this.words.iterator();
        while (iterator.hasNext()) {
            ElvisNbestList.Entry.Word word = (ElvisNbestList.Entry.Word)iterator.next();
            WordSlot wordSlot;
            if(grammar != null)
                wordSlot = grammar.getWordSlotByName(word.wordSlot);
            else
                wordSlot = null;

            // With no grammar, or no slot found, the word counts as non-generic.
            boolean isNull = wordSlot == null?false:wordSlot.isGeneric();

            // Words of generic slots are added as a rebuilt copy
            if (isNull) {
                // The copy keeps the word's fields but passes -1 and true as the last two
                // constructor arguments.
                entry.addWord(new ElvisNbestList.Entry.Word(word.wordSlot, word.surfaceForm, word.spokenForm, word.fullPhrase, word.wordIds, -1, true));
                continue;
            }

            // Non-generic words are added as the same object, not copied.
            entry.addWord(word);
        }

        return entry;
    }
}
