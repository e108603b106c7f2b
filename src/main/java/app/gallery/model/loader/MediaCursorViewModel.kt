/*
 * Base for gallery view models that query media through an androidx Loader and bind each delivered
 * cursor on one background thread. load() posts LOADING and starts the loader under the subclass's
 * id. onLoadFinished waits for any earlier bind, then runs bindCursor and posts SUCCESS off the
 * main thread. Subclasses supply the id, the loader and the binding.
 */
package app.gallery.model.loader

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import app.gallery.GalleryConfig
import app.gallery.model.LoadState
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future

abstract class MediaCursorViewModel(private val galleryConfig: GalleryConfig) :
    ViewModel(), LoaderManager.LoaderCallbacks<Cursor?> {
    val loadState = MutableLiveData<LoadState>()

    /**
     * One thread runs binds one at a time, in the order they are delivered; onCleared shuts it
     * down and lets a running bind finish.
     */
    private val bindExecutor = Executors.newSingleThreadExecutor()

    private var bindTask: Future<*>? = null

    // The loader closes the previous cursor once this returns, so its bind must be done first.
    private fun awaitBind() {
        try {
            bindTask?.get()
        } catch (e: ExecutionException) {
            // A failed bind leaves the state as it was.
        }
        bindTask = null
    }

    override fun onCleared() {
        bindExecutor.shutdown()
        super.onCleared()
    }

    fun <T> load(t: T) where T : LifecycleOwner, T : ViewModelStoreOwner {
        loadState.postValue(LoadState.LOADING)
        // initLoader reuses an existing loader with this id and, if it already holds a cursor,
        // redelivers that cursor instead of querying again.
        LoaderManager.getInstance(t).initLoader(getLoaderId(), null, this)
    }

    protected fun getContext(): Context {
        return galleryConfig.getContext()
    }

    abstract fun getLoaderId(): Int

    abstract fun createLoader(): Loader<Cursor?>

    abstract fun bindCursor(cursor: Cursor)

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor?> {
        return createLoader()
    }

    override fun onLoadFinished(loader: Loader<Cursor?>, data: Cursor?) {
        awaitBind()
        bindTask = bindExecutor.submit(Runnable {
            // A null cursor binds nothing and leaves loadState at LOADING.
            if (data != null) {
                bindCursor(data)
                loadState.postValue(LoadState.SUCCESS)
            }
        })
    }

    override fun onLoaderReset(loader: Loader<Cursor?>) {
        awaitBind()
    }
}
