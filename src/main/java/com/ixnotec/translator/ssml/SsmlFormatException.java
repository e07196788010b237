/*
 * Unchecked exception for SSML format errors; it extends IllegalArgumentException, so handlers for
 * that type also catch it, and it adds only the four standard constructors.
 */
package com.ixnotec.translator.ssml;

public class SsmlFormatException extends IllegalArgumentException {
	public static final long serialVersionUID = -2700133038508868145L;

	public SsmlFormatException() {
        super();
    }

    public SsmlFormatException(String detailMessage) {
        super(detailMessage);
    }

    public SsmlFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    public SsmlFormatException(Throwable cause) {
        super(cause);
    }
}
