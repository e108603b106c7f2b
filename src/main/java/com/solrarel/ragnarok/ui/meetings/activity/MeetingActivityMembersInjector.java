package com.solrarel.ragnarok.ui.meetings.activity;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

/**
 * Writes the factory straight into the activity's field. Nothing else is injected.
 */
public final class MeetingActivityMembersInjector implements MembersInjector<MeetingActivity> {

    public static void injectMembers(MeetingActivity instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
