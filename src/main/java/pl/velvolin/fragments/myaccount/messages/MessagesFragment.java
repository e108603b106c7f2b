/*
 * Shows one page of conversations: all received ones, or, when an adId argument is set, those
 * about that ad, loaded through AdsApi on a background task. The filters object is toggled from
 * two checkable menu items and supplies the star and unread parameters to load. Each toggle
 * reports the new state to the host and reloads. The loaded response is kept so a tap can find the
 * conversation at that row and open it, tagged with source. Subclasses change the list by
 * overriding load and source, while the reload, rows and menu are shared.
 */
package pl.velvolin.fragments.myaccount.messages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norravia.pk.R;

import java.util.ArrayList;

import pl.velvolin.activities.myadslists.MyConversationActivity;
import pl.velvolin.data.ChatManager;
import pl.velvolin.data.MyMessage;
import pl.velvolin.data.net.responses.MyMessagesResponse;
import pl.velvolin.fragments.base.BaseListFragment;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * The conversations the user received, or those about one ad; a conversation opens on tap.
 * Filters in the menu narrow the list to unread or starred ones.
 */
public class MessagesFragment extends BaseListFragment {

    protected ListView listView;
    /**
     * Shared with SentMessagesFragment, whose load reads the same flags. Both flags start false,
     * so the first load asks for all messages.
     */
    protected final MessageFilters filters = new MessageFilters();
    /**
     * Set by each successful load and read by the click listener. Its messages list is never null
     * once set.
     */
    protected MyMessagesResponse response;

    public static MessagesFragment newInstance() {
        MessagesFragment fragment = new MessagesFragment();
        // An empty Bundle is set even with no ad, so requireArguments in newInstanceForAd and load
        // does not throw.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static MessagesFragment newInstanceForAd(String adId) {
        MessagesFragment fragment = newInstance();
        fragment.requireArguments().putString("adId", adId);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match response.messages because the rows are built from it in
                // order. Clicks can only happen once an adapter exists, which is after response is
                // set.
                MyConversationActivity.startForConversation(MessagesFragment.this, response.messages.get(position).id, source());
            }
        });
        return listView;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reloadConversation();
    }

    /** What the conversation screen is told it was opened from. */
    protected String source() {
        return "inbox";
    }

    /** The first page of the list, with the filters set. */
    protected MyMessagesResponse load() {
        String adId = requireArguments().getString("adId");
        // Both calls ask for page 1 and take the star parameter before the unread one.
        return adId == null ? AdsApi.getService().getMyReceivedMessages(1, filters.starParam(), filters.unreadParam())
                : AdsApi.getService().getMessagesForAd(adId, 1, filters.starParam(), filters.unreadParam());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.messages_only_unread, Menu.NONE, R.string.my_conversations_only_not_read).setCheckable(true);
        menu.add(Menu.NONE, R.id.messages_only_starred, Menu.NONE, R.string.my_conversations_only_marked_with_star).setCheckable(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Check marks are reset from filters each time the menu is prepared, so they show the
        // current state after a toggle.
        menu.findItem(R.id.messages_only_unread).setChecked(filters.onlyUnread);
        menu.findItem(R.id.messages_only_starred).setChecked(filters.onlyStarred);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.messages_only_unread) {
            // Each item flips its own flag. Other items go to the base class and skip the reload.
            filters.onlyUnread = !filters.onlyUnread;
        } else if (item.getItemId() == R.id.messages_only_starred) {
            filters.onlyStarred = !filters.onlyStarred;
        } else {
            return super.onOptionsItemSelected(item);
        }
        // The host hears of the change before the reload starts.
        onFiltersChanged(item.getItemId() == R.id.messages_only_unread);
        reloadConversation();
        return true;
    }

    /** Tells the screen around it of the new filters. */
    protected void onFiltersChanged(boolean unreadChanged) {
        // Only hosts that implement FilterListener are told, and they get both flags as they stand
        // after the toggle.
        if (getActivity() instanceof MessageFilters.FilterListener) {
            ((MessageFilters.FilterListener) getActivity()).onStarFilterChanged(filters.onlyUnread, filters.onlyStarred);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A conversation read or changed there shows changed here.
        if (requestCode == 29313) {
            reloadConversation();
        }
    }

    @Override
    public void reloadConversation() {
        // loading is cleared in onPostExecute before the isAdded check, so it resets even when the
        // result is dropped.
        loading = true;
        showProgress();
        new BaseAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return load();
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                loading = false;
                if (!isAdded()) {
                    return;
                }
                hideProgress();
                if (result instanceof Exception) {
                    loadFailed = true;
                    onLoadError((Exception) result);
                    return;
                }
                loadFailed = false;
                response = (MyMessagesResponse) result;
                if (response.messages == null) {
                    // A missing list becomes empty, so the row loop runs and the empty view
                    // appears.
                    response.messages = new ArrayList<>();
                }
                if (response.badge != null) {
                    // The unread count is handed to ChatManager only when the response has a
                    // badge; otherwise ChatManager is not updated.
                    ChatManager.setUnreadCount(response.badge);
                }
                showContent();
                ArrayList<String> rows = new ArrayList<>();
                for (MyMessage message : response.messages) {
                    // Each row is built as: a dot if unread, a star if starred, then the sender
                    // and a dash when a sender is known, then the ad title. The text and the date
                    // follow on their own lines. For example, an unread, starred message from
                    // sender S about title T starts with ● ★ S – T.
                    rows.add((message.unreadedCount > 0 ? "\u25CF " : "") + (message.hasStar ? "\u2605 " : "")
                            + (TextUtils.isEmpty(message.user) ? "" : message.user + " \u2013 ") + message.adTitle
                            + "\n" + (message.text == null ? "" : message.text)
                            + (message.lastPostDateLabel == null ? "" : "\n" + message.lastPostDateLabel));
                }
                listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
                // The empty view is set after every load, so a filter that matches nothing shows
                // it.
                if (rows.isEmpty()) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }
        }.execute();
    }
}
