/*
 * Maps layout resources to their generated binding classes for the data binding library.
 * getDataBinder turns a layout id into a local code through layoutCodes, checks the root view's
 * tag against the expected layout tag and constructs the matching binding. getLayoutId does the
 * reverse lookup from tag to layout id, and convertBrIdToString names variable ids.
 * collectDependencies lists further mappers, and layouts unknown here get null so they can be
 * resolved by other mappers.
 */
package app.ui.ids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrarel.ragnarok.DataBinderMapperImpl2;
import com.norravia.pk.R;
import com.norravia.polaris.DataBinderMapperImpl;

import app.databinding.FilterDialogBinding;
import app.databinding.FilterDialogNewBinding;
import app.databinding.FilterListSelectBindingImpl;
import app.databinding.FilterNameBindingImpl;
import app.databinding.GridSelectComponentBindingImpl;
import app.databinding.HeaderFilterNameBindingImpl;
import app.databinding.LanguagePickerBindingImpl;
import app.databinding.NestedFilterPopularBindingImpl;
import app.databinding.PlacesSuggestionBindingImpl;
import app.databinding.RowFilterSelectionBindingImpl;
import app.databinding.TopCategoriesCarouselBindingImpl;
import app.bindings.CalendarDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and instances hold no state, so any instance behaves the same.
 */
public class FilterDataBinderMapper extends DataBinderMapper {

    // Maps layout resource ids to the local codes used by getDataBinder
    private static final SparseIntArray layoutCodes = new SparseIntArray(11);

    /**
     * Tag-to-layout table used only by getLayoutId; as a nested class, its map is filled on first
     * use rather than when the mapper class loads.
     */
    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(11);

        static {
            // Keys are the tag strings a layout root carries; getDataBinder compares against the
            // same literals.
            layoutIdsByTag.put("layout/fragment_filter_dialog_0", R.layout.fragment_filter_dialog);
            layoutIdsByTag.put("layout/fragment_filter_dialog_new_0", R.layout.fragment_filter_dialog_new);
            layoutIdsByTag.put("layout/item_filter_name_0", R.layout.item_filter_name);
            layoutIdsByTag.put("layout/item_grid_select_component_0", R.layout.item_grid_select_component);
            layoutIdsByTag.put("layout/item_header_filter_name_0", R.layout.item_header_filter_name);
            layoutIdsByTag.put("layout/item_language_picker_0", R.layout.item_language_picker);
            layoutIdsByTag.put("layout/item_nested_filter_header_0", R.layout.item_nested_filter_header);
            layoutIdsByTag.put("layout/item_nested_filter_popular_0", R.layout.item_nested_filter_popular);
            layoutIdsByTag.put("layout/item_places_suggestion_0", R.layout.item_places_suggestion);
            layoutIdsByTag.put("layout/item_top_categories_carousel_0", R.layout.item_top_categories_carousel);
            layoutIdsByTag.put("layout/row_filter_selection_0", R.layout.row_filter_selection);
        }
    }

    static {
        // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
        // getDataBinder treats as an unknown layout.
        layoutCodes.put(R.layout.fragment_filter_dialog, 1);
        layoutCodes.put(R.layout.fragment_filter_dialog_new, 2);
        layoutCodes.put(R.layout.item_filter_name, 3);
        layoutCodes.put(R.layout.item_grid_select_component, 4);
        layoutCodes.put(R.layout.item_header_filter_name, 5);
        layoutCodes.put(R.layout.item_language_picker, 6);
        layoutCodes.put(R.layout.item_nested_filter_header, 7);
        layoutCodes.put(R.layout.item_nested_filter_popular, 8);
        layoutCodes.put(R.layout.item_places_suggestion, 9);
        layoutCodes.put(R.layout.item_top_categories_carousel, 10);
        layoutCodes.put(R.layout.row_filter_selection, 11);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds four mappers, returned in this order, the first being the library's base
        // adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl2());
        result.add(new DataBinderMapperImpl());
        result.add(new CalendarDataBinderMapper());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, item_filter_name yields code 3, and a view tagged layout/item_filter_name_0
        // becomes a FilterNameBindingImpl; a layout absent from layoutCodes yields 0 and falls
        // through to the null return.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is rejected with an exception instead of being
            // passed on to another mapper.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:
                    // The tag must equal this exact string; a tag for a different layout or
                    // variant throws instead of returning null.
                    if("layout/fragment_filter_dialog_0".equals(tag)) {
                        return new FilterDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_dialog is invalid. Received: " + tag);
                case  2:
                    if("layout/fragment_filter_dialog_new_0".equals(tag)) {
                        return new FilterDialogNewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_dialog_new is invalid. Received: " + tag);
                case  3:
                    if("layout/item_filter_name_0".equals(tag)) {
                        return new FilterNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_name is invalid. Received: " + tag);
                case  4:
                    if("layout/item_grid_select_component_0".equals(tag)) {
                        return new GridSelectComponentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_select_component is invalid. Received: " + tag);
                case  5:
                    if("layout/item_header_filter_name_0".equals(tag)) {
                        return new HeaderFilterNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_filter_name is invalid. Received: " + tag);
                case  6:
                    if("layout/item_language_picker_0".equals(tag)) {
                        return new LanguagePickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language_picker is invalid. Received: " + tag);
                case  7:
                    // item_nested_filter_header is bound by FilterListSelectBindingImpl.
                    if("layout/item_nested_filter_header_0".equals(tag)) {
                        return new FilterListSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nested_filter_header is invalid. Received: " + tag);
                case  8:
                    if("layout/item_nested_filter_popular_0".equals(tag)) {
                        return new NestedFilterPopularBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nested_filter_popular is invalid. Received: " + tag);
                case  9:
                    if("layout/item_places_suggestion_0".equals(tag)) {
                        return new PlacesSuggestionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_places_suggestion is invalid. Received: " + tag);
                case  10:
                    if("layout/item_top_categories_carousel_0".equals(tag)) {
                        return new TopCategoriesCarouselBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_categories_carousel is invalid. Received: " + tag);
                case  11:
                    if("layout/row_filter_selection_0".equals(tag)) {
                        return new RowFilterSelectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_filter_selection is invalid. Received: " + tag);
            }
        }
        // Null tells the caller that this mapper does not handle the layout.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Handles layouts with several root views; a null or empty array returns null at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no case builds a binding, so a known
            // layout with a tagged first view also ends in null.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag and any tag missing from layoutIdsByTag both map to 0.
        if (tag == null) {
            return 0;
        }
        // For example, layout/row_filter_selection_0 gives R.layout.row_filter_selection, while
        // the same name without the _0 suffix is not found and returns 0.
        Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An unknown id gives null from SparseArray.get.
        return VariableNames.variableNames.get(localId);
    }

    private static class VariableNames {
        /**
         * Names for variable ids 0 to 16; the capacity of 18 only presizes the array.
         */
        static final SparseArray<String> variableNames = new SparseArray<>(18);

        static {
            // Id 0 is the data binding library's catch-all id, used to notify all properties at
            // once.
            variableNames.put(0, "_all");
            variableNames.put(1, "calendarEntity");
            variableNames.put(2, "calendarViewAdapter");
            variableNames.put(3, "itemClickListener");
            variableNames.put(4, "valuePropositionViewModel");
            variableNames.put(5, "valuePropositionQuestionViewAdapter");
            variableNames.put(6, "carAttributeViewModel");
            variableNames.put(7, "summaryViewModel");
            variableNames.put(8, "questionOptionEntity");
            variableNames.put(9, "carAttributeStepItemEntity");
            variableNames.put(10, "captureScreenViewModel");
            variableNames.put(11, "clickListener");
            variableNames.put(12, "questionRadioEntity");
            // Ids 13 to 15 are the ones the filter bindings accept in setVariable.
            variableNames.put(13, "data");
            variableNames.put(14, "listener");
            variableNames.put(15, "categoryRenderer");
            variableNames.put(16, "isSearching");
        }
    }
}
