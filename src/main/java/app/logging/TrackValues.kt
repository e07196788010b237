/*
 * Read-only video and audio values built on get and contains. The require methods call get
 * directly, while the optional accessors check contains first.
 */
package app.logging

import com.otaliastudios.transcoder.common.TrackType

interface TrackValues<T : Any> : Iterable<T> {

    operator fun get(type: TrackType): T

    fun getOrNull(type: TrackType): T? =
        if (contains(type)) get(type) else null

    operator fun contains(type: TrackType): Boolean

    fun hasVideo() =
        contains(TrackType.VIDEO)

    fun hasAudio() =
        contains(TrackType.AUDIO)

    val video get() = getOrNull(TrackType.VIDEO)

    val audio get() = getOrNull(TrackType.AUDIO)

    fun requireVideo() =
        get(TrackType.VIDEO)

    fun requireAudio() =
        get(TrackType.AUDIO)

    /**
     * With only audio present, size is 1 and iteration yields the audio value alone.
     */
    val size get() = listOfNotNull(video, audio).size

    override fun iterator(): Iterator<T> =
        listOfNotNull(video, audio).iterator()
}
