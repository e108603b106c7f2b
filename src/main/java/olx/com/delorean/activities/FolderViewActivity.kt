/*
 * Switches one three-column RecyclerView between two adapters: FolderListAdapter for the albums
 * the presenter loads, and GalleryAdapter for the photos of one album. photosAdapter also acts as
 * the mode flag. Null means the albums are showing, and this decides what back does and whether a
 * photo tap redraws a row. The selection is a LinkedHashSet held here, and the adapters only get
 * list snapshots of it.
 */
package olx.com.delorean.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.services.ServiceLocator
import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto
import com.syletia.panamera.domain.seller.posting.presentation_contract.GalleryViewContract
import com.syletia.panamera.domain.seller.posting.presentation_impl.FolderViewPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.view.posting.adapter.FolderClickListener
import olx.com.delorean.view.posting.adapter.FolderListAdapter
import olx.com.delorean.view.posting.adapter.GalleryAdapter
import olx.com.delorean.view.posting.adapter.GalleryItemClickListener

/**
 * The posting gallery's folder picker: the device's photo albums, then the photos of the album
 * chosen, picked and unpicked on top of the selection the gallery handed in. The action button
 * returns the whole selection under "selectedPhotos"; back from an album goes back to the albums.
 */
class FolderViewActivity : AppCompatActivity(), GalleryViewContract.IView, FolderClickListener,
    GalleryItemClickListener {

    companion object {
        private const val REQUEST_FOLDER = 11050

        @JvmStatic
        fun startForResult(fragment: Fragment, selectedPhotos: LinkedHashSet<PostingDraftPhoto>) {
            val intent = Intent(fragment.requireContext(), FolderViewActivity::class.java)
            intent.putExtra("selectedPhotos", selectedPhotos)
            fragment.startActivityForResult(intent, REQUEST_FOLDER)
        }
    }

    /**
     * Built with the activity. The gallery repository's results are delivered on the Android main
     * thread.
     */
    private val presenter = FolderViewPresenter(ServiceLocator.galleryRepository.value,
        PostExecutionThread { AndroidSchedulers.mainThread() })
    private var selectedPhotos = LinkedHashSet<PostingDraftPhoto>()
    private var albums: List<PhotoAlbum> = listOf()
    private var photosAdapter: GalleryAdapter? = null
    private lateinit var list: RecyclerView

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folder_view)
        (intent.getSerializableExtra("selectedPhotos") as? LinkedHashSet<PostingDraftPhoto>)?.let { selectedPhotos = LinkedHashSet(it) }
        list = findViewById(R.id.folderRV)!!
        list.layoutManager = GridLayoutManager(this, 3)
        findViewById<Button>(R.id.action_button)!!.setOnClickListener {
            // Returns every selected photo from all albums, not only the album on screen.
            setResult(Activity.RESULT_OK, Intent().putExtra("selectedPhotos", selectedPhotos))
            finish()
        }
        presenter.setView(this)
        // The view is set before start, so album data from the presenter has a receiver.
        presenter.start()
    }

    override fun setAlbumData(setOfAlbum: HashSet<PhotoAlbum>) {
        // The albums come from a HashSet, so their order is whatever its iteration gives.
        albums = setOfAlbum.toList()
        showAlbums()
    }

    private fun showAlbums() {
        photosAdapter = null
        list.adapter = FolderListAdapter(this, albums, this)
    }

    override fun onListItemClick(photoAlbum: PhotoAlbum) {
        // Gets a snapshot of the selection at the time the album opens. Later toggles replace it
        // through currentPhotos.
        val adapter = GalleryAdapter(this, photoAlbum.photos, selectedPhotos.toList(), this, true)
        photosAdapter = adapter
        list.adapter = adapter
    }

    override fun onPhotoItemClick(photo: PostingDraftPhoto, position: Int) {
        // Photos match by path, not by equality. A picked photo with path a is removed, and a new
        // photo with path b is added at the end.
        val picked = selectedPhotos.firstOrNull { it.path == photo.path }
        if (picked != null) {
            selectedPhotos.remove(picked)
        } else {
            selectedPhotos.add(photo)
        }
        photosAdapter?.let {
            it.currentPhotos = selectedPhotos.toList()
            // Only the tapped row is redrawn, after the adapter gets the new snapshot.
            it.notifyItemChanged(position)
        }
    }

    override fun onCameraIconClick() {
    }

    override fun onFolderItemClick() {
        showAlbums()
    }

    override fun onBackPressed() {
        if (photosAdapter != null) {
            // Back from a photo grid returns to the albums. Back from the albums leaves without
            // setting a result.
            showAlbums()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
