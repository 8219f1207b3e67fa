/*
 * Client-side binder proxy for the measurement service interface whose descriptor is passed to the
 * superclass. Each method obtains a parcel, writes its arguments in a fixed order and sends it
 * with a transaction code. Methods that return a value use transactForReply, read the result from
 * the reply parcel and recycle it. The write order and the code of every method must match what
 * the remote side reads, or the call is decoded wrongly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteServiceProxy implements ze5 {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void A(ClientInfo clientInfo, Bundle bundle, ResultCallback resultCallback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        ParcelUtils.writeParcelable(parcel, bundle);
        // The callback is written as a strong interface, after the client info and the bundle.
        ParcelUtils.writeStrongInterface(parcel, resultCallback);
        transact(parcel, 31);
    }

    @Override
    public final void C(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        // Like the other calls that send only a ClientInfo (codes 4, 6, 18, 20, 26 and 27), only
        // the transaction code tells the remote side which operation this is.
        transact(parcel, 25);
    }

    @Override
    public final SessionInfo2 D(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        // Code 21 waits for a reply. The SessionInfo2 is read through its CREATOR before the reply
        // is recycled, since a recycled parcel may be reused.
        Parcel reply = transactForReply(parcel, 21);
        SessionInfo2 sessionInfo = (SessionInfo2) ParcelUtils.readParcelable(reply, SessionInfo2.CREATOR);
        reply.recycle();
        return sessionInfo;
    }

    @Override
    public final void F(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 20);
    }

    @Override
    public final void H(ParcelableRecord record, ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, record);
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 12);
    }

    @Override
    public final void I(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 27);
    }

    @Override
    public final void K(ClientInfo clientInfo, EventListener eventListener) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        ParcelUtils.writeParcelable(parcel, eventListener);
        transact(parcel, 30);
    }

    @Override
    public final void M(long number, String first, String second, String third) {
        Parcel parcel = obtainParcel();
        // Code 10 sends no Parcelable: a long followed by three strings, in exactly this order.
        parcel.writeLong(number);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        transact(parcel, 10);
    }

    @Override
    public final byte[] f(String text, EventFilter eventFilter) {
        Parcel parcel = obtainParcel();
        // The filter is written before the text, the reverse of the parameter order, and the reply
        // is read as a raw byte array.
        ParcelUtils.writeParcelable(parcel, eventFilter);
        parcel.writeString(text);
        Parcel reply = transactForReply(parcel, 9);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void g(UserProperty userProperty, ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, userProperty);
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 2);
    }

    @Override
    public final List h(String first, String second, boolean flag, ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        ClassLoader loader = ParcelUtils.classLoader;
        // The boolean is sent as an int, 1 for true and 0 for false, between the two strings and
        // the client info.
        parcel.writeInt(flag ? 1 : 0);
        ParcelUtils.writeParcelable(parcel, clientInfo);
        Parcel reply = transactForReply(parcel, 14);
        // The reply is read as a typed list of UserProperty built through its CREATOR.
        ArrayList list = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void i(Bundle bundle, ClientInfo clientInfo) {
        // The bundle is written as a Parcelable ahead of the client info.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 19);
    }

    @Override
    public final void k(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 18);
    }

    @Override
    public final void l(EventFilter eventFilter, ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, eventFilter);
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 1);
    }

    @Override
    public final void m(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 26);
    }

    @Override
    public final List q(String first, String second, String third) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(second);
        parcel.writeString(third);
        Parcel reply = transactForReply(parcel, 17);
        // Codes 16 and 17 both return ParcelableRecord lists. Code 17 sends three string slots and
        // no client info.
        ArrayList list = reply.createTypedArrayList(ParcelableRecord.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void r(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 6);
    }

    @Override
    public final void s(ClientInfo clientInfo, EventTrigger eventTrigger, TriggerCallback triggerCallback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        ParcelUtils.writeParcelable(parcel, eventTrigger);
        ParcelUtils.writeStrongInterface(parcel, triggerCallback);
        transact(parcel, 29);
    }

    @Override
    public final List t(String first, String second, String third, boolean flag) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(second);
        parcel.writeString(third);
        ClassLoader loader = ParcelUtils.classLoader;
        // As in h, the flag is sent as 1 or 0, but here nothing follows it.
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(parcel, 15);
        ArrayList list = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final String u(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        Parcel reply = transactForReply(parcel, 11);
        // Code 11 returns a single string, read before the reply is recycled. readString gives
        // null if the remote side wrote null.
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final void w(ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, clientInfo);
        transact(parcel, 4);
    }

    @Override
    public final List z(String first, String second, ClientInfo clientInfo) {
        Parcel parcel = obtainParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        ParcelUtils.writeParcelable(parcel, clientInfo);
        Parcel reply = transactForReply(parcel, 16);
        ArrayList list = reply.createTypedArrayList(ParcelableRecord.CREATOR);
        reply.recycle();
        return list;
    }
}
