/*
 * Binder proxy bound to the IAiCoreServiceProvider descriptor. I0 takes a parcel from b1, writes
 * the callback as a strong binder and hands the parcel to d1 with code 2.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class n5_2 extends a_2 implements p6 {
    n5_2(IBinder iBinder) {
        super(iBinder, "com.google.android.apps.aicore.aidl.IAiCoreServiceProvider");
    }

    @Override
    public final void I0(r7 serviceCallback) throws RemoteException {
        Parcel obtainParcel = b1();
        int i = X1_2.a;
        obtainParcel.writeStrongBinder((IBinder) serviceCallback);
        d1(2, obtainParcel);
    }
}
