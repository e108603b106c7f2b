/*
 * Wraps a ViewPager whose PagerAdapter builds one ImageView for each entry of mediaList and loads
 * the image with Glide. Every change to the list goes through refresh, which makes the pager
 * rebuild its pages and shows or hides the default view depending on whether the list is empty.
 * Both listeners are kept in fields and read only when a tap or page change happens, so they can
 * be set after the pages exist.
 */
package olx.com.customviews.galleryview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.gallery.model.MediaGalleryEntity
import com.bumptech.glide.Glide
import java.io.File
import olx.com.customviews.R

/**
 * A pager of photos, one a page, or a default picture and text while it has none. A tap on a page
 * reaches the item click listener, a swipe to another page the media change listener.
 */
open class MediaGalleryPagerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface OnMediaChangeListener {
        fun onPageSwiped(position: Int)
    }

    private val mediaList = ArrayList<MediaGalleryEntity>()
    private var itemClickListener: OnClickListener? = null
    private var mediaChangeListener: OnMediaChangeListener? = null
    private val pager: MediaGalleryViewPager
    private val defaultView: View

    private val adapter = object : PagerAdapter() {
        override fun getCount() = mediaList.size

        // Each page is keyed by its ImageView, which instantiateItem returns as the page object.
        override fun isViewFromObject(view: View, item: Any) = view === item

        // Pages are rebuilt on every change, so an added or removed photo shows at once.
        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val media = mediaList[position]
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // Local entries load from a file at the path. Other entries pass the path string for
            // Glide to fetch.
            Glide.with(image).load(if (media.isLocalImage) File(media.path.orEmpty()) else media.path).into(image)
            image.setOnClickListener { itemClickListener?.onClick(it) }
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_media_gallery_pager, this, true)
        pager = findViewById(R.id.imagePager)!!
        defaultView = findViewById(R.id.galleryDefaultView)!!
        pager.adapter = adapter
        // onPageSelected also fires when the current item is changed in code, not only on a finger
        // swipe.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mediaChangeListener?.onPageSwiped(position)
            }
        })
        // Runs once at creation, so the default view shows until images arrive.
        refresh()
    }

    fun setImages(images: List<MediaGalleryEntity>) {
        mediaList.clear()
        mediaList.addAll(images)
        refresh()
    }

    fun addItem(media: MediaGalleryEntity) {
        mediaList.add(media)
        refresh()
    }

    fun removeItem(media: MediaGalleryEntity) {
        // Removes the first entry equal to media. If none matches, the list is unchanged and only
        // a redraw happens.
        mediaList.remove(media)
        refresh()
    }

    fun getMediaListSize() = mediaList.size

    fun getCurrentItem() = pager.currentItem

    fun setSelectedPhoto(position: Int) {
        // Has no effect while the list is empty, and is clamped to the last page otherwise.
        pager.currentItem = position
    }

    fun setOnItemClickListener(listener: OnClickListener?) {
        itemClickListener = listener
    }

    fun setOnMediaChangeListener(listener: OnMediaChangeListener?) {
        mediaChangeListener = listener
    }

    private fun refresh() {
        adapter.notifyDataSetChanged()
        defaultView.visibility = if (mediaList.isEmpty()) View.VISIBLE else View.GONE
    }
}
