/*
 * Decides whether a rule condition holds by walking a tree of AbstractCondition nodes whose type
 * selects the logic: and, or and not combine children, the compare types gather operands from
 * whichever evaluator EvaluatorFactory maps to each operand's type, and boolean-constant-ref reads
 * constants from BREngine. evaluate recurses into children and passes the enclosing tag down as
 * the parent, so grouped lists fold with OR under an "or" parent and with AND under any other.
 * Most branches accept two shapes of child list and test the first element to tell them apart: a
 * flat list whose first element is a node, or a list of groups that are themselves lists of nodes.
 * The context map reaches every nested evaluator unchanged.
 */
package com.ixnotec.chat.BR.evaluators;

import com.ixnotec.chat.BR.BREngine;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConditionalEvaluator implements Evaluator<Boolean> {

    /**
     * Read by EvaluatorFactory, which maps each tag to this instance. is-schedule-met and
     * boolean-constant are listed but have no branch in evaluate, so they fall to the final else
     * and give false.
     */
    public static Set<String> supportedTags = new HashSet<>();

    static {
        // Supported conditional tags
        // to be used by the factory
        supportedTags.add("is-schedule-met");
        supportedTags.add("always");
        supportedTags.add("yes");
        supportedTags.add("true");
        supportedTags.add("and");
        supportedTags.add("or");
        supportedTags.add("not");
        supportedTags.add("string-compare");
        supportedTags.add("number-compare");
        supportedTags.add("date-compare");
        supportedTags.add("boolean-constant-ref");
        supportedTags.add("boolean-constant");

    }

    @Override
    public Set<String> getSupportedTags() {
        return supportedTags;
    }

    //handles && || inversion
    private boolean evaluateAsTrue(String parentTag) {
        // Seed for folding grouped results. It is false under an "or" parent so values are OR-ed,
        // and true for any other parent, including "" and "and", so values are AND-ed. A null
        // parent throws NullPointerException.
        boolean evaluatesToTrue = true;

        if (parentTag.equals("or"))
            evaluatesToTrue = false;

        return evaluatesToTrue;
    }

    @Override
    public Boolean evaluate(AbstractCondition condition, String parentCondition, HashMap<String, Object> pContext) {

        // The grouped branches start their accumulator from this seed; the flat branches overwrite
        // it.
        boolean result = evaluateAsTrue(parentCondition);

        String conditionType = condition.getType();

        // always, yes and true ignore any children and return true whatever the parent.
        if (conditionType.equals("always"))
            return true;
        else if (conditionType.equals("yes"))
            return true;
        else if (conditionType.equals("true"))
            return true;
        else if (conditionType.equals("and")) {

            // Starts true, so an empty child list passes. Because && short-circuits, after the
            // first false child the loop keeps iterating but stops calling evaluate. Each child
            // must be an AbstractCondition and sees "and" as its parent.
            boolean conditions_result = true;

            for (Iterator<Object> it = condition.getConditions().iterator(); it.hasNext(); ) {
                AbstractCondition nextCondition = (AbstractCondition) it.next();
                conditions_result = conditions_result && evaluate(nextCondition, "and",pContext);

            }
            result = conditions_result;
        } else if (conditionType.equals("or")) {

            // Accumulates from false. An empty child list fails at get(0) with
            // IndexOutOfBoundsException.
            boolean conditions_result = false;

            // Flat form: the result is true once any child is true, and || skips evaluating the
            // rest.
            if (condition.getConditions().get(0) instanceof AbstractCondition)
                for (Iterator<Object> it = condition.getConditions().iterator(); it.hasNext(); ) {
                    AbstractCondition nextCondition = (AbstractCondition) it.next();
                    conditions_result = conditions_result || evaluate(nextCondition, "or",pContext);
                }
            else
                // every group must contain at least one satisfied condition
                for (Iterator<Object> it0 = condition.getConditions().iterator(); it0.hasNext(); ) {
                    // Each group must be an ArrayList. Example: [[A, B], [C]] with A false, B true
                    // and C false gives true for the first group, then false for the second, so
                    // the whole or is false. An empty group also gives false.
                    ArrayList _conditions = (ArrayList) it0.next();
                    conditions_result = false;
                    for (Iterator<Object> it = _conditions.iterator(); it.hasNext(); ) {
                        AbstractCondition nextCondition = (AbstractCondition) it.next();
                        conditions_result = conditions_result || evaluate(nextCondition, "or",pContext);
                    }
                    if (!conditions_result)
                        break;
                }
            result = conditions_result;

        } else if (conditionType.equals("not")) {

            // Flat form negates only the first child, evaluated with the not's own parent; any
            // further children are ignored.
            if (condition.getConditions().get(0) instanceof AbstractCondition) {
                result = !evaluate((AbstractCondition) condition.getConditions().get(0), parentCondition,pContext);
            } else {
                // Grouped form negates only the first node of each group. Under an "or" parent the
                // result becomes true once any such node is false; otherwise it stays true only
                // while every such node is false. Example with parent "and" and groups [[A], [B]],
                // A false and B true: true && !false gives true, then true && !true gives false.
                boolean conditions_result = result;
                for (Iterator<Object> it = condition.getConditions().iterator(); it.hasNext(); ) {
                    ArrayList _conditions = (ArrayList) it.next();
                    if (parentCondition.equals("or")) {
                        if (conditions_result || !evaluate((AbstractCondition) _conditions.get(0), parentCondition,pContext)) {
                            conditions_result = true;
                        } else
                            conditions_result = false;
                    } else {
                        if (conditions_result && !evaluate((AbstractCondition) _conditions.get(0), parentCondition,pContext))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    }
                }
                result = conditions_result;
            }
        } else if (conditionType.equals("string-compare")) {

            // Flat form passes the whole list to evaluateStringCompare as one comparison. Grouped
            // form runs each element as its own comparison and folds the results from the seed, OR
            // under "or" and AND otherwise, skipping further comparisons once the outcome is
            // fixed.
            if (condition.getConditions().get(0) instanceof AbstractCondition) {
                result = evaluateStringCompare(condition.getConditions(),pContext);
            } else {
                boolean conditions_result = result;
                for (Iterator<Object> it = condition.getConditions().iterator(); it.hasNext(); ) {
                    Object _conditions = it.next();
                    if (parentCondition.equals("or")) {
                        if (conditions_result || evaluateStringCompare(_conditions,pContext))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    } else {
                        if (conditions_result && evaluateStringCompare(_conditions,pContext))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    }
                }
                result = conditions_result;
            }
        } else if (conditionType.equals("number-compare")) {

            // Same two shapes and folding as string-compare, using numeric comparisons.
            if (condition.getConditions().get(0) instanceof AbstractCondition) {
                result = evaluateNumberCompare(condition.getConditions(),pContext);
            } else {
                boolean conditions_result = result;
                for (Iterator<Object> it = condition.getConditions().iterator(); it.hasNext(); ) {
                    Object _conditions = it.next();
                    if (parentCondition.equals("or")) {
                        if (conditions_result || evaluateNumberCompare(_conditions,pContext))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    } else {
                        if (conditions_result && evaluateNumberCompare(_conditions,pContext))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    }
                }
                result = conditions_result;
            }

        } else if (conditionType.equals("date-compare")) {

            // Same two shapes and folding as string-compare, using date comparisons.
            if (condition.getConditions().get(0) instanceof AbstractCondition) {
                result = evaluateDateCompare(condition.getConditions(),pContext);
            } else {

                boolean conditions_result = result;
                for (Iterator<Object> it = condition.getConditions().iterator(); it.hasNext(); ) {
                    Object _conditions = it.next();
                    if (parentCondition.equals("or")) {
                        if (conditions_result || evaluateDateCompare(_conditions,pContext))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    } else {
                        if (conditions_result && evaluateDateCompare(_conditions,pContext))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    }
                }
                result = conditions_result;
            }

        } else if (conditionType.equals("boolean-constant-ref")) {
            // A single element is read as the node naming the constant. Otherwise each element is
            // a group whose first node names one, as is a lone element that is itself a list.
            if (condition.getConditions().size() == 1 && condition.getConditions().get(0) instanceof AbstractCondition) {
                AbstractCondition nextCondition = (AbstractCondition) condition.getConditions().get(0);
                // getConstant reads the constant's text from BREngine. Boolean.valueOf makes only
                // "true", in any letter case, count as true, so a missing (null) constant or any
                // other text is false.
                result = getConstant(nextCondition.getValue());
            } else {
                boolean conditions_result = result;
                for (Iterator<Object> it0 = condition.getConditions().iterator(); it0.hasNext(); ) {
                    // Each element must be a List whose first node names the constant; other nodes
                    // in the group are ignored, and results fold by the parent tag as in the other
                    // grouped branches.
                    List _conditions = (List) it0.next();

                    AbstractCondition nextCondition = (AbstractCondition) _conditions.get(0);
                    String constantName = nextCondition.getValue();
                    if (parentCondition.equals("or")) {
                        if (conditions_result || getConstant(constantName))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    } else {
                        if (conditions_result && getConstant(constantName))
                            conditions_result = true;
                        else
                            conditions_result = false;
                    }
                }
                result = conditions_result;
            }
        } else {
            // Any other type, known to the factory or not, gives false regardless of the parent. A
            // null type has already thrown NullPointerException at the first equals.
            result = false;
        }

        return result;
    }

    @Override
    public Boolean evaluate(Object condition, String conditionType, HashMap<String, Object> pContext) {
        // Only the node overload computes results here; this one returns null for every input.
        return null;
    }

    /**
     * Builds one date comparison from a list of nodes. A node whose type contains "op" sets the
     * operator, and the last such node wins. Every other node is an operand resolved by the
     * evaluator EvaluatorFactory maps to its type. An operand with more than one child adds one
     * value per child, each passed to the Object overload with the operand's type as parent;
     * otherwise the node itself is evaluated with an empty parent. A type with no registered
     * evaluator throws NullPointerException.
     */
    private boolean evaluateDateCompare(Object pConditions, HashMap<String, Object> pContext) {
        boolean result = false;
        ArrayList _conditions = (ArrayList) pConditions;

        ArrayList values = new ArrayList();
        String operator = "";

        for (Iterator<AbstractCondition> it0 = _conditions.iterator(); it0.hasNext(); ) {
            AbstractCondition nextCondition = it0.next();

            if (nextCondition.getType().contains("op")) {
                operator = nextCondition.getValue();
            } else {
                Evaluator nextEvaluator = EvaluatorFactory.getEvaluator(nextCondition.getType());
                if (nextCondition.getConditions() != null && nextCondition.getConditions().size() > 1) {
                    for (Iterator<Object> it = nextCondition.getConditions().iterator(); it.hasNext(); ) {
                        Object nextValue = it.next();
                        Date nextResult = (Date) nextEvaluator.evaluate(nextValue, nextCondition.getType(),pContext);
                        values.add(nextResult);
                    }
                } else {
                    Date nextResult = (Date) nextEvaluator.evaluate(nextCondition, "",pContext);
                    values.add(nextResult);
                }
            }
        }

        // Only the first two collected values are compared, in list order, wherever the operator
        // node sits. Fewer than two values, or a null among them, gives false.
        if (values.size() < 2)
            return result;

        Date value1 = (Date) values.get(0);
        Date value2 = (Date) values.get(1);

        if (value1 == null || value2 == null)
            return result;

        // Example: operands first-visit then now with operator before give true when the stored
        // first visit precedes the current time. Date.equals needs the same millisecond, and any
        // other operator leaves false.
        switch (operator) {
            case "before":
                result = value1.before(value2);
                break;
            case "after":
                result = value1.after(value2);
                break;

            case "equals":
                result = value1.equals(value2);
                break;
        }

        return result;
    }

    /**
     * Collects operands exactly as evaluateDateCompare does, except that the operator comes from a
     * node whose type contains "test".
     */
    private boolean evaluateNumberCompare(Object pConditions, HashMap<String, Object> pContext) {
        boolean result = false;
        ArrayList _conditions = (ArrayList) pConditions;

        ArrayList values = new ArrayList();
        String operator = "";
        for (Iterator<AbstractCondition> it0 = _conditions.iterator(); it0.hasNext(); ) {
            AbstractCondition nextCondition = it0.next();

            if (nextCondition.getType().contains("test")) {
                operator = nextCondition.getValue();
            } else {
                Evaluator nextEvaluator = EvaluatorFactory.getEvaluator(nextCondition.getType());
                if (nextCondition.getConditions() != null && nextCondition.getConditions().size() > 1) {
                    for (Iterator<Object> it = nextCondition.getConditions().iterator(); it.hasNext(); ) {
                        Object nextValue = it.next();
                        Number nextResult = (Number) nextEvaluator.evaluate(nextValue, nextCondition.getType(),pContext);
                        values.add(nextResult);
                    }
                } else {
                    Number nextResult = (Number) nextEvaluator.evaluate(nextCondition, "",pContext);
                    values.add(nextResult);
                }
            }
        }

        if (values.size() < 2)
            return result;

        Number value1 = (Number) values.get(0);
        Number value2 = (Number) values.get(1);

        if (value1 == null || value2 == null)
            return result;

        // Both sides compare as double, so Integer 3 equals Double 3.0, and longs beyond 2^53 may
        // round to equal values. An unrecognised operator leaves false.
        switch (operator) {
            case "equals":
                result = value1.doubleValue() == value2.doubleValue();
                break;
            case "greater-than":
                result = value1.doubleValue() > value2.doubleValue();
                break;

            case "greater-than-or-equal-to":
                result = value1.doubleValue() >= value2.doubleValue();
                break;

            case "less-than":
                result = value1.doubleValue() < value2.doubleValue();
                break;
            case "less-than-or-equal-to":
                result = value1.doubleValue() <= value2.doubleValue();
                break;
        }
        return result;
    }

    /**
     * Collects operands like the other compare helpers. A node whose type contains "ignore-case"
     * sets case folding from Boolean.valueOf of its value, so null or anything but "true" turns it
     * off. That test runs before "test", so a type containing both only sets case folding.
     */
    private boolean evaluateStringCompare(Object pConditions, HashMap<String, Object> pContext) {
        boolean result = false;
        ArrayList _conditions = (ArrayList) pConditions;

        ArrayList values = new ArrayList();
        String operator = "";

        boolean ignoreCase = false;
        for (Iterator<AbstractCondition> it0 = _conditions.iterator(); it0.hasNext(); ) {
            AbstractCondition nextCondition = it0.next();

            if (nextCondition.getType().contains("ignore-case")) {
                ignoreCase = Boolean.valueOf(nextCondition.getValue());
            } else if (nextCondition.getType().contains("test")) {
                operator = nextCondition.getValue();
            } else {
                Evaluator nextEvaluator = EvaluatorFactory.getEvaluator(nextCondition.getType());
                if (nextCondition.getConditions() != null && nextCondition.getConditions().size() > 1) {
                    for (Iterator<Object> it = nextCondition.getConditions().iterator(); it.hasNext(); ) {
                        Object nextValue = it.next();
                        String nextResult = (String) nextEvaluator.evaluate(nextValue, nextCondition.getType(),pContext);
                        values.add(nextResult);
                    }
                } else {
                    String nextResult = (String) nextEvaluator.evaluate(nextCondition, "",pContext);
                    values.add(nextResult);
                }
            }
        }

        if (values.size() < 2)
            return result;

        String value1 = (String) values.get(0);
        String value2 = (String) values.get(1);

        if (value1 == null || value2 == null)
            return result;

        // toLowerCase() uses the default locale. A regexp pattern is kept and matched case-insensitively.
        if (ignoreCase) {
            value1 = value1.toLowerCase();
            if (!operator.equals("regexp")) {
                value2 = value2.toLowerCase();
            }
        }

        // The first value is the subject and the second the argument, so starts-with with "hello"
        // and "he" is true. regexp uses find(), so the pattern may match anywhere, e.g. "b+" in
        // "abbc"; a malformed pattern throws PatternSyntaxException. Any other operator leaves
        // false.
        switch (operator) {
            case "equals":
                result = value1.equals(value2);
                break;
            case "starts-with":
                result = value1.startsWith(value2);
                break;
            case "ends-with":
                result = value1.endsWith(value2);
                break;
            case "contains":
                result = value1.contains(value2);
                break;
            case "regexp":
                Pattern p = ignoreCase
                        ? Pattern.compile(value2, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                        : Pattern.compile(value2);
                Matcher m = p.matcher(value1);
                result = m.find();
                break;
        }
        return result;
    }

    private boolean getConstant(String constant) {
        return Boolean.valueOf(BREngine.getInstance().getConstant(constant));
    }
}
