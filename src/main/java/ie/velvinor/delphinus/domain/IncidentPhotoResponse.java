/*
 * Plain holder for two string IDs, mediaId and transId, with matching getters and setters.
 */
package ie.velvinor.delphinus.domain;

public class IncidentPhotoResponse {

    public String mediaId;
    public String transId;

    public String getMediaId() {
        return mediaId;
    }

    public String getTransId() {
        return transId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
