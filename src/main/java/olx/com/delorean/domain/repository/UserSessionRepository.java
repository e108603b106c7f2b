/*
 * Holds local session state: the logged user and their id, API and device tokens, and terms
 * acceptance. It also keeps several stored locations, favourite ids, login metadata, and testing
 * and location-permission flags. Every method is synchronous, so values are read and written
 * directly rather than through Observables.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.users.common.entity.Token;
import com.syletia.panamera.domain.users.common.entity.User;

import java.io.Reader;
import java.util.Set;

import olx.com.delorean.domain.entity.Counters;

public interface UserSessionRepository {

    int getTestingPreferenceStatus();

    void setTestingPreferenceStatus(int status);

    PlaceTree getPlaceTree();

    Location getLastLocation();

    Counters getLoggedUserMetadata();

    void setTermsAndConditionsAsAccepted();

    boolean wasTermsAndConditionsAccepted();

    void setUser(User user);

    void setUserName(String username);

    User getLoggedUser();

    boolean isUserLogged();

    /**
     * Two setApiToken overloads exist, one taking a Token and one taking a Reader; clearApiToken
     * removes the stored token.
     */
    void setApiToken(Token token);

    void clearApiToken();

    Token getApiToken();

    void saveUserPlaceTree(PlaceTree placeTree);

    /**
     * Last user, last current, last GPS and posting locations are stored separately, each with its
     * own getter and setter, besides the plain Location from getLastLocation.
     */
    UserLocation getLastUserLocation();

    void setLastUserLocation(UserLocation userLocation);

    UserLocation getLastCurrentLocation();

    void setLastCurrentLocation(UserLocation userLocation);

    void setLastLocation(Location location);

    /**
     * Unlike setDeviceToken, this getter takes a string argument.
     */
    String getDeviceToken(String params);

    /**
     * Favourite ids are stored as Sets, so each ad or user id appears at most once.
     */
    void setFavouriteAds(Set<String> favouriteIds);

    void setFavouriteUsers(Set<String> favouriteIds);

    Set<String> getFavouriteAds();

    Set<String> getFavouriteUsers();

    String getUserName();

    UserLocation getLastGPSLocation();

    void setLastGPSLocation(UserLocation userLocation);

    void setDeviceToken(String token);

    /**
     * Takes a flag saying whether a limit on attempts applies; setHasRequestedLocationPrefValue
     * records whether permissions were requested.
     */
    boolean canRequestedLocationPermissions(boolean isLimitOnAttempts);

    void setHasRequestedLocationPrefValue(boolean hasRequestLocationPerms);

    void setPostingLocation(UserLocation userLocation);

    UserLocation getPostingLocation();

    String getUserIdLogged();

    void setUserIdLogged(String userIdLogged);

    void setUserMetadata(Counters metadata);

    void setApiToken(Reader reader);

    String getLoginUserName();

    void setLoginUserName(String lastLoggedUserName);

    boolean hasPhoneVerification();

    boolean hasEmailVerification();

    /**
     * Stores the category id as a primitive int, so it cannot use null to mark that none was set.
     */
    void setLastSetPackageCategory(int categoryId);

    int getLastSetPackageCategory();
}
