/*
 * Converts coroutine results between Result and the raw state form used by the dispatch code. In
 * that form a failure is a Failure object, and a success with a cancellation handler is a
 * Completed.
 */
package app.util

import app.coroutine.Continuation
import app.dispatch.resumeCancellableWith
import app.job.Completed
import app.job.Failure
import app.utils.IntentHelper

fun <T> unwrapResult(result: Any?, continuation: Continuation<T>): Result<T> {
    if (result is Failure) {
        return Result.failure(result.exception)
    }
    // Any state that is not a Failure is taken as the value itself, through an unchecked cast.
    return Result.success(result as T)
}


fun <T> wrapResult(result: Result<T>, onChanged: ((cause: Throwable) -> Unit)?): Any? {
    val exception = result.exceptionOrNull()
    return if (exception == null) {
        // Example: success(5) with no handler gives 5; with a handler it gives Completed(5,
        // handler).
        if (onChanged == null) result.getOrNull() else Completed(result.getOrNull(), onChanged)
    } else {
        Failure(exception)
    }
}

// Resumes the intercepted continuation; on failure the completion gets the error and it is rethrown.
fun Continuation<Unit>.startCoroutineUninterceptedOrReturn(completion: Continuation<*>) {
    try {
        IntentHelper.intercepted(this).resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        // The completion is told of the failure before it is rethrown, so both the waiting
        // coroutine and the caller see it.
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

// Creates the coroutine for the receiver and resumes it through its interceptor.
fun <R, T> (suspend (R) -> T).startCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        IntentHelper.intercepted(
            IntentHelper.createCoroutineUnintercepted(this, receiver, completion)
        ).resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        throw e
    }
}
