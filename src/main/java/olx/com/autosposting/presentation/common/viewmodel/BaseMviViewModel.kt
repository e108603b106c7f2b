/*
 * Keeps a screen's latest state and its one-off effects for observers, and owns Rx subscriptions
 * that end with the view model. Subclasses call updateViewState, which caches the state for
 * synchronous reads and publishes it through LiveData, while emitEffect posts effects to effects.
 * Until the first update, viewState and currentViewState throw.
 */
package olx.com.autosposting.presentation.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseMviViewModel<ViewState, ViewEffect, ViewEvent> :
    ViewModel(), ViewEventHandler<ViewEvent> {

    private var latestViewState: ViewState? = null

    protected val viewState: ViewState
        get() = latestViewState
            ?: throw UninitializedPropertyAccessException("\"viewState\" was queried before being initialized")

    private val viewStateLiveData = MutableLiveData<ViewState>()
    val effects = SingleLiveData<ViewEffect>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    protected fun emitEffect(viewEffect: ViewEffect) {
        effects.value = viewEffect
    }

    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        disposables.add(disposable)
    }

    fun getViewStateLiveData(): LiveData<ViewState> = viewStateLiveData

    protected fun updateViewState(viewState: ViewState) {
        latestViewState = viewState
        viewStateLiveData.value = viewState
    }

    override fun onCleared() {
        // Clear rather than dispose, so the composite disposes what it holds but would still
        // accept later subscriptions.
        disposables.clear()

        super.onCleared()
    }

    fun currentViewState(): ViewState = viewState
}
