/*
 * Gives view models one status stream: subclasses post LOADING, SUCCESS or an ERROR that wraps a
 * Failure to viewStatus. handleError turns a thrown exception into a Failure subtype before
 * posting it. coroutineExceptionHandler sends uncaught coroutine errors down that same handleError
 * path. RxJava subscriptions registered through addDisposable are disposed together when the view
 * model is cleared.
 */
package olx.com.delorean.fragments.details.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.IOException

import kotlinx.coroutines.CoroutineExceptionHandler

import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.entity.exception.UnknownApiException
import olx.com.delorean.domain.entity.exception.UserNotLoggedInException

abstract class BaseViewModel: ViewModel() {
    /**
     * Sentinel that onFailure compares by reference; a retry that is still this exact lambda means
     * no retry action is available.
     */
    private val EMPTY: () -> Unit = {}
    private var retry: () -> Unit = EMPTY
    /**
     * Every update goes through postValue, so it can be called from background threads and is
     * delivered on the main thread; several posts in quick succession may reach observers only as
     * the last value.
     */
    val viewStatus = MutableLiveData<ViewStatus>()
    private val compositeDisposable = CompositeDisposable()

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable)
    }

    private fun clearInternal() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * The current retry action is attached to the failure before it is wrapped in ERROR, so
     * observers receive it together with the status.
     */
    private fun onFailure(failure: Failure) {
        failure.retry = retry
        if (failure.retry != EMPTY) {
            failure.setShouldShowRetryBtn(true)
        }
        viewStatus.postValue(ViewStatus.ERROR(failure))
    }

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun postSuccess() {
        viewStatus.postValue(ViewStatus.SUCCESS)
    }

    /**
     * Any exception type not matched here is reported as a ServerError, and a null message becomes
     * an empty string; for example, an IOException with message "timeout" posts
     * ERROR(NetworkConnection("timeout")).
     */
    protected fun handleError(throwable: Throwable) {
        try {
            when (throwable) {
                is PanameraApiException, is UnknownApiException -> {
                    onFailure(Failure.ServerError(throwable.message ?: ""))
                }
                is IOException -> {
                    onFailure(Failure.NetworkConnection(throwable.message ?: ""))
                }
                is UserNotLoggedInException -> {
                    onFailure(Failure.AuthenticationError(throwable.message ?: ""))
                }
                else -> {
                    onFailure(Failure.ServerError(throwable.message ?: ""))
                }
            }

            throwable.printStackTrace()
        } catch (ex : Throwable){
            // If reporting the failure throws, this falls back to posting a ServerError that uses
            // the original throwable's message.
            ex.printStackTrace()
            onFailure(Failure.ServerError(throwable.message ?: ""))
        }
    }

    fun showLoading() {
        viewStatus.postValue(ViewStatus.LOADING)
    }

    abstract class Failure private constructor(private val failureMessage: String = "", shouldRetry: Boolean = false, var retry: () -> Unit = {}) : Exception() {
        abstract override val message: String

        class NetworkConnection(override val message: String): Failure()
        class ServerError(override val message: String = "", errorCode: String = ""): Failure()
        class AuthenticationError(override val message: String):Failure()
        abstract class FeatureFailure(override val message: String): Failure()

        fun setShouldShowRetryBtn(shouldRetry: Boolean) {

        }
    }

    sealed class ViewStatus {
        data class SUCCESS(private val message: String) : ViewStatus()
        data class LOADING(private val message: String) : ViewStatus()
        data class ERROR(val failure: Failure): ViewStatus()
        companion object {
            /**
             * Shared instances, so repeated LOADING or SUCCESS posts compare equal as data-class
             * values.
             */
            val LOADING : ViewStatus.LOADING = ViewStatus.LOADING("loading......")
            val SUCCESS : ViewStatus.SUCCESS = ViewStatus.SUCCESS("SUCCESS")
        }
        object INIT : ViewStatus()
    }

    /**
     * Runs when the ViewModel is destroyed; it disposes every subscription added through
     * addDisposable and then calls the framework's onCleared.
     */
    override fun onCleared() {
        clearInternal()
    }
}
