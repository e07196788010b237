package com.ixnotec.chat.BR.BRPojo;

/**
 * The trigger of a business rule: one of the fixed events or a custom one.
 */
public abstract class AbstractEventType {
}
