// Stands in for a phone maker's device-id service interface, whose service only the maker's devices carry: only a binder from this process holding the interface answers.
package app.deviceid.samsung;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SamsungDeviceIdInterface extends IInterface {
    String getId() throws RemoteException;

    abstract class Stub {
        public static final String DESCRIPTOR = "app.deviceid.samsung.SamsungDeviceIdInterface";

        public static SamsungDeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof SamsungDeviceIdInterface) {
                return (SamsungDeviceIdInterface) local;
            }
            throw new UnsupportedOperationException("device-id service not available on this host");
        }
    }
}
