/*
 * Context element contract for wrapping a continuation and later releasing it, with a nested Key
 * object for looking it up.
 */
package app.coroutine.context

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface ContextElementMarker : CoroutineContext.Element {

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    fun releaseContinuation(continuation: Continuation<*>)

    object Key : CoroutineContext.Key<ContextElementMarker>

    companion object {
        const val DEFAULT = 0
    }
}
