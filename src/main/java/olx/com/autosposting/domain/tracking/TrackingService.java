package olx.com.autosposting.domain.tracking;

import java.util.Map;

/**
 * Sends the feature's analytics events, by name with their parameters.
 */
public interface TrackingService {
    void trackAutoPostingEvent(String eventName, Map<String, Object> params);
}
