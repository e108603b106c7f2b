/*
 * Holder for a suggested user to follow. It shows the name and the avatar, and sets the follow
 * control's state from the user id. Whether the follow control takes part is chosen once, in the
 * constructor.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syletia.panamera.domain.users.common.entity.User;

import de.hdodenhof.circleimageview.CircleImageView;

import app.myads.listeners.BaseAdViewHolder;

import olx.com.delorean.view.follow.FollowActionView;

public class UserToFollowHolder extends BaseAdViewHolder {

    TextView mName;
    CircleImageView mImage;
    FollowActionView mAction;

    public UserToFollowHolder(View itemView, boolean isActionVisible) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // When hidden, the follow action gets no click handler. When shown, a tap on it is
        // reported like a row tap, with the action view as the view argument.
        if (!isActionVisible) {
            mAction.forceHide();
        } else {
            mAction.setOnClickListener(this);
        }
    }

    /**
     * The user id serves both as the fallback key for the placeholder avatar and as the key for
     * the follow status.
     */
    public void bind(User user) {
        mName.setText(user.getName());
        loadUserImage(mImage, user, user.getId());
        mAction.setCurrentStatus(user.getId());
    }

    @Override
    public void onClick(View v) {
        int position = getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) return;

        if (this.itemClickListener != null) {
            this.itemClickListener.onClickListener(v, position);
        }
    }
}
