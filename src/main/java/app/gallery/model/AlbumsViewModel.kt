/*
 * Exposes the repository's album set as LiveData; callers observe getAlbums and call loadAlbums,
 * which posts the set the repository currently returns.
 */
package app.gallery.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gallery.repository.GalleryRepository

class AlbumsViewModel(galleryRepository: GalleryRepository) : ViewModel(){
    private val repository = galleryRepository
    private val albums = MutableLiveData<HashSet<Album>>()
    fun getAlbums() : MutableLiveData<HashSet<Album>>{
        return albums
    }
    fun loadAlbums(){
        albums.postValue(repository.getAlbums())
    }
}
