/*
 * Client-side Binder proxy for the session-opening service. openSession writes the string and the
 * callback into a request parcel taken from j_, sends it as transaction code 1 through the base
 * class, and turns the binder in the reply into an AppIntegrationSession.
 */
package com.google.android.libraries.navigation.internal.appintegration;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppIntegrationServiceProxy extends com.google.android.libraries.navigation.internal.o.b_2 implements AppIntegrationService {
  public AppIntegrationServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationService");
  }

  @Override // com.google.android.libraries.navigation.internal.appintegration.AppIntegrationService
  public final AppIntegrationSession openSession(String str, AppIntegrationSessionCallback appIntegrationSessionCallback) throws RemoteException {
    Parcel data = j_();
    data.writeString(str);
    com.google.android.libraries.navigation.internal.o.d_2.a(data, appIntegrationSessionCallback);
    // Code 1 selects openSession on the remote side; the reply parcel is read only after this call
    // returns it.
    Parcel reply = a(1, data);
    IBinder readStrongBinder = reply.readStrongBinder();
    AppIntegrationSession appIntegrationSessionImpl;
    // A null binder in the reply gives a null session instead of an exception, so callers must
    // check the result.
    if (readStrongBinder == null) {
      appIntegrationSessionImpl = null;
    } else {
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationSession");
      // If the binder belongs to this process, queryLocalInterface returns the local object and
      // calls skip marshalling; otherwise a new proxy wraps the remote binder.
      appIntegrationSessionImpl = queryLocalInterface instanceof AppIntegrationSession ? (AppIntegrationSession) queryLocalInterface : new AppIntegrationSessionProxy(readStrongBinder);
    }
    reply.recycle();
    return appIntegrationSessionImpl;
  }
}
