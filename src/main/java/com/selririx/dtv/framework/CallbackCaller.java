package com.selririx.dtv.framework;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class of all callback callers in framework. It stores callbacks that
 * clients of frameworks registered. Calling mechanism uses new thread on each
 * callback instance. <br>
 * <br>
 * Base assumptions of implementation:<br>
 * <ul>
 * <li>each callback instance added to set on registration</li>
 * <li>its prohibited to add same callback instance multiple times</li>
 * <li>each callback can be registered only once on one interface, thus hashCode
 * function can be used to register and un-register callback</li>
 * </ul>
 */
public abstract class CallbackCaller<T> {

    /**
     * Callback storage
     */
    private Map<Integer, T> mCallbacks = new HashMap<Integer, T>();

    /**
     * Method for registering callback to the list of active callbacks.
     *
     * @param callback - callback to be registered
     * @return id of the registered callback, or 0 if it was null or already
     *         registered
     */
    public int register(T callback) {
        // The map doubles as the lock for register, unregister and call, so the set of callbacks
        // cannot change while call() is walking over it.
        synchronized (mCallbacks) {
            // Returns 0 for a null callback or for an instance already stored. containsValue uses
            // equals and scans every entry.
            if (callback == null || mCallbacks.containsValue(callback)) {
                return 0;
            }

            // The id handed back is the callback's own hashCode. unregister() must be given
            // exactly this value.
            int tmpHashCode = callback.hashCode();
            mCallbacks.put(tmpHashCode, callback);
            return tmpHashCode;
        }
    }

    /**
     * Method for unregistering callback on the list of active callbacks.
     *
     * @param callbackId - unique id of callback
     * @return {@link A4TVStatus}
     */
    public A4TVStatus unregister(int callbackId) {
        synchronized (mCallbacks) {
            // An unknown id gives BAD_ARG and leaves the map untouched.
            if (!mCallbacks.containsKey(callbackId)) {
                return A4TVStatus.BAD_ARG;
            }

            mCallbacks.remove(callbackId);
            return A4TVStatus.SUCCESS;
        }
    }

    /**
     * @return Number of callback on list
     */
    public int getSize() {
        return mCallbacks.size();
    }

    /**
     * Method for dispatching callbacks registered on the list. Each callback is
     * executed in new thread for each callback separately.
     *
     * @param args - arguments passed to each callback
     */
    public void call(final Object... args) {
        // The lock is held only while threads are started, not while callbacks run. With no
        // callbacks registered, nothing is started.
        synchronized (mCallbacks) {
            for (final T callback : mCallbacks.values()) {
                // Each callback gets two threads: this one runs onCallbackCall, and a guardian
                // interrupts it if it is still alive after its wait time.
                Thread callbackThread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // A RemoteException is printed and swallowed, so one failing client
                            // stops neither the others nor the caller of call(). Runtime
                            // exceptions end only this thread. A callback whose process has died
                            // is dropped from the map.
                            onCallbackCall(callback, args);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            if (e instanceof DeadObjectException) {
                                synchronized (mCallbacks) {
                                    mCallbacks.values().remove(callback);
                                }
                            }
                        }
                    }
                });
                Thread callbackGuardian = new Thread(new CallbackGuradian(
                        callbackThread));
                // The callback thread starts first, so the guardian's wait is measured from about
                // the same moment.
                callbackThread.start();
                callbackGuardian.start();
            }
        }
    }

    /**
     * Method required to be overridden in order to call each callback with
     * appropriate callback interface stub.
     *
     * @param stub - callback interface stub reference
     * @param args - {@link Object} that can be passed
     */
    protected abstract void onCallbackCall(T stub, Object... args)
            throws RemoteException;
}
