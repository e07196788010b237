/*
 * Creates one instance of each of four evaluators and records every tag each one supports in a
 * static map. getEvaluator reads that map to route a node's type to its evaluator.
 */
package com.ixnotec.chat.BR.evaluators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EvaluatorFactory {

    public List<Evaluator> evaluators;

    //map that holds Types (Tags) to their evaluators
    public static final Map<String, Evaluator> typesToEvaluatorsMap = new HashMap<String, Evaluator>();

    /**
     * Lookups depend on a factory having been built. A tag claimed twice maps to the later
     * evaluator, and each new factory overwrites the entries with fresh instances.
     */
    public EvaluatorFactory() {

        evaluators = new ArrayList<Evaluator>();

        evaluators.add(new ConditionalEvaluator());
        evaluators.add(new DatesEvaluator());
        evaluators.add(new NumbersEvaluator());
        evaluators.add(new StringsEvaluator());

        for (Iterator<Evaluator> it = evaluators.iterator(); it.hasNext(); ) {
            Evaluator nextEvaluator = it.next();

            for (Iterator<String> it2 = nextEvaluator.getSupportedTags().iterator(); it2.hasNext(); ) {
                String supportedTag = it2.next();
                typesToEvaluatorsMap.put(supportedTag, nextEvaluator);
            }
        }
    }

    public static Evaluator getEvaluator(String type) {
        return typesToEvaluatorsMap.get(type);
    }
}
