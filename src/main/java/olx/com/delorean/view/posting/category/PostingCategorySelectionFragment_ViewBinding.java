/*
 * Binds the views of PostingCategorySelectionFragment from an inflated layout and clears them
 * again through ButterKnife's Unbinder contract. The constructor looks up six views by id and
 * writes each into a fragment field. unbind nulls the same six fields and may run only once per
 * binding.
 */
package olx.com.delorean.view.posting.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.TitleWithArrowTextView;

public class PostingCategorySelectionFragment_ViewBinding implements Unbinder {
  private PostingCategorySelectionFragment target;

  public PostingCategorySelectionFragment_ViewBinding(PostingCategorySelectionFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent from source or the
    // view has a different type, and the quoted field name appears in that failure message.
    target.previousCategoryContainer = Utils.findRequiredViewAsType(source, R.id.previous_category_container, "field 'previousCategoryContainer'", LinearLayout.class);
    target.previousCategory = Utils.findRequiredViewAsType(source, R.id.previous_category, "field 'previousCategory'", LinearLayout.class);
    target.previousSubcategory = Utils.findRequiredViewAsType(source, R.id.previous_subcategory, "field 'previousSubcategory'", TextView.class);
    target.previousParentCategory = Utils.findRequiredViewAsType(source, R.id.previous_parent_category, "field 'previousParentCategory'", TextView.class);
    target.selectAnotherCategoryText = Utils.findRequiredViewAsType(source, R.id.select_another_category_text, "field 'selectAnotherCategoryText'", TitleWithArrowTextView.class);
    target.selectAnotherCategoryList = Utils.findRequiredViewAsType(source, R.id.select_another_category_list, "field 'selectAnotherCategoryList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostingCategorySelectionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousCategoryContainer = null;
    target.previousCategory = null;
    target.previousSubcategory = null;
    target.previousParentCategory = null;
    target.selectAnotherCategoryText = null;
    target.selectAnotherCategoryList = null;
  }
}
