/*
 * Lets the user walk down a tree of ICategorization nodes and pick one. onCreateDialog reads the
 * root from the arguments, collects its popular children and calls openCategory. openCategory
 * either finishes on a leaf or single-child node, or lists the node's children under a root title
 * or a breadcrumb. Taps on list items return through onCategorySelected, which opens the tapped
 * node. The breadcrumb title and the BACK key go up through navigateToParent. A final choice goes
 * to the Listener, the tracker and the target fragment's onActivityResult, and then the dialog
 * closes. currentCategorization is the shared state all these paths read and update.
 */
package olx.com.delorean.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import adapters.details.CategorizationAdapter;
import adapters.details.PopularSelectAdapter;

import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.view.LockableHorizontalScrollView;
import olx.com.delorean.view.posting.AttributeSelectionListener;

public class AttributeValueSelectionDialog<T extends ICategorization>
        extends DialogFragment implements CategorizationAdapter.OnCategorizationSelectedListener {

    /**
     * View fields filled by ButterKnife.bind in onCreateDialog; they are null before that call.
     */
    LockableHorizontalScrollView breadcrumbScrollView;
    LinearLayout stepTwoContainer;
    View transparentGradient;
    TextView dialogTitle;
    TextView stepTwoTitle;
    RecyclerView recyclerView;

    /**
     * Source string from the most recent item tap; while it is null, selectCategory reports the
     * source as "all".
     */
    private String selectedSource;
    private T currentCategorization;
    /**
     * Created empty in onCreateDialog and filled from the root's children. showAttributeValues
     * empties it whenever it shows a node without a parent, so the popular adapter is used only
     * while the node shown has a parent and this list is still non-empty.
     */
    private List<ICategorization> popularCategories;
    private String fieldId;
    private Listener listener;
    private CategorizationAdapter categoryAdapter;
    private PopularSelectAdapter attributeAdapter;
    private AttributeSelectionListener tracker;

    private void clearPopularCategories() {
        popularCategories.clear();
    }

    private List<ICategorization> getPopularCategories() {
        return popularCategories;
    }

    private boolean hasPopularCategories() {
        return popularCategories != null && !popularCategories.isEmpty();
    }

    /**
     * Chooses the popular adapter or the plain adapter. The first use of either branch creates the
     * adapter and attaches it to the list. Later uses replace its data and refresh it.
     */
    private void showAttributeValues(T categorization) {
        if (categorization.getParent() != null && hasPopularCategories()) {
            if (attributeAdapter == null) {
                attributeAdapter = new PopularSelectAdapter(this);
                setupRecyclerView(attributeAdapter);
            } else {
                attributeAdapter.setCategories(categorization.getChildren(), getPopularCategories());
                attributeAdapter.notifyDataSetChanged();
            }
        } else {
            clearPopularCategories();
            if (categoryAdapter == null) {
                categoryAdapter = new CategorizationAdapter(this);
                setupRecyclerView(categoryAdapter);
            } else {
                categoryAdapter.setItems(categorization.getChildren());
                categoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Records the node as current, then handles three cases: a leaf is selected itself; a node
     * with exactly one child selects that child directly, without listing it and without making it
     * current; any other node has its children listed and its title updated.
     */
    private void openCategory(T categorization) {
        currentCategorization = categorization;
        if (isLeafCategory(categorization)) {
            selectCategory(categorization);
        } else if (categorization.getChildren().size() == 1) {
            // Example: a node whose children are just [X] selects X at once, and
            // currentCategorization stays the parent node.
            selectCategory((T) categorization.getChildren().get(0));
        } else {
            if (hasCategory(categorization)) {
                showAttributeValues(categorization);
                showCategoryPath(categorization, categorization.getChildren());
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * The parent's name goes in the main title, which becomes clickable to go up one level, and
     * the current node's name goes in the step-two title. The zero-delay post runs the scroll to
     * the right end after the messages already queued on the view, then passes false to
     * setScrollingEnabled.
     */
    private void showBreadcrumb(String title, String stepTwoTitle) {
        dialogTitle.setTextColor(
                ContextCompat.getColor(getContext(), R.color.textColorSecondaryDark));
        dialogTitle.setText(title);
        this.stepTwoTitle.setText(stepTwoTitle);
        stepTwoContainer.setVisibility(View.VISIBLE);
        transparentGradient.setVisibility(View.VISIBLE);
        dialogTitle.setOnClickListener(v -> navigateToParent(currentCategorization));
        breadcrumbScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                breadcrumbScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                breadcrumbScrollView.setScrollingEnabled(false);
            }
        }, 0);
    }

    /**
     * A null parent name marks the root, which gets a plain title with no breadcrumb.
     */
    private void showTitle(String parentName, String name) {
        if (parentName == null) {
            showRootTitle(name);
        } else {
            showBreadcrumb(parentName, name);
        }
    }

    /**
     * Tells the Listener before dismissing; the cancel button and BACK at the root or on a leaf
     * both end here.
     */
    private void onBackPressed() {
        if (listener != null) {
            listener.onDialogDismissed();
        }
        dismiss();
    }

    /**
     * Clears the title's click listener so that tapping the title at the root does nothing, hides
     * the step-two part and the gradient, and scrolls the strip back to the left.
     */
    private void showRootTitle(String title) {
        dialogTitle.setOnClickListener(null);
        dialogTitle.setText(title);
        dialogTitle.setTextColor(
                ContextCompat.getColor(getContext(), R.color.textColorSecondaryDark));
        stepTwoContainer.setVisibility(View.GONE);
        transparentGradient.setVisibility(View.GONE);
        breadcrumbScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                breadcrumbScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                breadcrumbScrollView.setScrollingEnabled(false);
            }
        }, 0);
    }

    /**
     * listener is set only when the host context implements Listener; otherwise it stays null and
     * every listener call is skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    /**
     * Expects the "categorization" and "field_id" arguments set by showDialog. Binding comes first
     * so the views exist before openCategory uses them, and popularCategories must be created
     * before it is filled. setTracker must be called before the dialog is shown for the first
     * attribute event to be reported.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_select, null);
        ButterKnife.bind(this, dialogView);
        // Turned on again on each creation; the runnables posted by showRootTitle and
        // showBreadcrumb pass false to setScrollingEnabled after they scroll.
        breadcrumbScrollView.setScrollingEnabled(true);
        popularCategories = new ArrayList<>();
        ICategorization categorization = (ICategorization) getArguments().getSerializable("categorization");
        fieldId = getArguments().getString("field_id");
        if (categorization.getChildren() != null) {
            // The Rx chain has no scheduler, so it runs to completion here and the popular list is
            // filled before openCategory reads it.
            loadPopularCategories(categorization.getChildren());
        }
        if (tracker != null) {
            tracker.onAttributeSelected(categorization.getAttributeId());
        }
        openCategory((T) categorization);
        return createDialog(dialogView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Attached to the cancel button in onShow, so the cancel button goes through onBackPressed.
     */
    private View.OnClickListener backClickListener = v -> onBackPressed();

    /**
     * The cancel button is created with no listener. Once the dialog is shown, its click handler
     * is replaced with backClickListener, so a tap runs onBackPressed and the Listener learns of
     * the dismissal.
     */
    private AlertDialog createDialog(View dialogView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setView(dialogView);
        // The cancel button gets its click listener once the dialog is shown
        builder.setNegativeButton(R.string.report_button_cancel, null);

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button myButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
                myButton.setOnClickListener(backClickListener);
            }
        });
        // Touching outside the dialog cancels it
        alertDialog.setCanceledOnTouchOutside(true);
        // The BACK key goes up one level, or closes the dialog at the top level or on a leaf
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key events other than ACTION_DOWN are consumed, so BACK acts once per press and
                // not again on release.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;  // do nothing
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Example: a node with a parent and children goes up to its parent, while the
                    // root or a leaf closes the dialog.
                    if (isLeafCategory(currentCategorization) || currentCategorization.getParent() == null) {
                        onBackPressed();
                    } else {
                        navigateToParent(currentCategorization);
                    }
                    return true;
                }
                // Keys other than BACK are left to the dialog's default handling.
                return false;  // else do nothing
            }
        });
        // onDialogShown is called when the dialog object is built, before it actually appears on
        // screen.
        if (listener != null) {
            listener.onDialogShown();
        }
        return alertDialog;
    }

    /**
     * The dialog is shown under its simple class name. The target fragment is registered with
     * request code 1, which selectCategory returns through getTargetRequestCode.
     */
    protected void showDialog(String fieldId, FragmentManager fragmentManager, Fragment targetFragment, T category) {
        Bundle args = new Bundle();
        args.putSerializable("categorization", category);
        args.putSerializable("field_id", fieldId);
        setArguments(args);
        setTargetFragment(targetFragment, 1);
        show(fragmentManager, this.getClass().getSimpleName());
    }

    public void showPicker(String fieldId, FragmentManager fragmentManager, Fragment targetFragment, T category) {
        showDialog(fieldId, fragmentManager, targetFragment, category);
    }

    /**
     * A null or empty child list counts as a leaf.
     */
    private boolean isLeafCategory(T categorization) {
        return categorization.getChildren() == null || categorization.getChildren().isEmpty();
    }

    /**
     * Keeps only the popular children and sorts them by ascending popularOrder, then appends them
     * to popularCategories. Example: A (popular, order 2), B (not popular) and C (popular, order
     * 1) give [C, A]. An empty result adds nothing, and an error is only printed, which leaves the
     * list empty.
     */
    private void loadPopularCategories(List<ICategorization> categories) {
        Observable.just(categories).flatMapIterable(list -> list)
                .filter(ICategorization::isPopular)
                .toSortedList((categorization, categorization2) ->
                        categorization.popularOrder().compareTo(categorization2.popularOrder()))
                .subscribe(new SingleObserver<List<ICategorization>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<ICategorization> list) {
                        if (list != null && !list.isEmpty()) {
                            popularCategories.addAll(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public void setTracker(AttributeSelectionListener tracker) {
        this.tracker = tracker;
    }

    /**
     * Goes up only when the parent exists and has children; otherwise it dismisses without calling
     * the Listener, unlike onBackPressed. Because openCategory runs on the parent, a parent with a
     * single child selects that child again instead of listing it.
     */
    private void navigateToParent(T categorization) {
        if (categorization.getParent() != null && !categorization.getParent().getChildren().isEmpty()) {
            currentCategorization = (T) categorization.getParent();
            openCategory(currentCategorization);
        } else {
            dismiss();
        }
    }

    /**
     * The Listener is told first, then the tracker, and then the target fragment receives
     * RESULT_OK with the node and the field id.
     */
    private void selectCategory(T categorization) {
        if (listener != null) {
            listener.onCategorySelected(categorization);
        }
        if (tracker != null) {
            tracker.onAttributeCompleted(categorization.getGroupKey(), categorization.getId(),
                    selectedSource == null ? "all" : selectedSource);
        }
        try {
            Intent i = new Intent();
            i.putExtra("categorization", categorization);
            i.putExtra("field_id", fieldId);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            dismiss();
        } catch (Exception e) {
            dismiss();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Sets the title or breadcrumb from the node's parent, then shows the node's children.
     */
    protected void showCategoryPath(T currentCategory, List<ICategorization> categories) {
        showTitle(currentCategory.getParent() != null ? currentCategory.getParent().getName() : null,
                currentCategory.getName());
        showAttributeValues(currentCategory);
    }

    /**
     * Also receives the PopularSelectAdapter; the call in showAttributeValues shows it is a
     * CategorizationAdapter.
     */
    private void setupRecyclerView(CategorizationAdapter recyclerAdapter) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Adapter callback for every tap. The Listener hears of the step and the tracker records it
     * with the tap's source before the node is opened. For a leaf, openCategory then calls
     * selectCategory, so the tracker is called a second time with the same source.
     */
    @Override
    public void onCategorySelected(ICategorization categorization, String source) {
        if (listener != null) {
            listener.onCategoryNavigated(categorization);
        }
        if (tracker != null) {
            tracker.onAttributeCompleted(categorization.getGroupKey(), categorization.getId(), source);
        }
        selectedSource = source;
        openCategory((T) categorization);
    }

    private boolean hasCategory(T categorization) {
        return categorization != null;
    }

    /**
     * Implemented by the host context and picked up in onAttach; it receives show, step, dismissal
     * and final selection events.
     */
    public interface Listener {
        void onDialogDismissed();

        void onCategoryNavigated(ICategorization category);

        void onDialogShown();

        void onCategorySelected(ICategorization selectedCategory);
    }
}
