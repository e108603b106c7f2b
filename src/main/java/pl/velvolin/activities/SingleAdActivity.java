/*
 * Shows one ad in a SingleAdFragment built from the launch extras, and reacts to observed-list
 * broadcasts for as long as the activity exists. start and createIntent pack the ad URI and two
 * flags into extras, and onCreate reads them back. onCreate also registers observedReceiver, and
 * onDestroy unregisters it. A success broadcast becomes a message, a refresh of the AdItemFragment
 * found by tag and a rebuilt menu. An error broadcast becomes a mapped error message and a rebuilt
 * menu.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.fragments.ads.AdItemFragment;
import pl.velvolin.fragments.myaccount.SingleAdFragment;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.logic.ErrorMapper;

/**
 * Display single add activity.
 */
public class SingleAdActivity extends BaseActivity {

    private boolean mainOnBack = false;

    public static void start(Activity activity, String postUri, boolean myOwn, boolean hideContact) {
        activity.startActivity(createIntent(activity, postUri, myOwn, hideContact));
    }

    /**
     * The extra keys here must match the keys onCreate reads: "adUri", "myOwn" and "hideContact".
     */
    public static Intent createIntent(Context context, String postUri, boolean myOwn, boolean hideContact) {
        Intent intent = new Intent(context, SingleAdActivity.class);
        intent.putExtra("adUri", postUri);
        intent.putExtra("myOwn", myOwn);
        intent.putExtra("hideContact", hideContact);
        return intent;
    }

    /**
     * Handles the two actions registered in onCreate; any other action falls through both branches
     * and does nothing.
     */
    public BroadcastReceiver observedReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("pl.velvolin.ad_observed_changed")) {
                // A missing "isAddedToObserved" extra counts as false, so the removed message is
                // shown.
                if (intent.getBooleanExtra("isAddedToObserved", false)) {
                    MessageHelper.showMessage(context, R.string.added_to_observed);
                } else {
                    MessageHelper.showMessage(context, R.string.removed_from_observed);
                }
                // The lookup uses AdItemFragment's simple class name as the tag; when no such
                // fragment is attached, only the message and the menu refresh happen.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(AdItemFragment.class.getSimpleName());
                if (fragment instanceof AdItemFragment) {
                    ((AdItemFragment) fragment).onObservedChanged();
                }
                // Rebuilds the options menu so its items reflect the new observed state.
                supportInvalidateOptionsMenu();
            } else if (action.equals("pl.velvolin.ad_observed_changed_error")) {
                Exception exception = (Exception) intent.getSerializableExtra("exception");
                String msg = intent.getStringExtra("error_message");
                if (exception != null) {
                    // The error type is taken from the exception's cause, not from the exception
                    // itself: type 2 shows the JSON parsing message, type 1 the no-internet
                    // message, and any other type the default message.
                    int errorCode = ErrorMapper.getErrorType(exception.getCause());
                    switch (errorCode) {
                        case 2:
                            MessageHelper.showMessage(context, R.string.error_json_parsing);

                            break;
                        case 1:
                            MessageHelper.showMessage(context, R.string.error_no_internet);
                            break;
                        default:
                            MessageHelper.showMessage(context, R.string.error_default);
                            break;
                    }

                } else if (msg != null) {
                    // The plain message is used only when no exception was sent; with neither
                    // extra, no message is shown but the menu is still rebuilt.
                    MessageHelper.showMessage(context, msg);
                }

                supportInvalidateOptionsMenu();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pl.velvolin.ad_observed_changed");
        intentFilter.addAction("pl.velvolin.ad_observed_changed_error");
        // Registered here and unregistered in onDestroy, so broadcasts arrive for the whole
        // lifetime of the activity, including while it is stopped.
        registerAppReceiver(observedReceiver, intentFilter);

        // On recreation the fragment manager restores the existing fragment, so a new one is built
        // only on first creation; without "adUri" nothing is shown.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            if (args != null) {
                if (args.containsKey("adUri")) {
                    String uri = args.getString("adUri");
                    boolean myOwn = args.getBoolean("myOwn");
                    boolean hideContact = args.getBoolean("hideContact");
                    mainOnBack = args.getBoolean("mainOnBack");
                    SingleAdFragment fragment = SingleAdFragment.newInstance(uri, myOwn, hideContact);
                    getSupportFragmentManager().beginTransaction()
                            .replace(android.R.id.content, fragment)
                            .commit();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        setStopped(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            // The up button closes the activity instead of navigating to a parent; other items go
            // to the base class.
            case android.R.id.home:
                finish();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(observedReceiver);
    }
}
