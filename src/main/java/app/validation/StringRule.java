/*
 * Validator that accepts a character sequence unless it is empty; the failure message is resolved
 * in initialize.
 */
package app.validation;

import app.annotations3.Description;

import app.validation3.Validator;

import app.messages.MessageUtils;

public class StringRule implements Validator<Description, CharSequence> {

	public String value;

	@Override
	public String getMessage() {

		return value;
	}

	@Override
	public void initialize(String filed, Description model) {

		value = MessageUtils.resolveMessage(model, filed);
	}

	@Override
	public boolean isValid(CharSequence value) {

		// Null passes. Only length is checked, so "" fails while " " passes.
		if(value == null) {
			return true;
		}

		return value.length() > 0;
	}
}
