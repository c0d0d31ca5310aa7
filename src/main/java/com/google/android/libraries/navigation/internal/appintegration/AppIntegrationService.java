/*
 * Binder interface with one call that opens a session from a source string and a callback for
 * incoming data.
 */
package com.google.android.libraries.navigation.internal.appintegration;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppIntegrationService extends IInterface {

  AppIntegrationSession openSession(String src, AppIntegrationSessionCallback callback) throws RemoteException;
}
