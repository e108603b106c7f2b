/*
 * Shows a horizontal carousel of recommended ads that can switch to a loading indicator, and
 * tracks which items have been seen. lastVisiblePosition only ever grows: it is raised after each
 * layout pass, on each scroll state change and when updateLastVisiblePosition is called.
 * firstVisiblePosition is overwritten on demand with the current first completely visible item.
 * Callers read both through the getters, and updateVisiblePositions refreshes both at once.
 */
package olx.com.delorean.view.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import adapters.details.CarouselAdapter;


public class AdRecommendationView extends RelativeLayout {

    /**
     * Bound by ButterKnife in setupCarousel; null before that.
     */
    RecyclerView carousel;

    View progressView;

    /**
     * Both start at 0, so the getters return 0 even before any item has been laid out.
     */
    private int firstVisiblePosition = 0;
    private int lastVisiblePosition  = 0;

    public void updateVisiblePositions() {
        updateFirstVisiblePosition();
        updateLastVisiblePosition();
    }

    public void updateLastVisiblePosition() {
        if (carousel.getLayoutManager() != null) {
            // The cast relies on setupCarousel having installed a LinearLayoutManager. A
            // NO_POSITION result of -1 leaves the stored value unchanged through Math.max.
            lastVisiblePosition = Math.max(lastVisiblePosition, ((LinearLayoutManager) carousel.getLayoutManager()).findLastVisibleItemPosition());
        }
    }

    public AdRecommendationView(Context context) {
        super(context);
        setupCarousel();
    }

    /**
     * Called from every constructor. It inflates and binds first so carousel exists before the
     * layout manager and scroll listener are attached to it.
     */
    private void setupCarousel() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ad_recommendation, this);
        ButterKnife.bind(this);
        // The anonymous subclass exists to hook onLayoutCompleted, so items seen on the first
        // layout count without any scrolling.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false){
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);

                // Skipped for an empty adapter, where no item is visible.
                if(state.getItemCount() >0) {
                    lastVisiblePosition = Math.max(lastVisiblePosition, findLastVisibleItemPosition());
                }
            }
        };

        carousel.setLayoutManager(layoutManager);
        carousel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: after showing items 0..2, scrolling to 5..7 and back to 0..2, this
                // keeps 7.
                lastVisiblePosition = Math.max(lastVisiblePosition, layoutManager.findLastVisibleItemPosition());
            }
        });
    }

    public int getFirstVisibleItemPosition() {
        return firstVisiblePosition;
    }

    public int getLastVisibleItemPosition() {
        return lastVisiblePosition;
    }

    public void setAdapter(CarouselAdapter adapter){
        this.carousel.setAdapter(adapter);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdRecommendationView);
        a.recycle();
    }

    public AdRecommendationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setupCarousel();
    }

    /**
     * The two views are always toggled together, so exactly one of them is visible.
     */
    public void setLoading(boolean loading){
        if(loading) {
            progressView.setVisibility(View.VISIBLE);
            carousel.setVisibility(View.GONE);
        }else{
            progressView.setVisibility(View.GONE);
            carousel.setVisibility(View.VISIBLE);
        }
    }

    public void updateFirstVisiblePosition() {
        // When no item is fully visible the lookup returns NO_POSITION and the previous value is
        // kept. Example: with item 3 cut off and item 4 fully shown, the value becomes 4.
        if (carousel.getLayoutManager() != null && ((LinearLayoutManager) carousel.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION) {
            firstVisiblePosition = ((LinearLayoutManager) carousel.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    public AdRecommendationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupCarousel();
    }
}
