/*
 * Lists one user's ads. start passes the user URL and name. onCreate titles the action bar with
 * the capitalized name and adds UserAdsFragment for the URL under a fixed tag, and finds it again
 * by that tag after recreation. The up button closes the activity.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import pl.velvolin.fragments.myads.UserAdsFragment;

public class UserAdsActivity extends BaseActivity {

    private UserAdsFragment userAdsFragment;

    public static void start(Activity activity, String title, String uri) {
        Intent intent = new Intent(activity, UserAdsActivity.class);
        intent.putExtra("userUrl", uri);
        intent.putExtra("userName", title);
        // CLEAR_TOP brings an existing instance of this activity to the top and removes the
        // screens above it, instead of stacking another instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays empty when there are no extras at all; with extras but no "userUrl" key, it
        // becomes null.
        String url = "";
        Bundle args = getIntent().getExtras();
        if (args != null) {
            url = args.getString("userUrl");
            String userName = args.getString("userName");
            getSupportActionBar().setTitle(capitalize(userName));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            userAdsFragment = UserAdsFragment.newInstance(url);
            // The tag lets the else branch find this fragment after recreation.
            fragmentManager.beginTransaction()
                    .add(android.R.id.content, userAdsFragment, "tagUserAdsFragment")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        } else {
            userAdsFragment = (UserAdsFragment) fragmentManager.findFragmentByTag("tagUserAdsFragment");
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Upper-cases only the first character and leaves the rest as is, e.g. "anna" becomes "Anna";
     * null and empty values are returned unchanged.
     */
    private String capitalize(String value) {
        if (value == null || value.length() <= 0) {
            return value;
        } else {
            return Character.toUpperCase(value.charAt(0)) + value.substring(1);
        }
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
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

}
