/*
 * Supplies the SellInstantlyEligibilityService binding by returning the
 * SellInstantlyEligibilityServiceImpl taken from its provider, after passing that object to
 * AppModule.bindSellInstantlyEligibilityService. The factory creates nothing itself, so
 * eligibilityProvider decides whether get() returns a shared or a new service.
 */
package app.di.providers;

import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.services.SellInstantlyEligibilityServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SellInstantlyEligibilityFactory implements Factory<SellInstantlyEligibilityService> {
    private final AppModule module;

    private final Provider<SellInstantlyEligibilityServiceImpl> eligibilityProvider;

    public SellInstantlyEligibilityFactory(AppModule module,
            Provider<SellInstantlyEligibilityServiceImpl> eligibilityProvider) {
        this.module = module;
        this.eligibilityProvider = eligibilityProvider;
    }

    public static SellInstantlyEligibilityFactory create(AppModule module,
            Provider<SellInstantlyEligibilityServiceImpl> eligibilityProvider) {
        return new SellInstantlyEligibilityFactory(module, eligibilityProvider);
    }

    public static SellInstantlyEligibilityService provideSellInstantlyEligibility(AppModule instance,
            SellInstantlyEligibilityServiceImpl sellInstantlyEligibilityServiceImpl) {
        // The module call is kept; the given instance itself is what gets provided.
        instance.bindSellInstantlyEligibilityService(sellInstantlyEligibilityServiceImpl);
        // The check follows the module call, so a null impl reaches
        // bindSellInstantlyEligibilityService first and only then raises a NullPointerException.
        Preconditions.checkNotNull(sellInstantlyEligibilityServiceImpl, "Cannot return null from a non-@Nullable @Provides method");
        return sellInstantlyEligibilityServiceImpl;
    }

    @Override 
    public SellInstantlyEligibilityService get() {
        // The provider is read once per call, and that one object is both passed to the module and
        // returned.
        return provideSellInstantlyEligibility(module, eligibilityProvider.get());
    }

}
