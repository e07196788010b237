/*
 * Contract for evaluators: resolve an operand or a raw item list to T, and report the names they
 * handle.
 */
package app.conditions;

import app.rules.Operand;
import java.util.HashMap;
import java.util.Set;

public interface ConditionEvaluator<T> {

    T evaluate(Operand node, String type, HashMap<String, Object> data);
    T evaluateList(Object conditions, String type, HashMap<String, Object> data);
    Set<String> getTypes();
}
