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
import pl.velvolin.data.ChatManager;
import pl.velvolin.fragments.ChatsFragment;
import pl.velvolin.fragments.myaccount.messages.MessageFilters;
import pl.velvolin.widgets.TypefaceTextView;

/**
 * Chat list screen. The custom action bar view shows the title, the unread count and the active
 * filter label.
 */
public class ChatsActivity extends BaseActivity implements MessageFilters.FilterListener,
        ChatsFragment.FilterCallback {
    private ActionBar actionBar;
    private TextView titleView;
    private TextView unreadCountView;
    private boolean shouldRestoreTask;

    private TypefaceTextView filterTypeView;
    private boolean hasUnread = false;

    /**
     * REORDER_TO_FRONT brings an existing instance forward rather than creating a new one; that
     * delivery goes through onNewIntent, which sets shouldRestoreTask.
     */
    public static void start(Activity fromActivity) {
        final Intent intent = new Intent(fromActivity, ChatsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_HOME_AS_UP);
        actionBar.setCustomView(R.layout.action_bar_chat_title);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black);
        actionBar.setElevation(getResources().getDimension(R.dimen.action_bar_no_elevation));
        // Any non-zero count counts as unread. For example, 3 unread chats show "3" beside the
        // title, and 0 hides the counter.
        if (ChatManager.getUnreadCount() == 0) {
            hasUnread = false;
        } else {
            hasUnread = true;
        }
        // Must follow setCustomView, since updateTitle finds its views through the custom view.
        updateTitle(getResources().getString(R.string.menu_chat), String.valueOf(ChatManager.getUnreadCount()), hasUnread);

        // On restore the fragment manager brings back the existing ChatsFragment, so only add one
        // on first creation.
        if (null != savedInstanceState) {
            return;
        }
        final ChatsFragment chatsFragment = ChatsFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, chatsFragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume so the counter reflects chats read on other screens.
        if (ChatManager.getUnreadCount() == 0) {
            hasUnread = false;
        } else {
            hasUnread = true;
        }
        updateTitle(getResources().getString(R.string.menu_chat), String.valueOf(ChatManager.getUnreadCount()), hasUnread);
    }

    /**
     * With hasUnread false the counter is hidden. With true only its text is set and its
     * visibility is left as it is.
     */
    public void updateTitle(String title, String unread, boolean hasUnread) {
        final View customView = getSupportActionBar().getCustomView();
        titleView = (TextView) customView.findViewById(R.id.my_chats_type);
        unreadCountView = (TextView) customView.findViewById(R.id.unread_chat_count);
        filterTypeView = (TypefaceTextView) customView.findViewById(R.id.my_filter_type);


        titleView.setTextColor(getResources().getColor(R.color.black_2));
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        filterTypeView.setVisibility(View.GONE);

        if (hasUnread) {
            unreadCountView.setText(unread);
        } else {
            unreadCountView.setVisibility(View.GONE);
        }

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

    /**
     * Argument order is starred first, then showRead. If both are true or both are false, the
     * label is hidden. If only showRead is true, it shows the not-read text. If only starred is
     * true, it shows the star text.
     */
    public void updateFilterLabel(boolean starred, boolean showRead) {

        if ((showRead && starred) || (!showRead && !starred)) {
            filterTypeView.setVisibility(View.GONE);
        } else if (showRead && !starred) {
            filterTypeView.setVisibility(View.VISIBLE);
            filterTypeView.setText(getResources().getString(R.string.my_conversations_only_not_read));
        } else if (!showRead && starred) {
            filterTypeView.setVisibility(View.VISIBLE);
            filterTypeView.setText(getResources().getString(R.string.my_conversations_only_marked_with_star));
        } else {
            filterTypeView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onUnreadFilterChanged(boolean onlyUnread, boolean starred) {
        // The listener passes (onlyUnread, starred), so the arguments are swapped here to match
        // updateFilterLabel(starred, showRead).
        updateFilterLabel(starred, onlyUnread);
    }

    @Override
    public void onStarFilterChanged(boolean onlyStarred, boolean onlyUnread) {
        updateFilterLabel(onlyStarred, onlyUnread);
    }
}
