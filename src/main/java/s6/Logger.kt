package s6

import android.util.Log

/**
 * Log of the face-liveness SDK wrapper (com/fenvabex/mfl/face, p6): each line goes to logcat and
 * is kept in [recorder], whose text ExecutionFeedback writes to mfl_log.txt after a check.
 */
object Logger {
    private const val TAG = "MFL"

    @JvmField
    val recorder = Recorder()

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
        recorder.buffer.append(message).append('\n')
    }

    class Recorder {
        val buffer = StringBuffer()

        fun clear() {
            buffer.setLength(0)
        }
    }
}
