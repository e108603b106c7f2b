/*
 * Shows all the user's chats by reusing MessagesFragment and loading the first page with the
 * current star and unread filters. When the filters change, it tells the host activity through one
 * of two callback interfaces. Which one depends on which filter changed and on what the activity
 * implements.
 */
package pl.velvolin.fragments;

import android.os.Bundle;

import pl.velvolin.data.net.responses.MyMessagesResponse;
import pl.velvolin.fragments.myaccount.messages.MessageFilters;
import pl.velvolin.fragments.myaccount.messages.MessagesFragment;
import pl.velvolin.logic.AdsApi;

/**
 * All the user's chats, as buyer and as seller.
 */
public class ChatsFragment extends MessagesFragment {

    /** Told when the unread filter changes, with the starred one. */
    public interface FilterCallback {
        void onUnreadFilterChanged(boolean onlyUnread, boolean starred);
    }

    public static ChatsFragment newInstance() {
        ChatsFragment fragment = new ChatsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected String source() {
        return "chats";
    }

    @Override
    protected MyMessagesResponse load() {
        // Always asks for page 1; the filter values come from the filters object kept by
        // MessagesFragment.
        return AdsApi.getService().getMyAllMessages(1, filters.starParam(), filters.unreadParam());
    }

    @Override
    protected void onFiltersChanged(boolean unreadChanged) {
        // An unread change goes to FilterCallback when the activity implements it. Any other
        // change, or an unread change when the activity lacks FilterCallback, goes to
        // FilterListener if present. The two callbacks take the flags in opposite order.
        if (unreadChanged && getActivity() instanceof FilterCallback) {
            ((FilterCallback) getActivity()).onUnreadFilterChanged(filters.onlyUnread, filters.onlyStarred);
        } else if (getActivity() instanceof MessageFilters.FilterListener) {
            ((MessageFilters.FilterListener) getActivity()).onStarFilterChanged(filters.onlyStarred, filters.onlyUnread);
        }
    }
}
