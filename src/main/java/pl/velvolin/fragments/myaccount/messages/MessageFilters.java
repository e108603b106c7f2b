package pl.velvolin.fragments.myaccount.messages;

/**
 * Which messages a list shows: only unread ones, only starred ones, or all.
 */
public class MessageFilters {

    /** Told when the filters change: whether only unread and only starred ones are shown. */
    public interface FilterListener {
        void onStarFilterChanged(boolean onlyUnread, boolean starred);
    }

    public boolean onlyUnread;
    public boolean onlyStarred;

    /** The filters as the site's list queries take them. */
    public int unreadParam() {
        return onlyUnread ? 1 : 0;
    }

    public int starParam() {
        return onlyStarred ? 1 : 0;
    }
}
