package connection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;

/**
 * Handshake with the server to agree on a protocol.
 */
public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;

    /**
     * The index of the next connection spec to try. Indexes below this were already attempted.
     */
    public int nextModeIndex = 0;
    public boolean isFallback;
    public boolean fallbackPossible;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Configures the supplied {@link SSLSocket} using an appropriate {@link ConnectionSpec}.
     *
     * @return the selected connection spec.
     * @throws IOException if the socket does not support any of the TLS modes available
     */
    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {
        ConnectionSpec tlsConfiguration = null;
        // Scans only specs not yet tried. With specs [A, B, C] and a socket supporting A and C,
        // the first call picks A and sets the index to 1; a retry picks C and sets it to 3.
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                nextModeIndex = i + 1;
                break;
            }
        }

        // Also reached on a retry when no later spec fits this socket.
        if (tlsConfiguration == null) {
            // This may be the first time a connection has been attempted and the socket does not support
            // any the required protocols, or it may be a retry (but this socket supports fewer
            // protocols than was suggested by a prior socket).
            throw new UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback=" + isFallback
                            + ", modes=" + connectionSpecs
                            + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // Computed after the index advances, so it considers only specs after the chosen one.
        fallbackPossible = isFallbackPossible(sslSocket);

        Concepts.instance.applyConnectionSpec(tlsConfiguration, sslSocket, isFallback);

        return tlsConfiguration;
    }

    /**
     * Report whether this connection attempt has been unsuccessful and should be retried. Only
     * instances of certain subclasses of {@link IOException} will be retried.
     */
    public boolean shouldRetry(IOException e) {
        // Set before any check, so the next attempt is marked as a fallback even when this returns
        // false.
        isFallback = true;
        // Checked first: with no compatible spec left, no exception type is retried.
        if (!fallbackPossible) {
            return false;
        }

        if (e instanceof ProtocolException) {
            return false;
        }

        if (e instanceof InterruptedIOException) {
            return false;
        }

        // e is a certificate issue.
        if (e instanceof SSLHandshakeException && e.getCause() instanceof CertificateException) {
            return false;
        }
        if (e instanceof SSLPeerUnverifiedException) {
            return false;
        }

        // Retry for the remaining handshake and protocol failures.
        return e instanceof SSLHandshakeException || e instanceof SSLProtocolException;
    }

    /**
     * Returns true if any connection spec not yet attempted is compatible with the supplied socket.
     */
    public final boolean isFallbackPossible(SSLSocket socket) {
        // Read-only scan; the index is not advanced.
        for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
            if (connectionSpecs.get(i).isCompatible(socket)) {
                return true;
            }
        }
        return false;
    }
}
