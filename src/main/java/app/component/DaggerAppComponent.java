/*
 * Wiring runs through a Builder that insists on a ServiceModule, then through private helpers that
 * chain the module's provide methods via storage wrappers. Config storage sits on shared
 * preferences over the module's context. The weight store sits on the module's database, wrapped
 * with a log service, and that log service in turn reads a config store. So one getEventTracker
 * call already builds a log service and a config store under the weight store. No helper keeps its
 * result, so whether two getters share an object rests only on what the module's provide methods
 * return.
 */
package app.component;

import android.content.Context;

import java.util.concurrent.Executor;

import app.logging.AndroidLogger;
import app.module.ServiceModule;
import app.nucleus.cleaner.DataCleaner;
import app.nucleus.log.LogService;
import app.nucleus.storage.ConfigStore;
import app.nucleus.storage.DataStore;
import app.nucleus.storage.SharedPrefsConfigStore;
import app.nucleus.storage.SnappyDataStore;
import app.storage.ConfigStorage;
import app.storage.EventStorage;
import app.tracking.EventTracker;
import app.tracking.WeightCalculator;
import dagger.internal.Preconditions;
import model.store.ConfigHolder;
import model.store.WeightStore;

/**
 * The nucleus component, in the form Dagger gives it: every binding of ServiceModule is unscoped,
 * so each getter builds its object graph anew. The module's context is the Context binding.
 */
public final class DaggerAppComponent implements AppComponent {
    private final ServiceModule serviceModule;

    private DaggerAppComponent(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private Context context() {
        return serviceModule.getContext();
    }

    /**
     * Each call wraps a new SharedPrefsConfigStore on the module's context; both configHolder and
     * getLogService reach the preferences through here.
     */
    private ConfigStore configStore() {
        return serviceModule.provideConfigDao(new SharedPrefsConfigStore(context()));
    }

    private ConfigHolder configHolder() {
        return serviceModule.provideConfigHolder(new ConfigStorage(configStore()));
    }

    /**
     * The database comes from the module first. Then a SnappyDataStore wraps it together with a
     * log service from a separate getLogService call. The module's event DAO method wraps that,
     * and EventStorage carries the result into provideWeightStore.
     */
    private WeightStore weightStore() {
        DataStore dataStore = serviceModule.provideEventDao(
                new SnappyDataStore(serviceModule.provideDatabase(context()), getLogService()));
        return serviceModule.provideWeightStore(new EventStorage(dataStore));
    }

    @Override
    public LogService getLogService() {
        // The logger's enabled flag is worked out by the module from a config store built for this
        // call, so each call reads the stored config afresh.
        return serviceModule.provideLogService(new AndroidLogger(serviceModule.isConfigEnabled(configStore())));
    }

    @Override
    public DataCleaner getSettings() {
        return new DataCleaner(context(), configHolder(), getLogService());
    }

    @Override
    public WeightStore getEventRepository() {
        return weightStore();
    }

    @Override
    public EventTracker getEventTracker() {
        // The executor comes from its own module call, the same one getExecutor makes.
        return new EventTracker(weightStore(), serviceModule.provideExecutor());
    }

    @Override
    public WeightCalculator getWeightCalculator() {
        // The log service given here comes from a different getLogService call than the one inside
        // the weight store's data store.
        return new WeightCalculator(weightStore(), getLogService(), configHolder());
    }

    @Override
    public Executor getExecutor() {
        return serviceModule.provideExecutor();
    }

    @Override
    public ConfigHolder getConfigRepository() {
        return configHolder();
    }

    public static final class Builder {
        private ServiceModule serviceModule;

        private Builder() {
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            // A null module is rejected here, at the setter, rather than later when build runs.
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public AppComponent build() {
            // Throws if serviceModule was never called, since the module supplies the context and
            // every provider.
            Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
            return new DaggerAppComponent(serviceModule);
        }
    }
}
