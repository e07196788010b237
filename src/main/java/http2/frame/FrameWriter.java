/*
 * Declares how HTTP/2 frames are written. After connectionPreface, the implementation turns each
 * call into the matching frame: stream headers, data, settings, pings, window updates, resets and
 * goaway. flush pushes buffered frames out to the connection.
 */
package http2.frame;

import okio.Buffer;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameWriter extends Closeable {
    void connectionPreface() throws IOException;

    void ackSettings(Settings peerSettings) throws IOException;

    void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) throws IOException;

    void flush() throws IOException;

    void synStream(int streamId, List<Header> headerBlock) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    int maxDataLength();

    /**
     * Writes byteCount bytes taken from buffer as one DATA frame. maxDataLength reports the
     * largest size a single frame may carry.
     */
    void data(boolean outFinished, int streamId, Buffer buffer, int byteCount) throws IOException;

    void settings(Settings settings) throws IOException;

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

    void synReply(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<Header> headerBlock) throws IOException;

    void headers(boolean outFinished, int streamId, List<Header> headerBlock) throws IOException;

    void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;
}
