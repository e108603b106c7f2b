/*
 * Shows the message list for one ad and reflects the chosen message filter in the action bar
 * subtitle. MessagesFragment is created for the ad id only on a fresh start. Filter changes arrive
 * through onStarFilterChanged, which passes both flags to updateSubtitle.
 */
package pl.velvolin.activities.myadslists;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.messages.MessageFilters;
import pl.velvolin.fragments.myaccount.messages.MessagesFragment;

public class MyAdMessagesActivity extends BaseActivity implements MessageFilters.FilterListener {

    public static void start(Fragment context, String adId) {
        final Intent intent = new Intent(context.getActivity(), MyAdMessagesActivity.class);
        intent.putExtra("adId", adId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ad_details_answers);

        if (null != savedInstanceState) {
            return;
        }
        // A missing extra gives a null ad id here.
        final MessagesFragment fragment = MessagesFragment.newInstanceForAd(getIntent().getStringExtra("adId"));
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
     * The subtitle is cleared when both flags are equal, whether true or false; otherwise the flag
     * that is set picks the text. For example, onlyRead false with starred true shows the
     * starred-only label, and onlyRead true with starred false shows the not-read label.
     */
    public void updateSubtitle(boolean onlyRead, boolean starred) {
        if ((onlyRead && starred) || (!onlyRead && !starred )) {
            getSupportActionBar().setSubtitle("");
        } else if (starred && !onlyRead) {
            getSupportActionBar().setSubtitle(getResources().getString(R.string.my_conversations_only_marked_with_star));
        } else if (!starred && onlyRead) {
            getSupportActionBar().setSubtitle(getResources().getString(R.string.my_conversations_only_not_read));
        } else {
            getSupportActionBar().setSubtitle("");
        }
    }

    @Override
    public void onStarFilterChanged(boolean onlyUnread, boolean starred) {
        updateSubtitle(onlyUnread, starred);
    }

}
