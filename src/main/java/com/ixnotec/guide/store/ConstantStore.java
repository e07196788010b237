package com.ixnotec.guide.store;

import com.ixnotec.guide.store.Interface.Store;

import java.util.HashMap;

/* list of all the key-value pairs in the global section*/
public class ConstantStore implements Store {
    public HashMap<String, Object> constants = new HashMap<>();

    /* add the key(variable name) and value(variable value) in the constant list */

    @Override
    public void addToStore(String key, Object val) {
        constants.put(key, val);
    }

    @Override
    public void clearValues() {
        constants.clear();
    }

    /* returns value of the key(variable name) */

    @Override
    public Object getFromStore(String key) {
        // A missing key and a key stored with null both return null; containsKey on constants
        // tells them apart.
        return constants.get(key);
    }
}
