/*
 * Supplies OptionsModelMapper objects for Dagger from a single OptionModelMapper provider. get
 * asks the provider for a mapper on each call and wraps it in a new OptionsModelMapper, while
 * newInstance takes a mapper directly; create and the constructor only store the provider.
 */
package olx.com.delorean.domain.mapper.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsModelMapper_Factory implements Factory<OptionsModelMapper> {
    private final Provider<OptionModelMapper> optionModelMapperProvider;

    public OptionsModelMapper_Factory(Provider<OptionModelMapper> optionModelMapperProvider) {
        this.optionModelMapperProvider = optionModelMapperProvider;
    }

    public static OptionsModelMapper_Factory create(Provider<OptionModelMapper> optionModelMapperProvider) {
        return new OptionsModelMapper_Factory(optionModelMapperProvider);
    }

    public static OptionsModelMapper newInstance(OptionModelMapper mapper) {
        return new OptionsModelMapper(mapper);
    }

    @Override
    public OptionsModelMapper get() {
        return new OptionsModelMapper(
            optionModelMapperProvider.get()
        );
    }

}
