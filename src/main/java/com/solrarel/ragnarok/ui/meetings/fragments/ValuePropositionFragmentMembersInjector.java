/*
 * Supplies a ValuePropositionFragment with a ViewModelFactory: the provider from the constructor
 * yields one value per injectMembers call, and the static overload stores it in the fragment's
 * field.
 */
package com.solrarel.ragnarok.ui.meetings.fragments;

import javax.inject.Provider;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

public final class ValuePropositionFragmentMembersInjector
        implements dagger.MembersInjector<ValuePropositionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ValuePropositionFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ValuePropositionFragment instance) {
    injectMembers(instance, viewModelFactoryProvider.get());
  }


    /**
     * Does the actual field write; a caller holding a factory can use it without a provider.
     */
    public static void injectMembers(
            ValuePropositionFragment instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
