package olx.com.delorean.domain.home.entity;

/** Posted when the number of unseen notifications of a kind changes. */
public class NotificationUpdate {

    public enum NotificationType {
        HUB
    }

    private final NotificationType type;
    private final int count;

    public NotificationUpdate(NotificationType type, int count) {
        this.type = type;
        this.count = count;
    }

    public NotificationType getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
