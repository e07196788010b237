/*
 * Pairs a lazily checked condition with a lazily computed result; neither provider runs until its
 * get is called.
 */
package app.links;

import app.util.ValueProvider;

public class ConditionalAction<T> {


    public ValueProvider<Boolean> condition;
    public ValueProvider<T> process;

    public ConditionalAction(ValueProvider<Boolean> condition, ValueProvider<T> process) {
        this.condition = condition;
        this.process = process;
    }
}
