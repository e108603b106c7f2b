/*
 * Lets the user pick one attribute value for a field from the values that categorizationRepository
 * returns for a parent category id and field id. A value with several children shows those
 * children, and a value with exactly one child is replaced by that child. A value with no children
 * ends the activity, returning field_id, categorization and, when there is one, the parent id. The
 * search box filters the level held in currentList by name. A back press while another list is
 * shown returns to rootList instead of leaving.
 */
package olx.com.delorean.view.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import adapters.details.AttributeValueAdapter;
import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;

import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.model.listings.AttributeDataListings;
import olx.com.delorean.domain.model.listings.AttributeDataListingsFactory;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.base.BaseFragment;

public class SelectAttributeValueFragment extends BaseFragment
		implements AttributeValueAdapter.AttributeClickListener, BackPressListener, SearchView.OnQueryTextListener, View.OnFocusChangeListener
{
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.search_view)
	SearchView searchView;

	@Inject
	CategorizationRepository categorizationRepository;

	@Inject
	TrackingService trackingService;

	/**
	 * groupKey is the "group_key" argument, tracked when back leaves the screen. rootList is the
	 * top level, and currentList is the level being shown and searched.
	 */
	private String groupKey;
	private List<AttributeDataListings> rootList;
	private List<AttributeDataListings> currentList;

	private AttributeValueAdapter attributeAdapter;
	private String fieldId;
	private String originSource;
	String parentCategoryId;

	@Override
	protected int getLayout()
	{
		return R.layout.fragment_listings_attribute_value_selection;
	}

	private void setActionBarTitle(String title)
	{
		getSupportActionBar().setTitle(title);
	}

	private void setupSearchView()
	{
		// currentList must be set before the hint is built, because the hint text comes from the
		// last item of currentList.
		currentList = rootList;
		searchView.setVisibility(View.VISIBLE);
		searchView.setQueryHint(getSearchHint());
		// The field stays expanded instead of collapsing to an icon, and it starts without focus.
		searchView.setIconifiedByDefault(false);
		searchView.setIconified(false);
		searchView.setOnQueryTextListener(this);
		searchView.clearFocus();
		searchView.setOnQueryTextFocusChangeListener(this);


		EditText editText = searchView.findViewById(R.id.search_src_text);
		editText.setTextColor(getResources().getColor(R.color.toolbar_text));
		editText.setHintTextColor(getResources().getColor(R.color.hint_color));
		DrawableUtils.setTintedImage((ImageView) searchView.findViewById(R.id.search_close_btn),
			R.drawable.ic_clear, R.color.toolbar_text);
		if (Build.VERSION.SDK_INT >= 17) searchView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
	}

	private String getSearchHint()
	{
		return getResources().getString(R.string.search_by, getCurrentGroup());
	}

	private String getCurrentGroupKey()
	{
		// Reads the last item of the level, so an empty currentList throws
		// IndexOutOfBoundsException and callers need a non-empty level.
		String key = currentList.get(currentList.size() - 1).getGroupKey();
		return key;
	}

	private String getCurrentGroup()
	{
		String group = currentList.get(currentList.size() - 1).getGroup();
		return group;
	}

	private void setupRecyclerView(AttributeValueAdapter listAdapter)
	{
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(listAdapter);
		recyclerView.setNestedScrollingEnabled(false);
	}

	private String getItemName(final AttributeDataListings AttributeDataListings)
	{
		return AttributeDataListings.getGroup();
	}

	private void selectLeaf(final AttributeDataListings AttributeDataListings)
	{
		trackingService.trackAttributeSearchItemSelect(originSource, AttributeDataListings.getGroupKey());
		finishWithSelection(AttributeDataListings);
	}

	private void drillDown(final AttributeDataListings AttributeDataListings)
	{
		trackingService.trackAttributeSearchItemSelect(originSource, AttributeDataListings.getGroupKey());
		setActionBarTitle(AttributeDataListings.getName());
		// Children are converted to the list model before the adapter gets them. currentList is
		// updated before the query is cleared and the hint rebuilt, so both refer to the new
		// level.
		List<AttributeDataListings> list =
			AttributeDataListingsFactory.INSTANCE.from(AttributeDataListings.getChildren());
		attributeAdapter.setItems(list);
		recyclerView.scrollToPosition(0);
		currentList = list;
		searchView.setQuery("", false);
		searchView.setQueryHint(getSearchHint());
		searchView.clearFocus();
		hideKeyboard(getContext(), searchView);
	}

	private void finishWithSelection(final AttributeDataListings AttributeDataListings)
	{
		Intent intent = new Intent()
			.putExtra("field_id", fieldId)
			.putExtra("categorization", AttributeDataListings.getId());
		// SELECTED_PARENT is added only for a value that has a parent, so a top-level pick returns
		// just field_id and categorization.
		if (AttributeDataListings.getParent() != null)
		{
			intent.putExtra("SELECTED_PARENT", AttributeDataListings.getParent().getId());
		}
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	private void filterList(final String query)
	{
		// A null or empty query shows the whole level again. Otherwise the adapter gets a new
		// filtered list and currentList is left untouched, so clearing the query restores the
		// level.
		if (query == null || query.isEmpty())
		{
			attributeAdapter.setItems(currentList);
			return;
		}
		List<AttributeDataListings> items = filterByName(currentList, query);
		attributeAdapter.setItems(items);

		// At the root level, when the adapter reports items that differ from rootList, the whole
		// list is redrawn.
		if (currentList.equals(rootList) && attributeAdapter.isDifferent(rootList))
			attributeAdapter.notifyDataSetChanged();
	}

	/**
	 * Back at the top level, the title is the field's name, the first root item's group, so
	 * rootList must not be empty.
	 */
	public void resetToRoot()
	{
		currentList = rootList;
		attributeAdapter.setItems(rootList);
		searchView.setQueryHint(getSearchHint());
		setActionBarTitle(getItemName(rootList.get(0)));
	}

	@Override
	protected void initializeViews()
	{
		attributeAdapter = new AttributeValueAdapter(this);
		setupRecyclerView(attributeAdapter);
		// The arguments must not be null here; the hosting activity passes its intent extras as
		// these arguments.
		Bundle bundle = getArguments();
		originSource = bundle.getString("origin_source");
		parentCategoryId = bundle.getString("parent_category_id");
		fieldId = bundle.getString("id");
		groupKey = bundle.getString("group_key");

		// rootList must not be empty, because the title reads its first item and the search hint
		// reads its last.
		rootList = AttributeDataListingsFactory.INSTANCE.from(
			categorizationRepository.getAttributesValuesForSearch(parentCategoryId, fieldId));
		attributeAdapter.setItems(rootList);
		setupSearchView();
		setActionBarTitle(getItemName(rootList.get(0)));
	}

	@Override
	public boolean onBackPressed()
	{
		// When the adapter holds something other than rootList, back resets to the root, clears
		// the query and returns false, which the host treats as handled. Otherwise group_key is
		// tracked, and returning true lets the activity run its normal back.
		if (attributeAdapter.isDifferent(rootList))
		{
			if (currentList != null && !currentList.isEmpty())
				trackingService.trackAttributeSearchBack(originSource, getCurrentGroupKey());
			resetToRoot();
			searchView.setQuery("", false);
			return false;
		}
		else
		{
			trackingService.trackAttributeSearchBack(originSource, groupKey);
			return true;
		}
	}

	@Override
	public void onCreate(final Bundle bundle)
	{
		super.onCreate(bundle);
		getNetComponent().inject(this);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		// Tracks a search start each time the field gains focus, keyed by the current level's
		// group key.
		if (hasFocus)
			trackingService.trackAttributeSearchStart(originSource, getCurrentGroupKey());
	}

	@Override
	public void onPause()
	{
		// The fragment receives back presses from the host only between onResume and onPause.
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
	public boolean onQueryTextChange(String newText)
	{
		filterList(newText);
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query)
	{
		// Submitting only records a completed search, since filtering already happened on every
		// text change.
		trackingService.trackAttributeSearchComplete(originSource, getCurrentGroupKey());
		return false;
	}

	@Override
	public void onAttributeSelected(AttributeDataListings AttributeDataListings)
	{
		// Single children are followed by recursion until a value with zero or several children is
		// reached. Example: A has one child B, and B has children C and D, so tapping A shows C
		// and D with B's name as the title.
		if (!AttributeDataListings.getChildren().isEmpty())
		{
			if (AttributeDataListings.getChildren().size() == 1)
			{
				ICategorization item = AttributeDataListings.getChildren().get(0);
				AttributeDataListings child = AttributeDataListingsFactory.INSTANCE.from(item);
				onAttributeSelected(child);
			}
			else
			{
				drillDown(AttributeDataListings);
			}
		}
		else
		{
			selectLeaf(AttributeDataListings);
		}
	}

	private List<AttributeDataListings> filterByName(final List<AttributeDataListings> attributes,
		final String query)
	{
		// A null list gives an empty result. Matching is case-insensitive containment, so the
		// query "cor" matches both "Corolla" and "Accord".
		List<AttributeDataListings> attrs = new ArrayList<>();
		if (attributes != null)
		{
			for (AttributeDataListings attribute : attributes)
			{
				if (org.apache.commons.lang3.StringUtils.containsIgnoreCase(attribute.getName(), query))
				{
					attrs.add(attribute);
				}
			}
		}
		return attrs;
	}
}
