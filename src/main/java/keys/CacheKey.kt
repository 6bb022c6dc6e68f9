/*
 * Inline wrapper that gives cache-key strings their own compile-time type.
 */
package keys

@JvmInline
value class CacheKey(val value: String)
