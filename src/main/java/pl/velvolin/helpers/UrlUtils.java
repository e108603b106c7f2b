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
        if (start >= 0 && url.substring(0, start).matches(".*[/?#].*")) {
            start = -1;
        }
        String scheme = start >= 0 ? url.substring(0, start + 3) : url.startsWith("//") ? "//" : "";
        String rest = url.substring(scheme.length());
        int q = rest.indexOf('?');
        int h = rest.indexOf('#');
        int cut = q < 0 ? h : (h < 0 ? q : Math.min(q, h));
        String path = cut < 0 ? rest : rest.substring(0, cut);
        String tail = cut < 0 ? "" : rest.substring(cut);
        return scheme + path.replaceAll("/{2,}", "/") + tail;
    }
}
