package com.solrarel.ragnarok.ui.meetings.fragments;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

/**
 * Stores the given factory directly in the fragment's field. No other member is set.
 */
public final class MeetingCenterListFragmentMembersInjector
        implements dagger.MembersInjector<MeetingCenterListFragment> {


    public static void injectMembers(
            MeetingCenterListFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
