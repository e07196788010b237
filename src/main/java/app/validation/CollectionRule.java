/*
 * Validator that accepts a collection unless it is empty; the failure message is resolved from the
 * Description in initialize.
 */
package app.validation;

import java.util.Collection;

import app.annotations3.Description;

import app.validation3.Validator;

import app.messages.MessageUtils;

public class CollectionRule implements Validator<Description, Collection> {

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
	public boolean isValid(Collection value) {

		// Null counts as valid; only a collection of size 0 fails.
		if(value == null) {
			return true;
		}

		return value.size() > 0;
	}
}
