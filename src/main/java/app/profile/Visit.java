package app.profile;

/**
 * One visit of the visitor: when it started, was last updated and ended, the device, system and
 * browser it came from, its session and the application attributes gathered during it.
 */
public class Visit {

	public SetAttributes applicationAttributes;
	public String browserType;
	public String deviceType;
	public String os;
	public String sessionId;
	public long startDate;
	public long endDate;
	public long lastUpdatedDate;

	public SetAttributes getApplicationAttributes() {
		return applicationAttributes;
	}

	public void setApplicationAttributes(SetAttributes applicationAttributes) {
		this.applicationAttributes = applicationAttributes;
	}

	public String getBrowserType() {
		return browserType;
	}

	public void setBrowserType(String browserType) {
		this.browserType = browserType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public long getStartDate() {
		return startDate;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public long getEndDate() {
		return endDate;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public long getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(long lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}
}
