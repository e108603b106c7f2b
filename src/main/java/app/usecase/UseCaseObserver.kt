/*
 * Observer with empty defaults whose onError sends IOException to onNetworkException and every
 * other error to onUnknownException, so subclasses override only what they need.
 */
package app.usecase

import io.reactivex.observers.DisposableObserver
import java.io.IOException

open class UseCaseObserver<T> : DisposableObserver<T>() {

    override fun onNext(t: T & Any) {
    }

    override fun onComplete() {

    }

    override fun onError(exception: Throwable) {
        if(exception is IOException){
            onNetworkException(exception)
        }else{
            onUnknownException(exception)
        }
    }

    open fun onNetworkException(networkException: IOException){

    }

    open fun onUnknownException(unknownException: Throwable){

    }
}
