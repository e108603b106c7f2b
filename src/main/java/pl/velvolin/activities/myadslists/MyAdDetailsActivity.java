/*
 * Hosts AdDetailsFragment for one of the user's ads. Three entry points exist: build an intent
 * from a details URL, start for a result with id, title and active-ads count, or hand off to OTP
 * verification under its own request code. onCreate reads the same extras back and adds the
 * fragment only on a fresh start, since a recreated screen gets it back from the fragment manager.
 */
package pl.velvolin.activities.myadslists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import com.norravia.pk.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.activities.otp.OtpVerificationActivity;
import pl.velvolin.fragments.myaccount.AdDetailsFragment;
import pl.velvolin.fragments.verification.OtpFragment;

public class MyAdDetailsActivity extends BaseActivity {

    public static Intent createIntentFromUrl(Activity context, String url) {
        final Intent details = new Intent(context, MyAdDetailsActivity.class);
        // The extra is stored even when the URL has no match and the value is null, so onCreate's
        // containsKey check still passes. For example, a URL containing "/details/4821/" yields
        // "4821".
        details.putExtra("ad_id", findFirstGroup(url, "/details/(\\d+)/"));
        return details;
    }

    public static void startForResult(Fragment context, String adId, String adTitle, int activeUserAdsCount) {
        final Intent intent = new Intent(context.getActivity(), MyAdDetailsActivity.class);
        intent.putExtra("ad_id", adId);
        intent.putExtra("ad_title", adTitle);
        // Read back with getInt, which yields 0 when this extra is absent, as it is for intents
        // built from a URL.
        intent.putExtra("COUNT",activeUserAdsCount);
        context.startActivityForResult(intent, 23114);
    }

    public static void startOtpVerification(Fragment fragment, String adId, String adTitle) {
        Intent data = OtpVerificationActivity.createConfirmIntent(fragment.getActivity(), adId, "edited", adTitle,
                OtpFragment.EditRequest.REQUEST);
        // This request code differs from the one in startForResult, so the fragment can tell
        // verification results apart from detail results.
        fragment.startActivityForResult(data,23115);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ad_details);
        final Bundle extras = getIntent().getExtras();
        if (null == extras || !extras.containsKey("ad_id")) {
            return;
        }
        final String ad_id = extras.getString("ad_id");
        final String ad_title = extras.getString("ad_title");
        final int activeUsersCount = extras.getInt("COUNT");
        getSupportActionBar().setSubtitle(ad_title);
        if (null == savedInstanceState) {
            showDetails(ad_id, ad_title, activeUsersCount);
        }
    }

    public void showDetails(String adId, String adTitle, int activeUserAdsCount) {
        final AdDetailsFragment fragment = AdDetailsFragment.newInstance(adId, adTitle,activeUserAdsCount);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    /**
     * Returns the first capture group of the first match found anywhere in text, or null when
     * nothing matches; the pattern is compiled again on each call.
     */
    private static String findFirstGroup(String text, String pattern) {
        final Matcher matcher = Pattern.compile(pattern).matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
