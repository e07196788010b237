/*
 * Declares how HTTP/2 frames are read from a connection. The caller reads the connection preface,
 * then calls nextFrame repeatedly. Each call hands the decoded frame to the FrameHandler method
 * that matches its type.
 */
package http2.frame;

import okio.ByteString;
import okio.BufferedSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameReader extends Closeable {
    void readConnectionPreface() throws IOException;

    boolean nextFrame(FrameHandler frameHandler) throws IOException;

    interface FrameHandler {
        void data(boolean finished, int streamId, BufferedSource data, int length) throws IOException;

        void headers(boolean inFinished, boolean outFinished, int streamId, int associatedStreamId, List<Header> headerBlock, HeadersMode headersMode);

        void rstStream(int streamId, ErrorCode errorCode);

        void settings(boolean clearPrevious, Settings settings);

        void settingsAck();

        /**
         * An HTTP/2 PING carries eight opaque bytes, passed here as two 32-bit halves.
         */
        void ping(boolean ack, int payload1, int payload2);

        void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);

        void windowUpdate(int streamId, long windowSizeIncrement);

        void priority(int streamId, int streamDependency, int weight, boolean exclusive);

        void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) throws IOException;

        void altSvc(int streamId, String origin, ByteString protocol, String host, int port, long maxAge);
    }
}
