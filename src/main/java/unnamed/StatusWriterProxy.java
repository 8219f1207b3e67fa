/*
 * Binder proxy that sends a status value: writeStatus writes it into a parcel from obtainParcel,
 * then sends that parcel with transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StatusWriterProxy extends RemoteServiceProxy implements TriggerCallback {
	@Override
	public final void writeStatus(StatusValue status) throws RemoteException {
		Parcel parcel = this.obtainParcel();
		ParcelHelper.writeValue(parcel, status);
		this.transact(parcel);
	}

	public StatusWriterProxy(IBinder binder, String descriptor, int code) {
		super(binder, descriptor, code);
	}
}
