/*
 * A coroutine context key that resolves its base key to the root of the chain: with C based on B
 * based on plain key A, both B and C get topKey A.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext

abstract class AbstractKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    private val topKey: CoroutineContext.Key<*> = (baseKey as? AbstractKey<*, *>)?.topKey ?: baseKey
}
