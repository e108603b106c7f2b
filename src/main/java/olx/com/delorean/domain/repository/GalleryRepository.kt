/*
 * Exposes photo albums as an Observable stream that emits sets of PhotoAlbum.
 */
package olx.com.delorean.domain.repository

import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum

import io.reactivex.Observable

import java.util.HashSet

interface GalleryRepository {
    val albums: Observable<HashSet<PhotoAlbum>>
}
