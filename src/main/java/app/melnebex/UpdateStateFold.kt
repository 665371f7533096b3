/*
 * Fold step that applies each thread context element to the state's context. It stores the
 * returned value and the element at the state's next index, so restoring can walk both arrays
 * backwards.
 */
package app.melnebex

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

public object UpdateStateFold : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val tte: ThreadContextElement<Any?> = element as ThreadContextElement<Any?>
            val ltv: Any? = tte.updateThreadContext(state.context)
            val i: Int = state.index
            state.values[i] = ltv
            val i2: Int = i + 1
            state.elements[i] = tte
            state.index = i2
        }
        return state
    }
}
