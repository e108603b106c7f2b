/*
 * Describes one project image.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;

/**
 * A project photo or floor plan image.
 */
public class ProjectImagesEntity implements Serializable {
    private Integer id;
    /**
     * This flat URL sits beside the sized URLs in imageUrls, and any of them may be null when
     * absent.
     */
    private String url;
    private String label;
    /**
     * Groups the sizes of one image; each size is its own object, so reaching a URL means checking
     * imageUrls, the size, and then the url.
     */
    private ImageUrls imageUrls;

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public ImageUrls getImageUrls() {
        return imageUrls;
    }

    /**
     * Holds two sizes, full and big, and either may be null.
     */
    public static class ImageUrls implements Serializable {
        private ImageSize full;
        private ImageSize big;

        public ImageSize getFull() {
            return full;
        }

        public ImageSize getBig() {
            return big;
        }
    }

    /**
     * Wraps one URL per size, so further size fields can be added without changing ImageUrls.
     */
    public static class ImageSize implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
