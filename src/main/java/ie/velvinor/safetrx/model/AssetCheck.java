/*
 * Carries three strings, a channel, an asset id and a user id, as one object. The empty
 * constructor leaves all three null for code that fills the fields afterwards, and the
 * three-argument one sets them in the order of its parameters.
 */
package ie.velvinor.safetrx.model;

public class AssetCheck {

    public String channel;
    public String assetId;
    public String userId;

    public AssetCheck() {

    }

    public AssetCheck(String channel, String assetId, String userId) {
        this.channel = channel;
        this.assetId = assetId;
        this.userId = userId;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getChannel() {
        return channel;
    }

    public String getUserId() {
        return userId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as, for example,
        // channel='null'.
        return "AssetCheck{" +
                "channel='" + channel + '\'' +
                ", assetId='" + assetId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
