/*
 * Shows the following list on the shared list-fragment base. onCreate injects the presenter, and
 * onPause stops it before the base class pauses. Its adapter differs from the followers list only
 * in the last constructor flag, which is true here.
 */
package olx.com.delorean.view.follow;

import android.os.Bundle;

import adapters.details.UserFollowAdapter2;

import com.syletia.panamera.domain.users.follow.presentation_contract.FollowingListContact;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowingListPresenter;

public class FollowingListFragment extends BaseFollowListFragment implements FollowingListContact.IView {

    FollowingListPresenter presenter;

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
        adapter = new UserFollowAdapter2( getContext(),this, this, true,true );
        list.setAdapter(adapter);
    }

    @Override
    protected FollowingListPresenter getPresenter() {
        return presenter;
    }


}
