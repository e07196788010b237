/*
 * Contract for requests that report a request name and a JSON string.
 */
package com.alraro.app.ui.nativeservices.rest;

public interface NativeServiceRequest {

    String getRequestName();
    String getJson();

}
