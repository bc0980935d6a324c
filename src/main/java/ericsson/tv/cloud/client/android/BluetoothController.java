/*
 * Tracks which of a fixed set of Bluetooth LE beacons the device is nearest and keeps it as the
 * current beacon. A background thread loops: it runs a 4-second LE scan, during which the scan
 * callback turns each matching advertisement's RSSI into a distance sample on that beacon's list.
 * It then averages each list with outliers trimmed, clears it and passes the closest beacon to
 * updateCurrentBeacon. A broadcast receiver stops the thread when the adapter goes off and starts
 * one when it comes on, while onResume and onStop begin and end the cycle.
 */
package ericsson.tv.cloud.client.android;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

public class BluetoothController {

    private final static long SCAN_TIME = 4; //In seconds
    private final static long SLEEP_TIME = 3; //In seconds
    private final static double TX_POWER_WEAK = -78.0;
    private final static double TX_POWER_STRONG = -73.0;
    private final static double DISTANCE_CONSTANT = 1.6838;
    private final static double IN_RANGE_DISTANCE = 5.0;
    /**
     * A beacon with fewer samples than this in one scan window gets Double.MAX_VALUE as its
     * distance; MIN_SAMPLES must exceed twice OUTLIER_COUNT so at least one sample remains to
     * average.
     */
    private final static int MIN_SAMPLES = 10;
    private final static int OUTLIER_COUNT = 2;
    /**
     * The current beacon is dropped once its disconnect count exceeds this, i.e. on the sixth
     * increment without a reset.
     */
    private final static int DISCONNECT_LIMIT = 5;
    private static final String TAG = "BluetoothController";
    private volatile BluetoothAdapter mBluetoothAdapter = null;
    private boolean mIsTablet = false;
    private BroadcastReceiver mBluetoothReceiver;
    private boolean mIsAppStopped = false;
    private BluetoothScanThread mScanThread;
    private BluetoothScanCallback mBluetoothCallback;
    /**
     * Keyed by the constructor's identifiers and never changed afterwards; only advertisements
     * whose getBeaconId result equals a key are sampled.
     */
    private volatile HashMap<String, Beacon> mBeaconMap;
    private Context mContext;
    private IWebBrowser mWebBrowser;
    private boolean mBluetoothPreEnabled = false;
    private Beacon mCurrentBeacon;

    public BluetoothController(Context context, IWebBrowser webBrowserInterface, String[] macAddresses, boolean isTablet) {

        mIsTablet = isTablet;
        mContext = context;
        mWebBrowser = webBrowserInterface;
        mBeaconMap = new HashMap<String, Beacon>();
        for(String address : macAddresses) {
            mBeaconMap.put(address, new Beacon(address));
        }
        
        final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mBluetoothPreEnabled = mBluetoothAdapter.isEnabled();
        if(mBluetoothReceiver != null) {
        	mContext.unregisterReceiver(mBluetoothReceiver);
        }
        
        mBluetoothReceiver = new BluetoothReceiver();
        mContext.registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                
    }
    
    /**
     * Re-registers the receiver removed by onStop and enables the adapter if needed; if enable()
     * was called, the resulting STATE_ON broadcast makes the receiver call scanForBeaconsAsync
     * again, replacing the thread started here.
     */
    public void onResume() {
    
        mIsAppStopped = false;
        if(mBluetoothReceiver == null) {
            mBluetoothReceiver = new BluetoothReceiver();
            mContext.registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
        if(!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
        
        scanForBeaconsAsync();
        
    }
    
    /**
     * Requires an earlier onResume, because mScanThread is dereferenced here. The receiver is
     * unregistered here and registered again in onResume, so until then adapter state changes no
     * longer restart scanning.
     */
    public void onStop() {
    
        mIsAppStopped = true;
        mBluetoothAdapter.stopLeScan(mBluetoothCallback);
        // Interrupting wakes the thread from its sleep; its catch block stops the scan and leaves
        // the loop.
        mScanThread.interrupt();
        mScanThread = null;
    
        if(!mBluetoothPreEnabled) {
            mBluetoothAdapter.disable();
        }
        
        mContext.unregisterReceiver(mBluetoothReceiver);
        mBluetoothReceiver = null;
        
    }
       
    /**
     * Interrupts any earlier scan thread before starting a new one, so an older loop exits at its
     * next sleep instead of scanning alongside.
     */
    private void scanForBeaconsAsync() {
    
        if(mScanThread != null && !mScanThread.isInterrupted()) {
            mScanThread.interrupt();
        }
        
        mScanThread = new BluetoothScanThread();
        mScanThread.start();
        
    }
    
    private class BluetoothScanThread extends Thread {
        
        @Override
        public void run() {
        
            // Published in mBluetoothCallback so onStop can stop this thread's scan from the UI
            // thread.
            final BluetoothScanCallback callback = new BluetoothScanCallback();
            mBluetoothCallback = callback;
            while(!mIsAppStopped) {
                try {                   
                    mBluetoothAdapter.startLeScan(callback);
                    Thread.sleep(SCAN_TIME * 1000);
                    mBluetoothAdapter.stopLeScan(callback);
                    
                    Collection<Beacon> beacons = mBeaconMap.values();
                    Beacon maxBeacon = null;
                    // Despite its name this holds the smallest average; with the strict comparison
                    // below, beacons left at Double.MAX_VALUE are never picked and maxBeacon stays
                    // null if none qualified.
                    double maxDistance = Double.MAX_VALUE;
                    for(Beacon current : beacons) {
                        ArrayList<Double> distances = current.getPastDistances();
                        // Holding the list's lock keeps the callback from adding while it is
                        // sorted, averaged and cleared; clearing makes each cycle use only its own
                        // window.
                        synchronized(distances) {
                            double averageDistance = calculateAverageDistance(distances, OUTLIER_COUNT);
                            current.setDistance(averageDistance);
                            if(averageDistance < maxDistance) {
                                maxBeacon = current;
                                maxDistance = averageDistance;
                            }
                            distances.clear();
                        }
                    }
                    
                    updateCurrentBeacon(maxBeacon);                    
                    Thread.sleep(SLEEP_TIME * 1000);
                    
                } catch (InterruptedException ie) {
                    // The interrupt can arrive mid-window, so the scan is stopped before leaving.
                    mBluetoothAdapter.stopLeScan(callback);
                    if(ie.getMessage() != null) {
                        Log.e(TAG, ie.getMessage());
                    }
                    break;
                }
            }
            
        }
    
    }
    
    /**
     * Each matching advertisement adds one sample, 10^((rssi - reference) / (-10 *
     * DISTANCE_CONSTANT)), using TX_POWER_STRONG on tablets and TX_POWER_WEAK otherwise. Phone
     * example: rssi -78 gives exactly 1.0; rssi -95 gives (-17) / (-16.838) ≈ 1.01, so about 10.2.
     */
    private class BluetoothScanCallback implements BluetoothAdapter.LeScanCallback {
        
       @Override
       public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

          String deviceId = getBeaconId(scanRecord);
          if(mBeaconMap.containsKey(deviceId)) {
              ArrayList<Double> distances = mBeaconMap.get(deviceId).getPastDistances();
              double distance;
              if(mIsTablet) {
                  distance = Math.pow(10.0d, (rssi - TX_POWER_STRONG) / (-10.0 * DISTANCE_CONSTANT));
              } else {
                  distance = Math.pow(10.0d, (rssi - TX_POWER_WEAK) / (-10.0 * DISTANCE_CONSTANT));
              }
              synchronized(distances) {
                  distances.add(distance);
              }
          }

       }
       
    }
    
    /**
     * Walks the record as length-prefixed structures whose byte after the length is the type. The
     * first of type 255 whose next two bytes are zero yields the identifier: its dataLength - 3
     * remaining bytes as a string, e.g. length 7 gives 4 bytes from index + 4. Returns an empty
     * string if none matches or the walk runs off the array.
     */
    private String getBeaconId(byte[] record) {
    
        String result = "";
        try {
        
            int index = 0;
            while(index < record.length) {
                int dataLength = record[index] & 0xFF;
                if((record[index + 1] & 0xFF) == 255 && record[index + 2] == 0 && record[index + 3] == 0) {
                    byte[] temp = new byte[dataLength - 3];
                    System.arraycopy(record, index + 4, temp, 0, dataLength - 3);
                    result = new String(temp);
                    break;
                }
                // The length byte counts the type and data but not itself, hence the extra 1.
                index += dataLength + 1;
            }
            
        } catch(IndexOutOfBoundsException ioobe) {}
        
        return result;
    
    }
    
    /**
     * Below MIN_SAMPLES returns Double.MAX_VALUE; otherwise sorts the list in place and averages
     * the middle values. With 10 samples and outlierCount 2, indices 2 to 7 are summed and divided
     * by 6. Callers must hold the list's lock.
     */
    private double calculateAverageDistance(ArrayList<Double> beaconDistances, int outlierCount) {
    
        double distance = Double.MAX_VALUE;
        int size = beaconDistances.size();
        if(beaconDistances.size() < MIN_SAMPLES) {
            return distance;
        }
        
        Collections.sort(beaconDistances);
        distance = 0.0;
        for(int index = outlierCount; index < size - outlierCount; ++index) {
            distance += beaconDistances.get(index);
        }
        
        distance /= (size - (outlierCount * 2));
        
        return distance;
    
    }
    
    /**
     * Smooths the nearest-beacon choice: a nearest beacon within IN_RANGE_DISTANCE becomes current
     * at once if none is set, but replaces a different current beacon only after that one's count
     * passes DISCONNECT_LIMIT. Cycles with nothing in range also add a disconnect to the current
     * beacon.
     */
    private void updateCurrentBeacon(Beacon last) {
    
    	if(last != null && last.getDistance() < IN_RANGE_DISTANCE) {
    		if(mCurrentBeacon == null) {
    			mCurrentBeacon = last;
    		} else if(mCurrentBeacon != last) {
    			incrementDisconnect(mCurrentBeacon, true);
    			// incrementDisconnect may just have cleared the current beacon, letting the new
    			// nearest one take over in the same cycle.
    			if(mCurrentBeacon == null) {
    				mCurrentBeacon = last;
    			}
    		}
    		
    		last.resetDisconnects();
    	} else if(mCurrentBeacon != null) {
    		incrementDisconnect(mCurrentBeacon, false);
    	}
    	
    }
    
    private void incrementDisconnect(Beacon current, boolean connectToNew) {
    	
    	current.incrementDisconnect();
    	if(current.getDisconnectCount() > DISCONNECT_LIMIT) {
    		mCurrentBeacon = null;
    	}
    }
    
    public class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Off or turning off ends the scan loop by interrupt; on starts a fresh thread;
                // other states are ignored.
                if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF || mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                    if (mScanThread != null) {
                        mScanThread.interrupt();
                    }
                }
                else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                    scanForBeaconsAsync();
                }
            }
        }

    }

}
