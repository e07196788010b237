/*
 * Maps the customer minimizing or restoring the window to the action name getValue returns.
 */
package app.message;

public enum WindowAction {
	
	MINIMIZED("customerMinimizeWindow"),
	RESTORE("customerRestoreWindow");
	
	public String value;
	
	WindowAction(String action) {
		this.value = action;
	}

	public String getValue() {
		return value;
	}
	
}
