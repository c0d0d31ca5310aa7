/*
 * Opens the disk cache by passing the base and fast data directories, plus a fixed true flag, to
 * the native implementation's static factory.
 */
package app.diskcache;

import com.google.android.libraries.geo.mapcore.internal.store.diskcache.NativeSqliteDiskCacheImpl;

import java.io.File;

/**
 * Opens the native SQLite-backed disk cache.
 */
public final class SqliteDiskCacheFactory {

  public static DiskCache openCache(File baseData, File fastData)
      throws DiskCacheException {
    return NativeSqliteDiskCacheImpl.d(baseData, fastData, true);
  }
}
