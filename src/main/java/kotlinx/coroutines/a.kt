package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public abstract class a<in T>(
    @JvmField protected val c: CoroutineContext,
    active: Boolean
) : JobSupport(active), Job, Continuation<T>, CoroutineScope {
    // context of this continuation is combination of this job with the parent context
    final override val context: CoroutineContext = c + this
    override val coroutineContext: CoroutineContext get() = context

    override fun cancellationExceptionMessage(): String = "$classSimpleName was cancelled"

    final override fun onStartInternal() {
        l()
    }

    public override val isActive: Boolean get() = super.isActive

    // attaches this job to the job found in the parent context
    fun k() {
        // Looks up the Job in c, not context; context[Job] would be this job itself.
        initParentJobInternal(c[Job])
    }

    // Resuming Continuation
    override final fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toState())
        // While children are still running, completion is deferred and e is not called yet.
        if (state === COMPLETING_WAITING_CHILDREN) return
        e(state)
    }

    // Callbacks
    // called with the completion state after this continuation is resumed
    protected open fun e(state: Any?) {
        afterCompletion(state)
    }

    // called when completed exceptionally
    protected open fun a(cause: Throwable, handled: Boolean) {}

    // called when completed with a value
    protected open fun f(value: T) {}

    // called when the job is started
    protected open fun l() {}

    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun nameString(): String {
        val coroutineName = context.coroutineName
        if (coroutineName != null) {
            // A coroutine named io gives "io": followed by the job's own name.
            return "\"" + coroutineName + "\":" + super.nameString()
        }
        return super.nameString()
    }

    @Suppress("UNCHECKED_CAST")
    protected final override fun onCompletionInternal(state: Any?) {
        // Exceptional completion goes to a; any other state is cast to T and passed to f.
        if (state is CompletedExceptionally)
            a(state.cause, state.handled)
        else
            f(state as T)
    }

    // attaches to the parent job, then starts the block with the given start strategy
    fun <R> a(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        k()
        start(block, receiver, this)
    }
}
