/*
 * Hosts a MediaGalleryPagerView filled from the launching intent, logs a tracking event for each
 * page change, and returns the current page index as its result on back. startForResult is the
 * entry point and writes the three extras that onCreate reads.
 */
package olx.com.customviews.galleryview.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.cache.MediaGalleryComponent
import app.gallery.model.MediaGalleryEntity
import olx.com.customviews.R
import tracking.event.ActionType
import tracking.listener.TrackingListener

/**
 * The photos full screen, opened on the one tapped; going back hands the page last shown to the
 * caller as "gallery_media_index".
 */
class MediaGalleryActivity : AppCompatActivity(), MediaGalleryPagerView.OnMediaChangeListener {

    /**
     * Injected in onCreate through the application's MediaGalleryComponent. The application object
     * must implement that interface, or the cast fails.
     */
    lateinit var presenter: TrackingListener

    private lateinit var pagerView: MediaGalleryPagerView
    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as MediaGalleryComponent).injector.injectActivity(this)
        setContentView(R.layout.activity_media_gallery)
        source = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
        pagerView = findViewById(R.id.mediaGalleryView)!!
        @Suppress("UNCHECKED_CAST")
        pagerView.setImages(intent.getSerializableExtra(EXTRA_MEDIA) as? List<MediaGalleryEntity> ?: emptyList())
        pagerView.setSelectedPhoto(intent.getIntExtra(EXTRA_INDEX, 0))
        // Registered after the first jump to the tapped photo, so that jump is not tracked as a
        // swipe.
        pagerView.setOnMediaChangeListener(this)
    }

    override fun onPageSwiped(position: Int) {
        presenter.onEvent(source, ActionType.SWIPE_FULL_SCREEN,
            mapOf("select_from" to source, "images_count" to pagerView.getMediaListSize(), "page_number" to position))
    }

    override fun onBackPressed() {
        // The result is set before super, which finishes the activity.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_INDEX, pagerView.getCurrentItem()))
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_MEDIA = "gallery_media"
        private const val EXTRA_INDEX = "gallery_media_index"
        private const val EXTRA_SOURCE = "gallery_source"

        fun startForResult(fragment: Fragment, media: ArrayList<MediaGalleryEntity>, position: Int, source: String, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), MediaGalleryActivity::class.java)
                .putExtra(EXTRA_MEDIA, media)
                .putExtra(EXTRA_INDEX, position)
                .putExtra(EXTRA_SOURCE, source)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
