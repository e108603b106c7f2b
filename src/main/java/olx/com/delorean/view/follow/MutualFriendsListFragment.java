/*
 * Shows the mutual friends between the viewer and another user, using its own layout and recycler
 * view id. onCreate injects the presenter, then loads the user and the mutual-friends data from
 * the activity intent into it. initializeViews lets the base class set up its views before the
 * presenter's own initializeViews runs. onPause stops the presenter before the base class pauses.
 */
package olx.com.delorean.view.follow;

import android.os.Bundle;

import app.ui.dialog.UnfollowDialogFragment;

import adapters.details.UserFollowAdapter2;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.MutualFriends;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.follow.presentation_contract.MutualFriendsListContract;
import com.syletia.panamera.domain.users.follow.presentation_impl.MutualFriendsListPresenter;

public class MutualFriendsListFragment extends BaseFollowListFragment implements MutualFriendsListContract.IView, UserFollowAdapter2.UserFollowListener, UnfollowDialogFragment.UnfollowListener {

    MutualFriendsListPresenter presenter;

    @Override
    public void initializeIntentValues() {
        // Casts the serializable extras; a missing extra arrives as null, and an extra of another
        // type throws ClassCastException.
        getPresenter().setUser((User) getNavigationActivity().getIntent().getSerializableExtra("follow_user"));
        getPresenter().setMutualFriendsResponse((MutualFriends) getNavigationActivity().getIntent().getSerializableExtra("mutual_friends"));
    }
    @Override
    protected int getLayout(){
        return R.layout.fragment_mutual_friends_follow;
    }

    @Override
    protected void initializeViews() {
        super.initializeViews();
        getPresenter().initializeViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        // Must run after injection, because it writes into the presenter.
        initializeIntentValues();
    }

    @Override
    public void onPause() {
        getPresenter().stop();
        super.onPause();
    }

    @Override
    protected void setAdapter() {
        // Mutual friends can be followed but not shared.
        adapter = new UserFollowAdapter2(getContext(), this, this, true, false);
        list.setAdapter(adapter);
    }

    @Override
    protected MutualFriendsListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getRecyclerViewId(){
        // Names the recycler view id that belongs to this fragment's own layout.
        return R.id.mutual_friends_recycler_view_delorean;
    }


}
