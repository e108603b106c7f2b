/*
 * Supplies the SelectedMarket returned by the module's getSelectedMarket, asking the module anew
 * on each get() through the static provideSelectedMarket.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedMarketFactory implements Factory<SelectedMarket> {
    private final ApplicationModule component;

    public SelectedMarketFactory(ApplicationModule component) {
        this.component = component;
    }

    public static SelectedMarketFactory create(ApplicationModule component) {
        return new SelectedMarketFactory(component);
    }

    public static SelectedMarket provideSelectedMarket(ApplicationModule component) {
        SelectedMarket market = component.getSelectedMarket();
        // A null market from the module stops here with a NullPointerException, so get() never
        // returns null for this binding.
        Preconditions.checkNotNull(market, "Cannot return null from a non-@Nullable @Provides method");
        return market;
    }

    @Override
    public SelectedMarket get() {
        return provideSelectedMarket(this.component);
    }
}
