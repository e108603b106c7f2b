package app.gallery.model2

/**
 * Progress of a media load, posted through LiveData.
 */
enum class LoadState {
    LOADING,
    SUCCESS,
    ERROR
}
