/*
 * Wraps one OkHttp web socket to a fixed URL and tracks its life in an int state that OkHttp's
 * callbacks update. connect opens a socket. socketListener moves state to OPEN and passes events
 * on to the registered WebSocketListeners. sendText and sendBytes deliver only while a socket is
 * held and the state is OPEN. The close and failure callbacks drop the socket reference, so the
 * next connect builds a new socket.
 */
package speech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.json3.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.WebSocket;

public class WebSocketClient {

    public static final String CLOSE_REASON = "CLOSE";

    /**
     * Read timeout, in seconds, given to the OkHttp client that carries the socket.
     */
    public static final int TIMEOUT_SECONDS = 30;

    public static final int NORMAL_CLOSE_CODE = 1000;

    public OkHttpClient httpClient;

    public Request request;

    public final List<WebSocketListener> listeners = new ArrayList<>();

    /**
     * Starts CLOSED so the first connect opens a socket.
     */
    public int state = State.STATE_CLOSED;

    public WebSocket webSocket;


    public static class State {
        public static final int STATE_OPEN = 1;
        public static final int STATE_CONNECTING = 2;
        public static final int STATE_CLOSED = 3;
        public static final int STATE_CLOSING = 4;
        public static final int STATE_FAILED = 5;
    }


    public interface WebSocketListener {

        void onOpened();

        void onMessage(String message);

        void onBinaryMessage(byte[] bytes);

        void onClosed(int code, String reason);

        void onFailure(String message);
    }


    public WebSocketClient(String url) {

        request = new Request.Builder().url(url).build();

        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        builder.connectionSpecs(Collections.singletonList(new okhttp3.ConnectionSpec.Builder(okhttp3.ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).cipherSuites(
                okhttp3.CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                okhttp3.CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256).build()));

        httpClient = builder.build();

    }


    /**
     * Duplicates are ignored; the list lock keeps an add from overlapping a callback loop.
     */
    public void addListener(WebSocketListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }


    /**
     * A new socket is made only from CLOSED, CLOSING or FAILED. While OPEN or CONNECTING no second
     * socket is made; listeners get onOpened right away only when an open socket is held.
     */
    public void connect() {
        if (state != State.STATE_OPEN && state != State.STATE_CONNECTING) {
            state = State.STATE_CONNECTING;
            webSocket = httpClient.newWebSocket(request, socketListener);
        } else if (state == State.STATE_OPEN && webSocket != null) {
            notifyListenersConnected();
        }
    }


    public void close() {
        // The reference is dropped at once, so sends stop immediately. state stays as it is until the
        // close callbacks update it.
        if (webSocket != null && (state == State.STATE_OPEN || state == State.STATE_CONNECTING)) {
            webSocket.close(NORMAL_CLOSE_CODE, CLOSE_REASON);
            webSocket = null;
        }
    }


    public int getState() {
        return state;
    }


    public final void logDebug(String tag, String message) {
        NinaController.getInstance().isLoggingEnabled();
    }


    public void removeListener(WebSocketListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }


    /**
     * Called from the close and failure callbacks so that sends stop and connect can open a new
     * socket.
     */
    public final void clearWebSocket() {
        this.webSocket = null;
    }


    public final void notifyListenersConnected() {
        synchronized (listeners) {
            for (WebSocketListener listener : listeners) {
                listener.onOpened();
            }
        }
    }


    public void sendText(String message) {
        // Copying the field into a local means a concurrent close cannot null it between the check
        // and the send. Messages sent while the state is not OPEN are dropped silently.
        WebSocket socket = webSocket;
        if (socket != null && state == State.STATE_OPEN) {
            socket.send(message);
        }
    }


    public synchronized void sendBytes(byte[] bytes) {
        WebSocket socket = webSocket;
        if (socket != null && state == State.STATE_OPEN) {
            socket.send(okio.ByteString.of(bytes));
        }
    }


    /**
     * Turns OkHttp callbacks, which arrive on OkHttp's own threads, into state changes and calls
     * to the registered listeners.
     */
    public final okhttp3.WebSocketListener socketListener = new okhttp3.WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            state = State.STATE_OPEN;
            notifyListenersConnected();
        }


        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            // The peer has started closing. CLOSING stops sends while the socket reference is
            // still held.
            state = State.STATE_CLOSING;
        }


        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            // State and reference are cleared before listeners run, so a listener may call connect
            // from inside onClosed and get a new socket.
            state = State.STATE_CLOSED;
            clearWebSocket();
            synchronized (listeners) {
                for (WebSocketListener listener : listeners) {
                    listener.onClosed(code, reason);
                }
            }
        }


        @Override
        public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
            Logger.debug("Unknown error");
            if (throwable != null && NinaController.getInstance().isLoggingEnabled()) {
                Logger.debug(throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : "Unknown error");
            }
            if (response != null && NinaController.getInstance().isLoggingEnabled()) {
                Logger.debug(response.message());
            }
            // The state becomes FAILED even without a throwable, so the next connect opens a new
            // socket; listeners hear of the failure only when a throwable is present.
            state = State.STATE_FAILED;
            clearWebSocket();
            if (throwable != null) {
                synchronized (listeners) {
                    for (WebSocketListener listener : listeners) {
                        listener.onFailure(throwable.getLocalizedMessage());
                    }
                }
            }
        }


        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Text frames go to every listener in registration order, under the list lock.
            synchronized (listeners) {
                for (WebSocketListener listener : listeners) {
                    listener.onMessage(text);
                }
            }
        }


        @Override
        public void onMessage(WebSocket webSocket, okio.ByteString bytes) {
            synchronized (listeners) {
                for (WebSocketListener listener : listeners) {
                    // toByteArray makes a new copy for each listener, so one listener changing its
                    // array cannot affect another.
                    listener.onBinaryMessage(bytes.toByteArray());
                }
            }
        }
    };

}
