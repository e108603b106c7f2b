/*
 * Creates a RangeFieldMapper from an AbundanceProvider for Dagger. get pulls the provider's
 * current value on every call and passes it through the static newInstance, which a caller can
 * also use directly with its own AbundanceProvider.
 */
package olx.com.delorean.view.filter.viewmodel;

import app.factory.AbundanceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSelectionFactory implements Factory<RangeFieldMapper> {
    private final Provider<AbundanceProvider> provider;

    public FilterSelectionFactory(Provider<AbundanceProvider> provider) {
        this.provider = provider;
    }

    public static FilterSelectionFactory create(Provider<AbundanceProvider> provider) {
        return new FilterSelectionFactory(provider);
    }

    public static RangeFieldMapper newInstance(AbundanceProvider abundanceProvider) {
        return new RangeFieldMapper(abundanceProvider);
    }

    @Override
    public RangeFieldMapper get() {
        return newInstance(provider.get());
    }
}
