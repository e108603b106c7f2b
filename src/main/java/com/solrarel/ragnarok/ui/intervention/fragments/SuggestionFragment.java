/*
 * Shows one intervention as a title plus either a single call-to-action or a cloud of chips.
 * initializeViews first fills the title from the chat-window display text, then refreshActions
 * decides how to present the metadata's actions. Taps on the CTA container reach onClick, which
 * reports the first action, and chip taps reach onChipClicked, which reports the tapped Action.
 * Both go to the listener inherited from the base class and rely on intervention and metadata
 * having been set in the base onCreate.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.chat.model.ScreenRegistry;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.ChipModel;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.ui.intervention.adapters.InterventionActionsAdapter;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;
import com.solrarel.ragnarok.ui.widgets.questioncloud.ChipClickListener;
import com.solrarel.ragnarok.ui.widgets.questioncloud.RagnarokCustomChips;

import java.util.ArrayList;

public class SuggestionFragment extends BaseInterventionFragment implements ChipClickListener {

    /**
     * These view fields are filled by SuggestionFragment_ViewBinding and set back to null by its
     * unbind.
     */
    ViewGroup mTitleCTAContainer;

    TextView mInterventionTitle;

    ViewGroup mCTAContainer;

    TextView mCTAText;

    ImageView mCTAIcon;

    RecyclerView mActionList;

    RagnarokCustomChips chipCloud;
    /**
     * Set through SuggestionFragment_MembersInjector.
     */
    protected InterventionHelper interventionHelper;
    protected InterventionActionsAdapter actionsAdapter;

    /**
     * Every action in the metadata becomes a chip.
     */
    private void showActions() {
        bindChips(metadata.getActions());
    }

    private void refreshActions() {
        // Several actions, or a single action without a title, are shown as chips;
        // a single action with a title is shown as the CTA.
        if (metadata.getActions().size() > 1 || (metadata.getActions().size() == 1 && TextUtils.isEmpty(metadata.getDisplayText(ScreenRegistry.ScreenType.CHAT_WINDOW.getName())))) {
            showActions();
        } else if (metadata.getActions().size() == 1) {
            showSingleAction();
        } else {
            // With no actions, both the CTA and the list are hidden; the chip cloud keeps whatever
            // visibility it already has.
            mCTAContainer.setVisibility(View.GONE);
            mActionList.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the title when the CHAT_WINDOW display text is empty. Otherwise it shows that text,
     * with the intervention's params merged in through InterventionHelper.createStringFromParams
     * when there are any.
     */
    private void updateTitle() {
        if (TextUtils.isEmpty(metadata.getDisplayText(ScreenRegistry.ScreenType.CHAT_WINDOW.getName()))) {
            mInterventionTitle.setVisibility(View.GONE);
        } else {
            // When params are null or empty, the raw display text is shown unchanged.
            if (intervention.getParams() != null && !intervention.getParams().isEmpty()) {
                mInterventionTitle.setText(InterventionHelper.createStringFromParams(intervention.getParams(), metadata.getDisplayText(ScreenRegistry.ScreenType.CHAT_WINDOW.getName())));
            } else {
                mInterventionTitle.setText(metadata.getDisplayText(ScreenRegistry.ScreenType.CHAT_WINDOW.getName()));
            }
        }
    }

    /**
     * Shows the CTA and hides the list. An icon is used only when the action's icon name resolves
     * to a drawable id above zero; otherwise the action's display text is shown.
     */
    private void showSingleAction() {
        mCTAContainer.setVisibility(View.VISIBLE);
        mActionList.setVisibility(View.GONE);

        Action action = metadata.getActions().get(0);
        if (!TextUtils.isEmpty(action.getIcon())) {
            int resId = AdImageLoader.getDrawableResId(getContext(), action.getIcon());
            // A result of 0 or less counts as "not found", so an icon name that resolves to 0
            // falls back to text.
            if (resId <= 0) {
                showCtaText(action.getDisplayText());
            } else {
                showCtaIcon(resId);
            }
        } else {
            showCtaText(action.getDisplayText());
        }
    }

    /**
     * The fragment registers itself as the click listener after rendering, so chip taps arrive in
     * onChipClicked.
     */
    private void bindChips(ArrayList<Action> actions) {
        chipCloud.updateChipModels(actions);
        chipCloud.renderChips();
        chipCloud.setOnChipClickListener(this);
    }

    /**
     * Puts the intervention in the arguments under the key that the base onCreate reads back.
     */
    public static SuggestionFragment newInstance(Intervention intervention) {
        Bundle args = new Bundle();
        args.putSerializable("intervention_extra", intervention);
        SuggestionFragment fragment = new SuggestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showCtaIcon(int iconRes) {
        mCTAIcon.setVisibility(View.VISIBLE);
        mCTAText.setVisibility(View.GONE);
        // The icon is tinted with R.color.primary.
        DrawableUtils.setTintedDrawable(mCTAIcon, iconRes, R.color.primary);
    }

    private void showCtaText(String text) {
        mCTAIcon.setVisibility(View.GONE);
        mCTAText.setVisibility(View.VISIBLE);
        mCTAText.setText(text);
    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_intervention_suggestion;
    }

    @Override
    protected void initializeViews() {
        updateTitle();
        refreshActions();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs after super.onAttach has already picked the listener from the parent
        // fragment.
        getNetComponent().inject(this);
    }

    /**
     * Wired to the CTA container by the view binding. It always reports the first action, the same
     * one showSingleAction displays.
     */
    public void onClick(View v) {
        if (listener != null) {
            listener.onActionClick(intervention, metadata, metadata.getActions().get(0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onChipClicked(ChipModel chipModel) {
        // Chips that are not Action instances are ignored, and so is any tap when no listener is
        // set.
        if (listener != null && chipModel instanceof Action) {
            listener.onActionClick(intervention, metadata, (Action) chipModel);
        }
    }
}
