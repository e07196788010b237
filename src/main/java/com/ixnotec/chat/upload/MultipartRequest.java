/*
 * Builds the whole body in memory on each getBody call, from Volley's getParams and from
 * getFileParts, which subclasses override to add files. The boundary made at construction is read
 * by both getBody and getBodyContentType, so the header matches the body. The reply reaches the
 * listener as the raw NetworkResponse, with cache headers parsed from it.
 */
package com.ixnotec.chat.upload;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * A Volley request that posts a multipart/form-data body: the form fields of getParams, then the
 * files of getFileParts. The reply is handed on as it came.
 */
public class MultipartRequest extends Request<NetworkResponse> {

    /** A file of the form: its name, its bytes and its content type (octet-stream when null). */
    public static class FilePart {
        public final String fileName;
        public final byte[] content;
        public final String type;

        public FilePart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }
    }

    private final String boundary = "----upload" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public MultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * No files by default, so the body holds only the fields.
     */
    public Map<String, FilePart> getFileParts() throws AuthFailureError {
        return Collections.emptyMap();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            // Volley's getParams returns null when no fields are set; then only files follow.
            if (params != null) {
                for (Map.Entry<String, String> field : params.entrySet()) {
                    // Example: field a=1 with boundary B gives --B, a Content-Disposition line
                    // naming a, a blank line, then 1, each line ending in CRLF; a null value is
                    // sent as empty text.
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                            + "\"\r\n\r\n" + (field.getValue() == null ? "" : field.getValue()) + "\r\n");
                }
            }
            for (Map.Entry<String, FilePart> file : getFileParts().entrySet()) {
                FilePart part = file.getValue();
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                        + "\"; filename=\"" + part.fileName + "\"\r\nContent-Type: "
                        + (part.type == null ? "application/octet-stream" : part.type) + "\r\n\r\n");
                // The file's bytes go in as they are, followed by CRLF before the next boundary.
                out.write(part.content);
                write(out, "\r\n");
            }
            // The closing boundary ends with two extra dashes.
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // OutputStream.write(byte[]) is declared to throw IOException; if it does, getBody
            // returns null.
            return null;
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // Text parts are encoded as UTF-8.
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
