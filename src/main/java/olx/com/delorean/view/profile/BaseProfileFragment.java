/*
 * Base screen for a user profile. A view binding class fills the view fields, and taps on the
 * photo, followers, following and reviews go to the presenter that the subclass returns from
 * getPresenter. That presenter drives the screen through the BaseProfileContract methods here,
 * which fill text views, load the photo and start the follower, following, photo and review
 * activities. The avatar starts as a default resource, and setUserId or setProfilePhoto replace
 * it.
 */
package olx.com.delorean.view.profile;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;
import com.syletia.panamera.util.images.PanameraImageLoader;

import java.util.List;

import app.navigation.intents.NavigationIntents;

import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.showreviews.ShowReviewsActivity;

/**
 * A user's profile: picture, name, description, followers, following and reviews. The subclass
 * gives the presenter that fills it; taps on the counts and the picture go back to it.
 */
public abstract class BaseProfileFragment extends BaseFragment implements BaseProfileContract {

    /**
     * These views are set by BaseProfileFragment_ViewBinding and are null before binding and after
     * unbind.
     */
    ImageView profilePhoto;
    TextView name;
    TextView about;
    TextView followers;
    TextView following;
    TextView reviews;
    View loading;

    public abstract BaseProfilePresenter getPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets subclasses add menu items, as OtherProfileFragment does with its share entry.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initializeViews() {
        // Default avatar shown until setUserId or setProfilePhoto replaces it.
        profilePhoto.setImageResource(ImageUtils2.getDefaultAvatarRes());
    }

    /**
     * Resolves the color once and applies it to each drawable with SRC_ATOP, which keeps each
     * icon's shape but replaces its colors; an empty list changes nothing.
     */
    protected void tintIcons(List<Drawable> icons, int colorRes) {
        int color = ContextCompat.getColor(requireContext(), colorRes);
        for (Drawable icon : icons) {
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Called from the binding's click listener, so getPresenter must return a presenter by the
     * time the views can be tapped.
     */
    void clickPhoto() {
        getPresenter().showImages();
    }

    void clickFollowers() {
        getPresenter().openFollowers();
    }

    void clickFollowing() {
        getPresenter().openFollowing();
    }

    void clickReviews() {
        getPresenter().openReviews();
    }

    @Override
    public void setName(String name) {
        this.name.setText(name);
    }

    @Override
    public void setAbout(String about) {
        this.about.setText(about);
        // Null or empty text hides the line with GONE, which removes its space from the layout
        // instead of leaving a blank gap.
        this.about.setVisibility(about == null || about.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setUserId(String userId) {
        // Sets the avatar resource that ImageUtils2 picks for this id.
        profilePhoto.setImageResource(ImageUtils2.getAvatarResFromId(userId));
    }

    @Override
    public void setProfilePhoto(String url) {
        // Loads the url into profilePhoto, with image options built around the default avatar.
        PanameraImageLoader.Companion.getLoader()
                .loadImageWithOptions(url, profilePhoto, ImageUtils2.buildImageOptions(ImageUtils2.getDefaultAvatarRes()));
    }

    @Override
    public void showUserMetadata(Counters counters) {
        // Null counters leave the current follower and following numbers as they are.
        if (counters != null) {
            followers.setText(String.valueOf(counters.getFollowers()));
            following.setText(String.valueOf(counters.getFollowing()));
        }
    }

    @Override
    public void showReviewCount(int total) {
        // Made visible on every call, whatever its visibility was before.
        reviews.setVisibility(View.VISIBLE);
        reviews.setText(String.valueOf(total));
    }

    @Override
    public void showFollowers(String userId, String userName) {
        startActivity(NavigationIntents.followersListIntent(userId, userName));
    }

    @Override
    public void showFollowing(String userId, String userName) {
        startActivity(NavigationIntents.followingListIntent(userId, userName));
    }

    @Override
    public void showImages(List<PhotoSet> images) {
        startActivity(NavigationIntents.userPhotosIntent(images));
    }

    @Override
    public void showReviews(String userId) {
        // The second argument is passed as null.
        startActivity(ShowReviewsActivity.newIntent(userId, null));
    }

    @Override
    public void showLoading() {
        // My profile starts its presenter in onCreate, before the views are bound.
        if (loading != null) loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }
}
