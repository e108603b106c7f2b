/*
 * Creates a ValueFieldMapper from an AbundanceProvider for Dagger. get resolves the provider on
 * every call and passes the value through the static newInstance, which a caller may also call
 * directly with its own AbundanceProvider.
 */
package olx.com.delorean.view.filter.viewmodel;

import app.factory.AbundanceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSummaryFactory implements Factory<ValueFieldMapper> {
    private final Provider<AbundanceProvider> provider;

    public FilterSummaryFactory(Provider<AbundanceProvider> provider) {
        this.provider = provider;
    }

    public static FilterSummaryFactory create(Provider<AbundanceProvider> provider) {
        return new FilterSummaryFactory(provider);
    }

    public static ValueFieldMapper newInstance(AbundanceProvider abundanceProvider) {
        return new ValueFieldMapper(abundanceProvider);
    }

    @Override
    public ValueFieldMapper get() {
        return newInstance(provider.get());
    }
}
