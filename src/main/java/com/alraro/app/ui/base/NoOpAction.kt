/*
 * Shared singleton action whose invocation has no effect.
 */
package com.alraro.app.ui.base

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
