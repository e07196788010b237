package app.logging

import track.Concepts

interface TrackValues<T : Any> : Iterable<T> {

    operator fun get(type: Concepts): T

    /**
     * Checks contains first, so get is never called for an absent type.
     */
    fun getOrNull(type: Concepts): T? =
        if (contains(type)) get(type) else null

    operator fun contains(type: Concepts): Boolean

    fun hasVideo() =
        contains(Concepts.VIDEO)

    fun hasAudio() =
        contains(Concepts.AUDIO)

    val video get() = getOrNull(Concepts.VIDEO)

    val audio get() = getOrNull(Concepts.AUDIO)

    fun requireVideo() =
        get(Concepts.VIDEO)

    fun requireAudio() =
        get(Concepts.AUDIO)

    /**
     * Counts only non-null entries, 0 to 2; iteration yields video before audio.
     */
    val size get() = listOfNotNull(video, audio).size

    override fun iterator(): Iterator<T> =
        listOfNotNull(video, audio).iterator()
}
