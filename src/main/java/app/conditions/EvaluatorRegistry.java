/*
 * Keeps a static map from condition name to evaluator. Constructing a registry fills it from its
 * four evaluators and forType reads it, so forType returns null until a registry has been built. A
 * name claimed by two evaluators maps to the later one in the list.
 */
package app.conditions;

import app.json3.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EvaluatorRegistry {

    public static final Map<String, ConditionEvaluator> evaluatorsByType = new HashMap<>();
    public List<ConditionEvaluator> evaluators;

    public EvaluatorRegistry() {
        evaluators = new ArrayList<>();
        evaluators.add(new BooleanConditionEvaluator());
        evaluators.add(new DateEvaluator());
        evaluators.add(new  NumberResolver());
        evaluators.add(new StringResolver());

        // map every supported type to the evaluator that handles it
        for (ConditionEvaluator evaluator : evaluators) {
            Set<String> types = evaluator.getTypes();
            for (String type : types) {
                evaluatorsByType.put(type, evaluator);
            }
        }
    }

    public static ConditionEvaluator forType(String type) {
        ConditionEvaluator evaluator = evaluatorsByType.get(type);
        if (evaluator == null) {
            // Unknown names are logged, and null is returned to the caller.
            Logger.log("Evaluation of " + type + " tag is not yet supported");
        }

        return evaluator;
    }
}
