package com.solrarel.ragnarok.ui.meetings.fragments;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

/**
 * Sets just the fragment's viewModelFactory field, storing the value passed in unchanged.
 */
public final class MeetingDateTimeSelectionFragmentMembersInjector
        implements dagger.MembersInjector<MeetingDateTimeSelectionFragment> {

    public static void injectMembers(
            MeetingDateTimeSelectionFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
