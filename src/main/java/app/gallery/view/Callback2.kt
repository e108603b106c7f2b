package app.gallery.view

/**
 * Delivers one result of type T to the caller.
 */
interface Callback2<T> {

    fun onResult(result: T)
}
