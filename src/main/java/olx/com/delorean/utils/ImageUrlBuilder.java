/*
 * Rewrites image URLs on a fixed list of three hosts by appending semicolon-separated size,
 * format, quality and profile parameters, chosen from the screen width and an ImageProfile. URLs
 * on any other host come back unchanged.
 */
package olx.com.delorean.utils;

import android.app.Activity;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class ImageUrlBuilder {
    public enum ImageProfile { ONE_COL_LISTING, TWO_COLS_LISTING, ITEM_PAGE, MY_PROFILE, GALLERY };

    private static final List<String> allowedHosts = Arrays.asList("apollo-ireland.akamaized.net", "apollo-virginia.akamaized.net", "apollo-singapore.akamaized.net");

    public static String withWebpFormat(String url) {
        return withFormat(url, "webp");
    }

    /**
     * Any exception while parsing, or a host outside the list (a null host included), yields
     * false.
     */
    public static boolean isResizableUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            if (allowedHosts.contains(uri.getHost())) {
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * @param url
     * @return url with apollo parameters if image url is resizable, else url parameter untouched
     */
    public static String resizeImageUrl(String url, ImageProfile imageProfile, Activity activity) {
        // do nothing for non apollo hosted images
        if (!isResizableUrl(url)) {
            return url;
        }
        // The width is halved for two-column listings and halved again on tablets, then rounded up
        // to a multiple of 160. Example: a 1080 px phone in two columns gives 540, and 540/160 =
        // 3.375 ceils to 4, so the value is 640. The URL becomes
        // url;s=640x1280;f=webp;q=20;profile=TWO_COLS_LISTING.
        int displayWidth = ScreenInfo.getScreenWidth(activity);
        //window width
        if (imageProfile == ImageProfile.TWO_COLS_LISTING) {
            displayWidth = displayWidth / 2;
        }
        int displayDPI = 160;
        boolean isTablet = ScreenInfo.isTablet(activity);
        if (isTablet) {
            displayWidth = displayWidth / 2;
        }
        float displayDensity = displayWidth / (float) displayDPI;
        displayDPI = (int) Math.ceil(displayDensity) * 160;

        // Size is applied before format, so the parameters land in the order s, f, q, profile.
        // GALLERY gets only the webp format and the profile, with no size or quality.
        switch (imageProfile) {
            case TWO_COLS_LISTING:
                url = withWebpFormat(withSize(url, displayDPI, displayDPI * 2));
                url = withQuality(url, 20);
                break;
            case ONE_COL_LISTING:
                url = withWebpFormat(withSize(url, displayDPI, displayDPI));
                url = withQuality(url, 20);
                break;
            case ITEM_PAGE:
            case MY_PROFILE:
                url = withWebpFormat(withSize(url, displayDPI, displayDPI));
                url = withQuality(url, 40);
                break;
            case GALLERY:
                url = withWebpFormat(url);
                break;
        }

        if (imageProfile != null) {
            url = withProfile(url, imageProfile);
        }

        return url;
    }

    protected static String withProfile(String url, ImageProfile apolloImageProfile) {
        return url + ";profile="+apolloImageProfile.toString();
    }

    protected static String withSize(String url, int width, int height) {
        return String.format("%s;s=%dx%d", url, width, height);
    }

    protected static String withFormat(String url, String format) {
        return String.format("%s;f=%s", url, format);
    }

    protected static String withQuality(String url, int quality) { return String.format("%s;q=%d", url, quality); }
}
