/*
 * Stores a coroutine context as a chain of nodes, each holding its newest element plus everything
 * added before it on the left. Lookups and removal walk from the newest node toward the oldest,
 * while fold and toString visit elements oldest first.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    /**
     * Searches from the newest element outward, so when two elements share a key, the later one
     * wins; the loop ends by asking the innermost context that is not a chain.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If the key is further left, this node is rebuilt only when the left side changed, and
        // collapses to its bare element when nothing else remains.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    fun size(): Int {
        var cur = this
        // Starts at two because the innermost left is counted as one element next to this node's
        // element.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CombinedContext) {
            if (other.size() == size()) {
                var cur = this
                while (true) {
                    // Equal sizes plus every element here being found in other means both hold the
                    // same elements, in any order.
                    if (other[cur.element.key] != cur.element) {
                        return false
                    }
                    val next = cur.left
                    if (next !is CombinedContext) {
                        return other[(next as CoroutineContext.Element).key] == next
                    }
                    cur = next
                }
            }
        }
        return false
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
