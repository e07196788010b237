/*
 * Named, typed accessor over an object of type T: subclasses supply getValue, and setValue throws
 * UnsupportedOperationException unless it is overridden.
 */
package app.properties;

public abstract class Property2<T, V> {
    public final String name;
    public final Class<V> type;

    public Property2(Class<V> type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Delegates to ValueProperty with the object class, value class and name.
     */
    public static <T, V> Property2<T, V> create(Class<T> dtoClass, Class<V> valClass, String name) {
        return new ValueProperty<>(dtoClass, valClass, name);
    }

    public String getName() {
        return name;
    }
    public Class<V> getType() { return type; }

    public boolean isWritable() {
        return false;
    }
    public abstract V getValue(T dto);
    public void setValue(T dto, V value) {
        throw new UnsupportedOperationException("Property " + getName() + " is read-only");
    }
}
