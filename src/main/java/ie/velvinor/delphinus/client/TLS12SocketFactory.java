/*
 * SSL socket factory that delegates to a default TLS context but restricts every socket it creates
 * to TLS 1.2. Each createSocket overload builds the socket through the wrapped factory and passes
 * it through patchForTls12 before returning it. Cipher-suite queries go straight to the wrapped
 * factory.
 */
package ie.velvinor.delphinus.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TLS12SocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory sslSocketFactory;
    public static final String[] TLS_PROTOCOLS = { "TLSv1.2" };


    /**
     * Being static, this hides rather than overrides; it returns the platform default factory, not
     * a TLS 1.2 restricted one.
     */
    public static SocketFactory getDefault() {
        return SSLSocketFactory.getDefault();
    }

    public TLS12SocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // default for each.
        context.init(null,  null,  null);
        sslSocketFactory = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return patchForTls12(sslSocketFactory.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return patchForTls12(sslSocketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return patchForTls12(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return patchForTls12(sslSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return patchForTls12(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return patchForTls12(sslSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Replaces the enabled protocols rather than adding to them, so older versions are switched
     * off; sockets that are not SSLSockets pass through unchanged. Unconnected sockets from
     * createSocket() get this before any handshake.
     */
    public Socket patchForTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }
}
