/*
 * Runs a category picker on top of a CategoryListFragment and hands the chosen category back to
 * the caller as an activity result. Each static launcher starts it for a result with intent
 * extras. onCreate copies those extras into fields and uses them to choose one of three fragment
 * factory overloads. Both listener callbacks build a SimpleCategory, put it in a result intent
 * with RESULT_OK and finish. A back press goes to the fragment first, then to nested child back
 * stacks, and only then to the default behaviour.
 */
package pl.velvolin.activities.pick;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.data.Category;
import pl.velvolin.data.SimpleCategory;
import pl.velvolin.fragments.category.CategoryListFragment;
import pl.velvolin.helpers.AccountHelper;
import pl.velvolin.interfaces.CategoryPickListener;
import pl.velvolin.interfaces.CategorySuggestionListener;
import pl.velvolin.logic.CategoryFieldProvider;

public class CategoryPickActivity extends BaseActivity implements CategoryPickListener, CategorySuggestionListener {
    /**
     * Either created fresh or found in android.R.id.content after recreation. It must be set
     * before back is pressed, since onBackPressed calls it directly.
     */
    private CategoryListFragment categoryFragment;
    protected boolean countersDownloaded;
    protected int prePressedItemPos;
    protected String adTitle;
    /**
     * getStringExtra in onCreate overwrites this empty default, so it is null when the launcher
     * did not send an id. Every check therefore uses TextUtils.isEmpty, which covers both null and
     * empty.
     */
    protected String pressedItemPosId = "";
    protected boolean isAdding;
    protected boolean isFromHome = false;

    /**
     * Launch category activity with selecting pre pressed item on first page
     *
     * @param prePressedItemPos pre pressed item position on first page
     * @param isFromHome        true if launched from home
     */
    public static void launchFromHome(Fragment activityFragment, int prePressedItemPos, boolean mayGetCountersFromApi, boolean isFromHome) {
        Intent intent = new Intent(activityFragment.getActivity(), CategoryPickActivity.class);
        intent.putExtra("is_adding_key", false);
        intent.putExtra("is_from_home", isFromHome);
        intent.putExtra("counters_are_downloaded_key", mayGetCountersFromApi);
        intent.putExtra("pre_pressed_item_pos_key", prePressedItemPos);
        // All four launchers pass the same request code 3444, so the caller's onActivityResult
        // cannot tell them apart by the code alone.
        activityFragment.startActivityForResult(intent, 3444);
    }

    /**
     * No is_from_home or position extra is sent, so onCreate falls back to false and -1, and the
     * fragment comes from the third factory branch.
     */
    public static void launchForAdding(Fragment activityFragment, boolean adding, boolean mayGetCountersFromApi) {
        Intent intent = new Intent(activityFragment.getActivity(), CategoryPickActivity.class);
        intent.putExtra("is_adding_key", adding);
        intent.putExtra("counters_are_downloaded_key", mayGetCountersFromApi);
        activityFragment.startActivityForResult(intent, 3444);
    }

    /**
     * Same as launchForAdding plus an ad title, which reaches the fragment only through the third
     * factory branch.
     */
    public static void launchWithAdTitle(Fragment activityFragment, boolean adding, boolean mayGetCountersFromApi, String adTitle) {
        Intent intent = new Intent(activityFragment.getActivity(), CategoryPickActivity.class);
        intent.putExtra("is_adding_key", adding);
        intent.putExtra("ad_title", adTitle);
        intent.putExtra("counters_are_downloaded_key", mayGetCountersFromApi);
        activityFragment.startActivityForResult(intent, 3444);
    }

    /**
     * A non-empty id selects the second factory branch and also makes onBackPressed call
     * handlePressedItemBack.
     */
    public static void launchForPressedItem(Fragment activityFragment, String pressedItemPosId, boolean mayGetCountersFromApi) {
        Intent intent = new Intent(activityFragment.getActivity(), CategoryPickActivity.class);
        intent.putExtra("is_adding_key", false);
        intent.putExtra("counters_are_downloaded_key", mayGetCountersFromApi);
        intent.putExtra("pressed_item_pos_id", pressedItemPosId);
        activityFragment.startActivityForResult(intent, 3444);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        // The defaults matter here. A missing adding flag means true, missing counters means true,
        // and a missing position is -1, which the branch below treats as no pre-pressed item.
        isAdding = intent.getBooleanExtra("is_adding_key", true);
        isFromHome = intent.getBooleanExtra("is_from_home", false);
        countersDownloaded = intent.getBooleanExtra("counters_are_downloaded_key", true);
        prePressedItemPos = intent.getIntExtra("pre_pressed_item_pos_key", -1);
        adTitle = intent.getStringExtra("ad_title");
        pressedItemPosId = intent.getStringExtra("pressed_item_pos_id");

        AccountHelper.init(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager has already restored the fragment, so adding another
        // would put a second list into the same container.
        if (savedInstanceState == null) {

            // Branch priority: a non-negative position beats a pressed-item id, which beats the
            // ad-title form. For example, position 2 with an id also set still uses the position
            // overload.
            if (prePressedItemPos >= 0) {
                categoryFragment = CategoryListFragment.newInstance(isAdding, countersDownloaded, prePressedItemPos, isFromHome);
            } else if (!TextUtils.isEmpty(pressedItemPosId)) {
                categoryFragment = CategoryListFragment.newInstance(isAdding, countersDownloaded, pressedItemPosId, isFromHome);
            } else {
                categoryFragment = CategoryListFragment.newInstance(isAdding, false, countersDownloaded, adTitle);
            }
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, categoryFragment).commit();
        } else {
            categoryFragment = (CategoryListFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }

    }

    @Override
    public void onBackPressed() {
        // With a pressed-item id, handlePressedItemBack is the only back handling; the activity
        // neither pops a stack nor finishes here.
        if (!TextUtils.isEmpty(pressedItemPosId)) {
            categoryFragment.handlePressedItemBack();
        } else {
            // The fragment is prepared first, then nested child back stacks get the press, and the
            // activity default runs only if none of them popped.
            categoryFragment.prepareBackNavigation();
            if (!popBackStackRecursively(getSupportFragmentManager())) {
                super.onBackPressed();
            }
        }
    }

    // Pops the back stack of the first fragment that has nested child entries
    private boolean popBackStackRecursively(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null && fragments.size() > 0) {
            // Only the first fragment whose child manager has entries is handled, and later
            // siblings are not checked.
            for (Fragment fragment : fragments) {
                if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    boolean handledByChild = fragment.getChildFragmentManager().popBackStackImmediate();
                    if (handledByChild) {
                        return true;
                    } else {
                        // If that child reports entries but its pop fails, the search continues
                        // inside the child's own fragments and returns that result.
                        return popBackStackRecursively(fragment.getChildFragmentManager());
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button reuses the same back logic as the hardware back press.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCategoryPicked(Category category, List<Category> parents) {
        // Parents are always returned as given, each converted in order. The picked category
        // itself may be swapped out below.
        SimpleCategory simpleCategory = new SimpleCategory(category);
        ArrayList<SimpleCategory> simpleParents = new ArrayList<>();
        for (Category parent : parents)
            simpleParents.add(new SimpleCategory(parent));

        SimpleCategory simpleCategoryToReturn;
        // Routed categories return their routing target instead: the category found by
        // routingParams.categoryId, or the one with id "0" when no id is set. If the lookup gives
        // null, the picked category is kept.
        if (category.searchRoutingParams != null) {
            if (category.searchRoutingParams.categoryId != null) {
                Category category1 = CategoryFieldProvider.getCategoryById(this, category.searchRoutingParams.categoryId);
                if (category1 != null) {
                    // In adding mode the routed target takes the picked category's addingName as
                    // its name, but only when that name is non-null.
                    if (isAdding) {
                        if (simpleCategory.addingName != null) {
                            String name = simpleCategory.addingName;
                            simpleCategoryToReturn = new SimpleCategory(category1);
                            simpleCategoryToReturn.name = name;
                        } else {
                            simpleCategoryToReturn = new SimpleCategory(category1);
                        }
                    } else {
                        simpleCategoryToReturn = new SimpleCategory(category1);
                    }
                } else
                    simpleCategoryToReturn = simpleCategory;
            } else {
                Category category1 = CategoryFieldProvider.getCategoryById(this, "0");
                if (category1 != null)
                    simpleCategoryToReturn = new SimpleCategory(category1);
                else
                    simpleCategoryToReturn = simpleCategory;
            }
            // Routing params are copied from the picked category in every routed case, including
            // the fallback where the picked category itself is returned.
            simpleCategoryToReturn.searchRoutingParams = category.searchRoutingParams;
        } else {
            simpleCategoryToReturn = simpleCategory;
        }

        // These three flags always come from the picked category, even when a different category
        // is returned. For example, a routed target inherits the picked one's showPhotos.
        simpleCategoryToReturn.showPhotos = simpleCategory.showPhotos;
        simpleCategoryToReturn.isEmailVisible = simpleCategory.isEmailVisible;
        simpleCategoryToReturn.isPhoneEditable = simpleCategory.isPhoneEditable;

        Intent intent = new Intent();
        intent.putExtra("category", simpleCategoryToReturn);
        // The caller reads the result under the keys "category" and "parent_categories".
        intent.putParcelableArrayListExtra("parent_categories", simpleParents);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Unlike onCategoryPicked, this path does no routing lookup and builds no parent list. The
     * result carries the category, its joined path text and the suggestion flag.
     */
    private void finishWithSuggestion(SimpleCategory category, List<String> path, boolean isSuggestedCategory) {
        boolean savedShowPhotos = category.showPhotos;
        ArrayList<String> names = new ArrayList<>(path);

        StringBuilder pathBuilder = new StringBuilder();
        // Names are joined with " > " and no trailing separator, so [Home, Garden, Tools] becomes
        // "Home > Garden > Tools". An empty path gives an empty string.
        for (int i = 0; i < names.size(); i++) {
            if (i == (names.size() - 1))
                pathBuilder.append(names.get(i));
            else pathBuilder.append(names.get(i)).append(" > ");
        }

        category.showPhotos = savedShowPhotos;

        Intent intent = new Intent();
        intent.putExtra("category", category);
        intent.putExtra("path_suggested_categories", pathBuilder.toString());
        intent.putExtra("is_suggested_categories", isSuggestedCategory);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuggestionPicked(Category suggestedCategory, List<String> path, boolean isSuggestedCategory) {
        // The suggested category is wrapped as a SimpleCategory without any routing or flag
        // adjustments.
        finishWithSuggestion(new SimpleCategory(suggestedCategory), path, isSuggestedCategory);
    }
}
