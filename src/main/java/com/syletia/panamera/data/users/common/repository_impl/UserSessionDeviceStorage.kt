/*
 * Keeps the signed-in session across app restarts. Object values pass through the private write
 * and read pair, which turns them into JSON strings with Gson under fixed keys and parses them
 * back on every call, with no copy held in memory. Flags, numbers, sets and plain strings go to
 * the preferences directly. The logged-in state spans two keys that setUser keeps together, the
 * user's JSON and its id, and isUserLogged needs both. A raw token response enters through
 * setApiToken(reader), which stores the token first and then the user it carries.
 */
package com.syletia.panamera.data.users.common.repository_impl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.syletia.panamera.domain.buyers.location.entity.Location
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree
import com.syletia.panamera.domain.buyers.location.entity.UserLocation
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.users.common.entity.Profile
import com.syletia.panamera.domain.users.common.entity.SocialVerification
import com.syletia.panamera.domain.users.common.entity.Token
import com.syletia.panamera.domain.users.common.entity.User
import java.io.Reader
import java.lang.reflect.Type
import olx.com.delorean.data.mapper.UserMetadataEntityMapper
import olx.com.delorean.domain.entity.Counters
import olx.com.delorean.domain.repository.UserSessionRepository

/**
 * The session kept on the device: the logged user, its API tokens and counters, the places the
 * user browses and posts from, favourites and the device token. Everything lives in the app's
 * preferences file, as JSON for objects, under the keys the app's other preference readers use
 * (the logged user's id, favourites, the last locations and the place tree).
 */
class UserSessionDeviceStorage(
    private val preferences: SharedPreferences,
    private val gson: Gson,
    private val userMetadataEntityMapper: UserMetadataEntityMapper,
    context: Context,
    private val logService: LogService
) : UserSessionRepository {

    /**
     * Reads 0 while no status has ever been set.
     */
    override fun getTestingPreferenceStatus(): Int = preferences.getInt(TESTING_PREFERENCE_STATUS, 0)

    override fun setTestingPreferenceStatus(status: Int) {
        preferences.edit().putInt(TESTING_PREFERENCE_STATUS, status).apply()
    }

    override fun getPlaceTree(): PlaceTree {
        // The type token carries the map's generic type to Gson. A missing or unparsable tree
        // gives a null map, which is still wrapped in a PlaceTree, so callers never get null here.
        val tree: Map<String, Any>? = read(PLACE_TREE, object : TypeToken<Map<String, Any>>() {}.type)
        return PlaceTree(tree)
    }

    override fun saveUserPlaceTree(placeTree: PlaceTree?) {
        // A null placeTree or a null tree removes the key.
        write(PLACE_TREE, placeTree?.tree)
    }

    override fun getLastLocation(): Location? = read(LAST_LOCATION, Location::class.java)

    override fun setLastLocation(location: Location?) {
        write(LAST_LOCATION, location)
    }

    override fun getLoggedUserMetadata(): Counters? = read(USER_METADATA, Counters::class.java)

    override fun setUserMetadata(metadata: Counters?) {
        write(USER_METADATA, metadata)
    }

    /**
     * Only true is ever written to this key; nothing in this class sets it back to false.
     */
    override fun setTermsAndConditionsAsAccepted() {
        preferences.edit().putBoolean(TERMS_ACCEPTED, true).apply()
    }

    override fun wasTermsAndConditionsAccepted(): Boolean = preferences.getBoolean(TERMS_ACCEPTED, false)

    /**
     * A null user ends the session's user: the user and its id are removed.
     */
    override fun setUser(user: User?) {
        // The user's JSON goes first, then its id. A null user removes the JSON and stores "" as
        // the id, so isUserLogged turns false.
        write(LOGGED_USER, user)
        setUserIdLogged(user?.id ?: "")
    }

    override fun setUserName(username: String?) {
        // With no stored user, or one that no longer parses, the new name is dropped and nothing
        // is written.
        val user = getLoggedUser() ?: return
        user.name = username
        // The whole user is written back, not just the name.
        write(LOGGED_USER, user)
    }

    override fun getLoggedUser(): User? = read(LOGGED_USER, User::class.java)

    /**
     * Both parts are needed: a user that parses, and a non-empty id. A stored user whose id was
     * null was saved with "" and so counts as not logged in.
     */
    override fun isUserLogged(): Boolean = getLoggedUser() != null && getUserIdLogged().isNotEmpty()

    override fun setApiToken(token: Token?) {
        write(API_TOKEN, token)
    }

    /**
     * A token response as the backend sends it: the tokens, and the user they belong to when the
     * response carries one.
     */
    override fun setApiToken(reader: Reader) {
        // The body is parsed once into a tree so it can be read twice: as a Token, and for its
        // "user" member.
        val response = gson.fromJson(reader, JsonObject::class.java)
        // The token is bound from the top-level object; members that Token does not declare are
        // ignored by Gson.
        setApiToken(gson.fromJson(response, Token::class.java))
        val user = response.get(USER)
        // When "user" is missing, JSON null or not an object, only the token changes and the
        // stored user stays as it was.
        if (user != null && user.isJsonObject) {
            // The Profile is mapped to a User, and setUser stores both its JSON and its id.
            setUser(userMetadataEntityMapper.map(gson.fromJson(user, Profile::class.java)))
        }
    }

    /**
     * This has the same effect as setApiToken(null), which removes the key through write.
     */
    override fun clearApiToken() {
        preferences.edit().remove(API_TOKEN).apply()
    }

    override fun getApiToken(): Token? = read(API_TOKEN, Token::class.java)

    /**
     * Each of the four UserLocation slots (user, current, GPS, posting) has its own key; writing
     * one leaves the others untouched.
     */
    override fun getLastUserLocation(): UserLocation? = read(LAST_USER_LOCATION, UserLocation::class.java)

    override fun setLastUserLocation(userLocation: UserLocation?) {
        write(LAST_USER_LOCATION, userLocation)
    }

    override fun getLastCurrentLocation(): UserLocation? = read(LAST_CURRENT_LOCATION, UserLocation::class.java)

    override fun setLastCurrentLocation(userLocation: UserLocation?) {
        write(LAST_CURRENT_LOCATION, userLocation)
    }

    override fun getLastGPSLocation(): UserLocation? = read(LAST_GPS_LOCATION, UserLocation::class.java)

    override fun setLastGPSLocation(userLocation: UserLocation?) {
        write(LAST_GPS_LOCATION, userLocation)
    }

    override fun setPostingLocation(userLocation: UserLocation?) {
        write(POSTING_LOCATION, userLocation)
    }

    override fun getPostingLocation(): UserLocation? = read(POSTING_LOCATION, UserLocation::class.java)

    /**
     * The stored token, or the given default while none is stored.
     */
    override fun getDeviceToken(params: String?): String? = preferences.getString(DEVICE_TOKEN, params)

    override fun setDeviceToken(token: String?) {
        // A null token makes the preferences drop the key, so getDeviceToken falls back to its
        // default again.
        preferences.edit().putString(DEVICE_TOKEN, token).apply()
    }

    override fun setFavouriteAds(favouriteIds: Set<String>) {
        // The caller's set is copied, so the object handed to the editor is not one the caller can
        // still change.
        preferences.edit().putStringSet(FAVOURITE_ADS, HashSet(favouriteIds)).apply()
    }

    override fun setFavouriteUsers(favouriteIds: Set<String>) {
        preferences.edit().putStringSet(FAVOURITE_USERS, HashSet(favouriteIds)).apply()
    }

    /**
     * The preferences require that the set they return is not modified, so callers get a copy. A
     * missing key gives an empty set.
     */
    override fun getFavouriteAds(): Set<String> = HashSet(preferences.getStringSet(FAVOURITE_ADS, emptySet()) ?: emptySet())

    override fun getFavouriteUsers(): Set<String> = HashSet(preferences.getStringSet(FAVOURITE_USERS, emptySet()) ?: emptySet())

    /**
     * Read from the stored user's JSON; null when no user is stored.
     */
    override fun getUserName(): String? = getLoggedUser()?.name

    /**
     * With a limit on attempts, the permission is asked for only until it has been asked once.
     */
    override fun canRequestedLocationPermissions(isLimitOnAttempts: Boolean): Boolean =
        !isLimitOnAttempts || !preferences.getBoolean(REQUESTED_LOCATION_PERMISSIONS, false)

    /**
     * Writing false lets the permission be asked again even with the limit on.
     */
    override fun setHasRequestedLocationPrefValue(hasRequestLocationPerms: Boolean) {
        preferences.edit().putBoolean(REQUESTED_LOCATION_PERMISSIONS, hasRequestLocationPerms).apply()
    }

    override fun getUserIdLogged(): String = preferences.getString(USER_ID_LOGGED, "") ?: ""

    override fun setUserIdLogged(userIdLogged: String?) {
        // Null is stored as "", so getUserIdLogged never returns null.
        preferences.edit().putString(USER_ID_LOGGED, userIdLogged ?: "").apply()
    }

    /**
     * Kept apart from the stored user's name; setUser(null) does not remove it.
     */
    override fun getLoginUserName(): String? = preferences.getString(LOGIN_USER_NAME, null)

    override fun setLoginUserName(lastLoggedUserName: String?) {
        preferences.edit().putString(LOGIN_USER_NAME, lastLoggedUserName).apply()
    }

    /**
     * False while no user is stored.
     */
    override fun hasPhoneVerification(): Boolean = getLoggedUser()?.isVerified(SocialVerification.Social.PHONE) ?: false

    override fun hasEmailVerification(): Boolean = getLoggedUser()?.isVerified(SocialVerification.Social.EMAIL) ?: false

    override fun setLastSetPackageCategory(categoryId: Int) {
        preferences.edit().putInt(LAST_PACKAGE_CATEGORY, categoryId).apply()
    }

    /**
     * Reads 0 while no category has been set.
     */
    override fun getLastSetPackageCategory(): Int = preferences.getInt(LAST_PACKAGE_CATEGORY, 0)

    /**
     * Null removes the key; objects are written at once, so a read right after sees them.
     */
    private fun write(key: String, value: Any?) {
        if (value == null) {
            preferences.edit().remove(key).commit()
        } else {
            // Serialized by the value's runtime class; each getter passes read the class or type
            // to parse it back.
            preferences.edit().putString(key, gson.toJson(value)).commit()
        }
    }

    /**
     * A value that no longer parses is logged and read as absent.
     */
    private fun <T> read(key: String, type: Type): T? {
        // A missing key returns null without parsing.
        val json = preferences.getString(key, null) ?: return null
        return try {
            // The result is cast to the caller's T unchecked, so the Type passed in must match the
            // getter's return type.
            gson.fromJson<T>(json, type)
        } catch (e: RuntimeException) {
            // The bad entry stays stored until the next write to the same key replaces it.
            logService.logException(e)
            null
        }
    }

    /**
     * These strings are the stored names; renaming one leaves data under the old name unread.
     */
    companion object {
        /**
         * A member name of the token response, not a preferences key.
         */
        private const val USER = "user"
        private const val LOGGED_USER = "loggedUser"
        private const val API_TOKEN = "apiToken"
        private const val USER_METADATA = "userMetadata"
        private const val TERMS_ACCEPTED = "termsAndConditionsAccepted"
        private const val TESTING_PREFERENCE_STATUS = "testingPreferenceStatus"
        private const val PLACE_TREE = "location_tree"
        private const val LAST_LOCATION = "lastLocation"
        private const val LAST_USER_LOCATION = "userLastLocation"
        private const val LAST_CURRENT_LOCATION = "lastCurrentLocation"
        private const val LAST_GPS_LOCATION = "lastGPSLocation"
        private const val POSTING_LOCATION = "postingLocation"
        private const val DEVICE_TOKEN = "deviceToken"
        private const val FAVOURITE_ADS = "user_favourites"
        private const val FAVOURITE_USERS = "user_favourite_users"
        private const val REQUESTED_LOCATION_PERMISSIONS = "hasRequestedLocationPermissions"
        private const val USER_ID_LOGGED = "userIdLogged"
        private const val LOGIN_USER_NAME = "loginUserName"
        private const val LAST_PACKAGE_CATEGORY = "lastSetPackageCategory"
    }
}
