/*
 * Debug screen that lists device and session identifiers. On each onResume the injected presenter
 * calls showTitle and showDeviceInfo. The fragment then fills ten TextViews from package info,
 * AppPreferences, the user-session repository and the two values passed in. Every listed view
 * copies its own text to the clipboard on a long press. initializeViews must inject before
 * presenter.setView, and onDestroy notifies the presenter before the base class teardown.
 */
package olx.com.delorean.view.preferences.android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.Token;

import javax.inject.Inject;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.LogUtils;
import olx.com.delorean.view.base.BaseFragment;

public class PreferenceAndroidFragment extends BaseFragment implements PreferenceAndroidView,
                                                                       View.OnLongClickListener {

    /**
     * Null until initializeViews runs the application component's inject.
     */
    @Inject
    PreferenceAndroidPresenterImpl presenter;

    @BindView(R.id.preference_android_package) TextView packageValue;
    @BindView(R.id.preference_android_version_name) TextView versionName;
    @BindView(R.id.preference_android_version_code) TextView versionCode;
    @BindView(R.id.preference_android_channel_id) TextView uaChannelId;
    @BindView(R.id.preference_android_advertising_id) TextView advertisingId;
    @BindView(R.id.preference_android_device_token) TextView deviceToken;
    @BindView(R.id.preference_android_panamera_token) TextView panameraToken;
    @BindView(R.id.preference_android_user_id) TextView userId;
    @BindView(R.id.preference_android_session_long) TextView sessionLong;
    @BindView(R.id.clevertap_id) TextView cleverTapId;

    /**
     * Binds all needed click listeners.
     */
    private void bindClickListeners() {
        packageValue.setOnLongClickListener(this);
        versionName.setOnLongClickListener(this);
        versionCode.setOnLongClickListener(this);
        uaChannelId.setOnLongClickListener(this);
        advertisingId.setOnLongClickListener(this);
        deviceToken.setOnLongClickListener(this);
        panameraToken.setOnLongClickListener(this);
        userId.setOnLongClickListener(this);
        sessionLong.setOnLongClickListener(this);
        cleverTapId.setOnLongClickListener(this);
    }

    @Override
    public void showTitle() {
        // The title comes from getTitleResId and is set on the hosting navigation activity's
        // toolbar.
        getNavigationActivity().getToolbar().setTitle(getTitleResId());
    }

    @Override
    public void showDeviceInfo(@Nullable final String session, @Nullable final String clevertapId) {
        // Only getPackageInfo throws NameNotFoundException here. If it does, every step after it
        // is skipped, and the rows from version onward keep their layout text.
        try {
            String packageName = getNavigationActivity().getPackageName();
            packageValue.setText(getString(R.string.preference_android_package, packageName));

            PackageManager packageManager = getNavigationActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode.setText(getString(R.string.preference_android_version_name, packageInfo.versionCode));
            // Joins name and code, so versionName "7.1" with versionCode 120 renders as "7.1.120".
            versionName.setText(getString(R.string.preference_android_version_code,
                    String.format("%s.%s", packageInfo.versionName, String.valueOf(packageInfo.versionCode))));

            // The UA channel row shows the stored FCM token.
            uaChannelId.setText(getString(R.string.preference_android_ua_channel_id, AppPreferences.getFcmToken()));
            advertisingId.setText(getString(R.string.preference_android_advertising_id, AppPreferences.getAdvertisingId()));

            sessionLong.setText(getString(R.string.preference_android_session_long, session));
            cleverTapId.setText(getString(R.string.preference_android_clevertap_id, clevertapId));

            // getUserIdLogged() must return a non-null string here; an empty id hides the row
            // instead of showing a blank value.
            if (AppPreferences.getUserIdLogged().length() > 0) {
                userId.setText(getString(R.string.preference_android_user_id, AppPreferences.getUserIdLogged()));
            } else {
                userId.setVisibility(View.GONE);
            }

            // The repository is read from the application DI component directly, not through this
            // fragment's injected fields.
            UserSessionRepository userSessionRepository = DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository();
            Token apiToken = userSessionRepository.getApiToken();
            // Without an API token the row is hidden rather than shown empty.
            if (apiToken != null) {
                panameraToken.setText(getString(R.string.preference_android_panamera_token, apiToken.getAccessToken()));
            } else {
                panameraToken.setVisibility(View.GONE);
            }

            deviceToken.setText(getString(R.string.preference_android_device_token, userSessionRepository.getDeviceToken(null)));
            // Writes the logged-in user id to the debug log under the "Delorean" tag.
            LogUtils.logDebug("Delorean", AppPreferences.getUserIdLogged());
        } catch (PackageManager.NameNotFoundException ignore) {
        }
    }

    @Override
    protected void initializeViews() {
        // Must come first, because setView on the next line dereferences the presenter that
        // injection assigns.
        getApplicationComponent().inject(this);
        presenter.setView(this);
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        // The presenter is told before the base class tears down the fragment.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onLongClick(final View view) {
        // Only the TextViews registered in bindClickListeners reach this method, so the cast to
        // TextView below holds.
        ClipboardManager clipboard = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        String originalText = ((TextView) view).getText().toString();
        // The copied text serves as both the clip label and its content.
        ClipData clip = ClipData.newPlainText(originalText, originalText);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this.getActivity(), getString(R.string.preference_android_copied_message, originalText), Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no further handling follows it.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refreshes all shown values.
        presenter.start();
    }

    public int getTitleResId() {
        return R.string.preference_android;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_preference_android;
    }
}
