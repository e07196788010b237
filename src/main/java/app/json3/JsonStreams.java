package app.json3;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import app.util.Preconditions;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains utility functions for reading/writing JSON data from/to input/output streams.
 */
public class JsonStreams {
    
    /**
     * Reads a JSON object from an input stream.
     * @param is the {@link InputStream} to read from.
     * @return the JSON object read.
     * @throws IOException if an I/O error occurs.
     * @throws JSONException if the data read from the stream is not valid JSON data.
     */
    public static JSONObject readJson(InputStream is) throws IOException, JSONException {
        // The stream is closed on every path, including on failure, so the caller cannot read from
        // it afterwards.
        Preconditions.checkNotNull("is", is);
        StringBuffer buffer = new StringBuffer();
        
        InputStreamReader reader = null;
        try {
            // Bytes are decoded as UTF-8 whatever the platform default charset is.
            reader = new InputStreamReader(is, "UTF-8");
            char[] buf = new char[1024];
            while (true) {
                int len = reader.read(buf);
                // read returns -1 at end of stream. Zero is also treated as the end here.
                if (len <= 0)
                    break;
                else {
                    buffer.append(buf, 0, len);
                }
            }
            reader.close();
        } finally {
            if (reader == null) {
                if (is != null)
                    is.close();
            }
            else {
                reader.close();
            }
        }
        
        // Parsing happens only after the whole stream has been read. Text that is not a JSON
        // object throws JSONException here.
        return new JSONObject(buffer.toString());
    }
    
    /**
     * Writes a JSON object to an output stream.
     * @param json the {@link JSONObject} to write.
     * @param os the {@link OutputStream} to write to.
     * @throws IOException if an I/O error occurs.
     * @throws JSONException declared for JSON processing errors.
     */
    public static void writeJson(JSONObject json, OutputStream os) throws IOException, JSONException {
        Preconditions.checkNotNull("json", json);
        Preconditions.checkNotNull("os", os);
        
        OutputStreamWriter writer = null;
        try {
            // Text is written as UTF-8. Closing the writer in finally flushes it and also closes
            // os, so the caller must not write to os afterwards.
            writer = new OutputStreamWriter(os, "UTF-8");
            writer.write(json.toString());
        } finally {
            if (writer == null) {
                if (os != null)
                    os.close();
            }
            else {
                writer.close();
            }
        }
    }

}
