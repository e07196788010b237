/*
 * Integer-typed property whose writes go through a primitive int setter.
 */
package app.properties;

public abstract class IntegerProperty<T> extends Property2<T, Integer> {
    public IntegerProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    public final void setValue(T dto, Integer value) {
        // A null value throws NullPointerException when it is unboxed.
        setIntValue(dto, value);
    }
    public abstract void setIntValue(T dto, int value);
}
