/*
 * Lists users to follow below a share row, on top of a base adapter that can show a footer.
 * Position 0 is the share row, so user rows are offset by one: getItemCount adds one, and getUser
 * and notifyUserChanged shift by one. Clicks on user rows go to the follow or selection listener
 * according to the clicked view's id. addUsers appends batches to the inherited items list.
 */
package adapters.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.List;

import app.myads.listeners.BaseAdViewHolder;
import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.ShareViewHolder;
import olx.com.delorean.adapters.holder.UserToFollowHolder;
import olx.com.delorean.view.follow.find.ShareView;

public class UserFollowAdapter2 extends BaseFooterAdapter implements ClickableViewHolder.OnItemClickListener {

    protected UserFollowListener listener;
    protected UserFollowAdapter2.OnShareClickListener shareListener;
    /**
     * Both flags are passed to the holders made in createItemHolder and aren't changed after
     * construction.
     */
    private boolean shareEnabled;
    private boolean followEnabled;

    public UserFollowAdapter2(Context context, UserFollowListener listener,
                              UserFollowAdapter2.OnShareClickListener shareListener,
                              boolean followEnabled,
                              boolean shareEnabled) {
        super(context);
        this.listener = listener;
        this.shareListener = shareListener;
        this.followEnabled = followEnabled;
        this.shareEnabled = shareEnabled;
    }

    @Override
    protected BaseAdViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseAdViewHolder viewHolder = null;
        // View type 0 builds a user row and -1 the share row; any other type returns null here.
        switch (viewType) {
            case 0:
                viewHolder = new UserToFollowHolder(inflater.inflate(R.layout.view_follow,
                        parent, false), this.followEnabled);
                viewHolder.setOnItemClickListener(this);
                break;
            case -1:
                viewHolder = new ShareViewHolder(new ShareView(parent.getContext(),
                        this.shareEnabled),
                        shareListener);
                break;
        }
        return viewHolder;
    }

    protected int indexOfUser(String id) {
        // The match depends on how User equality treats a User built from only the id.
        User user = new User(id);
        return items.indexOf(user);
    }

    public void notifyUserChanged(String userId) {
        int position = indexOfUser(userId);
        // Adds one for the share row, so the user at index 2 is row 3. An unknown id gives -1, so
        // row 0, the share row, is notified.
        notifyItemChanged(position + 1);
    }

    @Override
    protected boolean isFooterPosition(int position) {
        // The footer, when visible, is the last row.
        return isFooterVisible() && getItemCount() - 1 == position;
    }

    protected User getUser(int position) {
        // Row 1 maps to items[0], undoing the share-row offset.
        return (User) items.get(position - 1);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Adds the share row only when the base count is non-zero, so an empty list shows no share
        // row either. For example, a base count of 5 gives 6.
        return count != 0 ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isSharePosition(position)) {
            return -1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onClickListener(View view, int position) {

        User currentUser = getUser(position);
        // The click goes through when either listener is set. The switch then calls one of them by
        // view id: the share button, the follow button, or any other view for selection.
        if (listener != null || shareListener != null) {
            view.setSelected(true);
            switch (view.getId()) {
                case R.id.find_friends_share_button:
                    shareListener.onShareClick();
                    break;
                case R.id.follow_action:
                    listener.onFollowAction(currentUser, position);
                    break;
                default:
                    listener.onUserSelected(currentUser);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseAdViewHolder holder, int position) {
        // Only user rows are bound; the share row gets its content when it is created.
        if (holder.getItemViewType() == 0) {
            ((UserToFollowHolder) holder).bind(getUser(position));
        }
    }

    public void addUsers(List<User> list) {
        // The first batch redraws everything so the share row appears. Later batches notify only
        // the inserted range, which starts right after the last user row, before any footer.
        if (items.isEmpty()) {
            items.addAll(list);
            notifyDataSetChanged();
            return;
        }
        int positionStart = getItemCount() - (isFooterVisible() ? 1 : 0);
        items.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
    }

    private boolean isSharePosition(int position) {
        return position == 0;
    }

    public interface UserFollowListener {
        void onUserSelected(User user);

        void onFollowAction(User user, int position);
    }

    public interface OnShareClickListener {
        void onShareClick();
    }
}
