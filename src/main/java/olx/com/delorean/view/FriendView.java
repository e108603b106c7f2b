/*
 * Row that shows a user's name and avatar. setFriendData fills both, makes the row visible and
 * opens that user's profile on click. The avatar is the user's first photo at small size when
 * there is one, else a placeholder URI picked from the user id.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.view.profile.ProfileActivity;

public class FriendView extends RelativeLayout {

    ImageView image;
    TextView name;

    public FriendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_friend, this);
        ButterKnife.bind(this);
    }

    private void loadPhoto(String url, String userId) {
        loadImage(image, url, userId);
    }

    private void setName(String value) {
        this.name.setText(value);
    }

    public void setFriendData(User item) {
        setName(item.getName());
        // Both branches pass the id along, so the loader's fallback avatar matches the placeholder
        // chosen for a user without a photo.
        loadPhoto(item.hasPhoto() ? item.getFirstImage(PhotoSize.SMALL).getUrl() : ImageUtils2.getPlaceholderUri(ImageUtils2.getAvatarResFromId(item.getId())), item.getId());
        setVisibility(VISIBLE);
        // Each call replaces the click listener, and the new one captures this call's user.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(ProfileActivity.createIntent(item));
            }
        });
    }

    private void loadImage(ImageView imageView, String url, String userId) {
        // The image options carry the same id-derived avatar resource as the placeholder shown
        // while loading or on failure.
        PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(url, imageView, ImageUtils2.buildImageOptions(ImageUtils2.getAvatarResFromId(userId)));
    }
}
