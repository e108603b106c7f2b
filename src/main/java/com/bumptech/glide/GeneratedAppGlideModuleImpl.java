/*
 * Passes each of Glide's module hooks straight to one ImageModule made in the constructor. It
 * excludes no module classes. Request managers come from a GeneratedRequestManagerFactory, so
 * Glide's retriever hands out ImageRequestManagers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.syletia.panamera.util.images.ImageModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's ImageModule (the build runs no
 * processor): Glide finds this class by name, applies ImageModule and builds ImageRequestManagers.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ImageModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // One ImageModule serves every hook. Each hook passes along the context Glide gives it at
        // call time.
        appGlideModule = new ImageModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether Glide also scans the manifest for modules is left wholly to ImageModule.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no module class is excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory on each call; every manager it builds is an ImageRequestManager.
        return new GeneratedRequestManagerFactory();
    }
}
