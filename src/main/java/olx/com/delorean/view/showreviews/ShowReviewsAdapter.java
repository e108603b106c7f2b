/*
 * RecyclerView adapter over a growing list of reviews. Each page fetched by ShowReviewsFragment is
 * appended through addReviews, and each row is inflated and filled by ShowReviewHolder.
 */
package olx.com.delorean.view.showreviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.entity.ShowReview;

import java.util.ArrayList;
import java.util.List;

public class ShowReviewsAdapter extends RecyclerView.Adapter<ShowReviewHolder> {

    /**
     * Starts empty and only grows; no method removes items.
     */
    protected List<ShowReview> reviews = new ArrayList<>();

    @Override
    public void onBindViewHolder(ShowReviewHolder holder, int position) {
        holder.bind(reviews.get(position));
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of failing if the list field is null.
        return reviews == null ? 0 : reviews.size();
    }

    public void addReviews(List<ShowReview> reviews) {
        // Appends rather than replaces, so pages pile up in load order. Adding the same page twice
        // shows its rows twice.
        this.reviews.addAll(reviews);
        // Redraws every row rather than only the inserted range.
        notifyDataSetChanged();
    }

    @Override
    public ShowReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.view_show_review_item, parent, false);
        return new ShowReviewHolder(view);

    }


}
