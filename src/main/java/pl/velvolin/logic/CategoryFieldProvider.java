package pl.velvolin.logic;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.Category;
import pl.velvolin.data.Parameters;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.parameters.Parameter;

/**
 * Looks up categories in the category tree loaded last, and the fields the parameter definitions
 * give each category.
 */
public class CategoryFieldProvider {

    private static List<Category> categories;

    /** The tree the category screens loaded. */
    public static synchronized void setCategories(List<Category> tree) {
        categories = tree;
    }

    public static synchronized Category getCategoryById(Context context, String id) {
        return find(categories, id);
    }

    private static Category find(List<Category> list, String id) {
        if (list == null || id == null) {
            return null;
        }
        for (Category category : list) {
            if (id.equals(category.id)) {
                return category;
            }
            Category child = find(category.childs, id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The category's name, or null when it isn't known. */
    public static String getCategoryName(Context context, String id) {
        Category category = getCategoryById(context, id);
        return category == null ? null : category.name;
    }

    /** The category as the trackers name it: its address key, else its id. */
    public static String getCategory(Context context, String id) {
        Category category = getCategoryById(context, id);
        return category == null || TextUtils.isEmpty(category.url) ? id : category.url;
    }

    /** The price field of the category, from the loaded definitions; null when it has none. */
    public static ParameterField getFieldForCategory(Context context, String categoryId) {
        Parameters parameters = TablicaApplication.getParametersController().getParameters();
        if (parameters == null || categoryId == null) {
            return null;
        }
        for (Parameter parameter : parameters.parameters) {
            if ("price".equals(parameter.key) && parameter.categories != null && parameter.categories.contains(categoryId)) {
                return new ParameterField(TextUtils.isEmpty(parameter.urlKey) ? parameter.key : parameter.urlKey,
                        parameter.label, parameter.type);
            }
        }
        return null;
    }
}
