/*
 * Holds a mutable Int count that add shifts by a signed delta, wrapping on overflow.
 */
package app.counter

internal data class DeltaCounter(var count: Int = 0) {

    fun add(delta: Int) {
        count += delta
    }
}
