/*
 * Creates a FilterSectionViewModel from an AbundanceProvider for Dagger. get resolves the provider
 * on each call and hands the value to the static newInstance, which a caller can also use
 * directly, so every get returns a new view model.
 */
package olx.com.delorean.view.filter.viewmodel;

import app.factory.AbundanceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterStateFactory implements Factory<FilterSectionViewModel> {
    private final Provider<AbundanceProvider> provider;

    public FilterStateFactory(Provider<AbundanceProvider> provider) {
        this.provider = provider;
    }

    public static FilterStateFactory create(Provider<AbundanceProvider> provider) {
        return new FilterStateFactory(provider);
    }

    public static FilterSectionViewModel newInstance(AbundanceProvider abundanceProvider) {
        return new FilterSectionViewModel(abundanceProvider);
    }

    @Override
    public FilterSectionViewModel get() {
        return newInstance(provider.get());
    }
}
