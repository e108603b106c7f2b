/*
 * Reads a value local-first. readValue tries readLocal, and on any error from it, fetches from
 * readRemote, stores the result locally and then emits it.
 */
package olx.com.delorean.data.repository

import io.reactivex.Completable
import io.reactivex.Single

abstract class CachedRepo<T : Any> {

    protected abstract fun readRemote(): Single<T>
    protected abstract fun readLocal(): Single<T>
    protected abstract fun writeLocal(value: T): Completable

    fun readValue(): Single<T> =
            readLocal()
                    .onErrorResumeNext {
                        readRemote()
                                .flatMap { writeAndReturn(it) }
                    }

    /**
     * If writeLocal fails, the caller gets that error and the remote value is not emitted.
     */
    private fun writeAndReturn(value: T): Single<T> =
            writeLocal(value)
                    .toSingle { value }

}
