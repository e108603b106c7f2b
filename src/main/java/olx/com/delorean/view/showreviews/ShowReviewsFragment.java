/*
 * Paged list of reviews with one rate for one user. onCreate injects dependencies and reads
 * arguments. initializeViews falls back to the logged-in user, sets up the list and loads page 0,
 * and scrolling near the end loads the next page. The fields loading, page and hasMorePages are
 * shared between loadReviews and the scroll listener and keep requests one at a time. onStop
 * cancels a request in flight.
 */
package olx.com.delorean.view.showreviews;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.usecase.FetchReviews;

import app.services.ServiceLocator;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.view.base.BaseFragment;

public class ShowReviewsFragment extends BaseFragment {

    /**
     * These keys serve both the fragment arguments and the activity intent read by
     * ShowReviewTabsFragment.
     */
    public static final String USER_ID_KEY = "user_id";
    public static final String RATE_KEY = "rate";
    RecyclerView reviewList;

    LinearLayout emptyState;

    protected UserSessionRepository userSessionRepository;

    /**
     * Holds the in-flight fetch so onStop can cancel it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ShowReviewsAdapter reviewsAdapter = new ShowReviewsAdapter();
    /**
     * Set when a fetch subscribes and cleared on success, error or stop. The scroll listener skips
     * loading while it is true.
     */
    private boolean loading = false;
    /**
     * Zero-based index of the next page to request. It grows by one on each successful response.
     */
    private int page = 0;
    private boolean hasMorePages = true;

    private String userId;
    /**
     * BAD is used only when there are no arguments. With arguments, the stored rate, possibly
     * null, replaces it.
     */
    private FetchReviews.Rate rate = FetchReviews.Rate.BAD;

    private void loadReviews() {
        if (hasMorePages) {
            // The fetch runs on the IO scheduler and delivers on the main thread, so the adapter
            // and views are touched on the UI thread.
            disposables.add(ServiceLocator.getFetchReviews().getValue()
                    .invoke(userId, rate, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> loading = true)
                    .subscribe((list) -> {
                        loading = false;
                        // page advances even for an empty list, so an empty response is never
                        // asked for again.
                        page++;
                        if (!list.isEmpty()) {
                            reviewsAdapter.addReviews(list);
                            // The total is read from the first review of the page. If it is null,
                            // hasMorePages keeps its old value. Example: with 3 total pages, after
                            // pages 0, 1 and 2 load, page is 3 and 3 > 3 is false, so loading
                            // stops.
                            Integer totalPages = list.get(0).getTotalPages();
                            if (totalPages != null) {
                                hasMorePages = totalPages > page;
                            }
                            reviewList.setVisibility(View.VISIBLE);
                        } else {
                            // An empty page shows the empty state but does not hide the list or
                            // clear hasMorePages.
                            emptyState.setVisibility(View.VISIBLE);
                        }
                    }, throwable -> loading = false)
            );
        }
    }

    private void setupListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        reviewList.setLayoutManager(layoutManager);
        reviewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls down or without vertical movement, with no fetch running, can
                // trigger a load.
                if (dy >= 0 && !loading) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    // fetch the next page once the list nears its end
                    if (visibleItemCount + pastVisibleItems + 15 >= totalItemCount && pastVisibleItems >= 0) {
                        loadReviews();
                    }
                }
            }
        });
        reviewList.setAdapter(reviewsAdapter);
        // With nested scrolling off, the list does not pass scroll events to a scrolling parent.
        reviewList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initializeViews() {
        // A null userId, from missing arguments or a null argument, means the logged-in user's
        // reviews.
        userId = userId == null ? userSessionRepository.getUserIdLogged() : userId;
        setupListView();
        loadReviews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede initializeViews, which reads userSessionRepository.
        getNetComponent().inject(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString(USER_ID_KEY);
            // A missing key yields null for both values, overwriting the BAD default.
            rate = (FetchReviews.Rate) bundle.getSerializable(RATE_KEY);
        }
    }

    @Override
    public void onStop() {
        // clear cancels the fetch but keeps the container usable for later loads. loading is reset
        // so scrolling can start a new fetch. page and hasMorePages are kept, so loading resumes
        // where it stopped.
        disposables.clear();
        loading = false;
        super.onStop();
    }

    /**
     * Arguments are the way to pass user and rate; onCreate reads them back.
     */
    public static ShowReviewsFragment newInstance(String userId, FetchReviews.Rate rate) {
        ShowReviewsFragment fragment = new ShowReviewsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(USER_ID_KEY, userId);
        arguments.putSerializable(RATE_KEY, rate);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_show_reviews;
    }

}
