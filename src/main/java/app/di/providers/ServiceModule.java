package app.di.providers;

import app.market.Market;

/**
 * The market-scoped module under the name its factories and the market component take: every
 * provider method is AppModule's, for the one Market given here.
 */
public class ServiceModule extends AppModule {

    public ServiceModule(Market market) {
        super(market);
    }
}
