/*
 * Fills two fields of a MeetingTrackFragment from two providers: injectMembers fetches the
 * ViewModelFactory first and the ChatAttachmentPresenter second, and passes each to a static
 * setter that assigns the matching field. Each provider is queried once per injectMembers call.
 */
package com.solrarel.ragnarok.ui.meetings.fragments;

import javax.inject.Provider;

import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

public final class MeetingFragmentMembersInjector implements dagger.MembersInjector<MeetingTrackFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<ChatAttachmentPresenter> imageLoaderProvider;

  public MeetingFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChatAttachmentPresenter> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(MeetingTrackFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }


    public static void injectViewModelFactory(MeetingTrackFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The presenter is stored in the field named imageLoader; each static setter can also be
     * called alone when its value is already at hand.
     */
    public static void injectImageLoader(MeetingTrackFragment instance,  ChatAttachmentPresenter imageLoader) {
        instance.imageLoader = imageLoader;
    }

}
