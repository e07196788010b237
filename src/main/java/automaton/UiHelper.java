/*
 * Holds text movement methods and an expression evaluator for the automaton views, shared through
 * one lazily created instance; getInstance uses double-checked locking on the volatile field so
 * only one instance is built. isExpressionTrue normalises an expression string before handing it
 * with the controller to the evaluator.
 */
package automaton;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.ArrayList;

import app.expression.EvalConstants;

public final class UiHelper {
	public MovementMethod textMovementMethod;
	public MovementMethod linkMovementMethod;
	public static volatile UiHelper instance;
	public EvalConstants evaluator;

	/**
	 * Instantiates a new ui helper.
	 */
	public UiHelper() {
		evaluator = new EvalConstants();
	}

	/**
	 * Dp to px.
	 * 
	 * @param dp
	 *            the dp
	 * @param context
	 *            the context
	 * @return the int
	 */
	public static int dpToPx(int dp, Context context) {
		DisplayMetrics displayMetrics = context.getResources()
				.getDisplayMetrics();
		// Scales by screen density and truncates: at density 2.0, 8 dp becomes 16 px; at 1.5, 3 dp
		// gives 4.5, cut to 4.
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, displayMetrics);
		return px;
	}

	
	public static UiHelper getInstance() {
		if (instance == null) {
			synchronized (UiHelper.class) {
				if (instance == null)
					instance = new UiHelper();
			}
		}
		return instance;
	}

	public boolean isExpressionTrue(String AE, AutomatonController engine) {
		// A null expression is reported as false without calling the evaluator.
		Boolean isExpressionTrue = false;
		if (AE != null) {
			// Removes every double quote, not only outer ones: "a" == "b" becomes a == b before
			// trimming.
			AE = AE.replace("\"", "");
			AE = AE.trim();
			ArrayList jobs = new ArrayList();
			isExpressionTrue = evaluator.evaluate(AE, jobs, engine);

		}
		return isExpressionTrue;
	}

	public MovementMethod getLinkMovementMethod() {
		return linkMovementMethod;
	}

	public MovementMethod getTextMovementMethod() {
		return textMovementMethod;
	}

	public void setLinkMovementMethod(MovementMethod linkMovementMethod) {
		this.linkMovementMethod = linkMovementMethod;
	}

	public void setTextMovementMethod(MovementMethod textMovementMethod) {
		this.textMovementMethod = textMovementMethod;
	}

}
