/*
 * Shows the category picker for posting. An optional parent category, taken from the arguments in
 * onCreate, is exposed to the presenter through getSelectedParentCategory. The presenter then
 * calls showParentCategories, showSubcategoriesList, showPreviouslySelectedCategory and the expand
 * and collapse methods. Tapping a parent pushes a new instance of this fragment for that parent.
 * Tapping a subcategory or the previously chosen category shows a progress dialog and asks the
 * posting activity to select it; a completed selection sets photo limits and passes the category
 * to the presenter. The categoryClickPending flag blocks repeat taps while a navigation or
 * selection is under way.
 */
package olx.com.delorean.view.posting.category;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingCategorySelectionContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategorySelectionPresenter;

import adapters.details.CategoryAdapter;
import adapters.details.PostingCategoryAdapter;

import java.util.List;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.view.TitleWithArrowTextView;
import olx.com.delorean.view.posting.PostingStepFragment;
import olx.com.delorean.view.recycler.LineDividerDecoration;

public class PostingCategorySelectionFragment extends PostingStepFragment implements
        PostingCategorySelectionContract.IViewPostingCategorySelectionContract, TitleWithArrowTextView.OnExpandListener {

    private static final PostingFlowStep categoryStep = PostingFlowStep.CATEGORY;
    private static final String SELECTED_PARENT_CATEGORY = "selected_parent_category";
    PostingCategorySelectionPresenter presenter;
    TitleWithArrowTextView selectAnotherCategoryText;
    RecyclerView selectAnotherCategoryList;

    LinearLayout previousCategoryContainer;
    LinearLayout previousCategory;

    TextView previousParentCategory;

    TextView previousSubcategory;

    /**
     * Null for the top-level picker; set in onCreate when this instance was opened for a parent.
     */
    private Category parentCategory;
    /**
     * Set to true when a tap starts a navigation or selection, and cleared in onResume and when a
     * selection fails. A completed selection leaves it set, so taps stay blocked until the
     * fragment resumes again.
     */
    private boolean categoryClickPending;

    private void setupParentCategories(List<Category> parentCategories) {
        CategoryAdapter categoryAdapter = new CategoryAdapter(parentCategories, new CategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategoryClicked(Category parentCategory, int itemPosition) {
                // A second tap before this screen resumes is dropped, so a double tap pushes only
                // one fragment.
                if (categoryClickPending) {
                    return;
                }
                categoryClickPending = true;
                presenter.trackParentCategorySelected(parentCategory);
                postingActivity.showRootFragment(PostingCategorySelectionFragment.newInstance(parentCategory));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        selectAnotherCategoryList.setHasFixedSize(true);
        selectAnotherCategoryList.setLayoutManager(layoutManager);
        selectAnotherCategoryList.setAdapter(categoryAdapter);
        LineDividerDecoration lineDivider = new LineDividerDecoration(getContext());
        selectAnotherCategoryList.addItemDecoration(lineDivider);

        selectAnotherCategoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTrackingUtils().postingCategoryManualStart();
                // Toggling goes through the presenter rather than changing the list's visibility
                // directly.
                if (presenter.isAnotherCategoryExpanded()) {
                    presenter.collapseAnotherCategory();
                } else {
                    presenter.expandAnotherCategory();
                }
            }
        });
    }

    @Override
    public boolean canDoOnBackPressed() {
        // A non-null parent means this is a subcategory list: it removes only itself and returns
        // false so no further back handling runs.
        if (parentCategory != null) {
            getNavigationActivity().removeFragment(PostingCategorySelectionFragment.this);
            return false;
        } else {
            return super.canDoOnBackPressed();
        }
    }

    @Override
    public void collapseAnotherCategory() {
        selectAnotherCategoryList.setVisibility(View.GONE);
        selectAnotherCategoryText.collapse();
    }

    @Override
    public void continueToNextStep() {
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        postingDraft.addCompletedStep(PostingFlowStep.CATEGORY);
        postingDraftRepository.updatePostingDraft(postingDraft);
        onStepSelected(categoryStep);
    }

    @Override
    public void expandAnotherCategory() {
        selectAnotherCategoryList.setVisibility(View.VISIBLE);
        selectAnotherCategoryText.expand();
    }

    @Override
    public PostingBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public Category getSelectedParentCategory() {
        return parentCategory;
    }

    @Override
    public void onExpandedChanged(boolean expanded) {
        if (expanded) {
            expandAnotherCategory();
        } else {
            collapseAnotherCategory();
        }
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        selectAnotherCategoryText.setListener(this);
    }

    @Override
    public boolean isAnotherCategoryExpanded() {
        return selectAnotherCategoryText.isExpanded();
    }

    @Override
    public void loadData() {
        // Unlike the first category screen, the presenter is started here rather than in onResume.
        presenter.start();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getNetComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks are needed because newInstance always stores the key, with a null value when
        // there is no parent.
        if (getArguments() != null && getArguments().getSerializable(SELECTED_PARENT_CATEGORY) != null) {
            parentCategory = (Category) getArguments().getSerializable(SELECTED_PARENT_CATEGORY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-enables taps blocked by an earlier navigation or selection.
        categoryClickPending = false;
    }

    @Override
    public void showParentCategories(List<Category> parentCategories) {
        selectAnotherCategoryText.setVisibility(View.GONE);
        setupParentCategories(parentCategories);
    }

    @Override
    public void showPreviouslySelectedCategory(final Category selectedCategory) {
        previousCategoryContainer.setVisibility(View.VISIBLE);
        previousSubcategory.setText(selectedCategory.getName());
        // Assumes the category has a parent; a null parent would throw here before the click
        // listener is set.
        previousParentCategory.setText(selectedCategory.getParent().getName());
        previousCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryClickPending) {
                    return;
                }
                categoryClickPending = true;
                presenter.postingPredCategorySelect(selectedCategory.getId(), -1);
                DialogHelper.showProgressDialog(getActivity(), null,
                        getResources().getString(R.string.connecting));
                postingActivity.selectCategory(selectedCategory, createCategoryObserver(selectedCategory));
            }
        });
    }

    @Override
    public void showSubcategoriesList(final Category selectedParentCategory) {
        selectAnotherCategoryText.setVisibility(View.GONE);
        List<Category> subcategories = presenter.getSubcategories(selectedParentCategory);
        postingActivity.setToolbarTitle(selectedParentCategory.getName());
        PostingCategoryAdapter categoryAdapter2 = new PostingCategoryAdapter(subcategories, false, new PostingCategoryAdapter.OnCategoryClickListener() {
            private long lastClickTime;

            @Override
            public void onCategoryClick(Category category, int position) {
                // Ignore taps that come within a second of the previous one
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // This path relies on the time check rather than reading categoryClickPending, but
                // it still sets the flag so other taps on the screen are blocked.
                categoryClickPending = true;
                DialogHelper.showProgressDialog(getActivity(), null,
                        getResources().getString(R.string.connecting));
                presenter.trackSubCategorySelected(category);
                postingActivity.selectCategory(category, createCategoryObserver(category));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        selectAnotherCategoryList.setHasFixedSize(true);
        selectAnotherCategoryList.setLayoutManager(layoutManager);
        LineDividerDecoration lineDivider = new LineDividerDecoration(getContext());
        selectAnotherCategoryList.addItemDecoration(lineDivider);
        selectAnotherCategoryList.setAdapter(categoryAdapter2);
    }

    @Override
    public void updateDraft() {
        presenter.saveSelectedCategoryOnDraft();
    }

    /**
     * @param parentCategory Only pass parent category if we need to open category list for parent category
     *                       else pass null
     * @return new Fragment
     */
    public static PostingCategorySelectionFragment newInstance(Category parentCategory) {
        PostingCategorySelectionFragment postingCategorySelectionFragment = new PostingCategorySelectionFragment();
        Bundle args = new Bundle();
        // A null parent is stored as-is and read back in onCreate as no parent, which gives the
        // top-level picker.
        args.putSerializable(SELECTED_PARENT_CATEGORY, parentCategory);
        postingCategorySelectionFragment.setArguments(args);
        return postingCategorySelectionFragment;
    }

    private void selectCategory(Category category) {
        DialogHelper.dismissProgressDialog(getActivity());
        // Same photo-limit setup as on the first category screen: FieldValidator takes the
        // category's C2C maximum and minimum before the presenter is told.
        FieldValidator.getInstance().setCountLimit(category.getMaxPhotos().getC2c());
        FieldValidator.getInstance().setMinImages(category.getMinPhotos().getC2c());
        presenter.onCategorySelected(category);
    }

    private UseCaseObserver<Object> createCategoryObserver(Category category) {
        return new UseCaseObserver<Object>() {
            @Override
            public void onComplete() {
                selectCategory(category);
            }

            @Override
            public void onError(Throwable throwable) {
                DialogHelper.dismissProgressDialog(getActivity());
                // Only the error path resets the flag, so the user can tap again after a failed
                // selection; completion leaves it set.
                categoryClickPending = false;
            }
        };
    }

    @Override
    public int getTitleResId() {
        return R.string.choose_category;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_posting_category_selection;
    }
}
