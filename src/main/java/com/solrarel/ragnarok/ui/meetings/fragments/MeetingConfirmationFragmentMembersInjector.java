/*
 * Injects a ViewModelFactory into a MeetingConfirmationFragment. The provider passed to the
 * constructor is queried on every injectMembers call, and the value it returns is written to the
 * fragment by the static overload.
 */
package com.solrarel.ragnarok.ui.meetings.fragments;

import javax.inject.Provider;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

public final class MeetingConfirmationFragmentMembersInjector
        implements dagger.MembersInjector<MeetingConfirmationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MeetingConfirmationFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MeetingConfirmationFragment instance) {
    injectMembers(instance, viewModelFactoryProvider.get());
  }


    /**
     * Performs the only write, directly into the fragment's field, so a caller with a factory can
     * skip the provider.
     */
    public static void injectMembers(
            MeetingConfirmationFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
