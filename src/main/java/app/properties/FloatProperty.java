/*
 * Float-typed property whose writes go through a primitive float setter.
 */
package app.properties;

public abstract class FloatProperty<T> extends Property2<T, Float> {
    public FloatProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public final void setValue(T dto, Float value) {
        // A null value throws NullPointerException when it is unboxed.
        setFloatValue(dto, value);
    }
    public abstract void setFloatValue(T dto, float value);
}
