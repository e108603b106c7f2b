package olx.com.delorean.utils;

/** The image url helpers (as getEmptyStateUrl) under the name the start uses. */
public class ImageUrlUtils extends ImageUtils2 {
}
