package com.solrarel.ragnarok.ui.meetings.fragments;

import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

/**
 * The two fields are set by separate methods, so each one can be injected on its own and in either
 * order.
 */
public final class MeetingFragmentMembersInjector implements dagger.MembersInjector<MeetingTrackFragment> {

    public static void injectViewModelFactory(MeetingTrackFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectImageLoader(MeetingTrackFragment instance,  ChatAttachmentPresenter imageLoader) {
        instance.imageLoader = imageLoader;
    }

}
