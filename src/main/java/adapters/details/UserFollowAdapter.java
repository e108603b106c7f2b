/*
 * Lists users to follow, built on UserFollowAdapter2 with a null argument and two fixed flags.
 * Every non-footer position uses view type 102 and is bound to a UserToFollowHolder with the User
 * at that position; the footer position gets type 1. Holder creation asks the parent first and
 * builds a user holder only when the parent returns none, sending its clicks to this adapter.
 */
package adapters.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.List;

import app.myads.listeners.BaseAdViewHolder;
import olx.com.delorean.adapters.holder.UserToFollowHolder;

/**
 * Adapter that holds the list of users to be followed
 */

public class UserFollowAdapter extends UserFollowAdapter2 {

    public UserFollowAdapter(Context context, UserFollowAdapter2.UserFollowListener userAdsListener) {
        super(context, userAdsListener, null, true, false);
    }

    @Override
    public void notifyUserChanged(String userId) {
        // The position comes from indexOfUser in the parent class.
        int position = indexOfUser(userId);
        notifyItemChanged(position);
    }

    @Override
    protected User getUser(int position) {
        return (User) items.get(position);
    }


    @Override
    public void onBindViewHolder(BaseAdViewHolder holder, int position) {
        bindUserHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(BaseAdViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        bindUserHolder(holder, position);
    }

    private void bindUserHolder(BaseAdViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 102:
                // The instanceof check keeps a holder of another type that has view type 102 from
                // being cast.
                if (holder instanceof UserToFollowHolder) {
                    UserToFollowHolder userToFollowHolder = (UserToFollowHolder) holder;
                    User user = getUser(position);
                    userToFollowHolder.bind(user);
                }
                break;
            default:
                // Other view types, such as the footer, are bound by the parent.
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is added for a visible footer when there are users: 4 users give 5 rows, 0
        // users give 0.
        int count = items == null ? 0 : items.size();
        if (count != 0 && isFooterVisible()) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return 1;
        }
        return 102;
    }

    @Override
    public BaseAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseAdViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            LayoutInflater v = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case 102:
                    holder = new UserToFollowHolder(v.inflate(R.layout.view_follow, parent, false), true);
                    holder.setOnItemClickListener(this);
                    break;
            }
        }
        return holder;
    }
}
