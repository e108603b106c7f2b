/*
 * Shows photo albums in a three-column grid and passes the tapped album to the gallery's action
 * listener. Dependencies are injected in onCreate. initializeViews then binds the presenter to
 * this view, builds the adapter and grid, and starts the presenter, which sends albums back
 * through setAlbumData. The presenter is released in onDestroy, and every resume tells the
 * listener to clear its photos.
 */
package olx.com.delorean.fragments.gallery

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum
import com.syletia.panamera.domain.seller.posting.presentation_contract.GalleryViewContract
import com.syletia.panamera.domain.seller.posting.presentation_impl.FolderViewPresenter

import java.util.ArrayList
import java.util.HashSet

import javax.inject.Inject

import olx.com.delorean.view.GridSpacingItemDecoration
import olx.com.delorean.view.posting.adapter.FolderClickListener
import olx.com.delorean.view.posting.adapter.FolderListAdapter

class FolderViewFragment : BaseGalleryViewFragment(), GalleryViewContract.IView, FolderClickListener {

    lateinit var adapter : FolderListAdapter
    @Inject
    lateinit var presenter : FolderViewPresenter

    companion object {
        fun getInstance(): FolderViewFragment {
            return FolderViewFragment()
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.action_title_folder)
    }

    override fun initializeViews() {
        super.initializeViews()
        // The view is attached before start() so that the presenter has a target for its results.
        presenter.setView(this)

        // The list starts empty; albums arrive later through setAlbumData.
        adapter = FolderListAdapter(context!!, listOf(), this)

        view!!.findViewById<RecyclerView>(R.id.folderRV)!!.let {
            val spacing = it.resources.getDimensionPixelSize(R.dimen.module_base)
            // The spacing decoration and the layout manager both use 3 so that the gaps line up
            // with the column count.
            it.addItemDecoration(GridSpacingItemDecoration(spacing, 3))
            it.layoutManager = GridLayoutManager(navigationActivity, 3)
            it.adapter = adapter
        }

        // This call comes after the adapter is created, because setAlbumData uses the lateinit
        // adapter and would throw if the presenter reported albums before it existed.
        presenter.start()
    }

    override fun onActionButtonClick() {
        super.onActionButtonClick()
        galleryActionListener?.setUploading(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit, so it must be injected here before any method uses it.
        netComponent.injectFolderViewFragmentDependancies(this)
    }

    override fun getLayout() = R.layout.fragment_folder_view

    override fun setAlbumData(setOfAlbum: HashSet<PhotoAlbum>) {
        // The set is copied into a new list; HashSet iteration order is unspecified, so album
        // order in the grid can differ between calls.
        adapter.setAlbums(ArrayList<PhotoAlbum>().apply { addAll(setOfAlbum) })
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun getActivityContext() = this

    override fun shouldShowActionButton(): Boolean {
        return true
    }

    override fun onListItemClick(photo: PhotoAlbum) {
        openPhotoGridFragment(photo)
    }

    private fun openPhotoGridFragment(album: PhotoAlbum) {
        galleryActionListener?.onAlbumSelected(album)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume of this fragment, not only the first.
        galleryActionListener?.onPhotosCleared()
    }
}
