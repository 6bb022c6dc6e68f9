/*
 * Reads an identifier by binding to a fixed service component, waiting for its binder and calling
 * getId through that service's binder interface. A fresh connector carries the binder from the
 * connection callback to the waiting caller through a blocking queue. The connection is unbound on
 * every path.
 */
package app.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.deviceid.samsung.SamsungDeviceIdInterface;
import app.oaid.api.OaidProvider;

public class ServiceOaidProvider implements OaidProvider {
    public static final class ServiceConnector implements ServiceConnection {
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();
        public boolean consumed = false;

        // Waits up to five seconds for the service binder; may be taken only once.
        public IBinder takeBinder() throws InterruptedException {
            if (this.consumed) {
                throw new IllegalStateException();
            }
            this.consumed = true;
            // Returns null if no binder arrives within the wait.
            return this.binderQueue.poll(5L, TimeUnit.SECONDS);
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // The queue is unbounded, so put does not block the callback.
                this.binderQueue.put(iBinder);
            } catch (InterruptedException unused) {
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    @Override
    public String getOaid(Context context) {
        ServiceConnector serviceConnector = new ServiceConnector();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // ServiceConnection callbacks arrive on the main thread, so this method must run on
        // another thread; on the main thread takeBinder would block the very callback it waits for
        // until the wait ran out.
        boolean isSupported = context.bindService(intent, serviceConnector, Context.BIND_AUTO_CREATE);
        if (!isSupported) {
            context.unbindService(serviceConnector);
            return null;
        }
        try {
            IBinder iBinderTakeBinder = serviceConnector.takeBinder();
            SamsungDeviceIdInterface adapters = SamsungDeviceIdInterface.Stub.asInterface(iBinderTakeBinder);
            return adapters.getId();
        } catch (Exception unused) {
            return null;
        } finally {
            context.unbindService(serviceConnector);
        }
    }
}
