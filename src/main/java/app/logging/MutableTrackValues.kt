/*
 * Adds write access to per-track values. The pair, audio and video setters all go through the
 * single set(type, value) that implementers provide.
 */
package app.logging

import com.otaliastudios.transcoder.common.TrackType

interface MutableTrackValues<T : Any> : TrackValues<T> {

    operator fun set(type: TrackType, value: T?)

    operator fun set(video: T?, audio: T?) {
        set(TrackType.VIDEO, video)
        set(TrackType.AUDIO, audio)
    }

    fun setAudio(value: T?) {
        set(TrackType.AUDIO, value)
    }

    fun setVideo(value: T?) {
        set(TrackType.VIDEO, value)
    }

}
