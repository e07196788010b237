/*
 * Carries an IOException as the cause of an unchecked Error, and getIoException casts that cause
 * back.
 */
package app.html.api;

import java.io.IOException;

public class ConnectionError extends Error {
	public ConnectionError(final IOException cause) {
		super(cause);
	}

	public IOException getIoException() {
		return (IOException) this.getCause();
	}
}
