/*
 * Walks an ordered set's linked nodes from a start element and stops after returning map.size
 * elements, not when it reaches an end marker.
 */
package persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class PersistentOrderedSetIterator<E>(
    private var next: Any?,
    private val map: Map<E, SetNode>
) : Iterator<E> {
    private var modCount = 0

    fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    override fun hasNext(): Boolean {
        // modCount counts the elements returned so far, not modifications; this count alone ends
        // iteration.
        return modCount < map.size
    }

    override fun next(): E {
        checkHasNext()
        @Suppress("UNCHECKED_CAST")
        val result = next as E
        modCount++
        val node = map[result]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($result) has changed after it was added to the persistent set."
            )
        next = node.next
        return result
    }
}
