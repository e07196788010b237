/*
 * Holds one message: ID, title, text, an issued value stored as a long and a viewed flag, with
 * getters and setters and no logic.
 */
package ie.velvinor.delphinus.domain;

public class Message {
	
	public String messageId;
	public String title;
	public String text;
	/**
	 * Stored as a raw long; this class does no unit or time conversion on it.
	 */
	public long issued;
	public boolean viewed;
	
	public long getIssued() {
		return issued;
	}
	public String getMessageId() {
		return messageId;
	}
	public String getText() {
		return text;
	}
	public String getTitle() {
		return title;
	}
	public boolean isViewed() {
		return viewed;
	}
	public void setIssued(long issued) {
		this.issued = issued;
	}
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setViewed(boolean viewed) {
		this.viewed = viewed;
	}
	
}
