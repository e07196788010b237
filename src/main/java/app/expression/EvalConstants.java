package app.expression;

import java.util.ArrayList;

import automaton.AutomatonController;

/**
 * Evaluates the rich-content engine's conditions (visibility and enabled rules), such as
 * {@code #answer == yes && !isEmpty(#name)}. Written from its callers: the vendor's evaluator
 * stands nowhere in the tree. Operands are resolved through the flow's store with
 * {@link ValueResolver#resolveParameter}; ordering operators compare integers, and the functions
 * isEmpty and matches are known. Each evaluated comparison is added to jobs.
 */
public class EvalConstants {
    public static final String[] OPERATORS = {"==", "!=", ">=", "<=", ">", "<"};

    public Boolean evaluate(String expression, ArrayList jobs, AutomatonController control) {
        String e = strip(expression.trim());
        int or = topLevel(e, "||");
        if (or >= 0) {
            return evaluate(e.substring(0, or), jobs, control) || evaluate(e.substring(or + 2), jobs, control);
        }
        int and = topLevel(e, "&&");
        if (and >= 0) {
            return evaluate(e.substring(0, and), jobs, control) && evaluate(e.substring(and + 2), jobs, control);
        }
        if (e.startsWith("!") && !e.startsWith("!=")) {
            return !evaluate(e.substring(1), jobs, control);
        }
        jobs.add(e);
        for (String op : OPERATORS) {
            int i = topLevel(e, op);
            if (i >= 0) {
                return compare(op, resolve(e.substring(0, i), control), resolve(e.substring(i + op.length()), control));
            }
        }
        if (e.startsWith("isEmpty(") && e.endsWith(")")) {
            return resolve(e.substring(8, e.length() - 1), control).isEmpty();
        }
        if (e.startsWith("matches(") && e.endsWith(")")) {
            String[] args = e.substring(8, e.length() - 1).split(",", 2);
            return args.length == 2 && resolve(args[1], control).matches(args[0].trim());
        }
        return Boolean.parseBoolean(resolve(e, control));
    }

    public static String resolve(String operand, AutomatonController control) {
        String value = ValueResolver.resolveParameter(operand.trim(), control);
        return value == null ? "" : value.trim();
    }

    public static boolean compare(String op, String left, String right) {
        switch (op) {
            case "==":
                return left.equals(right);
            case "!=":
                return !left.equals(right);
            default:
                try {
                    int a = Integer.parseInt(left);
                    int b = Integer.parseInt(right);
                    return op.equals(">=") ? a >= b : op.equals("<=") ? a <= b : op.equals(">") ? a > b : a < b;
                } catch (NumberFormatException nfe) {
                    return false;
                }
        }
    }

    /** Drops parentheses that enclose the whole expression. */
    public static String strip(String e) {
        while (e.startsWith("(") && e.endsWith(")") && balanced(e.substring(1, e.length() - 1))) {
            e = e.substring(1, e.length() - 1).trim();
        }
        return e;
    }

    public static boolean balanced(String e) {
        int depth = 0;
        for (char c : e.toCharArray()) {
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (depth < 0) return false;
        }
        return depth == 0;
    }

    /** Index of the first occurrence of op outside parentheses, or -1. */
    public static int topLevel(String e, String op) {
        int depth = 0;
        for (int i = 0; i + op.length() <= e.length(); i++) {
            char c = e.charAt(i);
            if (c == '(') depth++;
            else if (c == ')') depth--;
            if (depth == 0 && e.startsWith(op, i)) return i;
        }
        return -1;
    }
}
