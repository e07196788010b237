/*
 * Describes a user-picked content Uri by display name and size, and the nested FileManager checks
 * its type and size and uploads it. getFile asks the content resolver for name and size,
 * isValidExtension and isValidSize screen the result, and uploadFile builds a Volley multipart
 * POST whose file part is read from the Uri inside getFileParts. Parsed replies go to a
 * FileUploadResponseListener and failures go to the error listener. Every upload goes through one
 * lazily created, process-wide request queue.
 */
package com.ixnotec.chat.upload;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class File {
    /**
     * Byte count as text from the provider, or "Unknown" when the provider reports no size.
     */
    public String size;
    public String name;
    public String extension;
    public Uri uri;

    public File() {
    }

    /**
     * Returns null when the query gives no cursor or no rows; the finally block closes the cursor
     * even if reading a column throws.
     */
    public static File getFile(Context context, Uri uri) {
        File file = null;
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        if (returnCursor != null) {
            try {
                if (returnCursor.moveToFirst()) {
                    String fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    String size = "Unknown";
                    // Some providers leave SIZE null, and the resulting "Unknown" is not a number,
                    // so isValidSize later rejects it.
                    if (!returnCursor.isNull(sizeIndex)) {
                        size = returnCursor.getString(sizeIndex);
                    }
                    file = new File(fileName, size, uri);
                }
            } finally {
                returnCursor.close();
            }
        }
        return file;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public File(String name, String size, Uri uri) {
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    public String getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    /**
     * Computed on each call from the text after the last dot: "report.final.PDF" gives "PDF" and
     * "README" gives "". Case is kept, and a null name leaves the field as it was.
     */
    public String getExtension() {
        if(null != this.name) {
            int dotIndex = name.lastIndexOf(".");
            this.extension = dotIndex < 0 ? "" : name.substring(dotIndex).replace(".", "").trim();
        }
        return extension;
    }

    public static class FileManager {
        public static final String TAG = "FileManager";

        /**
         * Entries are lowercase because isValidExtension lowercases its input before the lookup.
         */
        public static List<String> validExtensions = new ArrayList<>();

        static {
            validExtensions.add("pdf");
            validExtensions.add("jpeg");
            validExtensions.add("jpg");
            validExtensions.add("png");
            validExtensions.add("xls");
            validExtensions.add("xlsx");
            validExtensions.add("doc");
            validExtensions.add("docx");
            validExtensions.add("bmp");
            validExtensions.add("gif");
            validExtensions.add("txt");
        }

        /**
         * If the reply is not valid JSON, this still returns an object, but with null fields. If
         * "fileName" parses and "responseStatus" is missing, only the file name is set.
         */
        private FileUploadResponse parseResponse(String response) {
            FileUploadResponse fileUploadResponse = null;
            try {
                fileUploadResponse = new FileUploadResponse();
                JSONObject object = new JSONObject(response);
                fileUploadResponse.setFileName(object.getString("fileName"));
                fileUploadResponse.setResponseStatus(object.getString("responseStatus"));
            } catch (JSONException e) {
                e.getMessage();
            }
            return fileUploadResponse;
        }

        public byte[] getBytes(Context context, Uri uri) throws IOException {
            try (InputStream iStream = context.getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                // Copies the stream in 1 KB chunks until read returns -1, so the whole file is
                // held in memory; try-with-resources closes the stream.
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];

                int len = 0;
                while ((len = iStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, len);
                }
                return byteBuffer.toByteArray();
            }
        }

        public static boolean isValidExtension(String extension) {
           // Matching ignores case, so "PNG" passes; the extension must not be null.
           return validExtensions.contains(extension.toLowerCase());
        }

        /**
         * Size is a byte count in text form and must be strictly below the max_file_upload_size
         * resource in megabytes.
         */
        public static boolean isValidSize(String size, Context context) {
           if (size == null) {
               return false;
           }
           try {
               // The 1024L factors make the limit a long and avoid int overflow. With a resource
               // value of 5, the limit is 5242880: "5242879" passes and "5242880" fails.
               return Long.parseLong(size) < context.getResources().getInteger(R.integer.max_file_upload_size) * 1024L * 1024L;
           } catch (NumberFormatException e) {
               return false;
           }
        }

       public static FileUploadResponse parseResponseFor(FileManager fileManager, String response) {
            return fileManager.parseResponse(response);
        }

        /**
         * POSTs a multipart form with part "file" and field "siteId". All calls share one
         * request queue.
         */
        public void uploadFile(final Context context, final File file, final FileUploadResponse.FileUploadResponseListener listener,
                               Response.ErrorListener errorListener) {

            // Appends a fixed path to the base URL configured on the NuanMessaging singleton.
            String url = NuanMessaging.getInstance().getFileUploadURL() + "/filetransfer/rest/cont/uploadFile";
            MultipartRequest multipartRequest = new MultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Decodes the body with the platform default charset.
                            String jsonString = new String(response.data);
                            FileUploadResponse fileUploadResponse = parseResponseFor(FileManager.this, jsonString);
                            // A reply without a file name is a failed upload
                            if (fileUploadResponse.getFileName() == null) {
                                // Wrapping the failure in ParseError sends a reply without a file
                                // name down the same error path as a network error.
                                errorListener.onErrorResponse(new ParseError(response));
                                return;
                            }
                            listener.response(fileUploadResponse, jsonString);
                        }
                    }, errorListener) {

                @Override
                public Map<String, MultipartRequest.FilePart> getFileParts() throws AuthFailureError {
                    Map<String, MultipartRequest.FilePart> params = new HashMap<>();
                    try {
                        // The IOException is rethrown as AuthFailureError because that is the only
                        // checked exception getFileParts declares, so a failed read still reaches
                        // Volley's error handling.
                        params.put("file", new MultipartRequest.FilePart(file.getName(), getBytes(context, file.getUri()), null));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw new AuthFailureError(e.getMessage(), e);
                    }
                    return params;
                }

                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // The site ID is read from the singleton when the request asks for its params.
                    params.put("siteId", NuanMessaging.getInstance().getSiteID());

                    return params;
                }
            };

            // Volley runs the request off the main thread and, by default, delivers its callbacks
            // on the main thread.
            getRequestQueue(context).add(multipartRequest);
        }

        private static RequestQueue requestQueue;

        /**
         * synchronized makes sure that concurrent first calls create only one queue; the
         * application context keeps the queue from holding an Activity.
         */
        private static synchronized RequestQueue getRequestQueue(Context context) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            return requestQueue;
        }
    }
}
