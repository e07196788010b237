package app.logging

import track.Concepts

interface MutableTrackValues<T : Any> : TrackValues<T> {

    operator fun set(type: Concepts, value: T?)

    /**
     * Sets both types at once; a null argument clears that type.
     */
    operator fun set(video: T?, audio: T?) {
        set(Concepts.VIDEO, video)
        set(Concepts.AUDIO, audio)
    }

    fun setAudio(value: T?) {
        set(Concepts.AUDIO, value)
    }

    fun setVideo(value: T?) {
        set(Concepts.VIDEO, value)
    }

}
