/*
 * Shows a picture, a title and an optional subtitle read from its own layout. setImage hands the
 * address to the shared image loader with options built on the default avatar drawable.
 */
package olx.com.delorean.view.auth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.utils.ImageUtils2;

/**
 * Head of a sign-in step: the user's picture, a title and a line under it. An empty picture
 * address shows the default avatar.
 */
public class AuthenticationProfileView extends LinearLayout {

    ImageView image;
    TextView title;
    TextView subTitle;

    public AuthenticationProfileView(Context context) {
        this(context, null);
    }

    public AuthenticationProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The children are looked up only after inflating, so the three fields stay null if the
        // layout lacks these ids.
        inflate(context, R.layout.view_authentication_profile, this);
        image = findViewById(R.id.authentication_profile_image);
        title = findViewById(R.id.authentication_profile_title);
        subTitle = findViewById(R.id.authentication_profile_subtitle);
    }

    public void setImage(String imageUrl) {
        PanameraImageLoader.Companion.getLoader()
                .loadImageWithOptions(imageUrl, image, ImageUtils2.buildImageOptions(ImageUtils2.getDefaultAvatarRes()));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubTitle(CharSequence text) {
        // This shows the subtitle again after hideSubtitle, which removes it from the layout
        // rather than leaving a blank space.
        subTitle.setVisibility(View.VISIBLE);
        subTitle.setText(text);
    }

    public void hideSubtitle() {
        subTitle.setVisibility(View.GONE);
    }
}
