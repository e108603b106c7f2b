/*
 * Lets the user pick a search category, starting under the category named by the "values" argument
 * or, without one, under a root built from all top-level groups. Each loaded group gets a "view
 * all" child. A node with several children opens in place, a node with one child is chosen through
 * that child, and a node with none finishes with field_id, categorization id and
 * categorization_name. Categories are read from categorizationRepository directly on the calling
 * thread.
 */
package olx.com.delorean.view.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.List;

import javax.inject.Inject;

import adapters.details.CategorySelectAdapter;
import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;

import olx.com.delorean.domain.model.listings.CategoryDataListings;
import olx.com.delorean.domain.model.listings.CategoryDataListingsFactory;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.view.base.BaseFragment;

public class SelectCategoryFragment extends BaseFragment
		implements CategorySelectAdapter.CategorySelectListener, BackPressListener, View.OnFocusChangeListener
{
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	@Inject
	CategorizationRepository categorizationRepository;

	@Inject
	TrackingService trackingService;

	/**
	 * selectedFieldId comes from the "id" argument and is returned as field_id; originSource is
	 * passed to every tracking call.
	 */
	private String selectedFieldId;
	private String originSource;
	private CategorySelectAdapter adapter;

	@Override
	protected int getLayout()
	{
		return R.layout.fragment_listings_category_selection;
	}

	private void setActionBarTitle(String title)
	{
		getSupportActionBar().setTitle(title);
	}

	/**
	 * Builds a root with id "-1" over all top-level groups. Each group gets a "view all" child for
	 * itself, and a missing selectedFieldId becomes "-1".
	 */
	private CategoryDataListings buildRootCategory()
	{
		List<CategoryDataListings> groups = CategoryDataListingsFactory.INSTANCE
			.from(categorizationRepository.getCategoriesForSearch(null));
		for (CategoryDataListings group : groups)
		{
			group.addChildrenViewAll(getString(R.string.notif_action_view_all), group.getId()).setParentToChild();
		}

		CategoryDataListings
				cat = new CategoryDataListings("-1", false,
				getString(R.string.group_name_category), "", groups, null, false);
		// This runs after initializeViews has read "id", so the root's id stands in for the
		// result's "field_id" only when the caller gave none.
		if (selectedFieldId == null) selectedFieldId = cat.getId();
		return cat;
	}

	private void setupRecyclerView(CategorySelectAdapter listAdapter)
	{
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(listAdapter);
		recyclerView.setNestedScrollingEnabled(false);
	}

	// A "view all" entry stands for its parent category
	private CategoryDataListings resolveParent(CategoryDataListings CategoryDataListings)
	{
		// Example: choosing the "view all" child of a category returns that category's id and name
		// rather than the entry's own.
		return (CategoryDataListings.isViewAll() && CategoryDataListings.getParent() != null)
				? CategoryDataListings.getParent()
				: CategoryDataListings;
	}


	private void selectLeaf(final CategoryDataListings CategoryDataListings)
	{
		trackSelection(CategoryDataListings, true, originSource);
		finishWithSelection(resolveParent(CategoryDataListings));
	}

	private void drillDown(final CategoryDataListings CategoryDataListings)
	{
		// Tracked as a non-leaf pick, and the list scrolls back to the top so the new level starts
		// at its first child.
		trackSelection(CategoryDataListings, false, originSource);
		setActionBarTitle(CategoryDataListings.getName());
		showChildren(CategoryDataListings.getChildren());
		recyclerView.scrollToPosition(0);
	}

	private void finishWithSelection(final CategoryDataListings CategoryDataListings)
	{
		// A fragment with no activity has nowhere to return a result, so the pick is dropped.
		if (getActivity() == null) return;
		Intent intent = new Intent()
			.putExtra("field_id", selectedFieldId)
			.putExtra("categorization", CategoryDataListings.getId())
			.putExtra("categorization_name", CategoryDataListings.getName());
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	private void showChildren(List<CategoryDataListings> subCategories)
	{
		adapter.setItems(subCategories);
	}

	private CategoryDataListings searchCategory(final String categoryId)
	{
		CategoryDataListings category = CategoryDataListingsFactory.INSTANCE
			.from(categorizationRepository.getCategoryForSearch(categoryId));
		category.addChildrenViewAll(getString(R.string.notif_action_view_all), categoryId).setParentToChild();
		return category;
	}

	@Override
	protected void initializeViews()
	{
		adapter = new CategorySelectAdapter(this);
		setupRecyclerView(adapter);

		Bundle bundle = getArguments();
		// Without arguments nothing is loaded, so the list stays empty and no title is set.
		if (bundle == null) return;

		selectedFieldId = bundle.getString("id");
		originSource = bundle.getString("origin_source");

		final CategoryDataListings category = loadCategories(bundle);
		showChildren(category.getChildren());
		setActionBarTitle(category.getName());
	}

	@Override
	public void onCreate(final Bundle bundle)
	{
		super.onCreate(bundle);
		getNetComponent().inject(this);
	}

	@Override
	public void onPause()
	{
		if (getActivity() instanceof BackPressRegistrar)
			((BackPressRegistrar) getActivity()).unregister(this);
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (getActivity() instanceof BackPressRegistrar)
			((BackPressRegistrar) getActivity()).register(this);
	}

	@Override
	public void onCategorySelected(CategoryDataListings CategoryDataListings)
	{
		// Example: a group whose only child is its "view all" entry selects that entry at once,
		// and resolveParent turns it into the group. The activity then returns the group without
		// showing a one-item list.
		if (!CategoryDataListings.getChildren().isEmpty())
		{
			if (CategoryDataListings.getChildren().size() == 1)
			{
				onCategorySelected(CategoryDataListings.getChildren().get(0));
			}
			else
			{
				drillDown(CategoryDataListings);
			}
		}
		else
		{
			selectLeaf(CategoryDataListings);
		}
	}

	private void trackSelection(final CategoryDataListings CategoryDataListings, boolean isLeaf, String originSource)
	{
		// isLeaf is true for a final pick and false for a drill-down.
		trackingService.trackCategorySelected(CategoryDataListings.getId(), originSource, isLeaf);
	}

	@Override
	public void onFocusChange(final View v, final boolean hasFocus)
	{

	}

	private CategoryDataListings loadCategories(Bundle bundle)
	{
		// A non-empty "values" argument is a category id; a null or empty one falls back to the
		// root over all groups.
		String categoryId = bundle.getString("values");
		if (categoryId != null && !categoryId.isEmpty())
		{
			return searchCategory(categoryId);
		}
		else
		{
			return buildRootCategory();
		}
	}
}
