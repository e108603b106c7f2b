/*
 * Lets the user pick a search category as SelectCategoryFragment does, but loads the tree through
 * Categories as an RxJava Single. The load is subscribed on the io scheduler, and its result
 * arrives on the main thread while a progress bar shows until it succeeds or fails. The tree
 * starts at the category named by "values" or at a root over all groups, and each loaded group
 * gets a "view all" child. Choosing a node drills in, follows a lone child, or finishes with
 * field_id, categorization id and name.
 */
package olx.com.delorean.view.filter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import adapters.details.CategorySelectAdapter;
import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;

import olx.com.delorean.data.listings.repository.Categories;
import olx.com.delorean.domain.model.listings.CategoryDataListings;
import olx.com.delorean.view.base.BaseFragment;

public class SelectCategoryFragmentV2 extends BaseFragment
        implements CategorySelectAdapter.CategorySelectListener, BackPressListener, View.OnFocusChangeListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @Inject
    Categories categories;
    @Inject
    TrackingService trackingService;
    private CompositeDisposable disposables = new CompositeDisposable();
    private String selectedFieldId;
    private String originSource;
    private CategorySelectAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_listings_category_selection_v2;
    }

    private void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    private Single<CategoryDataListings> buildRootCategory() {
        // The groups are decorated inside map, before the subscriber sees the root. The root's id
        // is "-1" and its children are the groups.
        return categories.getCategories().map(groups -> {
            for (CategoryDataListings group : groups) {
                group.addChildrenViewAll(getString(R.string.notif_action_view_all), group.getId()).setParentToChild();
            }

            CategoryDataListings
                    cat = new CategoryDataListings("-1", false,
                    getString(R.string.group_name_category), "", groups, null, false);
            // This runs after initializeViews has read "id", so the root's id stands in for the
            // result's "field_id" only when the caller gave none.
            if (selectedFieldId == null) selectedFieldId = cat.getId();
            return cat;
        });
    }

    private void setupRecyclerView(CategorySelectAdapter listAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    // A "view all" entry stands for its parent category
    private CategoryDataListings resolveParent(CategoryDataListings category) {
        // Example: choosing the "view all" entry of a category returns that category's id and
        // name.
        return (category.isViewAll() && category.getParent() != null)
                ? category.getParent()
                : category;
    }

    private void selectLeaf(final CategoryDataListings category) {
        trackSelection(category, true, originSource);
        finishWithSelection(resolveParent(category));
    }

    private void drillDown(final CategoryDataListings category) {
        trackSelection(category, false, originSource);
        setActionBarTitle(category.getName());
        showChildren(category.getChildren());
        recyclerView.scrollToPosition(0);
    }

    private void finishWithSelection(final CategoryDataListings category) {
        // A fragment without an activity drops the pick instead of setting a result.
        if (getActivity() == null) return;
        Intent intent = new Intent()
                .putExtra("field_id", selectedFieldId)
                .putExtra("categorization", category.getId())
                .putExtra("categorization_name", category.getName());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void showChildren(List<CategoryDataListings> subCategories) {
        adapter.setItems(subCategories);
    }

    private Single<CategoryDataListings> searchCategory(final String categoryId) {
        // The "view all" child is added to the loaded category inside map, labelled from resources
        // and carrying categoryId.
        return categories.getCategory(categoryId)
                .map(category -> {
                    category.addChildrenViewAll(getString(R.string.notif_action_view_all), categoryId)
                            .setParentToChild();
                    return category;
                });
    }

    @Override
    protected void initializeViews() {
        adapter = new CategorySelectAdapter(this);
        setupRecyclerView(adapter);

        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the list stays empty.
        if (bundle == null) return;

        selectedFieldId = bundle.getString("id");
        originSource = bundle.getString("origin_source");

        // The bar is shown before subscribing and hidden in both the success and the error
        // callbacks, so a failed load does not leave it showing.
        pbLoading.setVisibility(View.VISIBLE);

        // The load is added to disposables, which onDestroyView disposes.
        disposables.add(loadCategories(bundle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(category -> {
                    pbLoading.setVisibility(View.GONE);
                    showChildren(category.getChildren());
                    setActionBarTitle(category.getName());
                }, throwable -> {
                    pbLoading.setVisibility(View.GONE);
                    // On failure the list stays empty and the throwable's message is shown in a
                    // snackbar anchored on recyclerView.
                    showErrorSnackBar(recyclerView, throwable.getMessage());
                }));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        getNetComponent().inject(this);
    }

    @Override
    public void onPause() {
        if (getActivity() instanceof BackPressRegistrar)
            ((BackPressRegistrar) getActivity()).unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The fragment receives back presses from the host only between onResume and onPause.
        super.onResume();
        if (getActivity() instanceof BackPressRegistrar)
            ((BackPressRegistrar) getActivity()).register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing ends a load that is still pending, so neither callback runs once the view is
        // gone.
        disposables.dispose();
    }

    @Override
    public void onCategorySelected(CategoryDataListings category) {
        if (!category.getChildren().isEmpty()) {
            // Example: a category whose only child is its "view all" entry selects that entry
            // straight away, and resolveParent returns the category itself as the result.
            if (category.getChildren().size() == 1) {
                onCategorySelected(category.getChildren().get(0));
            } else {
                drillDown(category);
            }
        } else {
            selectLeaf(category);
        }
    }

    private void trackSelection(final CategoryDataListings category, boolean isLeaf, String originSource) {
        // isLeaf tells a final pick (true) from a drill-down (false) in the tracked event.
        trackingService.trackCategorySelected(category.getId(), originSource, isLeaf);
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {

    }

    private Single<CategoryDataListings> loadCategories(Bundle bundle) {
        // A non-empty "values" argument loads that category's subtree; otherwise the root over all
        // groups is built.
        String categoryId = bundle.getString("values");
        if (categoryId != null && !categoryId.isEmpty()) {
            return searchCategory(categoryId);
        } else {
            return buildRootCategory();
        }
    }
}
