/*
 * Client-side Binder proxy that hands a Bundle to a remote receiver in a single transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteServiceProxy implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 3);
    }

    @Override
    public final void sendBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBundle(parcel, bundle);
        // Code 1 is the only transaction this proxy sends.
        transact(parcel, 1);
    }
}
