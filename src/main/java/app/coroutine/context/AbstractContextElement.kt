/*
 * Base coroutine context element whose key is fixed at construction; lookup, removal and combining
 * use the standard Element defaults, and fold applies the operation once to this element.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextElement(final override val key: CoroutineContext.Key<*>) :
    CoroutineContext.Element {
    public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super.get(key)

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super.minusKey(key)

    final override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)
}
