package com.ixnotec.guide.store;

import com.ixnotec.guide.store.Interface.Store;

import java.util.HashMap;

/* list of all key-value pairs in the variables section */
public class DynamicVariableStore implements Store {
    public HashMap<String, Object> variables = new HashMap<>();

    /* add the key(variable name) and value(variable value) in the variable list */

    @Override
    public void addToStore(String key, Object val) {
        // Adding an existing key replaces its value; HashMap keeps no order, so iterating
        // variables need not follow the section's order.
        variables.put(key, val);
    }

    @Override
    public void clearValues() {
        variables.clear();
    }

    /* returns value of the key(variable name) */
    @Override

    public Object getFromStore(String key) {
        return variables.get(key);
    }
}
