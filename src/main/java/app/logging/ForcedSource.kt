/*
 * Wraps a DataSource and reports it drained whenever force returns true.
 */
package app.logging

import com.otaliastudios.transcoder.source.DataSource

class ForcedSource(
        val source: DataSource,
        val force: () -> Boolean
): DataSource by source {

    override fun isDrained() = force() || source.isDrained()
}
