// Stand-in for Huawei's kit security exception (com.huawei.wisesecurity.kfs; Huawei's SDK is not
// served by Maven Central): only the constructor the app calls.
package com.huawei.wisesecurity.kfs.exception;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
