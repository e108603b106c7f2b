/*
 * Supplies DiskStorageDataSource instances for dependency injection, reading a Context from the
 * provider on every get and building a new data source each time.
 */
package olx.com.delorean.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskStorageDataSource_Factory implements Factory<DiskStorageDataSource> {
  private final Provider<Context> contextProvider;

  public DiskStorageDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskStorageDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static DiskStorageDataSource_Factory create(Provider<Context> contextProvider) {
    return new DiskStorageDataSource_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context without going through the provider.
   */
  public static DiskStorageDataSource newInstance(Context context) {
    return new DiskStorageDataSource(context);
  }
}
