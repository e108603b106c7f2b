package olx.com.delorean.view.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import olx.com.delorean.domain.entity.category.Category;

/**
 * Opens the category picker: the tree of categories, from the given one or from the root.
 */
public final class CategoryDialogs {

    private CategoryDialogs() {
    }

    public static void showCategorySelection(String fieldId, FragmentManager fragmentManager, Fragment targetFragment, Category category) {
        new AttributeValueSelectionDialog<Category>().showPicker(fieldId, fragmentManager, targetFragment, category);
    }
}
