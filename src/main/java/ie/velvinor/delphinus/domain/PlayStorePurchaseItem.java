/*
 * Plain record of an in-app store purchase: id, user, sku, a consumed flag with create and consume
 * date strings, purchase time, token and order id. Getters and setters do no validation. toString
 * prints every field, including the purchase token.
 */
package ie.velvinor.delphinus.domain;

public class PlayStorePurchaseItem {

	public String _id;
	public String userId;
	public String sku;
	/**
	 * Defaults to false until setConsumed(true).
	 */
	public boolean consumed;
	public String createDate;
	public String consumeDate;
	/**
	 * Stored as a long; 0 until set.
	 */
	public long purchaseTime;
	public String purchaseToken;
	public String orderId;
	
	public String getConsumeDate() {
		return consumeDate;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public long getPurchaseTime() {
		return purchaseTime;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}

	public String getSku() {
		return sku;
	}
	public String getUserId() {
		return userId;
	}
	public String get_id() {
		return _id;
	}
	public boolean isConsumed() {
		return consumed;
	}

	public void setConsumeDate(String consumeDate) {
		this.consumeDate = consumeDate;
	}

	public void setConsumed(boolean consumed) {
		this.consumed = consumed;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPurchaseTime(long purchaseTime) {
		this.purchaseTime = purchaseTime;
	}

	public void setPurchaseToken(String purchaseToken) {
		this.purchaseToken = purchaseToken;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	/**
	 * Quoted fields print as 'null' when unset; an unset consumeDate gives consumeDate='null'.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PlayStorePurchaseItem{").append("_id='").append(_id).append('\'').append(", userId='").append(userId).append('\'').append(", sku='").append(sku).append('\'').append(", consumed=").append(consumed).append(", createDate='").append(createDate).append('\'').append(", consumeDate='").append(consumeDate).append('\'').append(", purchaseTime=").append(purchaseTime).append(", purchaseToken='").append(purchaseToken).append('\'').append(", orderId='").append(orderId).append('\'').append('}');
		return builder.toString();
	}
		

}
