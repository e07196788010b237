/*
 * Builds an OAuth 1.0 HMAC-SHA1 Authorization header for a single HTTP request. The constructor
 * fills oauthParameters once, so every header from one instance reuses the same nonce and
 * timestamp. The caller must then set the method, URL and optional parameters through
 * requestMethod, requestUrl and requestParameters before calling authorizationHeader.
 * authorizationHeader calls signature, which calls signatureBase, which merges both maps through
 * parametersForSignature. A missing url encodes to "" and a missing method prints as "null" in the
 * base string.
 */
package com.alraro.app.ui.specialneed.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OauthUtils {

    public static final String PATCHRequestMethod = "PATCH";
    public static final String GETRequestMethod = "GET";
    public static final String PUTRequestMethod = "PUT";
    public static final String POSTRequestMethod = "POST";
    public static final String DELETERequestMethod = "DELETE";
    public String url;
    public String httpMethod;

    public Map<String, String> requestParameters;

    public Map<String, String> oauthParameters;
    public OauthUtils()
    {
        oauthParameters = new HashMap<String, String>();
        oauthParameters.put("oauth_consumer_key", "YOUR_CONSUMER_KEY");
          // Each value comes from its own TimestampServiceImpl, and both are captured here at
          // construction time.
          oauthParameters.put("oauth_nonce", new TimestampServiceImpl().getNonce());
        oauthParameters.put("oauth_timestamp", new TimestampServiceImpl().getTimestampInSeconds());
        oauthParameters.put("oauth_version", "1.0");
        oauthParameters.put("oauth_signature_method", "HMAC-SHA1");

    }
    /**
     * Encodes with OAuth percent-encoding rules (a space becomes "%20"). Any exception, including a
     * NullPointerException from a null input, yields "" instead of propagating.
     */
    public String percentEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
            // This exception should never occur.
        } catch (UnsupportedEncodingException e) {
            e.getLocalizedMessage();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return "";

    }
    public String authorizationHeader(){
        String ret = "OAuth ";
        // Values go in as stored, without percentEncode, and their order follows HashMap
        // iteration, so it can differ between runs.
        for(String key : oauthParameters.keySet()){
            ret = String.format("%s%s=\"%s\",", ret, key, oauthParameters.get(key));
        }

        // The signature is appended last with no trailing comma, and unlike the other values it is
        // percent-encoded.
        ret = String.format("%s%s=\"%s\"", ret, "oauth_signature", percentEncode(signature()));

        return ret;

    }

    public Map<String,String> parametersForSignature(){
        Map<String, String> parameters = new HashMap<String, String>();
        if(requestParameters != null){
            parameters.putAll(requestParameters);
        }
        // OAuth entries are put after request entries, so when a key appears in both maps the
        // OAuth value wins.
        if(oauthParameters != null){
            parameters.putAll(oauthParameters);
        }

        return parameters;
    }

    public void requestMethod(String method){
        httpMethod = method;
    }

    public void requestParameters(Map<String,String> parameters){
        requestParameters = parameters;
    }

    public void requestUrl(String url){
        this.url = url;
    }

    public String signature(){

        String signatureBase = signatureBase();

        SignatureService signatureService = new HMACSha1SignatureService();
        // The token secret is empty, so only the consumer secret keys the HMAC.
        return signatureService.getSignature(signatureBase, "YOUR_CONSUMER_SECRET", "");


    }

    public String signatureBase(){

       Map<String, String> parameters = parametersForSignature();

       ArrayList<String> parameterStrings = new ArrayList<String>();
       for(String key : parameters.keySet()){
           parameterStrings.add(key);
       }

       // Keys are sorted in natural String order on their raw, unencoded form.
       Collections.sort(parameterStrings);

       String normalizedParameters = "";
       for(String param : parameterStrings){
           // The first pair gets no leading "&" because the string is still empty. A null value
           // encodes to "". For example, {b="x y", a="1"} gives "a=1&b=x%20y".
           normalizedParameters = String.format("%s%s%s=%s", normalizedParameters, normalizedParameters.isEmpty() ? "" : "&", percentEncode(param), percentEncode( parameters.get(param)));
       }

       // The joined string is encoded again, so "a=1&b=x%20y" becomes "a%3D1%26b%3Dx%2520y".
       normalizedParameters = percentEncode(normalizedParameters);

        String nUrl = percentEncode(url);

      // The result has the form METHOD&encodedUrl&encodedParams, with the method left unencoded.
      return  String.format("%s&%s&%s", httpMethod, nUrl, normalizedParameters);

    }



}
