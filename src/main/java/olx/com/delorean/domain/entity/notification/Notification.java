/*
 * Models a received notification: subject, message text, status, type, id and sent time, plus a
 * nested data payload that holds a NotificationMessage. Image lookups go from the notification to
 * its data and then to that message, and return null as soon as any link is missing. Getters and
 * setters fill and read the object field by field.
 */
package olx.com.delorean.domain.entity.notification;

import java.io.Serializable;

import olx.com.delorean.domain.entity.KeepNamingFormat;

/**
 * Only NotificationData is Serializable. As a static nested class, its instances hold no reference
 * to an enclosing Notification.
 */
public class Notification {
    private String message;
    private int status;
    private NotificationData data;
    @KeepNamingFormat
    private Long sentDate;
    private String subject;
    private String type;
    private int id;

    /**
     * Delegates to NotificationMessage.getImage, which prefers the big icon and otherwise uses a
     * profile or ad image. That call runs twice here, once for the null test and once for the
     * return.
     */
    public String getBigImage() {
        NotificationMessage info = getNotificationMessage();
        if (info != null && info.getImage() != null) {
            return info.getImage();
        }
        return null;
    }

    public NotificationData getData() {
        return data;
    }

    /**
     * Returns the same value as getMessage, null included.
     */
    public String getDescription() {
        if (getMessage() != null)
            return getMessage();
        return null;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Shared by both image getters: missing data yields null instead of an exception.
     */
    protected NotificationMessage getNotificationMessage() {
        NotificationData data = getData();
        if (data != null)
            return data.getMessage();
        return null;
    }

    public Long getSentDate() {
        return sentDate;
    }

    /**
     * Unlike getBigImage, this returns the small icon with no fallback to other sources.
     */
    public String getSmallImage() {
        NotificationMessage info = getNotificationMessage();
        if (info != null) {
            return info.getSmallIcon();
        }
        return null;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        if (getSubject() != null)
            return getSubject();
        return null;
    }

    public String getType() {
        if (type != null)
            return type;
        return null;
    }

    public void setData(NotificationData data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSentDate(Long sentDate) {
        this.sentDate = sentDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class NotificationData implements Serializable {
        /**
         * A fixed id, so serialized payloads stay readable across builds as long as the class
         * shape remains compatible.
         */
        private static final long serialVersionUID = 158L;
        private NotificationMessage message;
        private String type;

        public NotificationMessage getMessage() {
            return message;
        }

        public String getType() {
            return type;
        }

        public void setMessage(NotificationMessage message) {
            this.message = message;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
