package app.logging

import track.Concepts

class TrackValueMap<T : Any>(
        video: T?,
        audio: T?
) : MutableTrackValues<T> {

    val values: MutableMap<Concepts, T?> = mutableMapOf(
            Concepts.VIDEO to video,
            Concepts.AUDIO to audio
    )

    /**
     * Throws IllegalArgumentException if the type is absent or set to null, so check contains
     * first.
     */
    override fun get(type: Concepts): T =
        requireNotNull(values[type])

    /**
     * A type stored as null counts as absent.
     */
    override fun contains(type: Concepts) = values[type] != null

    override fun set(type: Concepts, value: T?) {
        values[type] = value
    }
}
