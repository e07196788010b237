package app.nodestore.json;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import app.store.Storage;
import automaton.AutomatonController;

/**
 * Stand-in for the rich engine's store registry (a vendor class not in the tree). Each kind of
 * store stands once: NS the controls of the rendered nodes, TS the transitions, CS the automaton's
 * constants, DVS the dynamic variables. A registry is itself a store of named values.
 */
public class ConstantsRegistry implements Storage {
    public enum ConstantsKind { NS, TS, CS, DVS }

    /** The same kinds, under the name the transition handler uses. */
    public enum Key { NS, TS, CS, DVS }

    private static final Map<ConstantsKind, Storage> stores = new EnumMap<>(ConstantsKind.class);

    public final Map<String, Object> values = new HashMap<>();

    public static synchronized Storage get(ConstantsKind kind) {
        Storage store = stores.get(kind);
        if (store == null) {
            switch (kind) {
                case NS: store = new ControlStore(); break;
                case TS: store = new SessionStore(); break;
                case CS: store = new Constants(); break;
                default: store = new ConstantsRegistry(); break;
            }
            stores.put(kind, store);
        }
        return store;
    }

    public static Storage get(Key key) {
        return get(ConstantsKind.valueOf(key.name()));
    }

    public static Storage getConstants(ConstantsKind kind) {
        return get(kind);
    }

    public static ConstantsRegistry getInstance(ConstantsKind kind) {
        return (ConstantsRegistry) get(kind);
    }

    @Override
    public void put2(String key, Object value, AutomatonController controller) {
        values.put(key, value);
    }

    @Override
    public void clear() {
        values.clear();
    }

    @Override
    public Object get(String key) {
        return values.get(key);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }
}
