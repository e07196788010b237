/*
 * Holds one shared OAuth string constant, the out-of-band value.
 */
package com.alraro.app.ui.specialneed.utils;

public class OAuthConstants {
    public static final String OUT_OF_BAND = "oob";

}
