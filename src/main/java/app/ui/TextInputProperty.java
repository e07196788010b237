/*
 * A plain InputProperty subtype with no fields or methods of its own.
 */
package app.ui;

public class TextInputProperty extends InputProperty {
	
}
