package com.example;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for sending a result code and an optional Bundle across processes under one
 * fixed descriptor string. Stub is the receiving side: its constructor registers it as the local
 * interface, so asInterface returns the object itself in-process and wraps any other binder in
 * Proxy. Proxy writes the call into a Parcel that Stub.onTransact reads back in the same order and
 * turns into onReceiveResult.
 */
public interface IResultReceiver extends IInterface {
    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class Stub extends Binder implements IResultReceiver {
        public Stub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        /**
         * A null binder gives null; a binder whose local interface is missing or of another type
         * is treated as remote.
         */
        public static IResultReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iin == null || !(iin instanceof IResultReceiver)) {
                return new Proxy(binder);
            }
            return (IResultReceiver) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            // Reads the call back as Proxy wrote it: descriptor token, result code, then a
            // presence flag where any nonzero value means a Bundle follows; for example
            // onReceiveResult(5, null) arrives as 5 then 0 and is delivered with a null Bundle.
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            onReceiveResult(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        static class Proxy implements IResultReceiver {
            /**
             * Static fallback receiver, shared by all proxies and returned by getDefaultImpl.
             */
            public static IResultReceiver sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    // Write order must match the reads in Stub.onTransact.
                    _data.writeInt(resultCode);
                    if (resultData != null) {
                        _data.writeInt(1);
                        resultData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The call is one-way, so no reply parcel is used; the default
                    // implementation is tried only when transact returns false.
                    if (this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().onReceiveResult(resultCode, resultData);
                } finally {
                    _data.recycle();
                }
            }
        }

        public static IResultReceiver getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
