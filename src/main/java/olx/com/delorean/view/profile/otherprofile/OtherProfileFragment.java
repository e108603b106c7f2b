/*
 * Shows another user's profile as the screen half of OtherProfilePresenter: a follow button, a
 * two-column grid of the user's published ads and a share menu entry. onCreate injects the
 * presenter and gives it the user from the arguments. initializeViews builds the button and the
 * grid and only then starts the presenter, which pushes follow status, ads and errors back through
 * the OtherProfileView methods. Taps on the button, an ad, its heart or the share item go to the
 * presenter, by grid position where an ad is involved. onDestroyView stops the presenter.
 */
package olx.com.delorean.view.profile.otherprofile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.ListingWidget;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import adapters.details.AdViewAdapter;
import adapters.details.ListingsAdapterBase;
import app.navigation.intents.NavigationIntents;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.utils.AppLinks;
import olx.com.delorean.view.profile.BaseProfileFragment;
import olx.com.delorean.view.profile.BaseProfilePresenter;

/**
 * Another user's profile, opened with that user in the arguments under "user".
 */
public class OtherProfileFragment extends BaseProfileFragment implements OtherProfileView {

    /**
     * Set through OtherProfileFragmentMembersInjector.injectPresenter.
     */
    OtherProfilePresenter presenter;

    private Button followButton;
    private AdViewAdapter adsAdapter;

    @Override
    public BaseProfilePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        presenter.setView(this);
        // The arguments must hold a non-null User under "user", because setUser reads its id at
        // once.
        presenter.setUser((User) getArguments().getSerializable("user"));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_other_profile;
    }

    @Override
    protected void initializeViews() {
        super.initializeViews();
        followButton = getView().findViewById(R.id.follow_button);
        followButton.setOnClickListener(v -> presenter.followClicked());
        RecyclerView adsList = getView().findViewById(R.id.profile_ads);
        adsAdapter = new AdViewAdapter();
        adsAdapter.setItemListener(new ListingsAdapterBase.ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.adClicked(position);
            }

            @Override
            public void onFavClick(View view, int position) {
                presenter.favouriteClicked(position);
            }
        });
        adsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adsList.setAdapter(adsAdapter);
        // The presenter is started last because start at once calls showFollowStatus and later
        // showAds, and those need followButton and adsAdapter in place.
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped first so that pending loads are disposed before the views they
        // update go away.
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            presenter.shareProfile();
        }
        // The share item is not reported as consumed; the return value comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void shareProfile(String userId, String userName) {
        startActivity(NavigationIntents.shareTextIntent(AppLinks.getProfileUri(userId).toString(), userName));
    }

    @Override
    public void showFollowStatus(boolean following) {
        followButton.setText(following ? R.string.follow_button_following : R.string.follow_button_follow);
    }

    @Override
    public void showAds(List<AdItem> ads) {
        // The adapter gets its own copy of the list, so the presenter may clear its list without
        // the grid changing until the next showAds.
        adsAdapter.setItems(new ArrayList<ListingWidget>(ads));
        adsAdapter.notifyDataSetChanged();
    }

    @Override
    public void openAd(AdItem ad) {
        startActivity(NavigationIntents.itemDetailsIntent(ad));
    }

    @Override
    public void updateAd(int position) {
        // position is the index the presenter used in its ads list. It matches the adapter's order
        // because the adapter's list was copied from that same list.
        adsAdapter.notifyItemChanged(position);
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.createIntent());
    }

    @Override
    public void showError(String message) {
        showErrorSnackBar(getView(), message);
    }
}
