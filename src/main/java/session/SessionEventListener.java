package session;

/**
 * Receives the server's replies to the start and end of a speech session.
 */
public interface SessionEventListener {

    void onStartSession(StartSessionEvent result);

    void onEndSession(EndSessionEvent result);
}
