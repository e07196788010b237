/*
 * Declares a transport that opens plain or secure connections, sends and receives bytes on an
 * opaque connection object, and releases or aborts that object. Connection outcomes are reported
 * through ErrorHandler and Action callbacks, and transfers through WriteCallback and ReadCallback.
 * State and mode values are nested token classes.
 */
package app.transport2;

import java.util.Vector;

public interface ConnectionManager {
	
	/**
	 * Each state is its own field-less instance, so states are compared by reference with ==.
	 */
	public final static class StatusFlags {
		public static final StatusFlags STATE_NEW    = new StatusFlags();
		public static final StatusFlags STATE_OPEN   = new StatusFlags();
		public static final StatusFlags STATE_CLOSED = new StatusFlags();
		public static final StatusFlags STATE_ERROR  = new StatusFlags();
	};
	
	/**
	 *  IO mode: synchronous versus asynchronous.
	 */
	public final static class ModeFlags {
		/**
		 * The IO mode handed to sendBytes; compared by reference like StatusFlags.
		 */
		public static final ModeFlags SYNC  = new ModeFlags();
		public static final ModeFlags ASYNC = new ModeFlags();
	};
	
	public static interface ErrorHandler {
		void onError (final StatusFlags statusFlags, final Object arg);
	};
	
	public static interface Action {
		void run ();
	};

	/**
	 * Async handler for outgoing messages.
	 */
	public static interface WriteCallback {
		void onWrite (final StatusFlags statusFlags, final byte[] messageText, final int textOffset, final int length, final Object arg);
	};
	
	/**
	 * Async handler for incoming messages.
	 */
	public static interface ReadCallback {
		void onRead (final StatusFlags statusFlags, final Object inputStream, final int bytesRead, final int offset, final Object arg);
	};
	
	/**
	 * Returns nothing; the outcome arrives through errorHandler or the success action.
	 */
	public void connect (
			final String codedParams,
			final int port, 
			final Vector settings, 
			final ErrorHandler errorHandler,
			final Action success);
	
	public void connectSecure (
			final String codedParams,
			final int port, 
			final Vector connectOptions, 
			final ErrorHandler errorHandler,
			final Action success);

	/** 
	 * Release the specified connection.
	 * 
	 * @param io the connection to release
	 */
	public void release (Object io);
	
	/**
	 * Abort the specified connection.
	 * 
	 * @param connectionHandle the connection to abort
	 */
	public void abort (Object connectionHandle);
	
	/**
	 * Returns a StatusFlags as well as taking a WriteCallback; receiveBytes below does the same
	 * with a ReadCallback.
	 */
	public StatusFlags sendBytes (
			final Object io,
			final ModeFlags mode,
			final byte[] messageText,
			final int length, 
			WriteCallback callback,
			final Object user);
	
	public StatusFlags receiveBytes (
			final Object io, 
			final byte[] messageText,
			final int length, 
			ReadCallback callback, 
			final Object user );
};
