/*
 * Declares how a signer turns a base string and two secrets into a signature.
 */
package com.alraro.app.ui.specialneed.utils;

public interface SignatureService {
    public String getSignature(String baseString, String apiSecret,
                               String tokenSecret);
    String getSignatureMethod();
}
