/*
 * Stores optional video and audio values in a map. A null entry counts as absent, and get on an
 * absent track throws IllegalArgumentException through requireNotNull.
 */
package app.logging

import com.otaliastudios.transcoder.common.TrackType

class TrackValueMap<T : Any>(
        video: T?,
        audio: T?
) : MutableTrackValues<T> {

    val values: MutableMap<TrackType, T?> = mutableMapOf(
            TrackType.VIDEO to video,
            TrackType.AUDIO to audio
    )

    override fun get(type: TrackType): T =
        requireNotNull(values[type])

    override fun contains(type: TrackType) = values[type] != null

    override fun set(type: TrackType, value: T?) {
        values[type] = value
    }
}
