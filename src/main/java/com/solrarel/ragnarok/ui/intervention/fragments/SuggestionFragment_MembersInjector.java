/*
 * Fills SuggestionFragment's interventionHelper and actionsAdapter from two providers.
 * injectMembers fetches one value from each provider per call and assigns it through a static
 * setter, and either setter can also be called on its own.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import javax.inject.Provider;
import com.solrarel.ragnarok.ui.intervention.adapters.InterventionActionsAdapter;

public final class SuggestionFragment_MembersInjector implements dagger.MembersInjector<SuggestionFragment> {
  private final Provider<InterventionHelper> interventionHelperProvider;

  private final Provider<InterventionActionsAdapter> interventionActionsAdapterProvider;

  /**
   * Only stores the providers; no instance is created here.
   */
  public SuggestionFragment_MembersInjector(
      Provider<InterventionHelper> interventionHelperProvider,
      Provider<InterventionActionsAdapter> interventionActionsAdapterProvider) {
    this.interventionHelperProvider = interventionHelperProvider;
    this.interventionActionsAdapterProvider = interventionActionsAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static dagger.MembersInjector<SuggestionFragment> create(
      Provider<InterventionHelper> interventionHelperProvider,
      Provider<InterventionActionsAdapter> interventionActionsAdapterProvider) {
    return new SuggestionFragment_MembersInjector(interventionHelperProvider, interventionActionsAdapterProvider);
  }

  @Override
  public void injectMembers(SuggestionFragment instance) {
    // The two setters write independent fields, so their order does not affect the result.
    injectInterventionHelper(instance, interventionHelperProvider.get());
    injectActionsAdapter(instance, interventionActionsAdapterProvider.get());
  }

    public static void injectInterventionHelper(SuggestionFragment instance, InterventionHelper interventionHelper) {
        instance.interventionHelper = interventionHelper;
    }

    /**
     * Writes the protected field directly, which works because this class is in the same package.
     */
    public static void injectActionsAdapter(SuggestionFragment instance, InterventionActionsAdapter interventionActionsAdapter) {
        instance.actionsAdapter = interventionActionsAdapter;
    }
}
