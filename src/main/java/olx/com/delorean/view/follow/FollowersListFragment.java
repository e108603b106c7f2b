/*
 * Shows the followers list on the shared list-fragment base, with the presenter injected in
 * onCreate. onPause stops the presenter before the base class pauses. The adapter gets the flags
 * true and false, the same as the mutual friends list and unlike the following list.
 */
package olx.com.delorean.view.follow;

import android.os.Bundle;

import adapters.details.UserFollowAdapter2;

import com.syletia.panamera.domain.users.follow.presentation_contract.FollowersListContract;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowersListPresenter;

public class FollowersListFragment extends BaseFollowListFragment implements FollowersListContract.IView {

    FollowersListPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }


    @Override
    public void onPause() {
        getPresenter().stop();
        super.onPause();
    }

    @Override
    protected void setAdapter() {
        adapter = new UserFollowAdapter2( getContext(), this, this, true,false );
        list.setAdapter(adapter);
    }

    @Override
    protected FollowersListPresenter getPresenter() {
        return presenter;
    }


}
