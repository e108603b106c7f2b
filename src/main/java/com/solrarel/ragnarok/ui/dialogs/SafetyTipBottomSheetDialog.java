/*
 * Bottom sheet that lists safety tips supplied by a presenter and offers a continue button when a
 * button text is given. showSafetyTip puts the button text, action, origin and selection source in
 * the arguments, attaches the listeners and shows the sheet. onCreate reads the arguments, injects
 * the tracker and presenter, and registers the sheet as the presenter's view. onCreateDialog
 * inflates and binds the layout, prepares the list, starts the presenter and keeps the sheet
 * behavior that onStart uses to open fully expanded. The tracker records a view in onStart,
 * continuing on the button, and reading in onDestroyView, where the dismiss listener is also
 * called.
 */
package com.solrarel.ragnarok.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.ui.message.adapter.SafetyTipAdapter;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.SafetyTip;
import com.solrarel.ragnarok.domain.safetyTips.SafetyTipContract;
import com.solrarel.ragnarok.domain.safetyTips.SafetyTipsPresenter;
import com.solrarel.ragnarok.ui.widgets.decoration.ListItemDecoration;

import java.util.List;

public class SafetyTipBottomSheetDialog extends BottomSheetDialogFragment
        implements SafetyTipContract.View {

    /**
     * Bound from the inflated layout in onCreateDialog and null before that.
     */
    RecyclerView tipsRecyclerView;
    AppCompatButton safetyTipButton;
    /**
     * Injected in onCreate.
     */
    AnalyticsTracker tracker;
    SafetyTipsPresenter presenter;

    private BottomSheetBehavior bottomSheetBehavior;
    private SafetyTipAdapter adapter;
    private OnDismissListener dismissListener;
    private String ctaText;
    private Constants.SafetyTipAction ctaAction;
    private String origin;
    /**
     * The listeners live on the instance, not in the arguments, so a sheet the system recreates
     * has neither.
     */
    OnContinueListener continueListener;


    /**
     * Read from the "selected_from" argument and sent with every tracking event.
     */
    private String selectedFrom;



    /**
     * Shows the sheet without an action or listeners; a null or empty ctaText hides the button.
     */
    public static void show(FragmentManager manager, String ctaText, String origin, String eventSelectedFrom) {
        showSafetyTip(manager, ctaText, null, null, null, origin, eventSelectedFrom);
    }

    public void createAdapter() {
        adapter = new SafetyTipAdapter();
    }

    /**
     * The tap is tracked first. The listener then gets the action from the arguments, which is
     * null when the sheet came from show, and finally the sheet closes.
     */
    public void handleContinue() {
        tracker.safetyTipTapContinue(origin, selectedFrom);
        if (continueListener != null) {
            continueListener.onContinueClicked(ctaAction);
        }
        dismiss();
    }

    public void initializeViews() {
        createAdapter();
        tipsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tipsRecyclerView.addItemDecoration(new ListItemDecoration(getContext()));
        tipsRecyclerView.setAdapter(adapter);
        // TextUtils.isEmpty is true for both null and "", so either one hides the button.
        if (TextUtils.isEmpty(ctaText)) {
            safetyTipButton.setVisibility(View.GONE);
        } else {
            safetyTipButton.setText(ctaText);
            safetyTipButton.setVisibility(View.VISIBLE);
        }
        safetyTipButton.setOnClickListener(view -> handleContinue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.ctaText = args.getString("ctaText");
            // The values were written with putSerializable, and the String ones read back
            // correctly through getString.
            this.ctaAction = (Constants.SafetyTipAction) args.getSerializable("ctaAction");
            this.origin = args.getString("origin");
            this.selectedFrom = args.getString("selected_from");

        }
        // Must come before presenter.setView, since presenter stays null until injected.
        ChatSdk.getINSTANCE().getNetworkComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.ragnarok_fragment_safety_tip_bottom_sheet, null);
        // Binding must come before initializeViews, which uses both bound views.
        ButterKnife.bind(this, view);
        initializeViews();
        // Runs after initializeViews, so the adapter exists before the presenter is started.
        presenter.start();
        dialog.setContentView(view);
        // The sheet's parent container exists only after setContentView, so this lookup must
        // follow it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Runs whenever the view is torn down, so the read event and the dismiss callback fire on
        // every close, including after handleContinue.
        tracker.safetyTipRead(origin, selectedFrom);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        tracker.safetyTipViewed(origin,selectedFrom);

        //Open fully expanded and skip the collapsed state.
        bottomSheetBehavior.setSkipCollapsed(true);
        // bottomSheetBehavior is set in onCreateDialog, which runs before onStart.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void setSafetyTips(List<? extends SafetyTip> safetyTips) {
        // An empty list closes the sheet instead of showing it empty; a null list throws here.
        if (!safetyTips.isEmpty()) {
            // The raw cast lets a List<? extends SafetyTip> reach the adapter's setter.
            adapter.setSafetyTips((List) safetyTips);
        } else {
            dismiss();
        }
    }

    public static void showSafetyTip(FragmentManager manager, String positiveButtonText, Constants.SafetyTipAction ctaAction, OnContinueListener continueListener, OnDismissListener dismissListener, String origin, String selectedFrom) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onCreate, including "selected_from".
        bundle.putSerializable("ctaText", positiveButtonText);
        bundle.putSerializable("ctaAction", ctaAction);
        bundle.putSerializable("origin", origin);
        bundle.putSerializable("selected_from", selectedFrom);

        SafetyTipBottomSheetDialog fragment = new SafetyTipBottomSheetDialog();
        fragment.setArguments(bundle);
        fragment.setContinueListener(continueListener);
        fragment.setDismissListener(dismissListener);
        // The sheet is added to the given manager under the class's simple name as its tag.
        fragment.show(manager, SafetyTipBottomSheetDialog.class.getSimpleName());
    }

    public void setContinueListener(OnContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    public interface OnContinueListener {

        void onContinueClicked(Constants.SafetyTipAction ctaAction);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
