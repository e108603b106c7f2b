package com.solrarel.ragnarok.ui.location.fragment;

import android.content.Context;

import com.solrarel.ragnarok.domain.interactor.location.GetLocationUseCase;

/**
 * Writes injected dependencies straight into the fragment's package-private fields. onCreate
 * relies on both being set before it runs.
 */
public final class SelectLocationMapFragmentInjector implements dagger.MembersInjector<SelectLocationMapFragment> {
  public static void injectLocationUseCase(SelectLocationMapFragment instance,
      GetLocationUseCase locationUseCase) {
    instance.locationUseCase = locationUseCase;
  }

  public static void injectContext(SelectLocationMapFragment instance, Context context) {
    instance.context = context;
  }
}
