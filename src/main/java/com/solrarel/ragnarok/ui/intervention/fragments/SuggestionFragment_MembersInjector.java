package com.solrarel.ragnarok.ui.intervention.fragments;

import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.ui.intervention.adapters.InterventionActionsAdapter;

/**
 * These static setters write straight to the fragment's fields, so those fields must stay
 * non-private.
 */
public final class SuggestionFragment_MembersInjector implements dagger.MembersInjector<SuggestionFragment> {
    public static void injectInterventionHelper(SuggestionFragment instance, InterventionHelper interventionHelper) {
        instance.interventionHelper = interventionHelper;
    }

    public static void injectActionsAdapter(SuggestionFragment instance, InterventionActionsAdapter interventionActionsAdapter) {
        instance.actionsAdapter = interventionActionsAdapter;
    }
}
