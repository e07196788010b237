/*
 * Holds the reply to a ping: a list of integer notification codes, the time of the last broadcast
 * and a transaction id.
 */
package ie.velvinor.safetrx.model;

import java.util.List;

public class PingResponse {

    public List<Integer> notificationCodes;
    /**
     * A boxed Long, so a reply without this value leaves it null; unboxing it without a null check
     * throws NullPointerException.
     */
    public Long lastBroadcastTimestamp;
    public String transactionId;


    public Long getLastBroadcastTimestamp() {
        return lastBroadcastTimestamp;
    }

    public List<Integer> getNotificationCodes() {
        return notificationCodes;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setLastBroadcastTimestamp(Long lastBroadcastTimestamp) {
        this.lastBroadcastTimestamp = lastBroadcastTimestamp;
    }

    public void setNotificationCodes(List<Integer> notificationCodes) {
        this.notificationCodes = notificationCodes;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
