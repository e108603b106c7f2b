/*
 * Describes one country site's configuration: API, chat and statics domains, support and privacy
 * links, map center and codes. Gson maps each field from a snake_case key. Two countries are the
 * same when their site codes match ignoring case, which drives both equals and hashCode, while
 * sorting uses the display name instead. The full constructor sets every field except zendeskUrls,
 * which is filled only through its serialized key.
 */
package olx.com.delorean.domain.entity;

import com.google.gson.annotations.SerializedName;
import com.syletia.panamera.domain.buyers.location.entity.Location;

import java.util.List;

public class Country implements Comparable<Country> {

    private String name;
    /**
     * SerializedName binds each field to the JSON key given. Renaming the Java field leaves the
     * wire format unchanged, but editing the string changes which key is read.
     */
    @SerializedName("api_domain") private String apiDomain;
    @SerializedName("zendesk_url") private String zendeskUrl;
    @SerializedName("zendesk_urls") private ZendeskUrls zendeskUrls;
    @SerializedName("site_code") private String siteCode;
    @SerializedName("map_center") private Location mapCenter;
    @SerializedName("chat_domain") private String chatDomain;
    @SerializedName("chat_api_domain") private String chatApiDomain;
    @SerializedName("iso_code") private String isoCode;
    @SerializedName("protocol") private String protocol;
    @SerializedName("allowed_domains") private List<String> allowedDomains;
    @SerializedName("calling_code") private String callingCode;
    @SerializedName("statics_domain") private String staticsDomain;
    @SerializedName("notification_hub_url") private String notificationHubUrl;
    @SerializedName("privacy_links") private PrivacyLinks privacyLinks;
    @SerializedName("reskinning_learn_more_url") private String reskinningLearnMoreUrl;

    /**
     * Gives Gson a no-argument constructor to build instances with before it sets fields by
     * reflection.
     */
    public Country() {
    }

    /**
     * The argument order differs from the field order: protocol comes third and zendeskUrl fourth.
     * zendeskUrls has no parameter and stays null.
     */
    public Country(String name,
                   String apiDomain,
                   String protocol,
                   String zendeskUrl,
                   String siteCode,
                   Location mapCenter,
                   String chatDomain,
                   String chatApiDomain,
                   String isoCode,
                   List<String> allowedDomains,
                   String staticsDomain,
                   String callingCode,
                   String notificationHubUrl,
                   PrivacyLinks privacyLinks,
                   String reskinningLearnMoreUrl) {
        this.name = name;
        this.apiDomain = apiDomain;
        this.protocol = protocol;
        this.zendeskUrl = zendeskUrl;
        this.siteCode = siteCode;
        this.mapCenter = mapCenter;
        this.chatDomain = chatDomain;
        this.chatApiDomain = chatApiDomain;
        this.isoCode = isoCode;
        this.allowedDomains = allowedDomains;
        this.staticsDomain = staticsDomain;
        this.callingCode = callingCode;
        this.notificationHubUrl = notificationHubUrl;
        this.privacyLinks = privacyLinks;
        this.reskinningLearnMoreUrl = reskinningLearnMoreUrl;
    }

    /**
     * Compares only siteCode, ignoring case, so "AB" and "ab" are equal whatever the other fields
     * hold.
     */
    public boolean equals(Object object) {
        if (object != null && object instanceof Country) {
            if (object == this) {
                return true;
            }
            Country country = (Country) object;
            return siteCode.equalsIgnoreCase(country.siteCode);
        }
        return false;
    }

    public List<String> getAllowedDomains() {
        return allowedDomains;
    }

    public String getApiDomain() {
        return apiDomain;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public String getChatApiDomain() {
        return chatApiDomain;
    }

    public String getChatDomain() {
        return chatDomain;
    }

    public String getIsoCode() {
        return isoCode;
    }

    /**
     * Returns the map center, although the getter name differs from the field name.
     */
    public Location getMap() {
        return mapCenter;
    }

    public String getName() {
        return name;
    }

    public String getNotificationHubUrl() {
        return notificationHubUrl;
    }

    public PrivacyLinks getPrivacyLinks() {
        return privacyLinks;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getReskinningLearnMoreURL() {
        return reskinningLearnMoreUrl;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getStaticsDomain() {
        return staticsDomain;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    public ZendeskUrls getZendeskUrls() {
        return zendeskUrls;
    }

    /**
     * Hashes the site code character by character after folding case with toUpperCase then
     * toLowerCase, matching equalsIgnoreCase so that equal countries get equal hashes. For "AB"
     * the hash is 31*97+98 = 3105.
     */
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < siteCode.length(); i++) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(siteCode.charAt(i)));
        }
        return hash;
    }

    /**
     * Sorts by name with String.compareTo, which compares UTF-16 values, so upper-case letters
     * sort before lower-case ones. This order is unrelated to the site-code equality.
     */
    @Override
    public int compareTo(Country country) {
        if (country != null) {
            return name.compareTo(country.name);
        } else {
            return 0;
        }
    }
}
