/*
 * Sets the viewModelFactory field of a MeetingCenterListFragment: the instance method pulls one
 * factory from the provider given at construction, then delegates to the static method that
 * performs the plain field assignment.
 */
package com.solrarel.ragnarok.ui.meetings.fragments;

import javax.inject.Provider;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

public final class MeetingCenterListFragmentMembersInjector
        implements dagger.MembersInjector<MeetingCenterListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MeetingCenterListFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MeetingCenterListFragment instance) {
    injectMembers(instance, viewModelFactoryProvider.get());
  }



    /**
     * Usable without an injector instance, for a caller that supplies the factory itself.
     */
    public static void injectMembers(
            MeetingCenterListFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
