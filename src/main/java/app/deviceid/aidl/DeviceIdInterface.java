/*
 * Describes a binder interface with two remote calls, one for an identifier string and one for a
 * support flag, and adapts an IBinder to it. asInterface returns the in-process implementation
 * when the binder has one under the fixed descriptor, and otherwise a proxy that turns each call
 * into a Parcel transaction. Each proxy call writes the descriptor token, sends a fixed
 * transaction code, rethrows any exception the remote side reported, then reads the reply.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean isSupported() throws RemoteException;

    public static abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
        public static DeviceIdInterface asInterface(IBinder iBinder) {
            // A null binder gives a null interface instead of a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (iInterfaceQueryLocalInterface != null && (iInterfaceQueryLocalInterface instanceof DeviceIdInterface)) {
                return (DeviceIdInterface) iInterfaceQueryLocalInterface;
            }
            return new DeviceIdProxy(iBinder);
        }

        public static class DeviceIdProxy implements DeviceIdInterface {
            public IBinder remote;

            public DeviceIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // app.deviceid.aidl.DeviceIdInterface
            public String getId() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcel = Parcel.obtain();
                // Both parcels come from a shared pool, so they are recycled in finally even when
                // transact or readException throws.
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // This code must match the one the service assigns to this method; flags 0
                    // makes the call wait for the reply.
                    this.remote.transact(1, parcelObtain, parcel, 0);
                    parcel.readException();
                    return parcel.readString();
                } finally {
                    parcel.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // app.deviceid.aidl.DeviceIdInterface
            public boolean isSupported() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcel = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, parcelObtain, parcel, 0);
                    parcel.readException();
                    return parcel.readInt() != 0;
                } finally {
                    parcel.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }
}
