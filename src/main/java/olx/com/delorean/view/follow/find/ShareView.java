/*
 * Banner view that invites the user to share, with its picture and text chosen by the following
 * flag given at construction and a button that forwards clicks to an OnShareClickListener.
 * Inflation, view binding and data binding all run from the constructor, so the child views are
 * set before bindData reads them.
 */
package olx.com.delorean.view.follow.find;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import adapters.details.UserFollowAdapter2;

import olx.com.delorean.application.DeloreanApplication;

public class ShareView extends RelativeLayout implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in init; null before then.
     */
    ImageView imageView;
    TextView textView;
    TextView button;

    private UserFollowAdapter2.OnShareClickListener bannerClickListener;
    private boolean following;

    public ShareView(Context context, boolean following) {
        super(context);
        this.following = following;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_find_friends_share, this);
        // Binding has to follow inflate, since the lookups need the inflated children, and precede
        // bindData, which uses them.
        ButterKnife.bind(this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_grey));
        bindData();
    }

    private void bindData() {
        imageView.setImageResource(following ? R.drawable.pic_following_share : R.drawable.pic_followers_share);
        // Only the follower text takes a format argument; the following text is used as is.
        textView.setText(following ? DeloreanApplication.getInstance().getString(R.string.following_share_with_your_friends) :
          DeloreanApplication.getInstance().getString(R.string.follower_share_with_your_friends, "Marketplace"));
        button.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
        // Clicks that arrive before a listener is set are dropped.
        if (bannerClickListener != null) {
            bannerClickListener.onShareClick();
        }
    }

    public void setOnBannerClickListener(UserFollowAdapter2.OnShareClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }
}
