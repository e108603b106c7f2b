/*
 * Provides a File binding: ServiceModule.getCacheDirectory for the Context that contextProvider
 * supplies on each get().
 */
package app.di.providers;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileFactory implements Factory<File> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public FileFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FileFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new FileFactory(module, contextProvider);
  }

  /**
   * A null from getCacheDirectory raises NullPointerException. The File is returned as the module
   * gives it, with no check here that it exists or is a directory.
   */
  public static File provideFile(ServiceModule module, Context context) {
    return Preconditions
            .checkNotNull(
                    module.getCacheDirectory(context),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public File get() {
    return provideFile(module, contextProvider.get());
  }
}
