package com.syletia.panamera.domain.seller.posting.presentation_contract;

import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum;

import java.util.HashSet;

/** The gallery's folders: the albums of the device's photos. */
public interface GalleryViewContract {

    interface IView {
        void setAlbumData(HashSet<PhotoAlbum> setOfAlbum);
    }
}
