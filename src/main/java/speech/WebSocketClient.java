package speech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger2;
import k10.b0_2;
import k10.d0_2;
import k10.f0_2;
import k10.i0_2;
import k10.j0_2;
import k10.k0_2;

/**
 * Holds one socket at a time, with state driven by the socket callbacks. Text and bytes are sent
 * only in STATE_OPEN with a live socket; otherwise they are dropped without notice.
 */
public class WebSocketClient {

    public static final String CLOSE_REASON = "CLOSE";

    public static final int TIMEOUT_SECONDS = 30;

    /**
     * 1000 is the normal closure status code in the WebSocket protocol.
     */
    public static final int NORMAL_CLOSE_CODE = 1000;

    public b0_2 httpClient;

    public d0_2 request;

    public final List<WebSocketListener> listeners = new ArrayList<>();

    public int state = State.STATE_CLOSED;

    public j0_2 webSocket;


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


    /**
     * The request and client are built once here and reused by every connect(), so a different URL
     * needs a new instance.
     */
    public WebSocketClient(String url) {

        request = new d0_2.a_2().B(url).b();

        b0_2.a_2 builder = new b0_2()
                .c0()
                .d0(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .l0(true);

        // This single connection spec naming TLS_1_2 is the only one passed, so no other spec is
        // used for connections.
        builder.n(Collections.singletonList(new k10.l_2.a_2(k10.l_2.h).p(i0_2.TLS_1_2).e(
                k10.i_2.Z0,
                k10.i_2.d1,
                k10.i_2.k0).c()));

        httpClient = builder.f();

    }


    public void addListener(WebSocketListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }


    /**
     * A new socket is made only from CLOSED, CLOSING or FAILED. While OPEN or CONNECTING no second
     * socket is made and listeners get onOpened right away.
     */
    public void connect() {
        if (state != State.STATE_OPEN && state != State.STATE_CONNECTING) {
            state = State.STATE_CONNECTING;
            webSocket = httpClient.b(request, socketListener);
        } else {
            notifyListenersConnected();
        }
    }


    public void close() {
        // The reference is dropped at once, so sends stop immediately. state stays OPEN until the
        // close callbacks update it.
        if (webSocket != null && state == State.STATE_OPEN) {
            webSocket.h(NORMAL_CLOSE_CODE, CLOSE_REASON);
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
        if (webSocket != null && state == State.STATE_OPEN) {
            webSocket.a(message);
        }
    }


    public synchronized void sendBytes(byte[] bytes) {
        if (webSocket != null && state == State.STATE_OPEN) {
            webSocket.c(e20.p_2.W(bytes));
        }
    }


    /**
     * Each callback updates state before notifying, so listeners see the new state.
     */
    public final k0_2 socketListener = new k0_2() {
        @Override
        public void f(j0_2 webSocket, f0_2 response) {
            state = State.STATE_OPEN;
            notifyListenersConnected();
        }


        @Override
        public void b(j0_2 webSocket, int code, String reason) {
            super.b(webSocket, code, reason);
            state = State.STATE_CLOSING;
        }


        @Override
        public void a(j0_2 webSocket, int code, String reason) {
            state = State.STATE_CLOSED;
            // Cleared before listeners run, so a listener calling connect() from onClosed gets a
            // new socket.
            clearWebSocket();
            synchronized (listeners) {
                for (WebSocketListener listener : listeners) {
                    listener.onClosed(code, reason);
                }
            }
        }


        @Override
        public void c(j0_2 webSocket, Throwable throwable, f0_2 response) {
            Logger2.debug("Unknown error");
            if (throwable != null && NinaController.getInstance().isLoggingEnabled()) {
                Logger2.debug(throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : "Unknown error");
            }
            if (response != null && NinaController.getInstance().isLoggingEnabled()) {
                Logger2.debug(response.x0());
            }
            // The state becomes FAILED either way, but listeners hear of the failure only when a
            // throwable is present.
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
        public void e(j0_2 webSocket, String text) {
            synchronized (listeners) {
                for (WebSocketListener listener : listeners) {
                    listener.onMessage(text);
                }
            }
        }


        @Override
        public void d(j0_2 webSocket, e20.p_2 bytes) {
            synchronized (listeners) {
                for (WebSocketListener listener : listeners) {
                    listener.onBinaryMessage(bytes.t0());
                }
            }
        }
    };

}
