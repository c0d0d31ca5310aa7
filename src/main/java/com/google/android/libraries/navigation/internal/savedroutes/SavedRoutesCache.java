/*
 * Keeps one PersistentStore of SavedDirections protos for each SavedRouteFile and sends reads,
 * writes and clears to the store for the requested file. The constructor builds all stores up
 * front through StoreFactory. Each store is a persistent file named by the enum's fileName, parsed
 * with the SavedDirections parser and run on the store executor. The resulting map is read-only,
 * so the set of stores is fixed for the cache's lifetime. getData returns the snapshot value cast
 * to SavedDirections, or null when the snapshot holds none.
 */
package com.google.android.libraries.navigation.internal.savedroutes;

import android.content.Context;

import com.google.android.libraries.navigation.internal.collections.ReadOnlyMap;
import com.google.android.libraries.navigation.internal.collections.ReadOnlyMapBuilder;
import com.google.android.libraries.navigation.internal.directions.SavedDirectionsProto.SavedDirections;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.preconditions.Checks;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoExtensions;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoParser;
import com.google.android.libraries.navigation.internal.storage.PersistentStore;

import java.util.concurrent.Executor;

/**
 * Loads {@link SavedDirections} protos from disk and caches them in memory.
 */
public class SavedRoutesCache {
  private static final Logger LOG =
      Logger.create("com/google/android/libraries/navigation/internal/dr/a");

  /**
   * Builds one persistent-file store per SavedRouteFile; every store shares the context and
   * executor given here.
   */
  static final class StoreFactory {
    private final Context context;
    private final Executor executor;

    public StoreFactory(Context context, Executor executor) {
      this.context = context;
      this.executor = executor;
    }

    public final PersistentStore<SavedDirections> createStore(SavedRouteFile storeFile) {
      // The parser comes from the default SavedDirections instance through the GET_PARSER dynamic
      // method and is cast to the typed parser the store expects.
      return new PersistentStore<SavedDirections>(
          (ProtoParser<SavedDirections>) SavedDirections.DEFAULT_INSTANCE.dynamicMethod(
              ProtoExtensions.Method.GET_PARSER, null),
          context,
          PersistentStore.StorageType.PERSISTENT_FILE,
          storeFile.fileName,
          executor);
    }
  }

  private final ReadOnlyMap<SavedRouteFile, PersistentStore<SavedDirections>> cache;

  /**
   * storeExecutor is the executor handed to every PersistentStore through StoreFactory.
   */
  public SavedRoutesCache(Context context, Executor executor, Executor storeExecutor) {
    this(
        executor,
        new StoreFactory(context, storeExecutor));
  }

  private SavedRoutesCache(
      Executor executor,
      StoreFactory storeFactory) {
    ReadOnlyMapBuilder<SavedRouteFile, PersistentStore<SavedDirections>> mapBuilder =
        new ReadOnlyMapBuilder<>();

    // Looping over values() gives every enum constant a store, so a constant added to the enum
    // gets its own file store without other changes.
    for (SavedRouteFile storeFile : SavedRouteFile.values()) {
      mapBuilder.put(storeFile, storeFactory.createStore(storeFile));
    }
    this.cache = mapBuilder.build();
  }

  /** Returns the stored data, or null if there is none. */
  public final SavedDirections getData(SavedRouteFile storeFile) {
    PersistentStore<SavedDirections> store = cache.get(storeFile);

    // Guards the lookup before the store is used, as clearData and setData also do.
    Checks.checkNotNull(store);

    return unwrapValue(store);
  }

  /**
   * Clears the data stored for a saved route file.
   * @param storeFile the file to clear
   */
  public final void clearData(SavedRouteFile storeFile) {
    PersistentStore<SavedDirections> store = cache.get(storeFile);
    Checks.checkNotNull(store);
    store.clear();
  }

  private static SavedDirections unwrapValue(PersistentStore<SavedDirections> store) {
    // The snapshot value is read as Object and cast only when non-null; a null value means nothing
    // is stored, and the caller gets null.
    Object value = store.snapshot().value;
    if (value == null) {
      return null;
    }
    return (SavedDirections) value;
  }

  /**
   * Sets the saved routes data for a saved route file.
   *
   * @param storeFile which file to save to
   * @param routesData the saved route proto to persist, or null
   */
  public final void setData(SavedRouteFile storeFile, SavedDirections routesData) {
    PersistentStore<SavedDirections> store = cache.get(storeFile);

    Checks.checkNotNull(store);

    // The value, including null, is passed straight to the store, which handles persisting it.
    store.set(routesData);
  }
}
