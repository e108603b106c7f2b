/*
 * Loads the category tree, plus suggestions when a title is given, in one background task, then
 * shows the tree as Level child fragments in one container. The first level is the top of the
 * tree, or the children of a category chosen by position or id. Clicking a category with children
 * pushes a deeper Level onto the child back stack. Clicking a leaf or a suggestion reports it to
 * the activity through CategoryPickListener or CategorySuggestionListener. A result that arrives
 * after the state was saved is held until onResume.
 */
package pl.velvolin.fragments.category;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.Category;
import pl.velvolin.data.net.responses.CategoriesResponse;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.interfaces.CategoryPickListener;
import pl.velvolin.interfaces.CategorySuggestionListener;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.CategoryFieldProvider;

/**
 * The category tree, one level at a time: a category with subcategories opens them (a level
 * further, which back closes), one without is picked. For a new ad with a title, the categories
 * the site suggests for the title come first.
 */
public class CategoryListFragment extends Fragment {

    /**
     * The root FrameLayout gets this id, so child transactions can place Levels into it.
     */
    private static final int CONTAINER_ID = R.id.category_levels;

    /**
     * The full tree from the server, also handed to CategoryFieldProvider.
     */
    private List<Category> tree;

    /**
     * Holds a result that came back after onSaveInstanceState; committing a fragment transaction
     * then would throw IllegalStateException.
     */
    private Object[] pendingResult;

    private boolean hasPendingResult;

    /**
     * Opens at the top-level category at this position when that category has children.
     */
    public static CategoryListFragment newInstance(boolean isAdding, boolean countersDownloaded, int prePressedItemPos, boolean isFromHome) {
        CategoryListFragment fragment = create(isAdding, countersDownloaded, isFromHome);
        fragment.requireArguments().putInt("pressed_position", prePressedItemPos);
        return fragment;
    }

    /**
     * Opens at the category with this id, found through CategoryFieldProvider.
     */
    public static CategoryListFragment newInstance(boolean isAdding, boolean countersDownloaded, String pressedItemPosId, boolean isFromHome) {
        CategoryListFragment fragment = create(isAdding, countersDownloaded, isFromHome);
        fragment.requireArguments().putString("pressed_id", pressedItemPosId);
        return fragment;
    }

    /**
     * The title asks the server for suggestions. The second and third parameters come in the
     * opposite order to the other overloads.
     */
    public static CategoryListFragment newInstance(boolean isAdding, boolean isFromHome, boolean countersDownloaded, String adTitle) {
        CategoryListFragment fragment = create(isAdding, countersDownloaded, isFromHome);
        fragment.requireArguments().putString("ad_title", adTitle);
        return fragment;
    }

    private static CategoryListFragment create(boolean isAdding, boolean countersDownloaded, boolean isFromHome) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putBoolean("adding", isAdding);
        args.putBoolean("counters", countersDownloaded);
        args.putBoolean("from_home", isFromHome);
        // -1 means no position, so showFirstLevel falls back to "pressed_id".
        args.putInt("pressed_position", -1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(CONTAINER_ID);
        root.addView(new ProgressBar(inflater.getContext()));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the child fragment manager restores the Levels, so nothing is loaded
        // again.
        if (savedInstanceState != null) {
            return;
        }
        final String title = requireArguments().getString("ad_title");
        new BaseAsyncTask<Void, Void, Object[]>() {
            @Override
            protected Object[] doInBackground(Void... params) {
                try {
                    CategoriesResponse response = AdsApi.getService().categories();
                    // Suggestions are requested only for a non-empty title; otherwise they stay
                    // null and the Level shows none.
                    List<Category> suggestions = TextUtils.isEmpty(title) ? null
                            : AdsApi.getService().getCategoriesSuggestionsInAdding(title);
                    // Index 0 holds the categories, index 1 the suggestions or null.
                    return new Object[]{response.categories, suggestions};
                } catch (Exception e) {
                    // Any failure gives null, which applyResult reports as the default error.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Object[] result) {
                // The fragment is no longer attached, so the result is dropped.
                if (!isAdded()) {
                    return;
                }
                // Applying now would commit after the state was saved, so the result waits for
                // onResume.
                if (isStateSaved()) {
                    pendingResult = result;
                    hasPendingResult = true;
                    return;
                }
                applyResult(result);
            }
        }.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so a held result is applied only once.
        if (hasPendingResult) {
            hasPendingResult = false;
            Object[] result = pendingResult;
            pendingResult = null;
            applyResult(result);
        }
    }

    @SuppressWarnings("unchecked")
    private void applyResult(Object[] result) {
        // A null result or missing categories shows a message; the progress bar stays and no level
        // appears.
        if (result == null || result[0] == null) {
            MessageHelper.showMessage(getActivity(), R.string.error_default);
            return;
        }
        tree = (List<Category>) result[0];
        // Must run before showFirstLevel, whose lookup by id goes through CategoryFieldProvider.
        CategoryFieldProvider.setCategories(tree);
        showFirstLevel((List<Category>) result[1]);
    }

    private void showFirstLevel(List<Category> suggestions) {
        ArrayList<Category> parents = new ArrayList<>();
        List<Category> level = tree;
        int position = requireArguments().getInt("pressed_position");
        String pressedId = requireArguments().getString("pressed_id");
        // A position inside the tree wins; otherwise the id is looked up. With 5 top categories,
        // position 2 picks tree.get(2), while -1 uses "pressed_id".
        Category pressed = position >= 0 && position < tree.size() ? tree.get(position)
                : CategoryFieldProvider.getCategoryById(getContext(), pressedId);
        // Only a category with children starts one level down, with itself as the first parent;
        // otherwise the top level shows.
        if (pressed != null && pressed.childs != null && !pressed.childs.isEmpty()) {
            parents.add(pressed);
            level = pressed.childs;
        }
        // The first level is not on the back stack, so back from it leaves this list rather than
        // popping a level.
        getChildFragmentManager().beginTransaction()
                .replace(CONTAINER_ID, Level.newInstance(level, parents, suggestions))
                .commit();
    }

    /** A category of a level was chosen: its subcategories open, or it is picked. */
    void onCategoryClicked(Category category, ArrayList<Category> parents) {
        // Copies parents, so each Level keeps its own path.
        if (category.childs != null && !category.childs.isEmpty()) {
            ArrayList<Category> path = new ArrayList<>(parents);
            path.add(category);
            // On the back stack, so back returns to the previous level. Suggestions are not passed
            // to deeper levels.
            getChildFragmentManager().beginTransaction()
                    .replace(CONTAINER_ID, Level.newInstance(category.childs, path, null))
                    .addToBackStack(null)
                    .commit();
        } else if (getActivity() instanceof CategoryPickListener) {
            ((CategoryPickListener) getActivity()).onCategoryPicked(category, parents);
        }
    }

    void onSuggestionClicked(Category category) {
        if (getActivity() instanceof CategorySuggestionListener) {
            ((CategorySuggestionListener) getActivity()).onSuggestionPicked(category,
                    category.path == null ? new ArrayList<String>() : category.path, true);
        }
    }

    /** Back on a list opened at a category: the screen closes without a pick. */
    public void handlePressedItemBack() {
        // Reports that no category was picked before closing.
        requireActivity().setResult(Activity.RESULT_CANCELED);
        requireActivity().finish();
    }

    /** Before back goes a level up: the title names the level back goes to. */
    @SuppressWarnings("unchecked")
    public void prepareBackNavigation() {
        Fragment current = getChildFragmentManager().findFragmentById(CONTAINER_ID);
        // Acts only when a level can be popped. With parents [A, B], back goes to A's children, so
        // the title is A; with one parent, back reaches the top and the title is the plain
        // category string.
        if (current != null && getChildFragmentManager().getBackStackEntryCount() > 0) {
            ArrayList<Category> parents = (ArrayList<Category>) current.requireArguments().getSerializable("parents");
            requireActivity().setTitle(parents.size() >= 2 ? parents.get(parents.size() - 2).name : getString(R.string.category));
        }
    }

    /** One level of the tree. */
    public static class Level extends Fragment {

        /**
         * The lists are copied into ArrayLists so they can go into the Bundle as Serializable;
         * null suggestions become an empty list.
         */
        static Level newInstance(List<Category> categories, ArrayList<Category> parents, List<Category> suggestions) {
            Level level = new Level();
            Bundle args = new Bundle();
            args.putSerializable("categories", new ArrayList<>(categories));
            args.putSerializable("parents", parents);
            args.putSerializable("suggestions", suggestions == null ? new ArrayList<Category>() : new ArrayList<>(suggestions));
            level.setArguments(args);
            return level;
        }

        @SuppressWarnings("unchecked")
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final ArrayList<Category> categories = (ArrayList<Category>) requireArguments().getSerializable("categories");
            final ArrayList<Category> parents = (ArrayList<Category>) requireArguments().getSerializable("parents");
            final ArrayList<Category> suggestions = (ArrayList<Category>) requireArguments().getSerializable("suggestions");
            // Read from the parent's arguments; in adding mode a non-empty addingName replaces the
            // name.
            final boolean adding = getParentFragment().requireArguments().getBoolean("adding");
            ListView list = new ListView(inflater.getContext());
            ArrayList<String> rows = new ArrayList<>();
            for (Category suggestion : suggestions) {
                // Suggestions come first, marked with a star, as their path joined by " > " or
                // their name; path [P, Q] gives "P > Q".
                rows.add("\u2605 " + (suggestion.path == null ? suggestion.name : TextUtils.join(" > ", suggestion.path)));
            }
            for (Category category : categories) {
                String name = adding && !TextUtils.isEmpty(category.addingName) ? category.addingName : category.name;
                // A non-empty counter is added in brackets, so "Cars" with counter 12 reads "Cars
                // (12)".
                rows.add(TextUtils.isEmpty(category.counter) ? name : name + " (" + category.counter + ")");
            }
            list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CategoryListFragment owner = (CategoryListFragment) getParentFragment();
                    // Rows below suggestions.size() are suggestions; later rows are offset by it.
                    // With 2 suggestions, position 3 is categories.get(1).
                    if (position < suggestions.size()) {
                        owner.onSuggestionClicked(suggestions.get(position));
                    } else {
                        owner.onCategoryClicked(categories.get(position - suggestions.size()), parents);
                    }
                }
            });
            // The title names the deepest parent, or reads the plain category string at the top.
            requireActivity().setTitle(parents.isEmpty() ? getString(R.string.category) : parents.get(parents.size() - 1).name);
            return list;
        }
    }
}
