/*
 * Runs write-speed benchmarks for storage devices on one background thread and reports each
 * outcome as a mount event. The constructor creates a bounded queue and starts a thread that never
 * exits. addToBenchmarkQueue puts devices on the queue, and the thread takes them one at a time.
 * writeSpeedTest asks the root service for a speed and sends MOUNT_BANCHMARK_DONE or
 * MOUNT_BANCHMARK_FAILED through the shared MountCallbackCaller. The queue is the state shared
 * between callers and the benchmark thread.
 */
package com.selririx.dtv.mount;

import android.os.RemoteException;

import com.selririx.dtv.framework.Logger;

import java.io.File;
import java.text.DecimalFormat;
import java.util.concurrent.ArrayBlockingQueue;

public class StorageDeviceUtils
{

    protected final static Logger mLog = Logger.create(StorageDeviceUtils.class.getSimpleName());
    private MountCallbackCaller mCallbackCaller = null;
    public static final boolean DEBUG_EXTRA = true;
    /**
     * Queue capacity. When 128 devices are already waiting, the add in addToBenchmarkQueue throws
     * IllegalStateException.
     */
    public static final int BENCHMARK_QUEUE_CAPACITY = 128;
    private ArrayBlockingQueue<StorageDevice> mBenchmarkQueue = null;
    private IComediaRootService mComediaRootService = null;
    public static DecimalFormat twoDec = new DecimalFormat("#.##");

    public StorageDeviceUtils(MountCallbackCaller MountCallbackCaller, IComediaRootService comediaRootService) {
        mCallbackCaller = MountCallbackCaller;
        mComediaRootService = comediaRootService;

        // The queue must exist before the thread starts, because run takes from it at once. Each
        // instance starts its own thread.
        mBenchmarkQueue = new ArrayBlockingQueue<StorageDevice>(BENCHMARK_QUEUE_CAPACITY);
        new Thread(new BenchmarkThread()).start();

    }//StorageDeviceUtils(MountCallbackCaller MountCallbackCaller, IComediaRootService comediaRootService) {

    /**
     * Consumer loop that blocks on take. It sleeps while the queue is empty and benchmarks devices
     * strictly in queue order.
     */
    private class BenchmarkThread implements Runnable
    {

        public BenchmarkThread() {
        }

        private void printBenchmarkQueue() {
            int i = 0;
            for( StorageDevice sd : mBenchmarkQueue){
                mLog.d("[benchmark thread][" + (++i) + "][" + sd.getMountPath() + "]");
            }
        }

        @Override
        public void run() {
            mLog.d("[benchmark thread][started]");

            while (true) {
                StorageDevice sd = null;

                try {
                    // If the thread is interrupted, sd stays null and the null check below
                    // restarts the loop.
                    sd = mBenchmarkQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (sd == null) {
                    mLog.e("[benchmark thread][device is null]");
                    continue;
                }

                // A device that is not writable is reported as failed here, as writeSpeedTest
                // also does.
                if (!sd.isWritable()) {
                    mLog.e("[benchmark thread][device is not writable][" + sd.getMountPath() + "]");
                    mCallbackCaller.call(MountCallbackCaller.MOUNT_BANCHMARK_FAILED, sd);
                    continue;
                }

                mLog.d("[benchmark thread][benchmark for: " + sd.getMountPath() + "]");

                // Logs the devices still waiting. The device just taken is already off the queue,
                // so it is not listed.
                printBenchmarkQueue();

                try {
                    // A RemoteException from the root service is reported as
                    // MOUNT_BANCHMARK_FAILED for this device, and the loop goes on.
                    writeSpeedTest(sd);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    mCallbackCaller.call(MountCallbackCaller.MOUNT_BANCHMARK_FAILED, sd);
                }

            }//while (true) {
        }//public void run() {

    }//private class BenchmarkThread implements Runnable {

    /**
     * Skips a device whose mount path equals that of one already waiting. Matching is by path
     * only, so a device that has been taken and is being benchmarked can be queued again.
     */
    public void addToBenchmarkQueue(StorageDevice newSD) {
        for( StorageDevice sd : mBenchmarkQueue) {
            if (sd.getMountPath().equals(newSD.getMountPath())) {
                mLog.d("[addToBenchmarkQueue][" + newSD.getMountPath() + " already in the queue, skip]\n");
                return;
            }
        }

        mLog.d("[addToBenchmarkQueue][" + newSD.getMountPath() + "]\n");
        mBenchmarkQueue.add(newSD);
    }//addToBenchmarkQueue(StorageDevice newSD) {

    /**
     * Checks only that the mount path exists on the file system. It does not read or change the
     * device's mounted flag.
     */
    public boolean storageDeviceExists(StorageDevice sd) throws RemoteException {
        File file = new File(sd.getMountPath());

        return file.exists();
    }//public boolean storageDeviceExists(StorageDevice sd) throws RemoteException {

    /**
     * Runs on the caller's thread, whether that is the benchmark thread or a direct caller.
     */
    public void writeSpeedTest(StorageDevice sd) throws RemoteException {
        mLog.d("[writeSpeedTest][START][" + sd + "]");

        if (!sd.isWritable()) {
            mLog.d("[writeSpeedTest][device is not writable][" + sd.toString() + "]");
            mCallbackCaller.call(MountCallbackCaller.MOUNT_BANCHMARK_FAILED, sd);
            return;
        }//if (!sd.isWritable()) {

        long writeSpeed = mComediaRootService.writeSpeedTest(sd.getMountPath());

        mLog.d("[writeSpeedTest]" + "[mRootService.writeSpeedTest: " + writeSpeed + " bps]" );

        // Only a positive speed counts as success. It is stored on the device before the callback,
        // so listeners see the new value. For example, 5000000 is set as 5000000 bps and reported
        // as DONE. Zero or a negative value leaves the old speed and reports FAILED.
        if (writeSpeed > 0) {
            sd.setWriteSpeed(writeSpeed);
            mLog.d("[writeSpeedTest][COMPLETE][" + sd.getWriteSpeed() + " bps]" );
            mCallbackCaller.call(MountCallbackCaller.MOUNT_BANCHMARK_DONE, sd);
        } else {
            mCallbackCaller.call(MountCallbackCaller.MOUNT_BANCHMARK_FAILED, sd);
        }//if (writeSpeed > 0) {
    }//public void writeSpeedTest(StorageDevice sd) throws RemoteException {

}//public class StorageDeviceUtils {
