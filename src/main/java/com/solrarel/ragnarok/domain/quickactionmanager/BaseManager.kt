/*
 * Gathers RxJava subscriptions from subclasses into one shared container so they can be disposed
 * together.
 */
package com.solrarel.ragnarok.domain.quickactionmanager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseManager {
    var compositeDisposables: CompositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposables.add(disposable)
    }

    /**
     * Once disposed, the container disposes anything added later unless the field is reassigned.
     */
    fun cleanCompositeDisposables() {
        if (!compositeDisposables.isDisposed) compositeDisposables.dispose()
    }
}
