/*
 * Supplies a Transport for a named destination, using a Transformer to turn payloads into bytes.
 * getTransport is deprecated, and getTransportWithEncoding also takes an Encoding.
 */
package app.transport;

public interface TransportFactory {

    @Deprecated
    <T> Transport<T> getTransport(
            String name,
            Class<T> payloadType,
            Transformer<T, byte[]> transformer);

    <T> Transport<T> getTransportWithEncoding(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer);
}
