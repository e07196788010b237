/*
 * Validator that accepts a map unless it is empty; the failure message is resolved from the
 * Description in initialize.
 */
package app.validation;

import java.util.Map;

import app.annotations3.Description;

import app.validation3.Validator;

import app.messages.MessageUtils;

public class MapRule implements Validator<Description, Map> {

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
	public boolean isValid(Map value) {

		// Null counts as valid; only a map of size 0 fails.
		if(value == null) {
			return true;
		}

		return value.size() > 0;
	}
}
