/*
 * RecyclerView that toggles an external empty view, a footer image and a progress indicator when
 * its adapter reports a full data change, and that turns scrolling into refresh and load-more
 * callbacks. Whether to show the empty state is left to the EmptyViewDelegate; after each decision
 * the delegate is told setNeedToShow(false). Progress visibility goes to the
 * ContentChangeListener. Scroll positions come from a RecyclerViewPositions helper, created in
 * initView and given each new layout manager.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import olx.com.delorean.helpers.RecyclerViewPositions;

/**
 * Recycler view that monitors its content and shows an empty view when its delegate asks for it.
 */
@Deprecated
public class RecyclerViewWithEmptyView extends TrackedRecyclerView {

    private EmptyViewDelegate emptyViewDelegate;
    private ImageView footerImage;
    private RecyclerViewPositions loadHelper;
    /**
     * Together with loadingMore, this gates paging: loadingMore turns paging on, and canLoadMore
     * is cleared when a load fires and set again by setLoadingMore.
     */
    private boolean canLoadMore = true;
    private boolean loadingMore;
    private LoadMoreListener loadMoreListener;
    private PullToRefreshListener pullToRefreshListener;
    private ContentChangeListener contentChangeListener;

    /**
     * Only onChanged is overridden, so range notifications such as notifyItemInserted do not
     * re-check the empty state. setAdapter also calls it directly.
     */
    private RecyclerView.AdapterDataObserver dataObserver =
            new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    RecyclerView.Adapter adapter = getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    // When the delegate asks, an empty adapter shows the empty view, hides the
                    // list and hides progress. With items, the reverse happens: progress is shown
                    // here and hidden again below. needToShow is then reset, so the next change
                    // just hides the empty view unless the flag is set again.
                    if (emptyViewDelegate != null && emptyViewDelegate.shouldShowEmpty()) {
                        if (adapter.getItemCount() == 0) {
                            updateEmptyState(VISIBLE);
                            RecyclerViewWithEmptyView.this.setVisibility(GONE);
                        } else {
                            updateEmptyState(GONE);
                            RecyclerViewWithEmptyView.this.setVisibility(VISIBLE);
                        }
                        emptyViewDelegate.setNeedToShow(false);
                    } else if (emptyViewDelegate != null) {
                        setEmptyViewVisbility(GONE);
                    }
                    if (footerImage != null) {
                        // The footer image is visible only while the adapter has no items.
                        int visibility = adapter.getItemCount() != 0 ? GONE : VISIBLE;
                        footerImage.setVisibility(visibility);
                    }
                    if (adapter.getItemCount() != 0) {
                        if (contentChangeListener != null) {
                            contentChangeListener.hideProgressBar();
                        }
                    }
                }
            };

    public RecyclerViewWithEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public int getItemCount() {
        // Count comes from the position helper, not the adapter.
        return loadHelper.getItemCount();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        // The observer moves to the new adapter, so the old one no longer affects this view.
        // Running onChanged at once makes the empty and footer state match the new adapter; with a
        // null adapter it returns early and nothing changes.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        dataObserver.onChanged();
    }

    /**
     * Sets the empty view delegate for this view. This delegate can be used to configure the
     * exact logic of when to show the empty view.
     *
     * @param emptyViewDelegate delegate that will be invoked if the data set changes.
     */
    public void setEmptyView(final EmptyViewDelegate emptyViewDelegate) {
        this.emptyViewDelegate = emptyViewDelegate;
    }

    protected void setEmptyViewVisbility(int visibility) {
        // Needs a delegate set; the same holds for updateEmptyState and setEmptyViewNeedToShow,
        // which also call it without a null check.
        emptyViewDelegate.setVisibility(visibility);
    }

    public void setFooterImage(ImageView footerImage) {
        this.footerImage = footerImage;
    }

    /**
     * Change layout manager
     */
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        super.setLayoutManager(layoutManager);
        loadHelper.setLayoutManager(layoutManager);
    }

    public void setOnContentChangeListener(ContentChangeListener listener) {
        contentChangeListener = listener;
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnPullToRefreshListener(PullToRefreshListener pullToRefreshListener) {
        this.pullToRefreshListener = pullToRefreshListener;
    }

    private void updateProgress(final int visibility) {
        if (contentChangeListener != null) {
            // Inverse mapping: a visible empty view hides progress, and an empty view set to GONE
            // or INVISIBLE shows it.
            switch (visibility) {
                case RecyclerView.VISIBLE:
                    contentChangeListener.hideProgressBar();
                    break;

                case RecyclerView.GONE:
                case RecyclerView.INVISIBLE:
                    contentChangeListener.showProgressBar();
                    break;

                default:
                    // Do nothing
            }
        }
    }

    private void triggerLoadMore() {
        // A LoadMoreListener must be set before setLoadingMore(true), since this call has no null
        // check.
        loadMoreListener.onLoadMore();
    }

    public int getPageCount() {
        // Returns the first visible position from the helper. The scroll listener uses it as an
        // offset.
        return loadHelper.getFirstVisiblePosition();
    }

    private void initView(Context context) {
        loadHelper = RecyclerViewPositions.create(this);
        addOnScrollListener(new ScrollListener());
    }

    protected void updateEmptyState(int visibility) {
        updateProgress(visibility);
        emptyViewDelegate.setVisibility(visibility);
    }

    public void startRefresh() {
        if (pullToRefreshListener != null) {
            pullToRefreshListener.onRefreshStart();
        }
    }

    public void initTracking() {
        if (pullToRefreshListener != null) {
            pullToRefreshListener.onRefreshStop();
        }
    }

    public void setPageSize(int pageSize) {
    }

    public void setLoadingMore(boolean load) {
        // Each call sets canLoadMore again, so with load true one more load can fire on the next
        // scroll near the end, while false stops paging.
        canLoadMore = true;
        loadingMore = load;
    }

    public void setEmptyViewNeedToShow(boolean needToShow){
        emptyViewDelegate.setNeedToShow(needToShow);
    }

    public interface PullToRefreshListener {
        void onRefreshStart();
        void onRefreshStop();
    }

    /**
     * Callback for changes on content.
     */
    public interface ContentChangeListener {
        void hideProgressBar();
        void showProgressBar();
    }

    /**
     * Delegate used by {@link RecyclerViewWithEmptyView} to configure the view.
     */
    public interface EmptyViewDelegate {
        /**
         * @return TRUE should show empty view and FALSE should hide it.
         */
        boolean shouldShowEmpty();

        void setVisibility(int visibility);

        void setNeedToShow(boolean needToShow);
    }

    public interface LoadMoreListener {
        /**
         * Loads more items in the list.
         */
        void onLoadMore();
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            if (view instanceof RecyclerViewWithEmptyView) {
                RecyclerViewWithEmptyView recycler = (RecyclerViewWithEmptyView) view;
                int childCount   = view.getChildCount();
                // Counts are read from the outer view, which is the same as recycler because
                // initView adds this listener to the view itself.
                int itemCount    = getItemCount();
                int pageCount    = getPageCount();
                updateRefreshState(recycler, childCount, pageCount);
                checkLoadMore(recycler, childCount, itemCount, pageCount);
            }
        }

        private void checkLoadMore(RecyclerViewWithEmptyView recycler, int childCount, int itemCount,
			                int    pageCount) {
            if (canLoadMore && loadingMore && isNearEnd(childCount, itemCount, pageCount)) {
                // Cleared before the call, so further scroll events fire no duplicate load until
                // setLoadingMore is called again.
                canLoadMore = false;
                recycler.triggerLoadMore();
            }
        }

        private void updateRefreshState(RecyclerViewWithEmptyView recycler, int childCount,
			                int    pageCount) {
            // Away from the top means the first position is above 0, or the first child has
            // scrolled above the top padding; then onRefreshStop is sent. At the top, or with no
            // children, onRefreshStart is sent. E.g. position 0, child top 0 and padding 0 start a
            // refresh.
            if (childCount > 0 && (pageCount > 0 || recycler.getChildAt(0).getTop()
                    < recycler.getPaddingTop())) {
                recycler.initTracking();
            } else {
                recycler.startRefresh();
            }
        }

        private boolean isNearEnd(int childCount, int itemCount, int pageCount) {
            // Near the end when visible children plus the first position come within 3 of the
            // total. E.g. 5 children, first 12 and 20 items give 5+12+3=20≥20, so true; with first
            // 11 the sum is 19, so false. Negative positions never count as near the end.
            return childCount + pageCount + 3 >= itemCount && pageCount >= 0;
        }
    }
}
