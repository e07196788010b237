/*
 * Returns up to ten stack frames, one per line, after skipping the first two.
 */
package app.logging

fun getStackTraceString(): String =
    Thread.currentThread().stackTrace.drop(2).take(10).joinToString("\n")
