/*
 * Supplies the ImageLoader binding by returning the PanameraImageLoader obtained from its
 * provider. The static provide method passes it to bindImageRepository, ignores that call's result
 * and returns the same loader after a null check.
 */
package app.di.providers;

import app.imageloading.ImageLoader;

import com.syletia.panamera.util.images.PanameraImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageHandlerFactory implements Factory<ImageLoader> {
    private final ServiceModule module;
    private final Provider<PanameraImageLoader> imageProvider;

    public ImageHandlerFactory(ServiceModule module, Provider<PanameraImageLoader> imageProvider) {
        this.module = module;
        this.imageProvider = imageProvider;
    }

    @Override
    public ImageLoader get() {
        return provideImageHandler(module, imageProvider.get());
    }

    public static ImageHandlerFactory create(ServiceModule module, Provider<PanameraImageLoader> imageProvider) {
        return new ImageHandlerFactory(module, imageProvider);
    }

    public static ImageLoader provideImageHandler(ServiceModule instance, PanameraImageLoader image) {
        instance.bindImageRepository(image);
        // A null loader throws a NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(image, "Cannot return null from a non-@Nullable @Provides method");
    }
}
