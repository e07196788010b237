package network

import java.io.InputStream
import okhttp3.ResponseBody

/**
 * A file reply still to be read: where it came from and its body as a stream.
 */
class DownloadableResponse(private val url: String, private val body: ResponseBody) {

    fun url(): String = url

    /** -1 when the server sent no length. */
    fun contentLength(): Long = body.contentLength()

    fun inputStream(): InputStream = body.byteStream()
}
