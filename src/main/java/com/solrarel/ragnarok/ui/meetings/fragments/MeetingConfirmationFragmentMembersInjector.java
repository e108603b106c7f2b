package com.solrarel.ragnarok.ui.meetings.fragments;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

/**
 * Writes only viewModelFactory on the fragment, with no check on the value.
 */
public final class MeetingConfirmationFragmentMembersInjector
        implements dagger.MembersInjector<MeetingConfirmationFragment> {

    public static void injectMembers(
            MeetingConfirmationFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
