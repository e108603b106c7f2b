/*
 * Binds CategoriesHeaderViewHolder's views by id. The see-all, retry and categories containers are
 * required; the nine category buttons are optional, so layouts with fewer slots bind without
 * error. unbind clears every field once; a second call throws.
 */
package olx.com.delorean.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class CategoriesHeaderViewHolder_ViewBinding implements Unbinder {
    private CategoriesHeaderViewHolder target;

    @UiThread
    public CategoriesHeaderViewHolder_ViewBinding(CategoriesHeaderViewHolder target, View source) {
        this.target = target;

        // Optional lookup: returns null if the layout lacks this id, rather than throwing.
        target.nearby = Utils.findOptionalViewAsType(source, R.id.nearby, "field 'nearby'", CustomButtonCategory.class);
        // Required lookups without a type, since the holder only sets listeners and visibility on
        // them.
        target.seeAll = Utils.findRequiredView(source, R.id.see_all, "field 'seeAll'");
        target.retryContainer = Utils.findRequiredView(source, R.id.retry_container, "field 'retryContainer'");
        target.categoriesContainer = Utils.findRequiredView(source, R.id.categories_container, "field 'categoriesContainer'");
        target.firstCategory = Utils.findOptionalViewAsType(source, R.id.first_category, "field 'firstCategory'", CustomButtonCategory.class);
        target.secondCategory = Utils.findOptionalViewAsType(source, R.id.second_category, "field 'secondCategory'", CustomButtonCategory.class);
        target.thirdCategory = Utils.findOptionalViewAsType(source, R.id.third_category, "field 'thirdCategory'", CustomButtonCategory.class);
        target.fourthCategory = Utils.findOptionalViewAsType(source, R.id.fourth_category, "field 'fourthCategory'", CustomButtonCategory.class);
        target.fifthCategory = Utils.findOptionalViewAsType(source, R.id.fifth_category, "field 'fifthCategory'", CustomButtonCategory.class);
        target.sixthCategory = Utils.findOptionalViewAsType(source, R.id.sixth_category, "field 'sixthCategory'", CustomButtonCategory.class);
        target.seventhCategory = Utils.findOptionalViewAsType(source, R.id.seventh_category, "field 'seventhCategory'", CustomButtonCategory.class);
        target.lastCategory = Utils.findOptionalViewAsType(source, R.id.last_category, "field 'lastCategory'", CustomButtonCategory.class);
    }

    /**
     * Clears the target first, so a repeated unbind fails fast instead of running again.
     */
    @CallSuper
    @Override
    public void unbind() {
        CategoriesHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nearby = null;
        target.seeAll = null;
        target.retryContainer = null;
        target.categoriesContainer = null;
        target.firstCategory = null;
        target.secondCategory = null;
        target.thirdCategory = null;
        target.fourthCategory = null;
        target.fifthCategory = null;
        target.sixthCategory = null;
        target.seventhCategory = null;
        target.lastCategory = null;
    }
}
