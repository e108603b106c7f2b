/*
 * Binds the fragment's five view fields to the views in its inflated layout and clears them again.
 * The constructor looks up each view by id in the source view and requires it to exist with the
 * expected type. unbind nulls the fields and may run only once.
 */
package olx.com.delorean.view.posting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.customviews.buttongroupview.view.ScrollableButtonGroupView;
import olx.com.delorean.view.PostingCurrencyFieldView;

public class PostingPriceFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a second unbind can be detected.
     */
    private PostingPriceFragment fragment;

    public PostingPriceFragment_ViewBinding(PostingPriceFragment target, View source) {
        this.fragment = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has a different type.
        target.priceField = Utils.findRequiredViewAsType(source, R.id.price_field, "field 'priceField'", PostingCurrencyFieldView.class);
        target.currenySelectField = Utils.findRequiredViewAsType(source, R.id.currency_select_group, "field 'currenySelectField'", ScrollableButtonGroupView.class);
        target.priceRecommendationView = Utils.findRequiredViewAsType(source, R.id.priceRecommendationView, "field 'priceRecommendationView'", PostingPriceRecommendationView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextBtn'", Button.class);
        target.bestPriceFieldLayout = Utils.findRequiredViewAsType(source, R.id.bestPriceFieldLayout, "field 'bestPriceFieldLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PostingPriceFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is cleared before the fields, so any later unbind call throws.
        fragment = null;

        target.priceField = null;
        target.currenySelectField = null;
        target.priceRecommendationView = null;
        target.nextBtn = null;
        target.bestPriceFieldLayout = null;
    }
}
