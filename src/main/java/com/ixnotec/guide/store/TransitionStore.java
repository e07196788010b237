package com.ixnotec.guide.store;

import com.ixnotec.guide.store.Interface.Store;
import com.ixnotec.guide.store.transitionstore.Transition;

import java.util.LinkedHashMap;

// list of all key-value pairs in the transitions section
public class TransitionStore implements Store {
    public LinkedHashMap<String, Transition> trans = new LinkedHashMap<>();

    /* Add corresponding transitions to the list */

    @Override
    public void addToStore(String key, Object val) {
        // val must be a Transition or the cast throws ClassCastException; a repeated key replaces
        // the old transition but keeps its first position.
        trans.put(key, (Transition) val);
    }

    @Override
    public void clearValues() {
        trans.clear();
    }

    /* return transitions corresponding to the key(dialog state) */

    @Override
    public Object getFromStore(String key) {
        return trans.get(key);
    }
}
