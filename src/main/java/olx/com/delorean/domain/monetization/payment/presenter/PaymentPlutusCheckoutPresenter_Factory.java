/*
 * Builds PaymentPlutusCheckoutPresenter objects for a Dagger graph from seven providers: the
 * purchase-order use case, the tracking, feature toggle and A/B test services, the tracking
 * context repository, a staging flag and the dev user repository. The constructor and create only
 * store the providers. get() reads them at call time, in declaration order, and newInstance passes
 * the values to the presenter constructor. Each get() therefore yields a new presenter whose
 * staging flag is fixed when it is created.
 */
package olx.com.delorean.domain.monetization.payment.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.monetizaton.CreatePurchaseOrderUseCase;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.service.ABTestService;

public final class PaymentPlutusCheckoutPresenter_Factory
    implements Factory<PaymentPlutusCheckoutPresenter> {
  /**
   * Field order mirrors the presenter constructor's parameters, and newInstance forwards the
   * values in that order.
   */
  private final Provider<CreatePurchaseOrderUseCase> createPurchaseOrderUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  /**
   * Boxed because Provider needs an object type. The value is unboxed when passed to newInstance,
   * so a provider that returns null makes get() throw NullPointerException.
   */
  private final Provider<Boolean> isStagingProvider;

  private final Provider<DevUserRepository> devUserRepositoryProvider;

  public PaymentPlutusCheckoutPresenter_Factory(
      Provider<CreatePurchaseOrderUseCase> createPurchaseOrderUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<Boolean> isStagingProvider,
      Provider<DevUserRepository> devUserRepositoryProvider) {
    this.createPurchaseOrderUseCaseProvider = createPurchaseOrderUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.isStagingProvider = isStagingProvider;
    this.devUserRepositoryProvider = devUserRepositoryProvider;
  }

  @Override
  public PaymentPlutusCheckoutPresenter get() {
    // The staging flag is read on every get(). If the provider's answer changes, presenters built
    // at different times see different values.
    return newInstance(
        createPurchaseOrderUseCaseProvider.get(),
        trackingServiceProvider.get(),
        featureToggleServiceProvider.get(),
        abTestServiceProvider.get(),
        trackingContextRepositoryProvider.get(),
        isStagingProvider.get(),
        devUserRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call and resolves no dependency.
   */
  public static PaymentPlutusCheckoutPresenter_Factory create(
      Provider<CreatePurchaseOrderUseCase> createPurchaseOrderUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<Boolean> isStagingProvider,
      Provider<DevUserRepository> devUserRepositoryProvider) {
    return new PaymentPlutusCheckoutPresenter_Factory(
        createPurchaseOrderUseCaseProvider,
        trackingServiceProvider,
        featureToggleServiceProvider,
        abTestServiceProvider,
        trackingContextRepositoryProvider,
        isStagingProvider,
        devUserRepositoryProvider);
  }

  /**
   * Takes the staging flag as a primitive, so direct callers cannot pass null. get() routes
   * through this method as well.
   */
  public static PaymentPlutusCheckoutPresenter newInstance(
      CreatePurchaseOrderUseCase createPurchaseOrderUseCase,
      TrackingService trackingService,
      FeatureToggleService featureToggleService,
      ABTestService abTestService,
      TrackingContextRepository trackingContextRepository,
      boolean isStaging,
      DevUserRepository devUserRepository) {
    return new PaymentPlutusCheckoutPresenter(
        createPurchaseOrderUseCase,
        trackingService,
        featureToggleService,
        abTestService,
        trackingContextRepository,
        isStaging,
        devUserRepository);
  }
}
