package com.fenvabex.mfl.face;

import androidx.annotation.Keep;

/**
 * To Access Abstraction of Provided SDK Version with its Expiry Date.
 */
@Keep
public class Version {

	public final short major;
	public final short minor;
	public final short patch;
	public final String expiryDate;

	public Version(String version, String expiryDate) {
            // split takes a regex, so the dot is escaped. Needs at least three numeric parts that
            // each fit a short, e.g. "2.10.3" gives 2, 10, 3.
            String[] values = version.split("\\.");
            major = Short.parseShort(values[0]);
            minor = Short.parseShort(values[1]);
            patch = Short.parseShort(values[2]);
            // A null expiry date is stored as "unavailable".
            if (expiryDate != null) {
                this.expiryDate = expiryDate;
            } else {
                this.expiryDate = "unavailable";
            } 
	}

	/**
	 * It gives Major Version details of Provided SDK.
	 *
	 * @return short Major Version Number.
	 */
	public short getMajor() {
		return major;
	}

	/**
	 * It gives Minor Version details of Provided SDK.
	 *
	 * @return short Minor Version Number.
	 */
	public short getMinor() {
		return minor;
	}

	/**
	 * It gives Patch Version details of Provided SDK.
	 *
	 * @return short Patch Version Number.
	 */
	public short getPatch() {
		return patch;
	}

	public String getExpiryDate() {
		return expiryDate;
	}
}
