package com.syletia.panamera.domain.seller.posting.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder of device photos (a media store bucket), newest photo first. Albums are kept in a
 * HashSet, so two albums are the same when their bucket ids are.
 */
public class PhotoAlbum implements IGalleryItem, Serializable {

    private final String id;
    private final String name;
    private final List<PostingDraftPhoto> photos;

    public PhotoAlbum(String id, String name, List<PostingDraftPhoto> photos) {
        this.id = id;
        this.name = name;
        this.photos = photos;
    }

    /**
     * The entry the gallery grid shows to open the album list; it holds no photos.
     */
    public static PhotoAlbum getDummyInstance() {
        return new PhotoAlbum("", "", new ArrayList<PostingDraftPhoto>());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PostingDraftPhoto> getPhotos() {
        return photos;
    }

    public boolean hasPhotos() {
        return !photos.isEmpty();
    }

    public PostingDraftPhoto getFirstPhoto() {
        return photos.get(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoAlbum && id.equals(((PhotoAlbum) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
