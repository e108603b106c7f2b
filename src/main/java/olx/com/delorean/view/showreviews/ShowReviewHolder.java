/*
 * Row holder for one review. bind fills an avatar picked from the seller id, the feedback text,
 * and a date shown as today or in short form. Views are assigned by ButterKnife in the
 * constructor.
 */
package olx.com.delorean.view.showreviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syletia.panamera.domain.buyers.review.entity.ShowReview;

import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.utils.ImageUtils2;

public class ShowReviewHolder extends RecyclerView.ViewHolder {

    ImageView userImage;
    TextView review;
    TextView date;

    public ShowReviewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ShowReview showReview) {
        // The avatar is a local drawable chosen from the seller id, not a downloaded photo.
        int avatarId = ImageUtils2.getAvatarResFromId(showReview.getSellerId());
        userImage.setImageResource(avatarId);
        review.setText(showReview.getFeedback());
        // A new DateResourcesImpl is built on each bind from the row's context.
        date.setText(new DateResourcesImpl(itemView.getContext()).getTodayOrShortDate(showReview.getDate()));
    }
}
