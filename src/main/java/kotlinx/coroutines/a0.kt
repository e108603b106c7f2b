/*
 * Base for dispatchers that act as the context's continuation interceptor: it wraps each
 * intercepted continuation in a DispatchedContinuation bound to itself, and on release detaches
 * any reusable cancellable continuation that wrapper holds.
 */
package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

public abstract class a0 :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Returns true for every context unless a subclass overrides it.
     */
    public open fun b(context: CoroutineContext): Boolean = true

    public abstract fun a(context: CoroutineContext, block: Runnable)

    /**
     * By default this simply delegates to the abstract a(context, block).
     */
    internal open fun b(context: CoroutineContext, block: Runnable) = a(context, block)

    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Expects a DispatchedContinuation, as produced by interceptContinuation; any other
     * continuation type makes the cast throw ClassCastException.
     */
    public override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // detaches the reusable cancellable continuation, if one is held
        (continuation as DispatchedContinuation<*>).reusableCancellableContinuation?.detachChild()
    }

    // Keyed to ContinuationInterceptor
    public companion object a : AbstractCoroutineContextKey<ContinuationInterceptor, a0>(ContinuationInterceptor, { it as? a0 })

    public override fun toString(): String = "${classSimpleName}@${hexAddress}"
}
