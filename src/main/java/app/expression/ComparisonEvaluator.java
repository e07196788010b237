/*
 * Decides comparison conditions between two operands: evaluateComparison resolves both through
 * ValueResolver.resolveParameter and trims them. It then tests string equality, or hands the four
 * ordering operators to compareNumbers for integer comparison.
 */
package app.expression;

import automaton.AutomatonController;
import eval.EvalOperator;

public class ComparisonEvaluator {

	/**
	 * Compares both operands as base-ten ints, so "10" > "9" is true even though it is false as
	 * text. An operand that does not parse, or an operator outside the four ordering ones, yields
	 * false.
	 */
	public static boolean compareNumbers(String op1, String op2, EvalOperator operator) {
		int n1 = 0;
		int n2 = 0;
		boolean result = false;
		try {
			n1 = Integer.parseInt(op1);
			n2 = Integer.parseInt(op2);
			if (operator == EvalConstants.GREATER_THAN) {

				result = n1 > n2 ? true : false;
				return result;
			} else if (operator == EvalConstants.GREATER_OR_EQUAL) {
				result = n1 >= n2 ? true : false;
				return result;
			} else if (operator == EvalConstants.LESS_THAN) {
				result = n1 < n2 ? true : false;
				return result;
			} else if (operator == EvalConstants.LESS_OR_EQUAL) {
				result = n1 <= n2 ? true : false;
			}
		} catch (NumberFormatException nfe) {
			return result;
		}
		return result;
	}

	public static boolean evaluateComparison(EvalOperator op, String o1, String o2, 
			AutomatonController control) {
		boolean result = false;
		String value_1 = ValueResolver.resolveParameter(o1, control);
		String value_2 = ValueResolver.resolveParameter(o2, control);
		value_1 = value_1.trim();
		value_2 = value_2.trim();
		// Only the second operand loses its double quotes, so a literal written as "yes" equals a
		// resolved value of yes.
		value_2 = value_2.replace("\"", "");
		if (op == EvalConstants.EQUALS) {
			result = value_1.equals(value_2);
		} else if (op == EvalConstants.NOT_EQUALS) {
			result = !value_1.equals(value_2);
		} else if (op == EvalConstants.GREATER_THAN || op == EvalConstants.GREATER_OR_EQUAL
				|| op == EvalConstants.LESS_THAN || op == EvalConstants.LESS_OR_EQUAL) {
			return compareNumbers(value_1, value_2, op);
		}
		return result;
	}

}
