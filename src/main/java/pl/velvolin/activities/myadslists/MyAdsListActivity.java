/*
 * Base screen for the user's ad lists, which shows the active list by default. Subclasses assign
 * listType before calling this onCreate, because it is read once here to build MyAdsListFragment.
 * A subclass calling setTitle afterwards replaces the active title set here.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.data.net.responses.MyAdsListResponse;
import pl.velvolin.fragments.myads.MyAdsListFragment;

public class MyAdsListActivity extends BaseActivity {

    /**
     * Read only in onCreate; changing it later has no effect on the fragment already shown.
     */
    protected MyAdsListResponse.Type listType = MyAdsListResponse.Type.Active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle(R.string.myolx_active);

        if (null != savedInstanceState) {
            return;
        }
        final MyAdsListFragment fragment = MyAdsListFragment.newInstance(listType);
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

}
