package o8

/**
 * A signing process the server started for a follow-up statement: [token] names the process,
 * [url] is the page where the user signs it.
 */
class SignatureRequest(val token: String, val url: String)
