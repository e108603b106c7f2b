package olx.com.delorean.application;

import android.app.ApplicationPackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's instant-app cookie, which Robolectric's package manager leaves unimplemented: the
 * app's own cookie, empty until the app stores one (the launcher clears it on every start).
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class InstantAppCookieShadow extends ShadowApplicationPackageManager {

    private byte[] cookie = new byte[0];

    @Implementation
    protected byte[] getInstantAppCookie() {
        return cookie;
    }

    @Implementation
    protected void updateInstantAppCookie(byte[] cookie) {
        this.cookie = cookie == null ? new byte[0] : cookie;
    }
}
