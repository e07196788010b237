package app.logging

import media.MediaSource
import output.MediaInput

/**
 * force and ignore are re-evaluated on every call, so their result can change while the media is
 * in use.
 */
fun MediaSource.forceSource(force: () -> Boolean): MediaSource = ForcedSource(this, force)

fun MediaInput.forceSink(ignore: () -> Boolean): MediaInput = ForcedSink(this, ignore)
