/*
 * Describes a document chosen through the content resolver and uploads it. fromUri reads the
 * display name and size from the provider's first row, and getExtension derives the extension from
 * the name. The nested FileUploader checks that extension against a fixed lowercase list and the
 * size against a configured megabyte limit. It then posts the file as a multipart POST on one
 * shared Volley queue, reading its bytes in getFileParts. The JSON reply is parsed into an
 * UploadResponse, and a reply without a file name becomes a ParseError for the error listener.
 */
package com.ixnotec.chat.upload;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ixnotec.chat.NuanceMessaging;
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

import app.json3.Logger;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

public class SelectedFile {
    public String name;
    /**
     * Holds the provider's text form of the byte count, or "Unknown"; isSizeAllowed parses it.
     */
    public String size;
    /**
     * Filled by getExtension; it stays null while name is null.
     */
    public String extension;
    public Uri uri;


    /**
     * Returns null when the query gives no cursor or no rows; the cursor is closed in every case.
     */
    public static SelectedFile fromUri(Context context, Uri uri) {

        SelectedFile selectedFile = null;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null,
                null);

        try {

            if (cursor != null && cursor.moveToFirst()) {

                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);

                String size = null;
                // A provider may leave SIZE null; the "Unknown" marker then makes isSizeAllowed
                // reject the file.
                if (!cursor.isNull(sizeIndex)) {
                    size = cursor.getString(sizeIndex);
                } else {
                    size = "Unknown";
                }

                selectedFile = new SelectedFile(displayName, size, uri);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return selectedFile;
    }

    public SelectedFile(){

    }

    public SelectedFile(String name, String size, Uri uri) {
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri){
        this.uri = uri;
    }

    /**
     * Takes the text after the last dot and stores it in extension. For example, "scan.final.PDF"
     * gives "PDF" and "README" gives an empty string; isAllowedType lowercases the result
     * afterwards.
     */
    public String getExtension() {
        if(name != null){
            int dotIndex = name.lastIndexOf(".");
            extension = dotIndex >= 0 ? name.substring(dotIndex) : "";
            extension = extension.replace(".", "").trim();
        }
        return extension;
    }

    public static class FileUploader {

        public static List<String> allowedExtensions;
        public static final String TAG = "a$a";

        /**
         * Created lazily once and shared by all FileUploader instances.
         */
        private static RequestQueue requestQueue;

        /**
         * synchronized so that concurrent first calls create only one queue; the application
         * context keeps the queue from holding an Activity.
         */
        private static synchronized RequestQueue getRequestQueue(Context context) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            return requestQueue;
        }

        static{
            // Matching is exact against these lowercase entries after isAllowedType lowercases its
            // input, so "JPG" passes and "jpe" does not.
            allowedExtensions = new ArrayList<>();
            allowedExtensions.add("pdf");
            allowedExtensions.add("jpeg");
            allowedExtensions.add("jpg");
            allowedExtensions.add("png");
            allowedExtensions.add("xls");
            allowedExtensions.add("xlsx");
            allowedExtensions.add("doc");
            allowedExtensions.add("docx");
            allowedExtensions.add("bmp");
            allowedExtensions.add("gif");
            allowedExtensions.add("txt");
        }

        public static boolean isAllowedType(String extension) {
            String ext = extension.toLowerCase();
            return allowedExtensions.contains(ext);
        }

        /**
         * The size must be strictly below the limit in bytes. With a limit resource of 10, 10 *
         * 1024 * 1024 = 10485760, so a file of 10485760 bytes is rejected and one of 10485759
         * passes. The long literals keep the product out of int overflow.
         */
        public static boolean isSizeAllowed(String fileSize, Context context) {
            return fileSize != null && !"Unknown".equals(fileSize)
                    && (Long.parseLong(fileSize) < context.getResources().getInteger(R.integer.max_file_upload_size) * 1024L * 1024L);
        }

        /**
         * Builds a multipart POST to the file transfer endpoint, with the file in the part named
         * "file" and siteId as a form field, and queues it. The call returns at once, and the
         * result arrives through the listeners.
         */
        public void upload(final Context context, final SelectedFile selectedFile, final UploadResponse.UploadListener listener, Response.ErrorListener errorListener) {

            String fileUrl = NuanceMessaging.getInstance2().getFtUrl() + "/filetransfer/rest/cont/uploadFile";
                // 1: POST
                MultipartRequest multipartRequest = new MultipartRequest(1, fileUrl,
                        new Response.Listener<NetworkResponse>() {
                            @Override
                            public void onResponse(NetworkResponse response) {
                                // Decodes the reply bytes with the platform default charset.
                                String s = new String(response.data);
                                // parseResponse creates its object before parsing, so it is never
                                // null here; a malformed reply leaves fileName null and is caught
                                // by the check below.
                                UploadResponse uploadResponse = parseUploadResponse(FileUploader.this, s);
                                // A reply without a file name is a failed upload
                                if (uploadResponse.getFileName() == null) {
                                    errorListener.onErrorResponse(new ParseError(response));
                                    return;
                                }

                                listener.onUploadComplete(uploadResponse, s);
                            }
                        }, errorListener) {

                    @Override
                    public Map<String, MultipartRequest.FilePart> getFileParts() throws AuthFailureError {
                        Map<String, MultipartRequest.FilePart> files = new HashMap<>();

                        try {
                            // The MIME type is passed as null, and the whole file is read into
                            // memory by readBytes.
                            files.put("file", new MultipartRequest.FilePart(selectedFile.getName(), readBytes(context, selectedFile.getUri()), null));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // getFileParts may only throw AuthFailureError, so a read failure is
                            // wrapped in one and reaches Volley in that form.
                            throw new AuthFailureError(e.getMessage(), e);
                        }
                        return files;
                    }

                    @Override
                    public Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        NuanceMessaging connectionAgent = NuanceMessaging.getInstance2();
                        params.put("siteId", connectionAgent.getSiteId());
                        return params;
                    }
                };

            // All uploads share one request queue.
            getRequestQueue(context).add(multipartRequest);

        }

        public static UploadResponse parseUploadResponse(FileUploader uploader, String string){
            return uploader.parseResponse(string);
        }

        public final UploadResponse parseResponse(String string)  {
            // If "fileName" is missing or the JSON is malformed, both fields stay null. If only
            // "responseStatus" is missing, fileName is already set and the upload counts as
            // successful.
            UploadResponse uploadResponse = null;
            try {

                uploadResponse = new UploadResponse();
                JSONObject jsonObject = new JSONObject(string);
                uploadResponse.setFileName(jsonObject.getString("fileName"));
                uploadResponse.setResponseStatus(jsonObject.getString("responseStatus"));
            } catch(JSONException ex){
                Logger.error(ex.getMessage());
            }

            return uploadResponse;


        }
        /**
         * Reads all bytes of the content behind a {@link Uri}.
         *
         * @param context - context.
         * @param uri     - uri.
         * @return bytes - the bytes representation.
         * @throws IOException - i/o error.
         */
        public byte[] readBytes(Context context, Uri uri) throws IOException {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            try {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                // Copies the stream in 1024-byte chunks until read returns -1; the finally block
                // closes the stream even when reading fails.
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];

                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, len);
                }
                return byteBuffer.toByteArray();
            } finally {
                inputStream.close();
            }
        }

    }
}
