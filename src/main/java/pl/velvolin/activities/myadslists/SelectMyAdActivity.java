/*
 * Hosts a screen for picking one of the user's ads. Launch starts it for a result under
 * requestCode, and onCreate places a MyAdsListFragment for the Active type directly into the
 * window content. The Up button simply finishes the activity.
 */
package pl.velvolin.activities.myadslists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.data.net.responses.MyAdsListResponse;
import pl.velvolin.fragments.myads.MyAdsListFragment;

/**
 * Activity that shows list of active user's ads to select one of them
 */
public class SelectMyAdActivity extends BaseActivity
{
    /**
     * Handed to the fragment in onCreate. It is protected, so a subclass may assign another type
     * before onCreate runs.
     */
    protected MyAdsListResponse.Type adType = MyAdsListResponse.Type.Active;
    /**
     * Request code used by launch; MyFeaturesActivity compares incoming results against it.
     */
    public static int requestCode = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.myolx_select_ad);

        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null)
        {
            MyAdsListFragment fragment = MyAdsListFragment.newInstance(adType, true);
            FragmentManager fm = this.getSupportFragmentManager();
            fm.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public static void launch(Activity activity)
    {
        final Intent intent = new Intent(activity, SelectMyAdActivity.class);
        // The calling activity receives the answer in its onActivityResult under requestCode.
        activity.startActivityForResult(intent,requestCode);
    }
}
