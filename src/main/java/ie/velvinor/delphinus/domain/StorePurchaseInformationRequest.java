/*
 * Carries a store purchase record for one user: item id, purchase time and purchase token. It is a
 * plain holder with public fields and accessors, and the four-argument constructor sets every
 * field at once.
 */
package ie.velvinor.delphinus.domain;

public class StorePurchaseInformationRequest {
    public String username;
    public String itemId;
    public long purchaseTime;
    public String purchaseToken;

    /**
     * Leaves username, itemId and purchaseToken null and purchaseTime 0 until the setters run.
     */
    public StorePurchaseInformationRequest(){

    }

    public StorePurchaseInformationRequest(String username, String itemId, long purchaseTime, String purchaseToken) {
        this.username = username;
        this.itemId = itemId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }

    public String getItemId() {
        return itemId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getUsername() {
        return username;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
