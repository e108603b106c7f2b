/*
 * Shows an ad's gallery thumbnails in a horizontal list and forwards clicks to a listener given at
 * bind time. bind stores the listener first, because setUpRecyclerView builds the adapter from it.
 * Each bind installs a new LinearLayoutManager and ThumbnailAdapter for the given list.
 */
package olx.com.delorean.view.ad.details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.GalleryThumbnail

class GalleryThumbnailView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    /**
     * Assigned only in bind. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var thumbnailListener: ThumbnailClickListener

    init {
        inflate(context, R.layout.view_gallery_thumbnail_view, this)
    }

    private fun setUpRecyclerView(list: List<GalleryThumbnail>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.recyclerView)!!.apply {
            this.layoutManager = layoutManager
        }

        // Data is set before the adapter is attached, so the list's first layout already has the
        // thumbnails.
        ThumbnailAdapter(thumbnailListener).apply {
            setData(list)
            findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = this
        }
    }

    fun bind(thumbnailList: List<GalleryThumbnail>, onThumbnailClickListener: ThumbnailClickListener) {
        this.thumbnailListener = onThumbnailClickListener
        setUpRecyclerView(thumbnailList)
    }
}
