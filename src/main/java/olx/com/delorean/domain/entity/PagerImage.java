package olx.com.delorean.domain.entity;

import java.io.Serializable;

/**
 * An image of a gallery: the full image, a smaller one shown while it loads, and an optional
 * title and description. A url without a scheme is a file on the device.
 */
public class PagerImage implements Serializable {

    private final String imageUrl;
    private final String placeholderUrl;
    private final String imageTitle;
    private final String imageDescription;

    public PagerImage(String imageUrl, String placeholderUrl) {
        this(imageUrl, placeholderUrl, null, null);
    }

    public PagerImage(String imageUrl, String placeholderUrl, String imageTitle) {
        this(imageUrl, placeholderUrl, imageTitle, null);
    }

    public PagerImage(String imageUrl, String placeholderUrl, String imageTitle, String imageDescription) {
        this.imageUrl = imageUrl;
        this.placeholderUrl = placeholderUrl;
        this.imageTitle = imageTitle;
        this.imageDescription = imageDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlaceholderUrl() {
        return placeholderUrl;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public boolean isLocalImage() {
        return imageUrl != null && !imageUrl.contains("://");
    }
}
