package com.google.android.libraries.navigation.internal.savedroutes;

/**
 * List of persistent files used for save data storage. Use the fileName in order to determine
 * which file is appropriate to use when loading or saving data.
 *
 * <p>Because this is persisted to storage, do not change the file names!
 */
public enum SavedRouteFile {

  /**
   * Each fileName is the on-disk file of one PersistentStore. SavedRoutesCache creates a store for
   * every constant, so adding a constant adds a file.
   */
  NAVIGATION_RESTORE("saved_directions.data"),

  OFFLINE_NAVIGATION_RESTORE("offline_saved_directions.data"),

  SAVE_THIS_ROUTE("save_this_route.data"),

  DIRECTIONS_AS_CHANGED_IN_NAVIGATION("directions_as_changed_in_navigation.data"),

  DIRECTIONS_FETCHED_IN_BACKGROUND("directions_fetched_in_background.data");

  public final String fileName;

  SavedRouteFile(String fileName) {
    this.fileName = fileName;
  }
}
