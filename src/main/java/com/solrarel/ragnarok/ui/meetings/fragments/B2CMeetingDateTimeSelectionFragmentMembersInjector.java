/*
 * Gives a B2CMeetingDateTimeSelectionFragment its ViewModelFactory. Each injectMembers call asks
 * the stored provider for a value once and passes it to the static overload, which assigns the
 * fragment's viewModelFactory field directly.
 */
package com.solrarel.ragnarok.ui.meetings.fragments;

import javax.inject.Provider;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

public final class B2CMeetingDateTimeSelectionFragmentMembersInjector
        implements dagger.MembersInjector<B2CMeetingDateTimeSelectionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public B2CMeetingDateTimeSelectionFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(B2CMeetingDateTimeSelectionFragment instance) {
    injectMembers(instance, viewModelFactoryProvider.get());
  }


    /**
     * Can be called on its own when the factory is already at hand; it does no null check on
     * either argument.
     */
    public static void injectMembers(
            B2CMeetingDateTimeSelectionFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
