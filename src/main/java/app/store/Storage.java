/*
 * Key-value contract: values are put together with a controller, fetched by key and cleared.
 */
package app.store;

import automaton.AutomatonController;

public interface Storage {

    void put2(String key, Object value, AutomatonController controller);

    void clear();

    Object get(String key);

}
