/*
 * Runs the chat inbox screen: a ViewPager2 of per-type conversation child fragments with counted
 * tabs, a search mode with its own result list, a multi-select delete bar, and several banners,
 * all driven by an injected InboxPresenter. initializeViews binds the presenter and the search
 * list, and the presenter later calls showView to build either three tabs (all, buying, selling)
 * or two (a B2C selling page and buying). Child fragments register through the add…Listener
 * methods, and toolbar, menu, page and dialog events are then passed to every registered listener
 * in the order it was added. Search text is parsed into a SearchQuery and sent to the presenter,
 * which answers through showSearchResults, showSearchResultsEmpty or hideSearchResults; those
 * calls act only while the current query reports isExact().
 */
package com.solrarel.ragnarok.ui.inbox.fragments;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.MenuResources;
import com.solrarel.ragnarok.StringResources;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.base.UnableToConnectFragment;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.audio.SnackbarUtils;
import com.solrarel.ragnarok.presentation.dialog.CustomActionDialog;
import com.solrarel.ragnarok.ui.dialogs.DialogHelper;
import com.solrarel.ragnarok.inbox.adapter.ConversationAdapter;
import com.solrarel.ragnarok.inbox.adapter.ConversationPagerAdapter;
import com.solrarel.ragnarok.inbox.listeners.ConversationsView;
import com.solrarel.ragnarok.inbox.listeners.StateListener;
import com.solrarel.ragnarok.search.SearchQuery;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.domain.inbox.contract.InboxContract;
import com.solrarel.ragnarok.domain.inbox.presenter.InboxPresenter;
import com.solrarel.ragnarok.ui.b2c.fragments.B2CInboxFragment;
import com.solrarel.ragnarok.ui.utils.LayoutDirectionUtils;
import com.solrarel.ragnarok.ui.utils.LocationPrefs;
import com.solrarel.ragnarok.ui.utils.ViewUtils;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerView;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerViewWithEmptyView;
import com.solrarel.ragnarok.ui.widgets.searchView.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the search result adapter's click listener and the state listener
 * of its children, so most public methods are callbacks rather than entry points.
 */
public class InboxFragment extends KeyboardAwareFragment
                implements InboxContract.View, ConversationsView, ConversationAdapter.ConversationClickListener,
                StateListener {

    /**
     * Filled by the injection call in onCreate and used by nearly every lifecycle, search and
     * dialog path below.
     */
    public InboxPresenter presenter;

    protected ImageView ivCross;
    protected TextView tvNewMessage;
    private ConversationPagerAdapter pagerAdapter;

    protected CoordinatorLayout clInboxParent;

    protected MaterialSearchView searchView;

    protected ImageView ivClose;

    protected ImageView ivcheckbox;

    protected TextView tvDeleteChatTitle;

    protected TabLayout mTabLayout;

    protected ConstraintLayout clDeleteMenu;

    protected ConstraintLayout viewContainer;

    protected ImageView ivDelete;

    protected Button btnGetStarted;

    protected ConstraintLayout clB2COnboarding;

    public ViewPager2 mViewPager;

    protected Group groupSearch;

    protected RagnarokRecyclerView ragnarokRecyclerView;

    protected CollapsingToolbarLayout collapsingToolbarLayout;

    protected LinearLayout mamLoadingLL;

    protected FrameLayout flUnableToConnect;

    /**
     * Set only by setHeaderVisible, and despite its name it decides, together with
     * newMessageCount, whether the new-message banner is shown.
     */
    private boolean searchActive = false;

    /**
     * The three lists hold the message, product and user result groups from the last search, so
     * showAllSearchResults can splice a whole group into the visible list later.
     */
    private List<Conversation> messageSearchResults = new ArrayList<>(0);
    private List<Conversation> productSearchResults = new ArrayList<>(0);
    private List<Conversation> userSearchResults = new ArrayList<>(0);

    /**
     * Starts as SearchQuery.empty() in initializeViews, is replaced on every typed or submitted
     * query, and goes back to empty when the search view closes.
     */
    private SearchQuery searchParams;
    /**
     * Starts true and is rewritten in showView, where only the NORMAL inbox keeps delete enabled.
     */
    private boolean deleteMenuAllowed = true;
    private boolean searchMenuAllowed;
    private ConversationAdapter conversationAdapter;
    /**
     * Maps a conversation type to its tab's title and unread badge; it is rebuilt by setupTwoTabs
     * or setupThreeTabs, and types with no entry are ignored by onConversationTypeChanged.
     */
    private Map<Constants.Conversation.ConversationType, TabViewHolder> tabHolders = new androidx.collection.ArrayMap<>();
    /**
     * Holds the value last given to setTabPosition and is read again when setHeaderVisible
     * re-evaluates the new-message banner.
     */
    private int newMessageCount = 0;
    /**
     * Makes updateAutoAnswerBanner report an inbox load only once for each stretch in which the
     * banner is due; it is re-armed when the banner stops being due or auto answer is turned on.
     */
    private boolean autoAnswerBannerPending = true;

    /**
     * Reads the exactness flag of the current query, not the searchActive field.
     */
    @Override
    public boolean isSearchActive() {
        return searchParams.isExact();
    }

    /**
     * Closes an open search; onSearchViewClosed then clears the query.
     */
    @Override
    public void resetSearch() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        }
    }

    public boolean isDeleteAllowed() {
        return deleteMenuAllowed;
    }

    public boolean isSearchMenuAllowed() {
        return searchMenuAllowed;
    }

    /**
     * Children add themselves through addChildSelectionListener; the dispatch methods below call
     * each entry in insertion order.
     */
    List<ChildSelectionListener> childSelectionListeners = new ArrayList<>();

    interface ChildSelectionListener {

        void clearSelection();
        void onSelectAllToggled();
        void onSelectionStarted();
        void onDeleteRequested();

    }

    /**
     * Runs when the close icon is tapped and on every page change in showView, so a selection
     * never carries over to another tab.
     */
    private void dispatchClose() {
        for (ChildSelectionListener listener : childSelectionListeners) {
            listener.clearSelection();
        }
    }

    private void dispatchDeleteClick(){
        for (ChildSelectionListener listener : childSelectionListeners) {
            listener.onDeleteRequested();
        }
    }

    private void dispatchDeleteOpened(){
        for (ChildSelectionListener listener : childSelectionListeners) {
            listener.onSelectionStarted();
        }
    }

    private void dispatchCheckboxClick(){
        for (ChildSelectionListener listener : childSelectionListeners) {
            listener.onSelectAllToggled();
        }
    }

    //region AutoAnswerBannerListener Callback
    List<AutoAnswerBannerListener> autoAnswerListeners = new ArrayList<>();

    interface AutoAnswerBannerListener {

        void onHostRefresh();
        void onRemoveHeaderRequested();

    }

    /**
     * Asks each auto-answer listener to refresh its banner via onHostRefresh.
     */
    private void showAutoAnswerBanners(){
        for (AutoAnswerBannerListener listener : autoAnswerListeners) {
            listener.onHostRefresh();
        }
    }

    private void hideAutoAnswerBanners(){
        for (AutoAnswerBannerListener listener : autoAnswerListeners) {
            listener.onRemoveHeaderRequested();
        }
    }

    //endregion

    //region BannersRefreshListener Callback
    interface BannerListener {

        void onRemoveHeaderTapped();
    }

    List<BannerListener> bannerListeners = new ArrayList<>();

    /**
     * Calls onRemoveHeaderTapped on each banner listener; it is used after a confirmed booking and
     * after hideLoading records the banner as seen.
     */
    private void refreshBanners(){
        for (BannerListener listener : bannerListeners) {
            listener.onRemoveHeaderTapped();
        }
    }

    //endregion

    //region Tabs
    private void setupTwoTabs() {
        // The index mapping 0 to SELLER and 1 to BUYER matches the order of
        // buildSellerBuyerFragments, and the tabs exist only after the TabLayoutMediator in
        // showView has attached. A null tab or custom view ends the loop, so later tabs stay out
        // of the map.
        tabHolders = new androidx.collection.ArrayMap<>(mTabLayout.getTabCount());
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            if (tab == null) {
                return;
            }

            tab.setCustomView(R.layout.ragnarok_chat_tab_view);
            View customView = tab.getCustomView();

            if (customView == null) {
                return;
            }
            TabViewHolder holder = new TabViewHolder(customView);
            holder.titleView.setText(pagerAdapter.getTitle(i));
            holder.unreadDot.setVisibility(View.INVISIBLE);

            if (i == 0) {
                tabHolders.put(Constants.Conversation.ConversationType.SELLER, holder);
            } else if (i == 1) {
                tabHolders.put(Constants.Conversation.ConversationType.BUYER, holder);
            }

        }
    }

    private void setupThreeTabs() {
        // Maps index 0 to ALL, 1 to BUYER and 2 to SELLER, the same order as
        // buildAllBuyerSellerFragments; it has the same early exit on a null tab or view.
        tabHolders = new androidx.collection.ArrayMap<>(mTabLayout.getTabCount());
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            if (tab == null) {
                return;
            }

            tab.setCustomView(R.layout.ragnarok_chat_tab_view);
            View customView = tab.getCustomView();

            if (customView == null) {
                return;
            }
            TabViewHolder holder = new TabViewHolder(customView);
            holder.titleView.setText(pagerAdapter.getTitle(i));
            holder.unreadDot.setVisibility(View.INVISIBLE);

            if (i == 0) {
                tabHolders.put(Constants.Conversation.ConversationType.ALL, holder);
            } else if (i == 1) {
                tabHolders.put(Constants.Conversation.ConversationType.BUYER, holder);
            } else if (i == 2) {
                tabHolders.put(Constants.Conversation.ConversationType.SELLER, holder);
            }

        }
    }

    /**
     * Updates the badge of the tab that matches the type. A count of 0 hides the dot but still
     * writes its text; 5 shows "5" through ragnarok_label_digit; 1200 exceeds 999 and shows the
     * ragnarok_label_999_plus text instead.
     */
    @Override
    public void onConversationTypeChanged(Constants.Conversation.ConversationType conversationType, int count) {

        if (!tabHolders.containsKey(conversationType)) {
            return;
        }

        tabHolders.get(conversationType).unreadDot.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        if (count > 999) {
            tabHolders.get(conversationType).unreadDot.setText(getString(StringResources2.ragnarok_label_999_plus));
        } else {
            tabHolders.get(conversationType).unreadDot.setText(String.format(getString(StringResources2.ragnarok_label_digit), count));
        }
    }

    /**
     * Caches the title and unread-dot views found in the ragnarok_chat_tab_view layout that each
     * tab inflates.
     */
    private final class TabViewHolder {
        final TextView titleView;
        final TextView unreadDot;

        public TabViewHolder(View view) {
            this.titleView = view.findViewById(ViewIds.text);
            this.unreadDot = view.findViewById(ViewIds.unread_dot);
        }
    }


    /**
     * Page order here must stay aligned with buildAllBuyerSellerTitles and with the key order in
     * setupThreeTabs.
     */
    private List<Fragment> buildAllBuyerSellerFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(ConversationFragment.newInstance(Constants.Conversation.ConversationType.ALL));
        list.add(ConversationFragment.newInstance(Constants.Conversation.ConversationType.BUYER));
        list.add(ConversationFragment.newInstance(Constants.Conversation.ConversationType.SELLER));
        return list;
    }

    private List<String> buildAllBuyerSellerTitles() {
        List<String> list = new ArrayList<>();
        list.add(getString(StringResources2.ragnarok_inbox_tab_all_title));
        list.add(getString(StringResources2.ragnarok_inbox_tab_buying_title));
        list.add(getString(StringResources2.ragnarok_inbox_tab_selling_title));
        return list;
    }

    /**
     * The selling page is a B2CInboxFragment rather than a ConversationFragment; the order must
     * match buildSellerBuyerTitles and setupTwoTabs.
     */
    private List<Fragment> buildSellerBuyerFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(B2CInboxFragment.newInstance(Constants.Conversation.ConversationType.SELLER));
        list.add(ConversationFragment.newInstance(Constants.Conversation.ConversationType.BUYER));
        return list;
    }

    private List<String> buildSellerBuyerTitles() {
        List<String> list = new ArrayList<>();
        list.add(getString(StringResources2.ragnarok_inbox_tab_selling_title));
        list.add(getString(StringResources2.ragnarok_inbox_tab_buying_title));
        return list;
    }
    //endregion

    //region Chat Ad and B2C onboarding
    public void onChatAdSelected(ChatAd ad) {
    }

    /**
     * The cross icon and the get-started button both close the B2C onboarding. Tapping the
     * new-message text hides it and calls newMessageListener, which has to be set through
     * setNewMessageListener first. The delete, checkbox and close icons are forwarded to the
     * selection listeners.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (ViewIds.iv_cross != id && ViewIds.btn_get_started != id) {
            if (ViewIds.tv_new_message == id) {
                tvNewMessage.setVisibility(View.GONE);
                newMessageListener.onNewMessageClicked();
            } else if (ViewIds.iv_delete == id) {
                dispatchDeleteClick();
            } else if (ViewIds.iv_checkbox == id) {
                dispatchCheckboxClick();
            } else if (ViewIds.iv_close == id) {
                dispatchClose();
            }
        } else {
            hideB2COnboarding();
        }
    }
    //endregion

    @Override
    protected int getLayout() {
        // Names the layout the base fragment inflates for this screen.
        return R.layout.ragnarok_fragment_inbox;
    }

    /**
     * Installed as the support action bar in setActionBarTitle; the overflow tint in
     * onCreateOptionsMenu is skipped while it is null.
     */
    Toolbar toolbar;

    //region Lifecycle Methods

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects presenter and the other injected members; this must happen before
        // initializeViews uses presenter.
        getNetComponent().inject(this);
    }

    @Override
    protected void initializeViews() {

        // searchParams must exist before the ConversationAdapter below is built, because the
        // adapter receives it in its constructor.
        searchParams = SearchQuery.empty();
        // The view is attached before start so that presenter callbacks made during start reach
        // this fragment.
        presenter.setView(this);
        presenter.start();

        // Watches the status of the account reported by the SDK's user status listener.
        presenter.observerMAMStatus(ChatSdk.getINSTANCE().getUserStatusListener().getUserAccount().getUserId());

        setActionBarTitle();
        setDefaultEmptyView();
        RagnarokRecyclerViewWithEmptyView list = ragnarokRecyclerView.getList();


        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        conversationAdapter = new ConversationAdapter(getContext(), searchParams, this, null, false, presenter.isInboxFeatureEnabled());
        list.setAdapter(conversationAdapter);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setHasFixedSize(true);
        // Returning false hides the keyboard on any touch but leaves scrolling and clicks to the
        // list itself.
        list.setOnTouchListener((v, event) -> {
            ViewUtils.hideKeyboard(getView());
            return false;
        });
        setupSearchView();
        setHasOptionsMenu(true);
        // Adds the unable-to-connect child at once; setRefreshing then toggles its container.
        showUnableToConnectFragment();
    }

    /**
     * Replaces whatever is in the fl_unable_to_connect container and puts the transaction on the
     * child back stack.
     */
    private void showUnableToConnectFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(ViewIds.fl_unable_to_connect, UnableToConnectFragment.newInstance());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
        // The banner check follows presenter.onResume, so it reads the presenter's refreshed
        // state.
        updateAutoAnswerBanner();


        // Paired with onChatHidden in onStop so the host knows when chat is on screen.
        ChatHelper.getInstance().getHost().onChatVisible();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (ChatHelper.getInstance() != null) {
            ChatHelper.getInstance().getHost().onChatHidden();
        }
    }

    /**
     * Example: on the first resume where the banner is due, the load is tracked and the flag drops
     * to false; later resumes skip tracking until a resume where it is not due sets the flag back
     * to true.
     */
    private void updateAutoAnswerBanner() {
        if(presenter.shouldShowAutoAnsBanner()) {
            if(autoAnswerBannerPending) {
                dataRepository.trackAutoInboxLoad();
                autoAnswerBannerPending = false;
            }
        } else {
            autoAnswerBannerPending = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onPause();

    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden and the presenter stopped and destroyed while the views still
        // exist, then the base class tears them down.
        ViewUtils.hideKeyboard(searchView);
        presenter.stop();
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    //endregion

    @Override
    public void setTabPosition(int position) {
        newMessageCount = position;
        if (searchActive && position > 0) {
            updateNewMessageBanner(true, newMessageCount);
        } else {
            updateNewMessageBanner(false, newMessageCount);
        }
    }

    /**
     * Invalidating the menu makes onPrepareOptionsMenu run again with the new delete flag.
     */
    public void applySearchState(boolean state) {
        setDeleteAllowed(state);
        getActivity().invalidateOptionsMenu();
    }

    public void setDeleteAllowed(boolean deleteAllowed) {
        this.deleteMenuAllowed = deleteAllowed;
    }

    public void setSearchMenuAllowed(boolean searchMenuAllowed) {
        this.searchMenuAllowed = searchMenuAllowed;
    }

    /**
     * Calls onTurnHeaderUpdate on every listener added through addHeaderListener.
     */
    @Override
    public void updateConversationHeader() {
        for (ConversationHeaderListener listener : headerListeners) {
            listener.onTurnHeaderUpdate();
        }
    }

    /**
     * A child asks for its list to be refreshed: every tab re-evaluates its header.
     */
    @Override
    public void refreshList() {
        updateConversationHeader();
    }

    List<ConversationHeaderListener> headerListeners = new ArrayList<>();

    interface ConversationHeaderListener {
        void onTurnHeaderUpdate();
    }

    /**
     * No selection shows the blank checkbox; a selection from one sender shows the checked box; a
     * selection spanning senders shows the indeterminate box.
     */
    private void updateCheckbox(boolean isSameSender, int selectedItemsSize) {
        int drawable;
        if (selectedItemsSize > 0) {
            if (isSameSender) {
                drawable = DrawableIds.ragnarok_ic_checkbox_white;
            } else {
                drawable = DrawableIds.ragnarok_ic_indeterminate_check_box;
            }
        } else {
            drawable = DrawableIds.ragnarok_ic_check_box_outline_blank_white;
        }
        ivcheckbox.setImageResource(drawable);
    }

    /**
     * Example: 3 selected gives the label_chats plural for 3, filled with 3; 0 selected falls back
     * to the "select chats" prompt.
     */
    private void updateDeleteTitle(int selectedItemsSize) {
        tvDeleteChatTitle.setText(selectedItemsSize > 0 ? getResources().getQuantityString(StringResources.label_chats, selectedItemsSize, selectedItemsSize)
                : getString(StringResources2.ragnarok_label_select_chats));
    }

    /**
     * Tells the presenter first so that listeners refreshing their banners read the updated state.
     */
    public void onBookingConfirmed() {
        presenter.onBookingSuccess();
        refreshBanners();
    }

    public void addChildSelectionListener(ChildSelectionListener childSelectionListener) {
        childSelectionListeners.add(childSelectionListener);
    }

    /**
     * Records the current time as the last O2O banner display, turns the O2O banner off, then
     * makes listeners refresh.
     */
    @Override
    public void hideLoading() {
        presenter.updateO2OlastVisibilityDate(System.currentTimeMillis());
        presenter.updateShouldShowO2OBanner(false);
        refreshBanners();
    }

    /**
     * Stores the flag and applies the same banner rule as setTabPosition with the stored count.
     */
    @Override
    public void setHeaderVisible(boolean visible) {
        searchActive = visible;
        if (searchActive && newMessageCount > 0) {
            updateNewMessageBanner(true, newMessageCount);
        } else {
            updateNewMessageBanner(false, newMessageCount);
        }
    }

    /**
     * Ignored unless the current query is exact; otherwise it hides the search group, empties the
     * visible list and drops the grouped results, so a later expansion has nothing to insert.
     */
    @Override
    public void hideSearchResults() {

        if (!searchParams.isExact()) {
            return;
        }

        groupSearch.setVisibility(View.GONE);
        conversationAdapter.setConversations(new ArrayList<>(0));
        messageSearchResults.clear();
        productSearchResults.clear();
        userSearchResults.clear();
    }

    /**
     * Returns false when back was used to close an open search, restoring the collapsing toolbar
     * and hiding results; true lets the caller handle back.
     */
    public boolean onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
            setCollapsingScrollFlags(true);
            groupSearch.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    private void setupSearchView() {

        // Voice search is turned off, and in right-to-left layouts the back icon is replaced with
        // a tinted ragnarok_ic_back.
        searchView.setVoiceSearch(false);
        searchView.setHint(getString(StringResources2.ragnarok_hint_search_chat));

        if (LayoutDirectionUtils.isRtl(getContext())) {

            Drawable mainImageBack =
                    DrawableUtils.getTintedDrawable(getContext(), DrawableIds.ragnarok_ic_back, R.color.search_back);
            searchView.setBackIcon(mainImageBack);
        }

        // Submit and every text change both run a search; submit also hides the keyboard, and it
        // returns false while text changes return true.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                performSearch(query);
                hideKeyboard();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                performSearch(newText);

                return true;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.OnSearchViewListener() {

            // The search terms and shown result count (0 if the adapter has no list) are reported
            // before searchParams is reset, since the reset would lose the terms.
            @Override
            public void onSearchViewClosed() {

                dataRepository.searchChatComplete(
                        searchParams.joinTerms(),
                        conversationAdapter.getConversations() == null ? 0 :
                                conversationAdapter.getConversations().size());

                presenter.onSearchClose();
                searchParams = SearchQuery.empty();

                mTabLayout.setVisibility(View.VISIBLE);
                setCollapsingScrollFlags(true);
            }

            // While searching, the tabs are hidden and the app bar stops collapsing so the search
            // field stays in place.
            @Override
            public void onSearchViewOpened() {

                presenter.onSearchOpen();

                mTabLayout.setVisibility(View.GONE);
                setCollapsingScrollFlags(false);
            }
        });
    }

    private void showSnackbar(String snackBarMessage) {
        SnackbarUtils.makeCustomSnackbar(clInboxParent, snackBarMessage, 0).show();
    }

    private void hideB2COnboarding() {
        clB2COnboarding.setVisibility(View.GONE);
        setActionBarVisible(true);
    }

    /**
     * Acts only when there is an activity and a focused view to hide the keyboard from.
     */
    private void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            ViewUtils.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * searchView is read from the activity's view tree each time the menu is inflated.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(MenuResources.ragnarok_menu_inbox_chat, menu);
        searchView = getActivity().findViewById(ViewIds.search_view);

        // change color for overflow menu
        if (toolbar != null) {
            toolbar
                    .getOverflowIcon()
                    .setColorFilter(getResources().getColor(R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Search shows only when searchMenuAllowed is set, and delete needs both flags. The search
     * item is then handed to the search view, which takes it over.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem searchItem = menu.findItem(ViewIds.action_search);
        MenuItem deleteItem = menu.findItem(ViewIds.action_delete);

        searchItem.getIcon().setColorFilter(ContextCompat.getColor(
                getContext(), R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
        searchItem.setVisible(isSearchMenuAllowed());
        deleteItem.setVisible(isDeleteAllowed() && isSearchMenuAllowed());

        searchView.setMenuItem(searchItem);
    }

    /**
     * Delete opens selection mode: the delete bar shows, tabs hide and paging locks before
     * children start selecting. The super result is returned, so the item is not reported as
     * consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();

        if (ViewIds.action_delete == i) {
            setEmptyState(true);
            dispatchDeleteOpened();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the progress bar and sets the search list's empty message, with an empty subtitle and
     * 0 as the last argument.
     */
    private void setDefaultEmptyView() {
        ragnarokRecyclerView.hideProgressBar();
        ragnarokRecyclerView.setEmptyView(getString(StringResources2.ragnarok_empty_search_chat_title), "", 0);
    }

    /**
     * The loading row and the unable-to-connect container are opposites: refreshing true shows the
     * loader and hides the container, false does the reverse. The loader is guarded for null, the
     * container is not.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (mamLoadingLL != null) {
            mamLoadingLL.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
        }
        setUnableToConnectVisible(!isRefreshing);
    }

    private void setUnableToConnectVisible(boolean isVisible) {
        flUnableToConnect.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Presenter visibility calls of this kind are routed to the delete-menu flag through
     * applySearchState.
     */
    @Override
    public void setPriceVisible(boolean visible) {
        applySearchState(visible);
    }


    /**
     * Shows the onboarding only if the stored flag is set, then clears it, so it is shown once per
     * setting of the flag.
     */
    private void updateOnboardingVisibility() {
        if (LocationPrefs.isOnboardingShown()) {
            clB2COnboarding.setVisibility(View.VISIBLE);
        } else {
            clB2COnboarding.setVisibility(View.GONE);
        }
        LocationPrefs.setOnboardingShown(false);
    }

    private void setCollapsingScrollFlags(boolean enabled) {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();

        if (enabled) {
            // scroll | exit until collapsed | enter always
            params.setScrollFlags(7);
        } else {
            params.setScrollFlags(0);
        }

        collapsingToolbarLayout.setLayoutParams(params);
    }

    /**
     * Does nothing without an AppCompat activity or a support action bar.
     */
    private void setActionBarVisible(boolean visible) {
        AppCompatActivity parentActivity = (AppCompatActivity) getActivity();
        if (parentActivity != null) {
            if (parentActivity.getSupportActionBar() != null) {
                if (visible) {
                    parentActivity.getSupportActionBar().show();
                } else {
                    parentActivity.getSupportActionBar().hide();
                }
            }
        }
    }

    /**
     * Installs toolbar as the support action bar, then sets the chats title from its resource id.
     */
    public void setActionBarTitle() {
        AppCompatActivity parentActivity = (AppCompatActivity) getActivity();
        if (parentActivity != null) {
            parentActivity.setSupportActionBar(toolbar);
            if (parentActivity.getSupportActionBar() != null) {
                parentActivity.getSupportActionBar().setTitle(StringResources2.ragnarok_title_chats);
            }
        }
    }

    /**
     * The header row sits just above headerPosition, and the row at headerPosition is removed.
     * Example: headerPosition 4 reads the header at 3, removes row 4 and inserts that header's
     * group from index 4. A header of any other kind only loses the row.
     */
    @Override
    public void showAllSearchResults(int headerPosition) {

        InboxDecorator header = (Conversation) conversationAdapter.getConversations().get(headerPosition - 1);

        conversationAdapter.getConversations().remove(headerPosition);

        switch (header.getHeader()) {
            case SEARCH_MESSAGE:
                conversationAdapter.getConversations().addAll(headerPosition, messageSearchResults);
                break;
            case SEARCH_PRODUCT:
                conversationAdapter.getConversations().addAll(headerPosition, productSearchResults);
                break;
            case SEARCH_USER:
                conversationAdapter.getConversations().addAll(headerPosition, userSearchResults);
                break;
        }

        // The same list is set again so the adapter shows the splice made in place.
        conversationAdapter.setConversations(conversationAdapter.getConversations());
    }

    @Override
    public void showAd(ChatAd chatAd) {
        onChatAdSelected(chatAd);
    }

    @Override
    public void showConversation(Conversation conversation) {
        // Opens the conversation through the SDK's intent factory.
        startActivity(ChatSdk.getINSTANCE().getIntentFactory().createChatIntent(getContext(), conversation));
    }

    @Override
    public void showConversation(Conversation conversation, int position) {
        // Same as above, but the intent also carries a position and an empty string argument.
        startActivity(ChatSdk.getINSTANCE().getIntentFactory().createChatIntentAtPosition(getContext(), conversation, "", position));
    }

    /**
     * Stores the search flag and rebuilds the menu so onPrepareOptionsMenu applies it.
     */
    @Override
    public void showSearchIcon(boolean visible) {
        setSearchMenuAllowed(visible);
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Builds the pager for the given inbox type. The tabs then come from the TabLayoutMediator,
     * whose empty callback leaves titles to setupThreeTabs or setupTwoTabs, so those must run
     * after attach. Onboarding is checked only for the two-tab layout.
     */
    @Override
    public void showView(Constants.Inbox.Type inboxType) {

        viewContainer.setVisibility(View.VISIBLE);
        if (inboxType == Constants.Inbox.Type.NORMAL) {
            pagerAdapter = new ConversationPagerAdapter(getChildFragmentManager(), buildAllBuyerSellerFragments(), buildAllBuyerSellerTitles(), getLifecycle());
        } else {
            pagerAdapter = new ConversationPagerAdapter(getChildFragmentManager(), buildSellerBuyerFragments(), buildSellerBuyerTitles(), getLifecycle());
        }
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers every page of both layouts, so no page sits outside the offscreen
        // range.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only the selected page gets a true visible hint, and then any selection is
                // cleared.
                for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
                    if (i == position) {
                        pagerAdapter.getFragment(i).setUserVisibleHint(true);
                    } else {
                        pagerAdapter.getFragment(i).setUserVisibleHint(false);
                    }
                }
                dispatchClose();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        new TabLayoutMediator(mTabLayout, mViewPager, true, (tab, position) -> {

        }).attach();
        if (inboxType == Constants.Inbox.Type.NORMAL) {
            setupThreeTabs();
        } else {
            setupTwoTabs();
            updateOnboardingVisibility();
        }

        // Delete is allowed only for the NORMAL three-tab inbox.
        setDeleteAllowed(Constants.Inbox.Type.NORMAL == inboxType);
    }

    /**
     * Expects at least four lists: index 0 is shown at once and indexes 1 to 3 are the message,
     * product and user groups kept for expansion. Calls are ignored unless the query is exact.
     */
    @Override
    public void showSearchResults(List<List<Conversation>> results) {

        if (!searchParams.isExact()) {
            return;
        }

        groupSearch.setVisibility(View.VISIBLE);
        conversationAdapter.setConversations(results.get(0));
        messageSearchResults = results.get(1);
        productSearchResults = results.get(2);
        userSearchResults = results.get(3);
    }

    /**
     * With an exact query the list is emptied, and the search group shows only when the joined
     * terms are not blank; for example "  " trims to empty and hides it.
     */
    @Override
    public void showSearchResultsEmpty() {

        if (!searchParams.isExact()) {
            return;
        }

        groupSearch.setVisibility(searchParams.joinTerms().trim().isEmpty()
                ? View.GONE
                : View.VISIBLE);
        conversationAdapter.setConversations(new ArrayList<>(0));
    }

    /**
     * The query is parsed together with whether the search view is open, handed to the adapter,
     * and its terms are sent to the presenter, which replies through the result callbacks.
     */
    private void performSearch(String query) {
        searchParams = SearchQuery.parse(query, searchView.isSearchOpen());
        conversationAdapter.setRepository(searchParams);
        presenter.searchConversations(searchParams.getTerms());
    }

    /**
     * Takes the selected-item count from onSelectionChanged, not a View constant: any positive
     * count shows the delete icon and 0 hides it.
     */
    public void setDeleteIconVisibility(int visibility) {
        if(visibility > 0){
            ivDelete.setVisibility(View.VISIBLE);
        }
        else{
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * True means selection mode: the delete bar shows, the tabs hide and swiping is disabled;
     * false undoes all three.
     */
    @Override
    public void setEmptyState(boolean state) {

        clDeleteMenu.setVisibility(state ? View.VISIBLE : View.GONE);
        mTabLayout.setVisibility(state ? View.GONE : View.VISIBLE);
        mViewPager.setUserInputEnabled(!state);
    }

    /**
     * Each button clears the dialog flag. Keep and turn off also switch auto reply, show a
     * snackbar, end the banner session and remove banners; close only ends the session. The
     * tracking labels differ per button.
     */
    @Override
    public void showAutoAnswerActionDialog() {
        dataRepository.trackAutoPopupLoad();
        DialogHelper.showActionDialog(getActivity(),
                getResources().getString(StringResources2.ragnarok_auto_answer_action_dialog_title),
                getResources().getString(StringResources2.ragnarok_auto_answer_action_dialog_message),
                getResources().getString(StringResources2.ragnarok_auto_answer_action_dialog_negative_button),
                getResources().getString(StringResources2.ragnarok_auto_answer_action_dialog_positive_button),
                new CustomActionDialog.CustomActionListener() {
                    @Override
                    public void onPositiveClicked() {
                        presenter.setAutoAnswerActionDialog(false);
                        presenter.onAutoReplyToggleAction(true);
                        showSnackbar(getAutoAnswerOnMessage());
                        dataRepository.trackAutoInputChosen("keep_it_on", "popup_load");
                        presenter.setAutoAnswerBannerSession(false);
                        hideAutoAnswerBanners();
                    }

                    @Override
                    public void onNegativeClicked() {
                        presenter.setAutoAnswerActionDialog(false);
                        dataRepository.trackAutoInputChosen("turn_it_off", "popup_load");
                        presenter.onAutoReplyToggleAction(false);
                        showSnackbar(getAutoAnswerOffMessage());
                        presenter.setAutoAnswerBannerSession(false);
                        hideAutoAnswerBanners();
                    }

                    @Override
                    public void onCloseClicked() {
                        dataRepository.trackAutoInputChosen("close", "popup_load");
                        presenter.setAutoAnswerBannerSession(false);
                        presenter.setAutoAnswerActionDialog(false);
                    }
                }, false);
    }

    /**
     * Tracks a close only when visible is true, but refreshes the auto-answer banners either way.
     */
    @Override
    public void setFooterVisible(boolean visible) {
        if(visible) {
            dataRepository.trackAutoInputChosen("close", "inbx_load");
        }
        showAutoAnswerBanners();
    }

    /**
     * Re-arms the banner tracking so the next due banner counts as a fresh load, then turns auto
     * reply on and refreshes banners.
     */
    @Override
    public void onAutoAnswerEnabled(){
        autoAnswerBannerPending = true;
        dataRepository.trackAutoInputChosen("turn_it_on", "inbx_load");
        presenter.onAutoReplyToggleAction(true);
        showSnackbar(getAutoAnswerOnMessage());
        showAutoAnswerBanners();
    }

    /**
     * The flag from the child goes straight to pager swiping: true allows swiping between tabs,
     * false blocks it.
     */
    @Override
    public void onStateChanged(boolean scrolling) {
        mViewPager.setUserInputEnabled(scrolling);
    }

    @Override
    public void onConversationDeleted(int position, Conversation conversation) {
    }

    private String getAutoAnswerOnMessage() {
        return getResources().getString(StringResources2.ragnarok_auto_answer_on_snackbar_msg);
    }

    private String getAutoAnswerOffMessage() {
        return getResources().getString(StringResources2.ragnarok_auto_answer_off_snackbar_msg);
    }

    /***
     * public interface for clients
     */
    public void addAutoAnswerListener(InboxFragment.AutoAnswerBannerListener autoAnswerListener) {
        autoAnswerListeners.add(autoAnswerListener);
    }

    public void addBannerListener(BannerListener listener){
        bannerListeners.add(listener);
    }


    @Override
    public void onConversationLongClicked(Conversation conversation, int position) {
    }

    /**
     * A selection change updates the checkbox icon, the title count and the delete icon from the
     * same count.
     */
    @Override
    public void onSelectionChanged(boolean sameSender, int selectedItems) {

        updateCheckbox(sameSender, selectedItems);
        updateDeleteTitle(selectedItems);
        setDeleteIconVisibility(selectedItems);
    }

    @Override
    public void onConversationFlagged(int position, Conversation conversation) {
    }

    @Override
    public void onConversationBlocked(int position, Conversation conversation) {
    }

    @Override
    public void onConversationMarked(int position, Conversation conversation) {
    }

    /**
     * Gives the presenter the tapped header, its position, the joined terms and the current list
     * size.
     */
    @Override
    public void onConversationClicked(InboxDecorator header, int headerPosition) {
        presenter.handleSearchResultClick(header, headerPosition, searchParams.joinTerms(), conversationAdapter.getConversations().size());
    }

    /**
     * Implemented by the host to react when the new-message text is tapped.
     */
    public interface NewMessageListener {

        void onNewMessageClicked();
    }

    private NewMessageListener newMessageListener;

    public void setNewMessageListener(NewMessageListener newMessageListener) {
        this.newMessageListener = newMessageListener;
    }

    /**
     * Example: a count of 3 fills the new-messages format with 3 and shows it; false hides the
     * text and leaves its last value.
     */
    private void updateNewMessageBanner(boolean shouldShowNewMessageBanner, int newMessageCount) {

        if (shouldShowNewMessageBanner) {
            String newMessage = String.format(getString(StringResources2.ragnarok_label_new_messages), newMessageCount);
            tvNewMessage.setText(newMessage);
            tvNewMessage.setVisibility(View.VISIBLE);
        } else {
            tvNewMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners added here are called by updateConversationHeader and refreshList.
     */
    public void addHeaderListener(ConversationHeaderListener headerListener) {
        headerListeners.add(headerListener);
    }

    @Override
    public void onConversationUpdated(int position, Conversation conversation){

    }
}
