/*
 * Short extension functions that wrap a source or sink in ForcedSource or ForcedSink with the
 * given predicate.
 */
package app.logging

import com.otaliastudios.transcoder.source.DataSource
import com.otaliastudios.transcoder.sink.DataSink

fun DataSource.forceSource(force: () -> Boolean): DataSource = ForcedSource(this, force)

fun DataSink.forceSink(ignore: () -> Boolean): DataSink = ForcedSink(this, ignore)
