package app.remote

/**
 * Why a backend call failed. ServerError carries the server's responseCode and the text to show;
 * NetworkError and ConnectionError mean no reply came back.
 */
sealed class ApiError : java.io.Serializable {

    data class ServerError(val code: Int, val message: String) : ApiError() {
        val errorCode: Int get() = code
        val errorMessage: String get() = message
    }

    object NetworkError : ApiError()

    object ConnectionError : ApiError()

    object NoError : ApiError()

    object Generic : ApiError()

    object Unknown : ApiError()

    object InvalidData : ApiError()

    object EmptyResponse : ApiError()

    data class Message(val code: Int, val message: String) : ApiError()

    data class Local(val code: Int, val message: String) : ApiError()

    data class Status(val code: Int) : ApiError()

    data class NativeView(val code: Int, val message: String) : ApiError()

    data class CustomError(val code: Int, val message: String) : ApiError()

    enum class Kind {
        GENERIC
    }
}
