/*
 * Shows a hint intervention: a tinted icon and the metadata's display text for the chat-window
 * screen. The icon name in the metadata chooses the drawable. It falls back to the default hint
 * icon when the name is empty or resolves to an id of zero or below.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.chat.model.ScreenRegistry;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;

public class HintFragment extends BaseInterventionFragment {

    ImageView mInterventionIcon;
    TextView mInterventionTitle;

    public static HintFragment newInstance(final Intervention intervention) {
        Bundle arguments = new Bundle();
        // putSerializable takes a Serializable, so Intervention must implement it.
        arguments.putSerializable("intervention_extra", intervention);
        HintFragment fragment = new HintFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_intervention_hint;
    }

    @Override
    protected void initializeViews() {
        // The default icon is used when the metadata gives no icon name.
        int icon = DrawableIds.ragnarok_ic_hint;

        if (!TextUtils.isEmpty(intervention.getInterventionMetadata().getIcon())) {
            icon = AdImageLoader.getDrawableId(getContext(), intervention.getInterventionMetadata().getIcon());
            // Example: a name that matches no drawable yields an id of zero or below, and the
            // default hint icon is used again.
            if (icon <= 0) {
                icon = DrawableIds.ragnarok_ic_hint;
            }
        }
        // Every icon, default or named, is tinted with R.color.primary.
        DrawableUtils.setTintedDrawable(mInterventionIcon, icon, R.color.primary);
        mInterventionTitle.setText(intervention.getInterventionMetadata().getDisplayText(ScreenRegistry.ScreenType.CHAT_WINDOW.getName()));
    }
}
