package pl.velvolin.interfaces;

import pl.velvolin.data.GalleryPhoto;

/**
 * Told when a gallery photo is picked or unpicked; false refuses the change.
 */
public interface PhotoChooseListener {

    boolean onPhotoSelected(String id, GalleryPhoto photo);

    boolean onPhotoDeselected(String id, GalleryPhoto photo);
}
