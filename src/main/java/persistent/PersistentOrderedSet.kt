/*
 * Keeps set elements in insertion order by pairing each element with a SetNode that holds its
 * previous and next neighbours, and by tracking the first and last elements (Sentinel when the set
 * is empty). All fields are vals, so add and remove return a new PersistentOrderedSet instead of
 * changing the receiver. Iteration starts at first and follows the next links.
 */
package persistent

import app.counter.Sentinel
import w.h_2
import x.d_2

class PersistentOrderedSet<E>(
    private val first: Any?,
    private val last: Any?,
    private val map: d_2<E, SetNode>
) : AbstractSet<E>(), h_2<E> {

    companion object {
        /**
         * A single empty instance is shared by every element type; the unchecked cast in getEmpty
         * works because the empty set holds no elements.
         */
        private val Empty = PersistentOrderedSet<Any?>(Sentinel, Sentinel, d_2.d.a())

        @Suppress("UNCHECKED_CAST")
        fun <E> getEmpty(): PersistentOrderedSet<E> = Empty as PersistentOrderedSet<E>
        fun <E> empty(): h_2<E> = getEmpty<E>()
    }

    override val size: Int
        get() = map.size

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    final override fun add(element: E): h_2<E> {
        // A duplicate returns the same instance, so an element keeps the position from its first
        // insertion.
        if (map.containsKey(element)) return this
        return if (isEmpty()) {
            val newMap = map.r(element, SetNode())
            PersistentOrderedSet(element, element, newMap)
        } else {
            @Suppress("UNCHECKED_CAST")
            val lastElement = last as E
            // Appending relinks the old last node forward to the new element and gives the new
            // node prev set to the old last. For example, adding c to [a,b] sets b's next to c,
            // adds c with prev b, and leaves first as a.
            val newMap = map
                .r(lastElement, map[lastElement]!!.withNext(element))
                .r(element, SetNode(prev = lastElement))
            PersistentOrderedSet(first, element, newMap)
        }
    }

    final override fun remove(element: E): h_2<E> {
        // An element that is absent returns this set unchanged.
        val node = map[element] ?: return this
        var newMap = map.s(element)
        if (node.hasPrev()) {
            @Suppress("UNCHECKED_CAST")
            val prevKey = node.prev as E
            newMap = newMap.r(prevKey, newMap[prevKey]!!.withNext(node.next))
        }
        if (node.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            val nextKey = node.next as E
            newMap = newMap.r(nextKey, newMap[nextKey]!!.withPrev(node.prev))
        }
        // Removing the head promotes its next element to first, and removing the tail promotes its
        // prev element to last. For example, removing b from [a,b,c] links a's next to c and c's
        // prev to a, leaving first and last as they were.
        val newFirst = if (!node.hasPrev()) node.next else first
        val newLast = if (!node.hasNext()) node.prev else last
        return PersistentOrderedSet(newFirst, newLast, newMap)
    }

    override fun iterator(): Iterator<E> {
        return PersistentOrderedSetIterator(first, map)
    }
}
