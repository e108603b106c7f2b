/*
 * Binds ShowReviewHolder's image, review text and date views by id. unbind clears them.
 */
package olx.com.delorean.view.showreviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ShowReviewHolder_ViewBinding implements Unbinder {
    private ShowReviewHolder target;

    public ShowReviewHolder_ViewBinding(ShowReviewHolder target, View source) {
        this.target = target;

        // The lookup throws if the row layout lacks one of these ids or has a view of another
        // type.
        target.userImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
        target.review = (TextView) Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", TextView.class);
        target.date = (TextView) Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowReviewHolder target = this.target;
        // unbind works once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userImage = null;
        target.review = null;
        target.date = null;
    }
}
