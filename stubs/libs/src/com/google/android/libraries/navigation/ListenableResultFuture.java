/*
 * Stand-in for the Google Navigation SDK's ListenableResultFuture
 * (com.google.android.libraries.navigation), which no package registry serves: the future that
 * Navigator.setDestination returns. The app only calls get().
 */
package com.google.android.libraries.navigation;

import java.util.concurrent.Future;

public interface ListenableResultFuture<T> extends Future<T> {}
