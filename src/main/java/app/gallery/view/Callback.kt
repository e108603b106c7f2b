/*
 * Generic single-method listener that receives one result of type T.
 */
package app.gallery.view

interface Callback<T> {

    fun onResult(result: T)
}
