package olx.com.delorean.domain.realestateprojects.entity;

/**
 * Posted on the event bus when the full-screen gallery moves to another photo.
 */
public class ImageGalleryViewUpdateEntity {
    private final int currentImageNumber;

    public ImageGalleryViewUpdateEntity(int currentImageNumber) {
        this.currentImageNumber = currentImageNumber;
    }

    public int getCurrentImageNumber() {
        return currentImageNumber;
    }
}
