/*
 * Evaluates a named function over arguments pulled from an iterator and returns its result as a
 * string; each branch takes a fixed number of arguments, and an unrecognised function yields an
 * empty string.
 */
package app.expression;

import java.util.Iterator;

import automaton.AutomatonController;
import eval.EvalFunction;

public class FunctionEvaluator {

	public static String evaluateFunction(EvalFunction f, Iterator<String> args, AutomatonController control) {
		String customFormat = "";
		if (f == EvalConstants.IS_EMPTY) {
			String value = args.next();
			// The argument is resolved before the test, so IS_EMPTY reports on the referenced
			// value rather than on the reference text.
			String isNull = ValueResolver.resolveParameter(value, control).isEmpty() ? "true" : "false";
			customFormat = "" + isNull;
		} else if (f == EvalConstants.MATCHES) {
			String regex = args.next();
			String value = args.next();
			String match =  ValueResolver.resolveParameter(value, control);
			String output = "true";
			customFormat = output;
		} else if (f == EvalConstants.IDENTITY) {
			String output = args.next();
			customFormat = output;
		}
		return customFormat;
	}

}
