/*
 * Evaluates a tree of Operand nodes to a boolean for rule conditions. evaluate switches on the
 * node name: the constant kinds return true, and/or/not recurse into child operands, and the
 * compare kinds hand each child to the evaluator that EvaluatorRegistry maps to its name before
 * comparing the first two values gathered. Most kinds accept either a flat list of Operand items
 * or a list of Operand lists. In the list-of-lists form each inner list is evaluated on its own
 * and the results are folded with the caller's outer operator. The compare kinds find evaluators
 * only after an EvaluatorRegistry has been constructed.
 */
package app.conditions;

import app.rules.Operand;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import rules.RulesManager;

public class BooleanConditionEvaluator implements ConditionEvaluator<Boolean> {

    /**
     * Names this evaluator claims; constructing EvaluatorRegistry maps each of them to an instance
     * of this class.
     */
    public static Set<String> conditionTypes;

    static {
        conditionTypes = new HashSet<>();
        conditionTypes.add("is-schedule-met");
        conditionTypes.add("always");
        conditionTypes.add("yes");
        conditionTypes.add("true");
        conditionTypes.add("and");
        conditionTypes.add("or");
        conditionTypes.add("not");
        conditionTypes.add("string-compare");
        conditionTypes.add("number-compare");
        conditionTypes.add("date-compare");
        conditionTypes.add("boolean-constant-ref");
        conditionTypes.add("boolean-constant");
    }

    @Override
    public Set<String> getTypes() {
        return conditionTypes;
    }

    @Override
    public Boolean evaluateList(Object evArrayList, String outerOperator, HashMap<String, Object> eventData) {
        return null;
    }

    @Override
    public Boolean evaluate(Operand condition, String outerOperator, HashMap<String, Object> eventData) {
        // Starting value for the list-of-lists folds: true under an and-style outer operator,
        // false under or, so the first element alone decides the first step. outerOperator must be
        // non-null because equals is called on it.
        boolean result = true;

        if (outerOperator.equals("or")) {
            result = false;

        }

        String opName = condition.getName();

        // always, yes and true ignore their items and return true.
        if (opName.equals("always")) {
            return true;

        } else if (opName.equals("yes")) {
            return true;

        } else if (opName.equals("true")) {
            return true;

        } else if (opName.equals("and")) {
            // Each child is evaluated with and as its outer operator; once one is false the &&
            // short-circuits, so later children are not evaluated and the result stays false. An
            // empty item list yields true.
            boolean andResult = true;

            for (Object innerOperand : condition.getItems()) {

                if (andResult && evaluate((Operand) innerOperand, "and", eventData)) {
                    andResult = true;
                } else {
                    andResult = false;
                }
            }
            return andResult;

        } else if (opName.equals("or")) {
            // Only the first item's class picks the form, so an empty item list throws
            // IndexOutOfBoundsException here.
            boolean orResult = false;

            if (condition.getItems().get(0) instanceof Operand) {
                // Flat form: true as soon as any child is true, and the short-circuit skips
                // evaluating the children after it.
                for (Object innerOperand : condition.getItems()) {
                    if (!orResult && !evaluate((Operand) innerOperand, "or", eventData)) {
                        orResult = false;
                    } else {
                        orResult = true;
                    }
                }

            } else {
                // List-of-lists form: each inner list is an or, and the inner lists are combined
                // as an and, because the loop stops at the first inner list with no true child.
                // For [[a, b], [c]] with a false, b true and c false, the first list gives true
                // and the second false, so the result is false.
                List<ArrayList<Operand>> multipleConditions = (List<ArrayList<Operand>>) (List) condition.getItems();
                for (ArrayList<Operand> subConditions : multipleConditions) {
                    orResult = false;
                    for (Object innerOperand : subConditions) {
                        if (!orResult && !evaluate((Operand) innerOperand, "or", eventData)) {
                            orResult = false;
                        } else {
                            orResult = true;
                        }
                    }
                    if (!orResult) {
                        break;
                    }
                }
            }

            return orResult;

        } else if (opName.equals("not")) {

            // The flat form negates only the first item; any further items are not evaluated.
            if (condition.getItems().get(0) instanceof Operand) {
                Operand innerOperand = (Operand) condition.getItems().get(0);
                return !evaluate(innerOperand, outerOperator, eventData);

            } else {
                // Each inner list contributes the negation of its first operand, folded from the
                // starting value with the outer operator. With outer or and lists [[x], [y]] where
                // x is true and y false: false || !true is false, then false || !false is true.
                List<ArrayList<Operand>> multipleConditions = (List<ArrayList<Operand>>) (List) condition.getItems();
                for (ArrayList<Operand> subConditions : multipleConditions) {
                    Operand innerOperand = subConditions.get(0);

                    if (outerOperator.equals("or") ? result || !evaluate(innerOperand, outerOperator, eventData)
                            : result && !evaluate(innerOperand, outerOperator, eventData)) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                return result;
            }

        } else if (opName.equals("string-compare")) {

            // Flat form: the items themselves are the operands of a single comparison.
            if (condition.getItems().get(0) instanceof Operand) {
                return stringCompare(condition.getItems(), eventData);

            } else {
                // Each element is a separate operand list for one comparison, folded with the
                // outer operator; under and the && skips the remaining comparisons once the result
                // is false, and under or the || skips them once it is true.
                for (Object evArrayOfAnds : condition.getItems()) {
                    if (outerOperator.equals("or") ? result || stringCompare(evArrayOfAnds, eventData)
                            : result && stringCompare(evArrayOfAnds, eventData)) {
                        result = true;
                    } else {
                        result = false;
                    }
                }

                return result;
            }

        } else if (opName.equals("number-compare")) {

            // Same two forms and fold as string-compare, with a numeric comparison per operand
            // list.
            if (condition.getItems().get(0) instanceof Operand) {
                return numberCompare(condition.getItems(), eventData);

            } else {
                for (Object evArrayOfAnds : condition.getItems()) {
                    if (outerOperator.equals("or") ? result || numberCompare(evArrayOfAnds, eventData)
                            : result && numberCompare(evArrayOfAnds, eventData)) {
                        result = true;
                    } else {
                        result = false;
                    }
                }

                return result;
            }

        } else if (opName.equals("date-compare")) {

            // Same two forms and fold as string-compare, with a date comparison per operand list.
            if (condition.getItems().get(0) instanceof Operand) {
                return dateCompare(condition.getItems(), eventData);

            } else {
                for (Object evArrayOfAnds : condition.getItems()) {
                    if (outerOperator.equals("or") ? result || dateCompare(evArrayOfAnds, eventData)
                            : result && dateCompare(evArrayOfAnds, eventData)) {
                        result = true;
                    } else {
                        result = false;
                    }
                }

                return result;
            }

        } else if (opName.equals("boolean-constant-ref")) {

            // A single Operand item carries the constant's name in its value; anything else is
            // read as a list of lists whose first operands name the constants to fold.
            if (condition.getItems().size() == 1 && condition.getItems().get(0) instanceof Operand) {
                String booleanConstantName = ((Operand) condition.getItems().get(0)).getValue();
                return booleanConstant(booleanConstantName);

            } else {
                List<List<Operand>> multipleConditions = (List<List<Operand>>) (List) condition.getItems();
                for (List<Operand> subConditions : multipleConditions) {
                    String booleanConstantName = subConditions.get(0).getValue();

                    if (outerOperator.equals("or") ? result || booleanConstant(booleanConstantName)
                            : result && booleanConstant(booleanConstantName)) {
                        result = true;
                    } else {
                        result = false;
                    }
                }

                return result;
            }

        }

        new StringBuilder().append("Condition of type ").append(opName).append(" not supported yet.");

        // Any name without a branch above evaluates to false.
        return false;
    }

    /**
     * Gathers the comparison kind and two dates from one operand list. An operand whose name
     * contains op supplies the kind (equals, before or after), with a later one replacing an
     * earlier one; every other operand is resolved by the evaluator registered for its name. Only
     * the first two values collected are compared, and fewer than two values, a null value or an
     * unknown kind gives false.
     */
    public final boolean dateCompare(Object evArrayOfAnds, HashMap<String, Object> eventData) {
        ArrayList<Operand> evArrayList = (ArrayList) evArrayOfAnds;
        ArrayList<Date> leftRight = new ArrayList<>();
        String compareType = "";
        boolean result = false;

        for (Operand evDateCompare : evArrayList) {

            if (evDateCompare.getName().contains("op")) {
                compareType = evDateCompare.getValue();

            } else {
                ConditionEvaluator evaluator = EvaluatorRegistry.forType(evDateCompare.getName());
                // An operand with two or more items yields one value per item through
                // evaluateList, so a single operand can supply both sides; otherwise the whole
                // operand goes to evaluate.
                if (evDateCompare.getItems() != null && evDateCompare.getItems().size() > 1) {
                    for (Object evArray : evDateCompare.getItems()) {
                        Date evaluatedCondition = (Date) evaluator.evaluateList(evArray, evDateCompare.getName(), eventData);
                        leftRight.add(evaluatedCondition);
                    }
                } else {
                    leftRight.add((Date) evaluator.evaluate(evDateCompare, "", eventData));
                }
            }
        }

        if (leftRight.size() >= 2) {
            Date left = leftRight.get(0);
            Date right = leftRight.get(1);

            if (left != null && right != null) {
                switch (compareType) {
                    case "equals":
                        // Date.equals compares the millisecond times.
                        result = left.equals(right);
                        break;
                    case "before":
                        result = left.before(right);
                        break;
                    case "after":
                        result = left.after(right);
                        break;
                }
            }
        }

        return result;
    }

    public final boolean booleanConstant(String booleanConstantName) {
        // Boolean.valueOf gives true only for the text true in any letter case; null or any other
        // text gives false.
        return Boolean.valueOf(RulesManager.getInstance().getConstant(booleanConstantName));
    }

    /**
     * Uses the same collection scheme as dateCompare, but the kind comes from an operand whose
     * name contains test, and the values are compared as doubles.
     */
    public final boolean numberCompare(Object evArrayOfAnds, HashMap<String, Object> eventData) {
        ArrayList<Operand> evArrayList = (ArrayList) evArrayOfAnds;
        ArrayList<Number> leftRight = new ArrayList<>();
        String compareType = "";
        boolean result = false;

        for (Operand evNumberCompare : evArrayList) {

            if (evNumberCompare.getName().contains("test")) {
                compareType = evNumberCompare.getValue();

            } else {
                ConditionEvaluator evaluator = EvaluatorRegistry.forType(evNumberCompare.getName());
                if (evNumberCompare.getItems() != null && evNumberCompare.getItems().size() > 1) {
                    for (Object evArray : evNumberCompare.getItems()) {
                        Number evaluatedCondition = (Number) evaluator.evaluateList(evArray, evNumberCompare.getName(), eventData);
                        leftRight.add(evaluatedCondition);
                    }
                } else {
                    leftRight.add((Number) evaluator.evaluate(evNumberCompare, "", eventData));
                }
            }
        }

        if (leftRight.size() >= 2) {
            Number left = leftRight.get(0);
            Number right = leftRight.get(1);

            if (left != null && right != null) {
                switch (compareType) {
                    case "equals":
                        // Both sides are widened to double, so Integer 3 equals Double 3.0; long
                        // values above 2^53 can lose precision in the widening.
                        result = left.doubleValue() == right.doubleValue();
                        break;
                    case "less-than":
                        result = left.doubleValue() < right.doubleValue();
                        break;
                    case "less-than-or-equal-to":
                        result = left.doubleValue() <= right.doubleValue();
                        break;
                    case "greater-than":
                        result = left.doubleValue() > right.doubleValue();
                        break;
                    case "greater-than-or-equal-to":
                        result = left.doubleValue() >= right.doubleValue();
                        break;
                }
            }
        }

        return result;
    }

    /**
     * Uses the same collection scheme as numberCompare, plus an operand whose name contains
     * ignore-case, which sets case folding from its value via Boolean.valueOf. That check runs
     * before the test check, so a name containing both only sets the flag.
     */
    public final boolean stringCompare(Object evArrayOfAnds, HashMap<String, Object> eventData) {
        ArrayList<Operand> evArrayList = (ArrayList) evArrayOfAnds;
        ArrayList<String> leftRight = new ArrayList<>();
        boolean result = false;
        boolean ignoreCase = false;
        String compareType = "";

        for (Operand evStringCompare : evArrayList) {
            if (evStringCompare.getName().contains("ignore-case")) {
                ignoreCase = Boolean.valueOf(evStringCompare.getValue());
            } else if (evStringCompare.getName().contains("test")) {
                compareType = evStringCompare.getValue();
            } else {
                ConditionEvaluator evaluator = EvaluatorRegistry.forType(evStringCompare.getName());
                if (evStringCompare.getItems() != null && evStringCompare.getItems().size() > 1) {
                    for (Object evArray : evStringCompare.getItems()) {
                        String evaluatedCondition = (String) evaluator.evaluateList(evArray, evStringCompare.getName(), eventData);
                        leftRight.add(evaluatedCondition);
                    }
                } else {
                    leftRight.add((String) evaluator.evaluate(evStringCompare, "", eventData));
                }
            }
        }

        if (leftRight.size() >= 2) {
            String left = leftRight.get(0);
            String right = leftRight.get(1);

            if (left != null && right != null) {
                if (ignoreCase) {
                    // Uses the default locale. The regexp pattern is kept and matched case-insensitively.
                    left = left.toLowerCase();
                    if (!compareType.equals("regexp")) {
                        right = right.toLowerCase();
                    }
                }
                switch (compareType) {
                    case "equals":
                        result = left.equals(right);
                        break;
                    case "starts-with":
                        result = left.startsWith(right);
                        break;
                    case "ends-with":
                        result = left.endsWith(right);
                        break;
                    case "contains":
                        result = left.contains(right);
                        break;
                    case "regexp":
                        // The pattern is compiled on each call from the right value, and an
                        // invalid pattern throws PatternSyntaxException. find succeeds on a match
                        // anywhere in the left value, so the pattern ab matches xaby.
                        Pattern pattern = ignoreCase
                                ? Pattern.compile(right, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                                : Pattern.compile(right);
                        Matcher matcher = pattern.matcher(left);
                        result = matcher.find();
                        break;
                }
            }
        }

        return result;
    }
}
