/*
 * A SelectView whose attribute dialog is the category picker, opened on the given categorization
 * or, once after a flag is set, on none.
 */
package olx.com.delorean.view;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.view.dialog.CategoryDialogs;

public class ParentCategorySelectView extends SelectView {

    private boolean showParentCategorization;


    @Override
    protected void showAttributeDialog(ICategorization categorization) {
        // The flag is one-shot: the next call opens the picker with null, and later calls pass the
        // categorization through again.
        if (showParentCategorization) {
            categorization = null;
            showParentCategorization = false;
        }
        // The cast requires the categorization to be a Category or null; any other ICategorization
        // type throws ClassCastException.
        CategoryDialogs.showCategorySelection(getBaseId(), fragmentManager, targetFragment, ((Category) categorization));
    }

    public void setShowParentCategorization(boolean showParentCategorization) {
        this.showParentCategorization = showParentCategorization;
    }

    protected ParentCategorySelectView() {
        super(null, null);
    }
}
