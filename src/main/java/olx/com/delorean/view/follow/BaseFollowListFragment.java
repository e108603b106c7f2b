/*
 * Shared base for screens that show a paged list of users, connecting a presenter supplied by
 * subclasses through getPresenter to a recycler view with an empty state, load-more paging and
 * follow or unfollow actions. initializeViews attaches this fragment to the presenter, starts it,
 * then builds the list, and setupRecyclerView ends by calling onLoadMore so the first page is
 * requested at once. The presenter then drives the screen back through the IView callbacks such as
 * addAll, setListHasNextPage and showAdapterUpdating, and onPause stops it. Follow and unfollow
 * actions open an install intent instead when running as an instant app.
 */
package olx.com.delorean.view.follow;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.wrappers.InstantApps;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.follow.presentation_contract.UserBaseListContract;
import com.syletia.panamera.domain.users.follow.presentation_impl.UserBaseListPresenter;

import java.util.List;

import app.navigation.intents.NavigationIntents;
import adapters.details.UserFollowAdapter2;
import app.ui.dialog.UnfollowDialogFragment;

import olx.com.delorean.utils.FriendInviteHelper;
import olx.com.delorean.view.DefaultEmptyView;
import olx.com.delorean.view.RecyclerViewDelorean;
import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.profile.ProfileActivity;

public abstract class BaseFollowListFragment extends BaseFragment implements UserBaseListContract.IView,
  DefaultEmptyView.OnEmptyActionListener, UserFollowAdapter2.UserFollowListener, RecyclerViewWithEmptyView.LoadMoreListener,
  UserFollowAdapter2.OnShareClickListener {

    /**
     * Must be assigned by the subclass in setAdapter before the presenter delivers results,
     * because addAll, showAdapterUpdating, hideAdapterUpdating and notifyItemChanged use it
     * without a null check.
     */
    protected UserFollowAdapter2 adapter;
    /**
     * Null until setupRecyclerView runs; the presenter-facing setters check for null and do
     * nothing before then.
     */
    protected RecyclerViewWithEmptyView list;
    protected RecyclerViewDelorean recyclerContainer;

    /**
     * Every lifecycle step and user action in this class goes through this presenter.
     */
    protected abstract UserBaseListPresenter getPresenter();

    @Override
    public void onUserSelected(User user) {
        startActivity(ProfileActivity.createIntent(user));
    }

    protected UserFollowAdapter2 getAdapter() {
        return adapter;
    }

    /**
     * Overridable hook; setLayoutManager calls it each time it installs a layout manager.
     */
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void addAll(List<User> results) {
        getAdapter().addUsers(results);
    }

    protected abstract void setAdapter();

    /**
     * Order matters: the container is found before the empty view is configured, list is assigned
     * before setCanShowEmptyList and setLayoutManager (which skip on null), and the adapter is set
     * before onLoadMore asks for the first page, so its results have somewhere to go. The empty
     * view starts hidden until the presenter allows it.
     */
    protected void setupRecyclerView(View view) {
        recyclerContainer = view.findViewById(getRecyclerViewId());
        setDefaultEmptyView();
        // The empty view's action button carries the invite text, and taps reach onEmptyAction
        // through this listener.
        recyclerContainer.setEmptyViewAction(getString(R.string.on_boarding_my_network_invite_text), this);
        recyclerContainer.resetEmptyView();
        list = recyclerContainer.getList();
        list.setOnLoadMoreListener(this);
        list.setNestedScrollingEnabled(true);
        setCanShowEmptyList(false);
        setLayoutManager();
        setAdapter();
        onLoadMore();
    }

    @Override
    public void hideAdapterUpdating() {
        getAdapter().hideFooter();
    }

    @Override
    public void initializeIntentValues() {
        // Both values come from extras of the hosting activity's intent; a missing extra yields
        // null.
        getPresenter().setUserId(getNavigationActivity().getIntent().getStringExtra("follow_user_id"));
        getPresenter().setUserName(getNavigationActivity().getIntent().getStringExtra("follow_user_name"));
    }

    @Override
    protected void initializeViews() {
        // The view is attached before start so the presenter has this fragment to call back, and
        // the list is built from the fragment's root view, which must already exist.
        getPresenter().setView(this);
        getPresenter().start();
        setupRecyclerView(getView());
    }

    @Override
    public void onShareClick() {
        getPresenter().onBannerClick();
    }

    @Override
    public void notifyItemChanged(String userId) {
        getAdapter().notifyUserChanged(userId);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getNetComponent().inject(this);
    }

    @Override
    public void onEmptyAction() {
        this.getPresenter().onEmptyAction();
    }

    @Override
    public void onFollowAction(User user, int position) {
        // Instant apps are sent to the install intent instead of performing the follow.
        if (InstantApps.isInstantApp(getContext())) {
            startActivity(NavigationIntents.myAdsInstallIntent());
        } else {
            getPresenter().onFollowAction(user, position);
        }
    }

    @Override
    public void onLoadMore() {
        getPresenter().onLoadMore();
    }

    public int getRecyclerViewId() {
        return R.id.follow_list_recycler_view_delorean;
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the superclass pauses.
        getPresenter().stop();
        super.onPause();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_follow_list;
    }

    @Override
    public void setActionBarTitle(String title) {
        getNavigationActivity().getToolbar().setTitle(title);
    }

    @Override
    public void setCanShowEmptyList(boolean canShowEmptyList) {
        if (list != null) {
            list.setEmptyViewNeedToShow(canShowEmptyList);
        }
    }

    @Override
    public void setDefaultEmptyView() {
        if (recyclerContainer != null) {
            recyclerContainer.setEmptyView(
              getPresenter().getEmptyTitle(),
              getPresenter().getEmptySubtitle(),
              R.drawable.pic_empty_follow
            );
        }
    }

    @Override
    public void setLayoutManager() {
        if (list != null) {
            LinearLayoutManager layoutManager = createLayoutManager();
            list.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void setListHasNextPage(boolean hasNextPage) {
        if (list != null) {
            // hasNextPage switches load-more on the list, so further scrolling triggers onLoadMore
            // only while more pages exist.
            list.setLoadingMore(hasNextPage);
        }
    }

    @Override
    public void setRecyclerErrorEmpty(boolean showError) {
        if (recyclerContainer != null) {
            recyclerContainer.showConnectionError(getContext(), showError);
        }
    }

    @Override
    public void shareApp() {
        FriendInviteHelper.inviteFriends(getNavigationActivity());
    }

    @Override
    public void showAdapterUpdating() {
        getAdapter().showFooter();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showConfirmUnFollowDialog(User item) {
        // The dialog receives only the user's name and id under these keys; unFollowUser below
        // takes the id alone.
        UnfollowDialogFragment dialogFragment = new UnfollowDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("un_following_name", item.getName());
        bundle.putSerializable("un_following_id", item.getId());
        dialogFragment.setArguments(bundle);
        dialogFragment.show(
          getNavigationActivity().getSupportFragmentManager(),
          UnfollowDialogFragment.class.getSimpleName()
        );
    }

    /**
     * Public entry for unfollowing by id, with the same instant-app guard as onFollowAction.
     */
    public void unFollowUser(String userId) {
        if (InstantApps.isInstantApp(getContext())) {
            startActivity(NavigationIntents.myAdsInstallIntent());
        } else {
            getPresenter().unFollowUser(userId);
        }
    }

    @Override
    public void updateActionBarTitle() {
        // Only a visible fragment refreshes the title, so a fragment not on screen does not
        // overwrite the shared toolbar title.
        if (isVisible()) {
            getPresenter().updateActionBarTitle();
        }
    }
}
