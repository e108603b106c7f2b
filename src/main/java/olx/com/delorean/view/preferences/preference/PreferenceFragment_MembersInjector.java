/*
 * Writes each dependency into the matching package-private field of PreferenceFragment, using one
 * static method per field: the A/B test service, the settings, the developer user repository and
 * the feature toggle service. The fragment reads settings in getEnvironmentName, so settings must
 * be assigned before initializeViews builds the list. Every method overwrites its field on each
 * call.
 */
package olx.com.delorean.view.preferences.preference;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import dagger.MembersInjector;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.service.ABTestService;

public final class PreferenceFragment_MembersInjector implements MembersInjector<PreferenceFragment> {
  @Override
  public void injectMembers(PreferenceFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectAbTestService(PreferenceFragment instance, ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectSettings(PreferenceFragment instance, ApplicationSettings settings) {
    instance.settings = settings;
  }

  public static void injectDevUserRepository(PreferenceFragment instance,
      DevUserRepository devUserRepository) {
    instance.devUserRepository = devUserRepository;
  }

  public static void injectFeatureToggleService(PreferenceFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
