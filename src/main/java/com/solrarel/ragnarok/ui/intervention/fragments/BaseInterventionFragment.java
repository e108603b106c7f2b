/*
 * Base class for intervention fragments. createFragment picks a concrete subclass from the
 * metadata type string. Each subclass stores the intervention in its arguments under
 * "intervention_extra", and onCreate reads it back and caches its metadata. onAttach adopts the
 * parent fragment as the click listener when that parent implements ActionClickListener, and
 * subclasses report action taps through that listener.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;

public abstract class BaseInterventionFragment extends KeyboardAwareFragment {

    public static final String TAG = BaseInterventionFragment.class.getSimpleName();
    public Intervention intervention;
    public InterventionMetadata metadata;
    /**
     * Set only in onAttach. It stays null unless the parent fragment implements
     * ActionClickListener, so callers must check it before use.
     */
    public ActionClickListener listener;

    // Returns the fragment for the intervention's type, or null for an unknown type.
    public static Fragment createFragment(Intervention intervention) {

        // Matching is exact and case-sensitive against the type string.
        switch (intervention.getInterventionMetadata().getType()) {
            case "suggestion":
                return SuggestionFragment.newInstance(intervention);
            case "hint":
                return HintFragment.newInstance(intervention);
        }

        return null;
    }

    public Intervention getIntervention() {
        return intervention;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only the parent fragment is checked, not the activity, so a fragment added directly to
        // an activity gets no listener.
        Fragment parent = getParentFragment();
        if (parent instanceof ActionClickListener) {
            this.listener = (ActionClickListener) parent;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This key must match the one written by the subclasses' newInstance methods. From here
        // on, intervention and metadata are both set.
        this.intervention = (Intervention) getArguments().getSerializable("intervention_extra");
        this.metadata = intervention.getInterventionMetadata();
    }

    /**
     * Implemented by the hosting parent fragment, which receives the tapped action together with
     * its intervention and metadata.
     */
    public interface ActionClickListener {
        void onActionClick(Intervention intervention, InterventionMetadata metadata, Action action);
    }
}
