/*
 * Opens a screen for reporting one ad: the ad comes in as a Parcelable intent extra, or a built-in
 * sample ad is used when there is none. The ad's detail fragment goes into the container, and the
 * action bar shows the report title with the ad's title as subtitle.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.data.Ad;
import pl.velvolin.fragments.AdDetailFragment;

public class AbuseActivity extends BaseActivity {
    private Ad ad;

    /**
     * The ad is stored under "adID" as a Parcelable, the same key onCreate checks and reads back.
     */
    public static void start(Activity activity, Ad ad) {
        Intent intent = new Intent(activity, AbuseActivity.class);
        intent.putExtra("adID", ad);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abuse);
        // Without the extra a sample ad is used, so ad is never null when the fragment is built
        // and the subtitle is set below.
        if (getIntent().hasExtra("adID")) {
            ad = getIntent().getParcelableExtra("adID");
        } else {
            ad = createSampleAd();
        }
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores it, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            addReportFragment();
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.report_this_ad);
        actionBar.setSubtitle(ad.title);
    }

    private void addReportFragment() {
        AdDetailFragment adDetailFragment = AdDetailFragment.newInstance(ad);
        getSupportFragmentManager().beginTransaction().add(R.id.container, adDetailFragment, AdDetailFragment.TAG).commit();
    }

    // Fallback ad used when no ad was passed in the intent
    private Ad createSampleAd() {
        Ad ad = new Ad();
        ad.id = "105744101";
        ad.title = "ble ble";
        return ad;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow simply closes this screen, returning to whatever started it.
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return false;
    }
}
