/*
 * Shows the first posting screen: a two-column grid of top categories where the user picks a
 * parent, a subcategory or "more categories". A parent or "more" tap pushes
 * PostingCategorySelectionFragment, given the parent or null. A subcategory tap shows a progress
 * dialog and asks the posting activity to select the category; on completion it sets the photo
 * limits and hands the category to the presenter. The presenter is injected in onAttach, started
 * in onResume and stopped in onPause, and it drives the screen back through showTopCategories and
 * showMessageDialog.
 */
package olx.com.delorean.view.posting.category;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.services.ServiceLocator;

import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingCategoryFirstContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingCategoryFirstPresenter;

import adapters.details.PostingCategoryFirstAdapter;

import java.util.List;

import olx.com.delorean.adapters.holder.posting.PostingCategoryFirstHolder;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.view.DividerItemDecoration;
import olx.com.delorean.view.posting.CustomDialog;
import olx.com.delorean.view.posting.PostingStepFragment;

public class PostingCategoryFirstFragment extends PostingStepFragment implements
        PostingCategoryFirstContract.IViewPostingCategoryFirstContract {

    private static final PostingFlowStep categoryStep = PostingFlowStep.CATEGORY;
    /**
     * Filled by getNetComponent().inject in onAttach; selectCategoryList is filled by the
     * generated view binding.
     */
    PostingCategoryFirstPresenter presenter;
    RecyclerView selectCategoryList;

    private PostingCategoryFirstAdapter adapter;

    @Override
    public boolean canDoOnBackPressed() {
        // Returning false after showing the discard dialog stops the back press from leaving the
        // screen; the dialog takes over from there.
        if (presenter.shouldShowDiscardDraftAdDialog()) {
            postingActivity.showDiscardDialog();
            return false;
        }
        return true;
    }

    @Override
    public void continueToNextStep() {
        // The draft is read, marked as having finished CATEGORY and written back before the flow
        // moves on, so the stored draft already records the step.
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        postingDraft.addCompletedStep(PostingFlowStep.CATEGORY);
        postingDraftRepository.updatePostingDraft(postingDraft);
        onStepSelected(categoryStep);
    }

    @Override
    public PostingBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
    }

    @Override
    public void loadData() {
        // Two columns, vertical, not reversed; nested scrolling is turned off on the list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        selectCategoryList.setNestedScrollingEnabled(false);
        selectCategoryList.setLayoutManager(layoutManager);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is already set when the base class
        // attaches.
        getNetComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching and dropping the adapter means a later showTopCategories call builds a new
        // one.
        if (selectCategoryList != null) {
            selectCategoryList.setAdapter(null);
        }
        adapter = null;
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void showMessageDialog() {
        CustomDialog.Builder customDialogBuilder = new CustomDialog.Builder(getNavigationActivity());
        customDialogBuilder.setImageResId(hideFieldContainer());
        customDialogBuilder.setTitle(getString(R.string.posting_message_shutdown_title));
        customDialogBuilder.setMessage(
                getString(R.string.posting_message_shutdown_message, ServiceLocator.INSTANCE.getSelectedMarket().getMarket().getName()));
        customDialogBuilder.setButtonText(getString(R.string.posting_message_shutdown_button));
        // The dialog's only button finishes the whole activity, ending posting from this screen.
        customDialogBuilder.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        customDialogBuilder.show();
    }

    private int hideFieldContainer() {
        return R.drawable.pic_error;
    }

    @Override
    public void showTopCategories(List<Category> categories) {
        // The adapter is created only on the first call; later calls reattach the same instance.
        if (adapter == null) {
            adapter = new PostingCategoryFirstAdapter(categories, new PostingCategoryFirstHolder.CategoryClickListener() {
                @Override
                public void onParentCategoryClicked(Category category) {
                    presenter.parentCategorySelected(category);
                    postingActivity.showRootFragment(PostingCategorySelectionFragment.newInstance(category));
                }

                @Override
                public void onSubCategoryClicked(Category category) {
                    presenter.subCategorySelected(category);
                    // The dialog stays up until the observer from createCategoryObserver completes
                    // or fails.
                    DialogHelper.showProgressDialog(getActivity(), null, PostingCategoryFirstFragment.this.getResources().getString(R.string.connecting));
                    postingActivity.selectCategory(category, createCategoryObserver(category));
                }

                @Override
                public void onMoreCategoriesClicked() {
                    presenter.moreCategoriesSelected();
                    postingActivity.showRootFragment(PostingCategorySelectionFragment.newInstance(null));
                }
            });
        }

        selectCategoryList.setAdapter(adapter);
        // Checking the count keeps repeated calls from stacking another divider on the list.
        if (selectCategoryList.getItemDecorationCount() == 0) {
            selectCategoryList.addItemDecoration(new DividerItemDecoration(requireContext()));
        }
    }

    /**
     * Completion dismisses the progress dialog and applies the category; an error only dismisses the dialog.
     */
    private UseCaseObserver<Object> createCategoryObserver(Category category) {
        return new UseCaseObserver<Object>() {
            @Override
            public void onComplete() {
                selectCategory(category);
            }

            @Override
            public void onError(Throwable e) {
                DialogHelper.dismissProgressDialog(getActivity());
            }
        };
    }

    private void selectCategory(Category category) {
        DialogHelper.dismissProgressDialog(getActivity());
        // Sets the shared FieldValidator photo maximum and minimum from the category's C2C values
        // before the presenter reacts, so later reads of FieldValidator use this category's
        // limits.
        FieldValidator.getInstance().setCountLimit(category.getMaxPhotos().getC2c());
        FieldValidator.getInstance().setMinImages(category.getMinPhotos().getC2c());
        presenter.onCategorySelected(category);
    }

    @Override
    public int getTitleResId() {
        return R.string.new_posting_title_header;
    }

    @Override
    public void updateDraft() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_posting_category_first;
    }
}
