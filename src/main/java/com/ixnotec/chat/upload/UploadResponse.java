/*
 * Holds the file name and status parsed from an upload reply; UploadListener receives it together
 * with the raw reply text.
 */
package com.ixnotec.chat.upload;

public class UploadResponse {
    public String fileName;
    public String responseStatus;



    public String getFileName(){
        return fileName;
    }

    public String getResponseStatus(){
        return responseStatus;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public interface UploadListener {
        void onUploadComplete(UploadResponse response, String result);
    }
}
