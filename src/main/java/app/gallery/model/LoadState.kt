/*
 * Three states a load can report: in progress, succeeded, or failed.
 */
package app.gallery.model

enum class LoadState {
    LOADING,
    SUCCESS,
    ERROR
}
