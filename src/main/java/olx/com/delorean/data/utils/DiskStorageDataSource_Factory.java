package olx.com.delorean.data.utils;

import android.content.Context;

import g.c.c;

import k.a.a;

/**
 * Builds a new DiskStorageDataSource on each get(), asking the provider for the Context every
 * time.
 */
public final class DiskStorageDataSource_Factory implements c<DiskStorageDataSource> {
  private final a<Context> contextProvider;

  public DiskStorageDataSource_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskStorageDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static DiskStorageDataSource_Factory create(a<Context> contextProvider) {
    return new DiskStorageDataSource_Factory(contextProvider);
  }

  public static DiskStorageDataSource newInstance(Context context) {
    return new DiskStorageDataSource(context);
  }
}
