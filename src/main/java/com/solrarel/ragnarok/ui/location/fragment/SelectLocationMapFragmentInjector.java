/*
 * Dagger members injector that sets the package-private locationUseCase and context fields of
 * SelectLocationMapFragment. injectMembers calls each provider once, use case first and then
 * context. The static helpers set a single field directly from a given value.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import javax.inject.Provider;

import android.content.Context;

import com.solrarel.ragnarok.domain.interactor.location.GetLocationUseCase;

public final class SelectLocationMapFragmentInjector implements dagger.MembersInjector<SelectLocationMapFragment> {
  private final Provider<GetLocationUseCase> locationUseCaseProvider;
  private final Provider<Context> contextProvider;

  public SelectLocationMapFragmentInjector(Provider<GetLocationUseCase> locationUseCaseProvider, Provider<Context> contextProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(SelectLocationMapFragment instance) {
    injectLocationUseCase(instance, locationUseCaseProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectLocationUseCase(SelectLocationMapFragment instance,
      GetLocationUseCase locationUseCase) {
    instance.locationUseCase = locationUseCase;
  }

  public static void injectContext(SelectLocationMapFragment instance, Context context) {
    instance.context = context;
  }
}
