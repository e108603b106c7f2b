/*
 * Host activity callbacks that PlaceFragment uses to open a deeper place level, finish with a
 * location, or check posting mode.
 */
package olx.com.delorean.view.location;

import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

public interface LocationFlowListener {

    void openLocations(long placeId, String placeName, int level);

    void finishFlow(UserLocation userLocation, boolean shouldHideExisted);

    boolean isSelectionForPosting();
}
