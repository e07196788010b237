/*
 * getSignature and getSignatureMethod together supply a request signature and its method name.
 * Each secret passes through encode before the two are joined into the MAC key.
 */
package com.alraro.app.ui.specialneed.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * OAuth 1.0 HMAC-SHA1 signature: the base string keyed with the encoded consumer secret and token
 * secret joined by "&", in Base64.
 */
public class HMACSha1SignatureService implements SignatureService {
    private static final String METHOD = "HMAC-SHA1";

    @Override
    public String getSignature(String baseString, String apiSecret, String tokenSecret) {
        try {
            String key = encode(apiSecret) + "&" + encode(tokenSecret);
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // NO_WRAP keeps the 20-byte MAC as one 28-character line with no trailing newline.
            return Base64.encodeToString(mac.doFinal(baseString.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            // Callers get an unchecked exception instead of the checked ones.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getSignatureMethod() {
        return METHOD;
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        // Turns URLEncoder's form encoding into RFC 3986 style. For example, "a b*~" encodes to
        // "a+b*%7E", and the replacements make it "a%20b%2A~".
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
