/*
 * Decides whether an update banner should be shown and displays it in UpdateBannerFragment.
 * shouldShowUpdateBanner keeps the last shown banner version and app version in preferences. As a
 * result, a non-blocking banner shows once per banner version and app version, while a blocking
 * one shows every time. launch passes the banner as an extra, and onCreate hands it to the
 * fragment.
 */
package pl.velvolin.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.ApiUrls;
import pl.velvolin.data.net.responses.StartupResponse.Banner;
import pl.velvolin.fragments.UpdateBannerFragment;
import pl.velvolin.helpers.Logger;
import pl.velvolin.helpers.PrefsHelper;

/**
 * Displays banner.
 */
public class UpdateBannerActivity extends BaseActivity {

    public static void launch(Context activity, Banner banner) {
        Intent intent = new Intent(activity, UpdateBannerActivity.class);
        // A blocking banner clears the task so it is the only screen left; NEW_TASK is added in
        // both cases because the Context may not be an Activity.
        if (banner.block) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("banner", banner);
        activity.startActivity(intent);
    }

    private Banner banner;

    public static boolean shouldShowUpdateBanner(Banner banner) {
        if (banner == null) {
            Logger.log("shouldShowUpdatebanner : false ");
            return false;
        } else if (banner.block) {
            Logger.log("shouldShowUpdatebanner : banner blocking ");
            return true;
        }

        int lastShowedVesion = PrefsHelper.getInt(TablicaApplication.getAppContext(),
                "update_banner_lastversion", 0);
        String lastAppVersion = PrefsHelper.getString(TablicaApplication.getAppContext(), "update_banner_last_app_version", "");
        // Example: a stored version of 3 and a banner.version of 4 give true and store 4; the next
        // call with the same banner and app version finds both values equal and returns false. A
        // new app version on its own also returns true.
        if (lastShowedVesion != banner.version || !ApiUrls.getAppVersion(TablicaApplication.getAppContext()).equalsIgnoreCase(lastAppVersion)) {
            // Both values are saved before returning true, which is what stops the banner from
            // showing again.
            PrefsHelper.putString(TablicaApplication.getAppContext(), "update_banner_last_app_version",
                    ApiUrls.getAppVersion(TablicaApplication.getAppContext()));
            PrefsHelper.putInt(TablicaApplication.getAppContext(), "update_banner_lastversion",
                    banner.version);
            Logger.log("shouldShowUpdatebanner : banner version mismatch "
                    + lastShowedVesion + " " + banner.version);
            return true;
        } else {
            Logger.log("shouldShowUpdatebanner : false ");
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);

        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("banner")) {
                banner = (Banner) args.get("banner");
                // A restored instance already holds the fragment, so it is added only on first
                // creation, although banner is read in both cases.
                if (savedInstanceState == null) {
                    showBannerFragment(banner);
                }
            }
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                retVal = true;
                break;
            default:
                // Other items are reported as unhandled without calling the base class.
                retVal = false;
                break;
        }
        return retVal;
    }

    public void showBannerFragment(Banner banner) {
        UpdateBannerFragment ATOFragment = UpdateBannerFragment.newInstance(banner);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, ATOFragment)
                .commit();
    }

}
