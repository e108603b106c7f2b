package olx.com.delorean.view.posting.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

/**
 * Binds PostingCategoryFirstFragment's selectCategoryList to the RecyclerView with id
 * select_category_list, and unbind clears it.
 */
public class PostingCategoryFirstFragment_ViewBinding implements Unbinder {

    private PostingCategoryFirstFragment target;

    public PostingCategoryFirstFragment_ViewBinding(PostingCategoryFirstFragment fragment, View source) {
        this.target = fragment;
        // Throws, naming the field, if the layout lacks that id or the view is not a RecyclerView.
        fragment.selectCategoryList = Utils.findRequiredViewAsType(source, R.id.select_category_list,
                "field 'selectCategoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PostingCategoryFirstFragment target = this.target;
        // Unbinding twice throws, because the target reference is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectCategoryList = null;
    }
}
