/*
 * Base for parsers that pull an XML file through an FTP client that is already connected and turn
 * it into an object of type T. read fetches the stream and parseFileStream hands it to the
 * subclass's parse, closing the stream afterwards; the finally block in read then ends the FTP
 * transfer. Any failure is logged and yields null rather than an exception. readTextElement and
 * skipElement are helpers for parse implementations that walk a pull parser.
 */
package ie.velvinor.delphinus.weather;

import java.io.IOException;
import java.io.InputStream;

import android.util.Log;

import org.apache.commons.net.ftp.FTPClient;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AbstractSafeTrxXmlPullParser<T> {
    public static final String TAG = "AbstractSafeTrxXmlPullParser";

    public static final String nullText = null;


    /**
     * Subclasses build T from the raw stream; the XML and IO exceptions thrown here are logged by
     * parseFileStream and turn into a null result.
     */
    public abstract T parse(InputStream dataInputStream) throws IOException, XmlPullParserException;

    public T read(String serviceUrl, FTPClient ftpClient) {
        T obj = null;
        try {
            obj = parseFileStream(ftpClient.retrieveFileStream(serviceUrl));
        } catch (Exception e) {
            Log.e(TAG, "Failed to read " + serviceUrl, e);
        } finally {
            // Finish the transfer on success, otherwise abort it
            try {
                // A null result means the transfer did not finish cleanly, so it is aborted; after
                // a successful read, completePendingCommand consumes the server's reply to the
                // transfer before the client issues another command.
                if (obj == null)
                    ftpClient.abort();
                else
                    ftpClient.completePendingCommand();
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return obj;
    }

    private T parseFileStream(InputStream inputStream) {
        // retrieveFileStream yields null when the transfer could not be opened, so there is
        // nothing to parse or close.
        if (inputStream == null)
            return null;

        T obj = null;

        try {
            obj = parse(inputStream);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "Failed to parse data stream", e);
        } catch (IOException e) {
            Log.e(TAG, "Failed to read data stream", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }

        return obj;
    }

    public String readTextElement(XmlPullParser parser, String element) throws IOException, XmlPullParserException {
        // The parser must sit on the start tag of element; a null namespace is not checked.
        parser.require(XmlPullParser.START_TAG, nullText, element);
        String result = "";
        // An empty element such as <a></a> goes straight to END_TAG and leaves result as the empty
        // string; otherwise the text is read and nextTag moves on to the closing tag.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, nullText, element);
        return result;
    }

    /* Skips an element from the stream. */
    public void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        // depth counts nesting so the loop stops on the matching END_TAG; for <a><b/></a> it goes
        // 1, 2, 1, 0.
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
            }
        }
    }
}
