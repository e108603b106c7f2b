/*
 * Base ViewModel that reports screen state through viewStatus as LOADING, SUCCESS or ERROR values.
 * These are posted with postValue, so they can be sent from any thread. handleError maps a
 * throwable to a RecoverableException, attaches the current retry action and posts it as ERROR.
 * CoroutineErrorHandler forwards coroutine failures into that same path.
 */
package olx.com.delorean.view.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error.RecoverableException
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.entity.exception.UnknownApiException

abstract class BaseViewModel : ViewModel() {


    val viewStatus: MutableLiveData<ViewState> = MutableLiveData()

    /**
     * Kept as a single instance so postFailure can tell by reference whether a real retry action
     * has been set.
     */
    private val defaultAction = {}
    private var retryAction: () -> Unit = defaultAction

    init {
        // The handler is created here but never stored or attached to a scope
        CoroutineErrorHandler(CoroutineExceptionHandler)
    }


    inner class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }

    private fun postFailure(failure: RecoverableException) {
        failure.retryAction = retryAction
        // Only a retry action other than the default marks the failure as retryable. The fragment
        // uses that flag to show or hide the try-again button.
        if (failure.retryAction != defaultAction) failure.isRetryable = true
        viewStatus.postValue(ViewState.ERROR(failure))
    }

    /**
     * API exceptions and unmatched throwables become CodedException, and IOException becomes
     * MessageException. A null message becomes an empty string.
     */
    protected fun handleError(throwable: Throwable) {
        try {
            when (throwable) {

                is PanameraApiException, is UnknownApiException -> {
                    postFailure(RecoverableException.CodedException(throwable.message ?: ""))
                }

                is IOException -> {
                    postFailure(RecoverableException.MessageException(throwable.message ?: ""))
                }
                else -> {
                    postFailure(RecoverableException.CodedException(throwable.message ?: ""))
                }
            }
            throwable.printStackTrace()
        } catch (e: Throwable) {
            // If building or posting the failure throws, a CodedException built from the original
            // throwable's message is posted instead.
            e.printStackTrace()
            postFailure(RecoverableException.CodedException(throwable.message ?: ""))
        }
    }


    fun postSuccess() {
        viewStatus.postValue(ViewState.successState)
    }

    fun showLoading() {
        viewStatus.postValue(ViewState.loadingState)
    }


}
