package com.ixnotec.guide.store.Interface;

/**
 * A guide's key-value store (constants, variables, nodes, transitions).
 */
public interface Store {

    void addToStore(String key, Object val);

    void clearValues();

    Object getFromStore(String key);
}
