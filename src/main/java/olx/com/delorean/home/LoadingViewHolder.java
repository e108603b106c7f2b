/*
 * Row holder for the list's loading indicator, with nothing to bind per item.
 */
package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

public class LoadingViewHolder extends BaseSearchExperienceViewHolder {

    public LoadingViewHolder(View itemView, WidgetActionListener actionListener) {
        super(itemView, actionListener);
    }

    @Override
    public void bind(SearchExperienceWidget item, int position) {

    }

    /**
     * Inflates with the parent so the RecyclerView supplies layout params, without attaching; the
     * cast needs a StaggeredGridLayoutManager on that RecyclerView or it throws, and full span
     * makes the row cross all columns.
     */
    public static View inflateLoadingView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_loading, parent, false);
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.setFullSpan(true);
        return view;
    }
}
