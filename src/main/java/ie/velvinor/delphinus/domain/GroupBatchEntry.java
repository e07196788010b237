/*
 * Plain holder linking a string batch ID to two integer IDs, id and pingRefId, with getters and
 * setters and no logic.
 */
package ie.velvinor.delphinus.domain;

public class GroupBatchEntry {

    public String batchId;
    public int id;
    public int pingRefId;

    public String getBatchId() {
        return batchId;
    }

    public int getId() {
        return id;
    }

    public int getPingRefId() {
        return pingRefId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPingRefId(int pingRefId) {
        this.pingRefId = pingRefId;
    }
}
