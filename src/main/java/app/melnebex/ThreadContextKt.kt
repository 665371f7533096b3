/*
 * Applies a coroutine context's thread context elements and later undoes them. threadStateFor
 * returns a token: NO_THREAD_ELEMENTS when there are none, a ThreadState when there are several,
 * or the single element's old value. restoreThreadContext must later be given that same token.
 */
package app.melnebex

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import symbols.Symbol

@JvmField
public val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS", 4)
@JvmField
public val updateStateFold: (ThreadState, CoroutineContext.Element) -> ThreadState = UpdateStateFold
@JvmField
public val countFold: (Any?, CoroutineContext.Element) -> Any? = CountFold
@JvmField
public val findElementFold: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = FindElementFold

public fun restoreThreadContext(coroutineContext: CoroutineContext, oldState: Any?) {
    val state: Any? = oldState
    if (state === NO_THREAD_ELEMENTS) {
        return
    }
    if (state is ThreadState) {
        val tteArr = state.elements
        // Restore in reverse order of the updates
        for (index in tteArr.size - 1 downTo 0) {
            tteArr[index]!!.restoreThreadContext(coroutineContext, state.values[index])
        }
        return
    }
    // A bare old value means exactly one element was applied, so that element is found again by
    // folding and given its value back.
    val tte: ThreadContextElement<Any?> = coroutineContext.fold(null, findElementFold) as ThreadContextElement<Any?>
    tte.restoreThreadContext(coroutineContext, oldState)
}

public fun threadStateFor(coroutineContext: CoroutineContext, threadLocalValues: Any?): Any? {
    val threadLocalValues: Any = threadLocalValues ?: updateThreadContext(coroutineContext)
    // 0 means the context holds no thread context elements
    if (threadLocalValues === 0) {
        return NO_THREAD_ELEMENTS
    }
    if (threadLocalValues is Int) {
        // For example, elements A and B give 2, so a ThreadState sized 2 records A at index 0 and
        // B at index 1, and restoring undoes B first.
        return coroutineContext.fold(ThreadState(coroutineContext, threadLocalValues), updateStateFold)
    }
    return (threadLocalValues as ThreadContextElement<Any?>).updateThreadContext(coroutineContext)
}

public fun updateThreadContext(coroutineContext: CoroutineContext): Any {
    return coroutineContext.fold(0, countFold)!!
}
