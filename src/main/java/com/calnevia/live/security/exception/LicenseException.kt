/*
 * Unchecked exception whose message wraps extMessage, so "x" gives "License invalid or expired
 * (x)".
 */
package com.calnevia.live.security.exception

public class LicenseException(val extMessage: String) : RuntimeException("License invalid or expired ($extMessage)")
