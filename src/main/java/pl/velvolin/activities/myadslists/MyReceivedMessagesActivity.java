/*
 * Inbox screen hosting the general MessagesFragment. The fragment is added only on a fresh start,
 * because a recreated screen gets it back from the fragment manager.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.messages.MessagesFragment;

public class MyReceivedMessagesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.myolx_inbox);

        if (null != savedInstanceState) {
            return;
        }
        final MessagesFragment fragment = MessagesFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen rather than navigating to a declared parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
