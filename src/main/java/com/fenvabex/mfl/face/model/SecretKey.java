/*
 * Mutable holder for a numeric code, a byte array value and an expiry date-time string.
 */
package com.fenvabex.mfl.face.model;

import androidx.annotation.Keep;

@Keep
public class SecretKey {
    public long code;
    public byte[] value;
    public String expiryDateTime;

    public SecretKey(long code, byte[] value, String expiryDateTime) {
        this.code = code;
        // Keeps the caller's array reference, so later changes to that array show through
        // getValue.
        this.value = value;
        this.expiryDateTime = expiryDateTime;
    }

    public long getCode() {
        return code;
    }

    public String getExpiryDateTime() {
        return expiryDateTime;
    }

    public byte[] getValue() {
        return value;
    }

    /**
     * Takes an int, widened to the long field.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setExpiryDateTime(String expiryDateTime) {
        this.expiryDateTime = expiryDateTime;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
