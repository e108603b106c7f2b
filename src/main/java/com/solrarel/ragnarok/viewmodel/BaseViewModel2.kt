/*
 * Base for view models that publish one LiveData of view status: loading, success, or an error
 * wrapping a Failure. Errors from coroutines reach handleError through CoroutineErrorHandler,
 * which posts an IOException as a MessageFailure and any other throwable as a CodeFailure. Every
 * status goes out through postValue, so background threads can set it. RxJava subscriptions are
 * kept in a CompositeDisposable, and that composite is cleared when the view model is cleared.
 */
package com.solrarel.ragnarok.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class BaseViewModel2 : ViewModel() {

    private val emptyAction: () -> Unit = {}
    /**
     * Starts as the shared emptyAction instance. Lambdas compare by identity, so postFailure
     * treats exactly that instance as meaning there is nothing to retry.
     */
    private var retryAction: () -> Unit = emptyAction
    private val viewStatusLiveData = MutableLiveData<ViewStatus>()
    private val coroutineErrorHandler = CoroutineErrorHandler()
    private val disposables = CompositeDisposable()

    fun getViewStatus(): MutableLiveData<ViewStatus> {
        return viewStatusLiveData
    }

    /**
     * Copies the current retry action onto the failure before it is published as ViewStatus.Error.
     */
    private fun postFailure(failure: Failure) {
        failure.setRetryAction(retryAction)
        // A failure whose action is not the empty one counts as retryable
        if (failure.getLoading() != emptyAction) {
            failure.setRetryable(true)
        }
        viewStatusLiveData.postValue(ViewStatus.Error(failure))
    }

    private fun clearInternal() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * A throwable with no message yields an empty string. If building or posting the failure
     * throws, the trace is printed and a CodeFailure is posted instead.
     */
    protected fun handleError(throwable: Throwable) {
        try {
            if (throwable is IOException) {
                postFailure(Failure.MessageFailure(throwable.message ?: ""))
            } else {
                postFailure(Failure.CodeFailure(throwable.message ?: ""))
            }
            throwable.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
            postFailure(Failure.CodeFailure(throwable.message ?: ""))
        }
    }

    /**
     * Once installed in a coroutine context, uncaught coroutine exceptions are routed into
     * handleError. The CoroutineExceptionHandler key lets the coroutine machinery find it, and
     * being an inner class gives it access to handleError.
     */
    protected inner class CoroutineErrorHandler() :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }

    sealed class ViewStatus {

        /**
         * Loading and success are shared single instances, so repeated posts hand observers the
         * same object.
         */
        companion object ViewStatusCompanion {
            private val loadingStatus = Loading("loading......")
            private val successStatus = Success("SUCCESS")

            fun getLoading(): Loading {
                return loadingStatus
            }

            fun getSuccess(): Success {
                return successStatus
            }
        }

        data class Success(private val message: String) : ViewStatus() {
            override fun toString(): String {
                return "SUCCESS(message=$message)"
            }
        }

        data class Error(private val failure: Failure) : ViewStatus() {
            override fun toString(): String {
                return "ERROR(failure=$failure)"
            }
        }

        data class Loading(private val message: String) : ViewStatus() {
            override fun toString(): String {
                return "LOADING(message=$message)"
            }
        }
    }


    sealed class Failure(
        private var failureMessage: String = "",
        retryable: Boolean = false,
        retryAction: () -> Unit = {}
    ) : Exception() {

        // Starts as the constructor's retryAction and is replaced through setRetryAction.
        private var loading: () -> Unit = retryAction

        fun setRetryable(retryable: Boolean) {
            // Intentionally empty.
        }

        fun getLoading(): () -> Unit {
            return loading
        }

        fun setRetryAction(action: () -> Unit) {
            this.loading = action
        }

        class MessageFailure(override val message: String) : Failure()

        class CodeFailure(
            override val message: String = "",
            errorCode: String = ""
        ) : Failure()
    }

    fun showLoading() {
        viewStatusLiveData.postValue(ViewStatus.getLoading())
    }

    fun postSuccess() {
        viewStatusLiveData.postValue(ViewStatus.getSuccess())
    }

    /**
     * Delegates to clearInternal, which clears the disposables and then runs ViewModel's own
     * onCleared.
     */
    override fun onCleared() {
        clearInternal()
    }
}
