/*
 * Defines a two-method interface that one process calls on another through Binder. Stub is the
 * receiving side: a concrete subclass implements both methods, and onTransact unpacks each
 * incoming Parcel and calls them. Proxy is the calling side: it writes the interface token and
 * arguments into a Parcel, sends it with transact, and reads back either the reply or a rethrown
 * exception. asInterface chooses between the local object and a Proxy, so callers only ever use
 * the KpConnection type. Both sides share the descriptor string and the transaction codes, which
 * must match on each end.
 */
package app.config;

/**
 * 跨进程调用的 Binder 接口。
 */
public interface KpConnection extends android.os.IInterface {

    /**
     * Over a Proxy, the string comes back through the reply Parcel, so a null result on the remote
     * side arrives as null.
     */
    String getStreamResponse() throws android.os.RemoteException;

    void reportEvent(String actionName, String bodyUrl, String queueMessage)
            throws android.os.RemoteException;

    /**
     * AIDL Stub 实现，内含用于远程调用的 Proxy。
     */
    public abstract static class Stub extends android.os.Binder
            implements KpConnection {

        // ---- 事务序号常量 ----
        static final int TRANSACTION_getStreamResponse = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, and Proxy and onTransact must use the
         * same value for each method, or a call lands in the wrong case.
         */
        static final int TRANSACTION_reportEvent        = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

        /**
         * Written first into every request and checked by enforceInterface on receipt, so a Parcel
         * built for another interface is rejected.
         */
        private static final String DESCRIPTOR = "com.ss.base.KpConnection";

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface finds
            // it when caller and callee share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 将远程 Binder 转换为 KpConnection 接口。
         * 若对端进程在同一进程则直接返回本地对象，否则返回 Proxy。
         */
        public static KpConnection asInterface(android.os.IBinder obj) {
            if (obj == null) return null;
            android.os.IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface instanceof KpConnection) return (KpConnection) iface;
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data,
                                  android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            // INTERFACE_TRANSACTION answers with the descriptor; unknown codes fall through to the
            // default Binder handling, which returns false.
            switch (code) {
                case android.os.IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getStreamResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getStreamResponse();
                    // writeNoException must come before the result, because Proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_reportEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the three strings in the order Proxy.reportEvent writes them; changing
                    // either side's order swaps the arguments.
                    String actionName    = data.readString();
                    String bodyUrl       = data.readString();
                    String queueMessage  = data.readString();
                    this.reportEvent(actionName, bodyUrl, queueMessage);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        // 供 Proxy 回退使用
        public static KpConnection getDefaultImpl() {
            // Null unless some code assigns Proxy.defaultImpl; the proxies consult it only when
            // transact returns false.
            return Proxy.defaultImpl;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        // ---- Proxy ----
        public static class Proxy implements KpConnection {
            public static KpConnection defaultImpl;
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getStreamResponse() throws android.os.RemoteException {
                android.os.Parcel data   = android.os.Parcel.obtain();
                android.os.Parcel result = android.os.Parcel.obtain();
                String value = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // transact with flags 0 blocks until the reply arrives. If it returns false
                    // and a default implementation is set, the call is handed to that
                    // implementation locally; if none is set, reading continues from the reply.
                    if (!remote.transact(TRANSACTION_getStreamResponse, data, result, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStreamResponse();
                    }
                    // Rethrows any exception that the remote side wrote into the reply, before the
                    // result is read.
                    result.readException();
                    value = result.readString();
                } finally {
                    // Both Parcels go back to the pool even when the call throws or returns early
                    // through the default implementation.
                    result.recycle();
                    data.recycle();
                }
                return value;
            }

            @Override
            public void reportEvent(String actionName, String bodyUrl,
                                    String queueMessage) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _r   = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(actionName);
                    data.writeString(bodyUrl);
                    data.writeString(queueMessage);
                    if (!remote.transact(TRANSACTION_reportEvent, data, _r, 0)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().reportEvent(actionName, bodyUrl, queueMessage);
                        return;
                    }
                    _r.readException();
                } finally {
                    _r.recycle();
                    data.recycle();
                }
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }
        }
    }
}
