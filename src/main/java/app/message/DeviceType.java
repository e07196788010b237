/*
 * Pairs each device kind with the short code string getValue returns.
 */
package app.message;

public enum DeviceType {
	
	TABLET("DTT"),
	MOBILE("DTSP");
	
	public String value;
	
	DeviceType(String type) {
		this.value = type;
	}

	public String getValue() {
		return value;
	}
}
