/*
 * Checked exception that holds an optional API error code, request text and error kind, and
 * renders them as multi-line text.
 */
package com.calnevia.live.core.exceptions

class PureLiveException internal constructor(
    override val message: String? = null,
    override val cause: Throwable? = null,
    internal val apiErrorCode: Int? = null,
    internal val request: String? = null,
    internal val type: ErrorType? = null
) : Exception(message, cause) {

    /**
     * Appends the kind name, the request and the error code in that order, skipping each one that
     * is null, so all-null fields give an empty string.
     */
    fun formatMessage(includeType: Boolean): String {
        val builder = StringBuilder()
        if (includeType) {
            type?.let {
                builder.append(it.name)
                builder.append("\n\n")
            }
        }
        request?.let {
            builder.append("$it\n\n")
        }
        apiErrorCode?.let {
            builder.append("error code $it")
            builder.append("\n")
        }
        (message ?: cause?.message)?.let {
            builder.append(it)
            builder.append("\n")
        }
        return builder.toString()
    }

    override fun toString(): String {
        return formatMessage(false)
    }

    internal enum class ErrorType {
        DEVICE, FORMAT, API
    }
}
