/*
 * Holds the fileName and responseStatus fields parsed from the upload server's JSON reply; the
 * nested listener receives that object together with the raw JSON text.
 */
package com.ixnotec.chat.upload;

public class FileUploadResponse {
    public String fileName;
    public String responseStatus;

    public String getFileName() {
        return this.fileName;
    }

    public String getResponseStatus() {
        return this.responseStatus;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public interface FileUploadResponseListener {
        void response(FileUploadResponse fileUploadResponse, String unParsedJsonResponse);
    }
}
