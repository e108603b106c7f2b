/*
 * Immutable set of three policy URLs, for terms, privacy and cookies, compared by value. Any of
 * the fields may be null.
 */
package olx.com.delorean.domain.entity;

public class PrivacyLinks {

    private final String termsUrl;
    private final String privacyUrl;
    private final String cookiesUrl;

    public PrivacyLinks(String termsUrl, String privacyUrl, String cookiesUrl) {
        this.termsUrl = termsUrl;
        this.privacyUrl = privacyUrl;
        this.cookiesUrl = cookiesUrl;
    }

    @Override public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }
        if (anObject != null && PrivacyLinks.class == anObject.getClass()) {
            PrivacyLinks links = (PrivacyLinks) anObject;
            // Each URL check treats two nulls as equal and a null against a non-null as different.
            // It returns false at the first mismatch.
            if (termsUrl != null ? !termsUrl.equals(links.termsUrl) : links.termsUrl != null) {
                return false;
            }
            if (privacyUrl != null ? !privacyUrl.equals(links.privacyUrl)
                    : links.privacyUrl != null) {
                return false;
            }
            return cookiesUrl != null ? cookiesUrl.equals(links.cookiesUrl)
                    : links.cookiesUrl == null;
        }
        return false;
    }

    public String getCookiesUrl() {
        return cookiesUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    /**
     * Combines the three URL hashes with the multiplier 31, in the same order that equals checks
     * them, using 0 for a null field. Equal objects therefore hash alike, and three null fields
     * give 0.
     */
    @Override public int hashCode() {
        int result = termsUrl != null ? termsUrl.hashCode() : 0;
        result = 31 * result + (privacyUrl != null ? privacyUrl.hashCode() : 0);
        result = 31 * result + (cookiesUrl != null ? cookiesUrl.hashCode() : 0);
        return result;
    }
}
