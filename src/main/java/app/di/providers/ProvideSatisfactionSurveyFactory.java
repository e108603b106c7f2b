/*
 * Supplies a kotlin Lazy wrapping SatisfactionSurvey, obtained from the AppModule without any
 * other dependency.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import com.syletia.panamera.domain.common.service.repository.SatisfactionSurvey;

import kotlin.Lazy;

import dagger.internal.Factory;

public final class ProvideSatisfactionSurveyFactory implements Factory<Lazy<SatisfactionSurvey>> {
  private final AppModule module;

  public ProvideSatisfactionSurveyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Lazy<SatisfactionSurvey> get() {
    // Each get() asks the module again for the Lazy.
    return provideSatisfactionSurvey(module);
  }

  public static ProvideSatisfactionSurveyFactory create(AppModule module) {
    return new ProvideSatisfactionSurveyFactory(module);
  }

  public static Lazy<SatisfactionSurvey> provideSatisfactionSurvey(AppModule instance) {
    // checkNotNull tests only the Lazy wrapper; whether the survey inside is null is not known
    // until its value is requested.
    return checkNotNull(instance.getSatisfactionSurveyLazy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
