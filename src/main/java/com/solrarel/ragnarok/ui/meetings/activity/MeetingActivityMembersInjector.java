package com.solrarel.ragnarok.ui.meetings.activity;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

import g.b;

/**
 * Writes the factory straight into the activity's field. Nothing else is injected.
 */
public final class MeetingActivityMembersInjector implements b<MeetingActivity> {

    public static void injectMembers(MeetingActivity instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
