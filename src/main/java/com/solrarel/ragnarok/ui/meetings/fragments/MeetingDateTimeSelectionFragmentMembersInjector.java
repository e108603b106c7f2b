/*
 * Puts a ViewModelFactory into a MeetingDateTimeSelectionFragment: injectMembers fetches one value
 * from the held provider per call, and the static injectMembers overload assigns it to the
 * fragment's viewModelFactory field.
 */
package com.solrarel.ragnarok.ui.meetings.fragments;

import javax.inject.Provider;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

public final class MeetingDateTimeSelectionFragmentMembersInjector
        implements dagger.MembersInjector<MeetingDateTimeSelectionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MeetingDateTimeSelectionFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MeetingDateTimeSelectionFragment instance) {
    injectMembers(instance, viewModelFactoryProvider.get());
  }


    /**
     * Static so the field can be set from a known factory, without constructing this injector or a
     * provider.
     */
    public static void injectMembers(
            MeetingDateTimeSelectionFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
