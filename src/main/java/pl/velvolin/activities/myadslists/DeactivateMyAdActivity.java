/*
 * Hosts DeactivateAdFragment for one ad. It is opened either from a fragment that expects a result
 * or through a plain intent that carries only the ad id. When a title is supplied, it becomes the
 * action bar subtitle.
 */
package pl.velvolin.activities.myadslists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.DeactivateAdFragment;

public class DeactivateMyAdActivity extends BaseActivity {

    public static void start(Fragment fragment, String adId, String adTitle) {
        final Intent intent = new Intent(fragment.getActivity(), DeactivateMyAdActivity.class);
        intent.putExtra("ad_id", adId);
        intent.putExtra("ad_title", adTitle);
        // The result returns to the calling fragment's onActivityResult under this request code.
        fragment.startActivityForResult(intent, 55789);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ad_details_deactivate_ad);
        final Bundle extras = getIntent().getExtras();
        // Without an ad id no fragment is added, so the screen shows only its title.
        if (null == extras || !extras.containsKey("ad_id")) {
            return;
        }
        final String ad_id = extras.getString("ad_id");
        final String ad_title = extras.getString("ad_title");
        getSupportActionBar().setSubtitle(ad_title);
        // After recreation the fragment manager restores the earlier fragment, so adding it only
        // on a fresh start avoids a duplicate.
        if (null == savedInstanceState) {
            showDeactivateFragment(ad_id);
        }
    }

    public void showDeactivateFragment(String adId) {
        final DeactivateAdFragment fragment = DeactivateAdFragment.newInstance(adId);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Carries no title, so onCreate sets the subtitle from a null value.
     */
    public static Intent createIntent(Context context, String adId) {
        final Intent intent = new Intent(context, DeactivateMyAdActivity.class);
        intent.putExtra("ad_id", adId);
        return intent;
    }
}
