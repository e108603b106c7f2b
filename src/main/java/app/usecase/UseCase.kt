package app.usecase

import app.scheduler.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Runs createObservable off the main thread and delivers results on it; every observer it
 * subscribes is kept until it finishes so they can be disposed together.
 */
abstract class UseCase<T, Params> {

    private var disposables = CompositeDisposable()

    fun execute(useCaseObserver: UseCaseObserver<T>, params: Params) {
        // The observer is itself a Disposable, so tracking it here covers this subscription.
        addDisposable(useCaseObserver)
        createObservable(params)
            .subscribeOn(SchedulerProvider.backgroundScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { disposables.delete(useCaseObserver) }
            .subscribeWith(useCaseObserver)
    }

    /**
     * Called once per execute, so each call gets a fresh stream built from its params.
     */
    protected abstract fun createObservable(params: Params): Observable<T>

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
