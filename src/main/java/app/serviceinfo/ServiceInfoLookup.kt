/*
 * One parsed section row: id, display text and heading flag.
 */
package app.serviceinfo

import java.io.Serializable

data class ServiceInfoLookup(
    val id: String,
    val value: String,
    val isHeading: Boolean
): Serializable
