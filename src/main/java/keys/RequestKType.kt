/*
 * Module-internal inline wrapper that gives a reflected KType its own distinct type.
 */
package keys

import kotlin.reflect.KType

@JvmInline
internal value class RequestKType(val value: KType)
