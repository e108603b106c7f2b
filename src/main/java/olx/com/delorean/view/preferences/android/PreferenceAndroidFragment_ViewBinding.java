/*
 * Butter Knife binding for PreferenceAndroidFragment. The constructor looks up each of the ten
 * TextView ids in the given root view and writes them into the fragment's package-visible fields.
 * unbind() nulls the same fields. The root view must already contain the inflated layout when the
 * binding is built, and unbind works once per instance.
 */
package olx.com.delorean.view.preferences.android;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.norravia.pk.R;

public class PreferenceAndroidFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind clears it, which is how a second call is
     * detected.
     */
    private PreferenceAndroidFragment target;

    @UiThread
    public PreferenceAndroidFragment_ViewBinding(PreferenceAndroidFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from source or the view is not a
        // TextView, and the quoted field name appears in that error message.
        target.packageValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_package, "field 'packageValue'", TextView.class);
        target.versionName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_version_name, "field 'versionName'", TextView.class);
        target.versionCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_version_code, "field 'versionCode'", TextView.class);
        target.uaChannelId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_channel_id, "field 'uaChannelId'", TextView.class);
        target.advertisingId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_advertising_id, "field 'advertisingId'", TextView.class);
        target.deviceToken = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_device_token, "field 'deviceToken'", TextView.class);
        target.panameraToken = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_panamera_token, "field 'panameraToken'", TextView.class);
        target.userId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_user_id, "field 'userId'", TextView.class);
        target.sessionLong = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_android_session_long, "field 'sessionLong'", TextView.class);
        target.cleverTapId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clevertap_id, "field 'cleverTapId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferenceAndroidFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree that was bound.
        target.packageValue = null;
        target.versionName = null;
        target.versionCode = null;
        target.uaChannelId = null;
        target.advertisingId = null;
        target.deviceToken = null;
        target.panameraToken = null;
        target.userId = null;
        target.sessionLong = null;
        target.cleverTapId = null;
    }
}
