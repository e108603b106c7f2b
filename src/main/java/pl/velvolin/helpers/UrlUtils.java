package pl.velvolin.helpers;

/**
 * Cleans the addresses the module opens.
 */
public class UrlUtils {

    /** An address with a scheme ("http" where it had none). */
    public static String normalizeUrl(String url) {
        return Constants.normalizeUrl(url);
    }

    /** The address without spaces and without double slashes in its path. */
    public static String cleanUrl(String url) {
        if (url == null) {
            return null;
        }
        url = url.trim().replace(" ", "%20");
        int start = url.indexOf("://");
        String scheme = start < 0 ? "" : url.substring(0, start + 3);
        String rest = start < 0 ? url : url.substring(start + 3);
        return scheme + rest.replaceAll("/{2,}", "/");
    }
}
