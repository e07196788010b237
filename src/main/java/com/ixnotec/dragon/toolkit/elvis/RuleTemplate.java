package com.ixnotec.dragon.toolkit.elvis;

import java.util.ArrayList;

import com.ixnotec.dragon.toolkit.elvis.ElvisResult.NBestEntry;
import com.ixnotec.dragon.toolkit.elvis.ElvisResult.NBestEntry.ResultWord;

/**
 * Holds the words of one n-best entry so that fresh NBestEntry objects can be built from it
 * repeatedly.
 */
public class RuleTemplate{
    public final String name;
    public final int id;
    public final ArrayList<ResultWord> entries;

    /**
     * Template of an NBestEntry holding a list of ResultWords
     */
    public RuleTemplate(String name, int id) {
        this.name = name;
        this.id = id;
        entries = new ArrayList<>();
    }

    /**
     * Adds entry to ArrayList<ResultWord>
     */
    public void addEntry(String slot, String surface, String spoken, String phrase, int[] text, int run) {
        entries.add(new ResultWord(slot, surface, spoken, phrase, text, run, false));
    }

    /**
     * Builds an NBestEntry from this template
     *
     * @param grammar used to look up the slots, may be null
     * @return NBestEntry
     */
    public NBestEntry toRule(Grammar grammar) {
        // Each call makes a new NBestEntry. Words of non-digit slots are the template's own
        // ResultWord instances, shared by every entry built.
        NBestEntry rule = new NBestEntry(name, id);
        for (ResultWord rw : entries) {
            WordSlot slot = null;
            //slot stays null when no grammar is given
            if (grammar != null) {
                slot = grammar.getSlot(rw.slot);
            }
            //For digit slots, add a rebuilt copy of the word
            if (slot != null && slot.isDigitSlot()) {
                // The new word is built only from slot, surface, spoken, phrase and wordIds; other
                // fields of the template word are not passed on.
                ResultWord replaceWord = new ResultWord(rw.slot, rw.surface, rw.spoken, rw.phrase, rw.wordIds);
                rule.addWord(replaceWord);
            } else {
                rule.addWord(rw);
            }
        }
        return rule;
    }

    /**
     * Returns the list of ResultWords for this template
     * @return ArrayList<ResultWord>
     */
    public ArrayList<ResultWord> getEntries() {
        // Returns the live list, so changes affect later toRule calls.
        return entries;
    }
}
