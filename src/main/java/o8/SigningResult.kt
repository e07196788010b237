package o8

/** The server's answer to the completion of a signing process. */
class SigningResult(val isSuccess: Boolean)
