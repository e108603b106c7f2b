/*
 * Holds the content of a notification payload: texts, icons, actions, and optional links to an ad,
 * a project, a user profile and a show. Two getters choose a picture. getImage prefers the big
 * icon and otherwise derives one from the profile or ad, storing the result in a field.
 * getNotificationImage prefers the interactive image over the big icon. Most other members are
 * plain accessors.
 */
package olx.com.delorean.domain.entity.notification;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.users.common.entity.User;

import java.io.Serializable;
import java.util.List;

import olx.com.delorean.domain.entity.KeepNamingFormat;

public class NotificationMessage implements Serializable {
    private static final long serialVersionUID = 159L;
    /**
     * Written by getImage and returned unchanged when no source applies, so it keeps the last
     * image that was derived.
     */
    private String image = null;
    private String alert, notificationId,
            projectListingUrl, title, message, interactiveImage, bigIcon, type, smallIcon;
    private List<Action> actions;
    private AdItem item;
    private Integer projectId;
    private User profile;
    @KeepNamingFormat
    private int userId;
    private int showId;
    @KeepNamingFormat
    private String adId;

    public NotificationMessage() {
    }

    public List<Action> getActions() {
        return this.actions;
    }

    public AdItem getAd() {
        return this.item;
    }

    /**
     * A new ad changes later getImage results only while no big icon is set.
     */
    public void setAd(AdItem item) {
        this.item = item;
    }

    public String getAdId() {
        return adId;
    }

    public String getAlert() {
        return this.alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getBigIcon() {
        return bigIcon;
    }

    /**
     * Reads the first entry of actions, so it expects that list to be set and non-empty.
     */
    public String getDefaultAction() {
        return this.actions.get(0).getAction();
    }

    public String getImage() {
        if (getBigIcon() != null) {
            image = getBigIcon();
        } else {
            if (getProfile() != null && getProfile().hasPhoto()) {
                // Requests the small photo size, and only after hasPhoto confirms a photo exists.
                image = getProfile().getFirstImage(PhotoSize.SMALL).getUrl();
            }

            // This runs after the profile check, so when both are present the ad image replaces
            // the profile photo. When neither is present, the previously stored value or null is
            // returned.
            if (getAd() != null) {
                image = getAd().getFirstImageURL(PhotoSize.SMALL);
            }
        }

        return image;
    }

    public String getInteractiveImage() {
        return interactiveImage;
    }

    public String getMessage() {
        return this.message;
    }

    public String getNotificationId() {
        return notificationId;
    }

    /**
     * Unlike getImage, this ignores the profile and ad and leaves the stored image field
     * untouched.
     */
    public String getNotificationImage() {
        if (hasInteractiveImage()) {
            return getInteractiveImage();
        }
        return getBigIcon();
    }

    public User getProfile() {
        return profile;
    }

    public Integer getProjectId() {
        return this.projectId;
    }

    public String getProjectListingUrl() {
        return projectListingUrl;
    }

    public int getShowId() {
        return this.showId;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return this.userId;
    }

    /**
     * A null interactive image makes getNotificationImage fall back to the big icon.
     */
    public boolean hasInteractiveImage() {
        return interactiveImage != null;
    }

    public void setInteractiveImage(String interactiveImage) {
        this.interactiveImage = interactiveImage;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }

    public void setProfile(User profile) {
        this.profile = profile;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectListingUrl(String projectListingUrl) {
        this.projectListingUrl = projectListingUrl;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
