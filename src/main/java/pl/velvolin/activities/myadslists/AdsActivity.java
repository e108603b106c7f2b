/*
 * Hosts MyAdsFragment under an action bar whose custom title view shows a bold heading, with the
 * unread-count and filter views hidden. onCreate installs the custom layout, and it must run
 * before showTitle, which looks its views up inside that layout. onResume applies the heading
 * again each time the screen returns. The fragment is added only on a fresh start, because a
 * restored instance gets it back from the fragment manager. onNewIntent and finish share
 * shouldRestoreTask, so a task brought forward by a reorder intent is moved to the front again
 * after this screen closes.
 */
package pl.velvolin.activities.myadslists;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.MyAdsFragment;
import pl.velvolin.widgets.TypefaceTextView;

public class AdsActivity extends BaseActivity {
    private ActionBar actionBar;
    private TextView titleView;
    private TextView unreadCountView;
    /**
     * Set when a reorder-to-front intent arrives and never cleared afterwards; only finish reads
     * it.
     */
    private boolean shouldRestoreTask;

    private TypefaceTextView filterTypeView;
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Custom display replaces the standard title, so the heading appears only through
        // showTitle.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_HOME_AS_UP);
        actionBar.setCustomView(R.layout.action_bar_chat_title);
        actionBar.setElevation(getResources().getDimension(R.dimen.action_bar_no_elevation));
        loading = false;
        showTitle(getResources().getString(R.string.menu_my_ads));

        // On recreation the fragment manager re-attaches the earlier MyAdsFragment, and adding
        // another here would stack a second copy in the content container.
        if (null != savedInstanceState) {
            return;
        }
        final MyAdsFragment fragment = MyAdsFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        loading = false;
        showTitle(getResources().getString(R.string.menu_my_ads));
    }

    public void showTitle(String title) {
        final View customView = getSupportActionBar().getCustomView();
        // The views are looked up on every call rather than cached, so this depends on
        // setCustomView having installed the layout that holds these ids.
        titleView = (TextView) customView.findViewById(R.id.my_chats_type);
        unreadCountView = (TextView) customView.findViewById(R.id.unread_chat_count);
        filterTypeView = (TypefaceTextView) customView.findViewById(R.id.my_filter_type);


        titleView.setTextColor(getResources().getColor(R.color.black_2));
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        filterTypeView.setVisibility(View.GONE);

        unreadCountView.setVisibility(View.GONE);
        filterTypeView.setVisibility(View.GONE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Bitwise test of the flags word: for example, flags that include
        // FLAG_ACTIVITY_REORDER_TO_FRONT give a non-zero result and set the field.
        if (((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) > 0)) {
            shouldRestoreTask = true;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // On KitKat a task reordered to front is not brought back after finishing
        if (Build.VERSION.SDK_INT == 19 && !isTaskRoot() && shouldRestoreTask) {
            ((ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE))
                    .moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
        }
    }


}
