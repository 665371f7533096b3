package app.melnebex

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Yields 0 when there are no thread context elements, the element itself when there is exactly one,
 * otherwise their number.
 */
public object CountFold : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countAll: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            val i: Int
            val obj: Int? = countAll as? Int
            if (obj != null) {
                i = obj
            } else {
                i = 1
            }
            // Gives 0, then the first element itself, then 2, 3 and so on. A non-Int accumulator
            // is that lone element, so it counts as 1.
            return if (i == 0) element else i + 1
        }
        return countAll
    }
}
