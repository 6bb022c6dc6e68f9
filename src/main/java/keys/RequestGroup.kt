/*
 * Inline wrapper that gives an arbitrary value the distinct type of request group.
 */
package keys

@JvmInline
value class RequestGroup(val value: Any)
