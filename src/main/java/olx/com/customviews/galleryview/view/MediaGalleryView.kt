/*
 * A pager-based media gallery that reports taps and swipes to an injected tracking listener and
 * passes taps on to a caller-supplied click listener. The constructor injects dependencies and
 * only then registers this view as the pager's item-click and media-change listener, so the
 * tracking listener is set before any callback can use it. Both events send the same payload: the
 * source name, or empty if unset, the media count and a page number.
 */
package olx.com.customviews.galleryview.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import javax.inject.Inject
import app.bindings.ViewIds
import app.di.cache.MediaGalleryComponent
import tracking.event.ActionType
import app.gallery.model.MediaGalleryEntity
import tracking.listener.TrackingListener

class MediaGalleryView(context: Context, attrs: AttributeSet?) : MediaGalleryPagerView(context, attrs),
    View.OnClickListener, MediaGalleryPagerView.OnMediaChangeListener {

    @Inject
    lateinit var trackingService: TrackingListener

    private var galleryClickListener: OnGalleryClickListener? = null
    private var sourceName: String? = null

    init {
        injectDependencies(context)
    }

    /**
     * The application context must implement MediaGalleryComponent, or this cast throws a
     * ClassCastException during construction.
     */
    private fun injectDependencies(context: Context) {
        (context.applicationContext as MediaGalleryComponent).injector.injectView(this)
        registerListeners()
    }

    fun addMedia(media: MediaGalleryEntity) {
        addItem(media)
    }

    fun removeMedia(media: MediaGalleryEntity) {
        removeItem(media)
    }

    override fun onClick(view: View) {
        trackingService.onEvent(
            sourceName.orEmpty(),
            ActionType.ITEM_TAP,
            mapOf(
                "select_from" to sourceName.orEmpty(),
                "images_count" to getMediaListSize(),
                "page_number" to getCurrentItem()
            )
        )
        // The tap is tracked first, and then the current page is forwarded to the listener, which
        // must have been set through setOnGalleryClickListener.
        galleryClickListener!!.onGalleryItemClick(getCurrentItem())
    }

    fun setImagesForPager(imagesList: List<MediaGalleryEntity>) {
        setImages(imagesList)
    }

    fun setMediaGalleryViewSource(source: String) {
        sourceName = source
    }

    fun setOnGalleryClickListener(listener: OnGalleryClickListener?) {
        galleryClickListener = listener
    }

    fun setDefaultPhotoResource(i: Int) {
        (findCachedViewById(ViewIds.defaultPhoto) as AppCompatImageView).setImageResource(i)
    }

    fun setDefaultTextResource(i: Int) {
        (findCachedViewById(ViewIds.tvDefaultText) as TextView).setText(i)
    }

    private fun registerListeners() {
        setOnItemClickListener(this)
        setOnMediaChangeListener(this)
    }

    /**
     * Uses the swiped-to position rather than getCurrentItem, so the event carries the page the
     * pager is moving to.
     */
    override fun onPageSwiped(position: Int) {
        trackingService.onEvent(
            sourceName.orEmpty(),
            ActionType.SWIPE,
            mapOf(
                "select_from" to sourceName.orEmpty(),
                "images_count" to getMediaListSize(),
                "page_number" to position
            )
        )
    }

    interface OnGalleryClickListener {
        fun onGalleryItemClick(position: Int)
    }

    /**
     * Kotlin's getOrPut treats a stored null as missing, so an id that was not found is looked up
     * again on the next call.
     */
    private var viewCache = HashMap<Int, View?>()

    // Looks up a child view by id, caching the result for later calls
    fun findCachedViewById(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }
}
