/*
 * Dagger factory that builds a TrackingUtilImpl from a FeatureExperiments dependency. get() asks
 * the provider for the dependency and passes it to createInstance, which constructs a new
 * TrackingUtilImpl on every call.
 */
package com.solrarel.ragnarok.audio;

import com.solrarel.ragnarok.experiments.FeatureExperiments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<TrackingUtilImpl> {
    private final Provider<FeatureExperiments> provider;

    public PresenterFactory(Provider<FeatureExperiments> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<FeatureExperiments> provider) {
        return new PresenterFactory(provider);
    }

    public static TrackingUtilImpl createInstance(FeatureExperiments featureExperiments) {
        return new TrackingUtilImpl(featureExperiments);
    }

    @Override // javax.inject.Provider
    public TrackingUtilImpl get() {
        // The provider is consulted on each call, not when the factory is created.
        return createInstance(this.provider.get());
    }
}
