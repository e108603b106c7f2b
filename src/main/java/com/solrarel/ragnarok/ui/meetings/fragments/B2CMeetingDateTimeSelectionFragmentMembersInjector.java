package com.solrarel.ragnarok.ui.meetings.fragments;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

/**
 * Sets only viewModelFactory on the fragment, storing the value as given without any check.
 */
public final class B2CMeetingDateTimeSelectionFragmentMembersInjector
        implements dagger.MembersInjector<B2CMeetingDateTimeSelectionFragment> {

    public static void injectMembers(
            B2CMeetingDateTimeSelectionFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
