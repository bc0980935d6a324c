/*
 * Connects to an Android bound service found through a fixed action string and hands callers the
 * IDTVManager it supplies, either through IListener callbacks or by blocking. connect starts a
 * bind only from DISCONNECTED, and bindToComedia resolves the action to one component and binds to
 * it. The connection callback polls until the service reports initialized, fetches the manager,
 * notifies the listener, sets CONNECTED and releases mSemaphore. Every failure path goes through
 * connectFailed, which also releases the semaphore, so connectBlocking's wait ends either way.
 * State moves DISCONNECTED, then CONNECTING, then CONNECTED, and returns to DISCONNECTED through
 * disconnect, loss of the service or a failure.
 */
package com.selririx.dtv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class DTVServiceLocator
{
    private static final String TAG = DTVServiceLocator.class.getSimpleName();
    protected static final Logger mLog = Logger.create(TAG);

    /**
     * Any timeout that is not above zero, this value included, makes connectBlocking wait with no
     * time limit.
     */
    private static final long TIMEOUT_INFINITE = -1;

    private static final String SERVICE_INTENT = "com.selririx.ComediaService.START_SERVICE";
    private static final int WAIT_TIME_MS = 500;

    private static final String mPlayerVersion = "OTT Player version 29.20";

    enum State
    {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    /**
     * Decides what connect does: only DISCONNECTED starts a new bind, CONNECTING turns callers
     * away, and CONNECTED returns at once.
     */
    private State mState = State.DISCONNECTED;

    private ServiceConnection mServiceConnection = null;
    IComediaService mService = null;
    /**
     * Replaced by each connect that starts a bind and called from both connection callbacks; null
     * means nobody is notified.
     */
    IListener mListener = null;
    private Context mContext = null;
    /**
     * Starts with no permits, so connectBlocking waits until the connection attempt ends and
     * releases one.
     */
    Semaphore mSemaphore = new Semaphore(0);

    IDTVManager mDtvManager = null;

    public interface IListener
    {
        void onServiceConnected(IDTVManager dtvManager);

        void onServiceDisconnected();
    }

    public DTVServiceLocator()
    {
    }

    public IDTVManager connectBlocking(Context context)
    {
        return connectBlocking(context, null, TIMEOUT_INFINITE);
    }

    public IDTVManager connectBlocking(Context context, IListener listener)
    {
        return connectBlocking(context, listener, TIMEOUT_INFINITE);
    }

    public IDTVManager connectBlocking(Context context, long timeout)
    {
        return connectBlocking(context, null, timeout);
    }

    /**
     * Returns null in three cases: another attempt is still CONNECTING, the wait times out or is
     * interrupted, or the attempt ended without CONNECTED. For example, timeout 2000 waits at most
     * two seconds for the permit, while 0 or -1 waits until the attempt succeeds or fails. Android
     * delivers ServiceConnection callbacks on the main thread, so the permit can only arrive when
     * this is called from another thread.
     */
    public IDTVManager connectBlocking(Context context, IListener listener, long timeout)
    {
        if(!this.connect(context, listener))
        {
            return null;
        }

        // Already connected, so there is no wait, and the listener passed in is not stored.
        if (mState == State.CONNECTED)
        {
            return mDtvManager;
        }

        try
        {
            if (timeout > 0)
            {
                if (!mSemaphore.tryAcquire(timeout, TimeUnit.MILLISECONDS))
                {
                    return null;
                }
            }
            else
            {
                mSemaphore.acquire();
            }
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
            return null;
        }

        // The permit is released on failure as well, so the state has to be checked again after
        // the wait.
        if (mState == State.CONNECTED && mDtvManager != null)
        {
            return mDtvManager;
        }

        return null;
    }

    /**
     * Returns true when a bind was started or a connection already exists, and false while another
     * attempt is CONNECTING.
     */
    public boolean connect(Context context, IListener listener)
    {
        synchronized (mState)
        {
            switch (mState)
            {
                case DISCONNECTED:
                    setState(State.CONNECTING);

                    mListener = listener;
                    mContext = context;
                    // Removes any permit left by an earlier attempt, so the next wait ends only on
                    // the outcome of this one.
                    mSemaphore.drainPermits();
                    // Can fail before returning: when no unique service is found, connectFailed
                    // runs here and leaves one permit for the waiter.
                    bindToComedia();
                    break;

                case CONNECTING:
                    return false;

                case CONNECTED:
                    return true;
            }
        }

        return true;
    }

    /**
     * Acts only when CONNECTED; in any other state it logs and returns.
     */
    public void disconnect()
    {
        synchronized (mState)
        {
            if (mState != State.CONNECTED)
            {
                mLog.e("Invalid state " + mState + " (expected " + State.CONNECTED + ")");
                return;
            }

            if (mServiceConnection != null)
            {
                mContext.unbindService(mServiceConnection);
            }

            setState(State.DISCONNECTED);
        }
    }

    public IDTVManager getDTVManager()
    {
        return mDtvManager;
    }

    private void bindToComedia()
    {

        mServiceConnection = new ServiceConnection()
        {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service)
            {
                mService = IComediaService.Stub.asInterface(service);

                try
                {
                    // Polls every WAIT_TIME_MS (500 ms) until the service reports initialized. Any
                    // failure below unbinds, returns to DISCONNECTED and releases the semaphore
                    // without setting CONNECTED.
                    while (!mService.isInitialized())
                    {
                        mLog.w("Comedia not yet initialized, waiting " + WAIT_TIME_MS + "ms ..");
                        Thread.sleep(WAIT_TIME_MS);
                    }
                }
                catch (RemoteException | InterruptedException e)
                {
                    e.printStackTrace();
                    connectFailed(this);
                    return;
                }

                try
                {
                    mDtvManager = mService.getDTVManager();
                }
                catch (RemoteException e)
                {
                    connectFailed(this);
                    return;
                }

                if (mDtvManager == null)
                {
                    mLog.e("Error acquiring DTV manager interface");
                    connectFailed(this);
                    return;
                }

                // The listener is told before the state becomes CONNECTED and before the waiting
                // caller is released.
                if (mListener != null)
                {
                    mListener.onServiceConnected(mDtvManager);
                }

                setState(State.CONNECTED);

                mLog.d("Connected to Comedia service");
                // Wakes connectBlocking, which now finds CONNECTED and a non-null manager.
                mSemaphore.release();
            }

            // Runs when the service goes away. It clears both interfaces, informs the listener,
            // unbinds and returns to DISCONNECTED, but releases no permit.
            @Override
            public void onServiceDisconnected(ComponentName name)
            {
                mLog.d("Disconnected from Comedia service");

                mService = null;
                mDtvManager = null;

                if (mListener != null)
                {
                    mListener.onServiceDisconnected();
                }

                mContext.unbindService(this);
                setState(State.DISCONNECTED);
            }
        };
        // Android requires an explicit intent to bind a service, so the action is first resolved
        // to a single component.
        Intent intent = createExplicitFromImplicitIntent(mContext, new Intent(SERVICE_INTENT));
        if (intent == null)
        {
            mLog.e("No unique service found for " + SERVICE_INTENT);
            connectFailed(null);
            return;
        }
        // Flags 0 leave out BIND_AUTO_CREATE, so the connection callback arrives only once the
        // service is running.
        mContext.bindService(intent, mServiceConnection, 0);
    }

    /**
     * Returns null unless exactly one service matches; zero matches and several matches both count
     * as failure.
     */
    private static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent)
    {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);

        if (resolveInfo == null || resolveInfo.size() != 1)
        {
            return null;
        }

        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);

        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);

        return explicitIntent;
    }

    /**
     * A null connection skips unbinding, which is the case when no bind was made. The released
     * permit ends any wait in connectBlocking, and that wait then returns null.
     */
    private void connectFailed(ServiceConnection connection)
    {
        if (connection != null)
        {
            mContext.unbindService(connection);
        }
        mService = null;
        mDtvManager = null;
        setState(State.DISCONNECTED);
        mSemaphore.release();
    }

    public static String getPlayerVersion()
    {
        return mPlayerVersion;
    }

    final void setState(State newState)
    {
        if (newState == mState)
        {
            // Silently ignore repeated setting of same state
            return;
        }

        mLog.d("Changing state: " + mState + " -> " + newState);
        mState = newState;
    }
}
