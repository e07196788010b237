package com.ixnotec.chat.BR.evaluators;

import com.ixnotec.chat.BR.BRPojo.AbstractCondition;

import java.util.HashMap;
import java.util.Set;

/**
 * Works out the value of a business-rule condition, or of a value under one of the tags it
 * supports, from the data of the event being checked.
 */
public interface Evaluator<T> {

    Set<String> getSupportedTags();

    T evaluate(AbstractCondition condition, String tag, HashMap<String, Object> eventData);

    T evaluate(Object value, String tag, HashMap<String, Object> eventData);
}
