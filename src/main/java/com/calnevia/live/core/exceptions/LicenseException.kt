/*
 * Unchecked exception that puts the given detail inside a fixed license-invalid message.
 */
package com.calnevia.live.core.exceptions

class LicenseException(message: String) : RuntimeException("License invalid or expired (${message})")
