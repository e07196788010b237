/*
 * Pairs one fixed key and value as a Map.Entry, covariant in the value type.
 */
package app.collections

class ReadOnlyEntry<K, out V>(override val key: K, override val value: V) : Map.Entry<K, V>
