package olx.com.delorean.domain.repository;

/** The push notification service that the app starts once a market is chosen. */
public interface PushService {
    void initialize();
}
