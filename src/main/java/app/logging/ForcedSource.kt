package app.logging

import media.MediaSource

class ForcedSource(
        val source: MediaSource,
        val force: () -> Boolean
): MediaSource by source {

    /**
     * Once force() returns true the source reports ended, whatever the wrapped source says.
     */
    override fun isEnded() = force() || source.isEnded()
}
