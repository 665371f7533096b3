/*
 * Fold step that keeps the first thread context element met while folding a context, then carries
 * it unchanged past every later element.
 */
package app.melnebex

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

public object FindElementFold : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        if (found == null && element is ThreadContextElement<*>) {
            return (if (element is ThreadContextElement<*>) element else null)
        } else {
            return found
        }
    }
}
