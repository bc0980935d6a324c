/*
 * Tracks removable storage (SD card and USB) and exposes the list of attached StorageDevice
 * objects, and operations on them, through the IMountControl binder interface. Mount and unmount
 * broadcasts, plus a one-time scan of volumes already present, become Command objects on a bounded
 * queue that a single worker thread drains, so attach and detach handling runs in order off the
 * receiver thread. Volume details come from IComediaRootService when it is connected, and
 * otherwise from StorageManager VolInfo records read through CustomMountControl.
 * CustomMountControl also authenticates devices and runs initialize, restore and delete
 * operations, whose completions return here as listener calls. Each change is reported to
 * registered clients through MountCallbackCaller with an integer event code. Most fields stay null
 * until ComediaEngine reports initialization.
 */
package com.selririx.dtv.mount;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.pvr.IPvrControl;
import com.selririx.jni.mal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Binder clients call in through IMountControl. The CustomMountControlListener side receives
 * completion and state-change reports from mCustomControl, which registers this object in the
 * constructor.
 */
public class MountControl extends IMountControl.Stub implements CustomMountControlListener {
    private static final String SD_CARD_LINUX_DEVICE = "mmcblk1";
    private static final String SD_CARD_LABEL = "extSdCard";
    private static final String COMEDIA_ROOT_SERVICE_NAME = "ComediaRootService";

    private static final int UNKNOWN_DEVICE = -1;

    protected static final Logger mLog = Logger.create(MountControl.class
            .getSimpleName());

    Context mContext = null;

    /**
     * Guards mMounts, which the command thread and binder threads read and change concurrently.
     */
    private Object lockStorageDevice = new Object();

    /**
     * Attached devices in attach order. Index 0 is the device whose mount path is handed to the
     * PVR control. The list is created in onEngineInitialized.
     */
    ArrayList<StorageDevice> mMounts = null;

    enum Commands {
        REFRESH_VOLUMES_ATTACHED, REFRESH_VOLUMES_DEATTACHED,
    };

    /**
     * Work item for CommandThread. An attach carries either a ready Volume from the startup scan,
     * or a raw intent data string plus a storage type from a broadcast, which the thread resolves
     * into a Volume. A detach carries only the string.
     */
    class Command {
        public Commands mCommand = null;
        public String mMountPath = null;
        public Volume mVolume = null;
        public StorageType mStorageType = StorageType.UNKNOWN;

        public Command(Commands command, String mountPath, StorageType type) {
            mCommand = command;
            mMountPath = mountPath;
            mStorageType = type;
        }

        public Command(Commands command, Volume volume) {
            mCommand = command;
            mVolume = volume;
        }
    };

    /**
     * Bounded to 128 entries in onEngineInitialized. put blocks the producer while the queue is
     * full, and take blocks the worker while it is empty.
     */
    ArrayBlockingQueue<Command> mCommandQueue = null;

    private StorageDeviceUtils mUtils;

    /**
     * Single consumer of mCommandQueue, so attach and detach handling runs one command at a time,
     * in arrival order.
     */
    class CommandThread implements Runnable {

        @Override
        public void run() {
            while (true) {
                Command command = null;

                try {
                    // An interrupt while waiting for a command ends the loop and with it the
                    // thread.
                    command = mCommandQueue.take();
                    if (command == null)
                        continue;

                } catch (InterruptedException e) {
                    break;
                }
                try {
                    // Each command waits 500 ms after it is dequeued. An interrupt during this
                    // pause is only logged, and the command still runs.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                switch (command.mCommand) {
                case REFRESH_VOLUMES_ATTACHED: {

                    Volume volume = null;

                    // Commands from the startup scan already carry a Volume, so only broadcast
                    // commands need their path resolved.
                    if (command.mVolume != null) {
                        volume = command.mVolume;
                    } else {
                        String devicePath = formatPath(command.mMountPath);
                        String formatedPath = mCustomControl
                                .formatPath(devicePath);
                        if (formatedPath != null) {
                            devicePath = formatedPath;
                        }
                        // Waits for the volume to be mounted before its VolInfo is read.
                        // createVolume returns null when the details can't be used, and the
                        // command is then dropped.
                        mCustomControl.waitUntilMounted(devicePath);
                        VolInfo volInfo = mCustomControl
                                .getVolInfo(devicePath);
                        volume = createVolume(devicePath, command.mStorageType,
                                volInfo);
                    }

                    if (volume != null) {
                        onVolumeAttached(volume);
                    }
                    break;
                }
                case REFRESH_VOLUMES_DEATTACHED: {

                    // Resolved the same way as an attach path. onVolumeDetached then matches the
                    // result against the mount paths of known devices.
                    String devicePath = formatPath(command.mMountPath);
                    String customisedDevicePath = mCustomControl
                            .formatPath(devicePath);
                    if (customisedDevicePath != null)
                        devicePath = customisedDevicePath;

                    String linuxDevicePath = mCustomControl
                            .formatPath(devicePath);

                    onVolumeDetached(devicePath);
                    break;
                }
                }
            }
        }

        private void printCommandQueue() {
            int i = 0;
            Iterator<Command> it = mCommandQueue.iterator();
            while (it.hasNext()) {
                Command currentCommand = it.next();
                mLog.d("[command thread][" + ++i + "]["
                        + currentCommand.mCommand + "]");
            }
        }
    }

    /**
     * Runs once at startup and queues an attach command for each mounted volume found at that
     * moment. Devices present at startup thus enter mMounts through the same attach path as later
     * ones.
     */
    class KickThread implements Runnable {
        @Override
        public void run() {
            List<Volume> volumes = new ArrayList<Volume>();
            if(mRootService != null) {
                try {
                    // The root service returns device names separated by spaces. An empty string
                    // means no devices, and parsing is skipped.
                    String allVolumes = mRootService.getAllDevicePaths();
                    if (allVolumes.length() != 0) {
                        createVolumeCollection(allVolumes, volumes, null);
                    }
                } catch (RemoteException e) {
                    mLog.e("RemoteException " + e);
                }
            } else {
                mLog.e("Not connected to ComediaRootService");
                if(mStorageManager != null) {
                    // Without the root service, the volume list comes from StorageManager through
                    // CustomMountControl. When mStorageManager is null, no volumes are queued.
                    List<VolInfo> volumesInfo = mCustomControl.getVolumes();
                    createVolumeCollection(null, volumes, volumesInfo);
                }

            }

            try {
                for (Volume volume : volumes) {
                    // Volumes not in the Mounted state are logged and skipped.
                    if (volume.mVoldState != Volume.VoldState.Mounted) {
                        mLog.d("[volume][" + volume.mDevicePath + "]["
                                + volume.mMountPath + "][" + volume.mLabel
                                + "][state: " + volume.mVoldState
                                + "][NOT MOUNTED, SKIP]");
                        continue;
                    }

                    Command command = new Command(
                            Commands.REFRESH_VOLUMES_ATTACHED, volume);
                    // put blocks while the queue holds 128 commands. An interrupt stops queueing
                    // the remaining volumes.
                    mCommandQueue.put(command);
                }
            } catch (InterruptedException e) {
            }
        }

    }

    /**
     * Static, so it is shared by all instances. It is set in onEngineInitialized and used for
     * every client notification.
     */
    static MountCallbackCaller mCallbackCaller = null;

    /**
     * Static so the static disk-space helpers can choose between the root service and StatFs.
     */
    static IComediaRootService mRootService = null;

    /**
     * Runs on the main thread and only queues work, leaving path resolution and the 500 ms delay
     * to CommandThread.
     */
    BroadcastReceiver mMountEventReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Commands command = null;
            StorageType storageType = StorageType.UNKNOWN;

            // The filter registered in onEngineInitialized admits only these two actions, so
            // command is set for every delivered intent.
            if (intent.getAction().equals("android.intent.action.MEDIA_MOUNTED")) {
                command = Commands.REFRESH_VOLUMES_ATTACHED;
            } else if (intent.getAction().equals(
                    "android.intent.action.MEDIA_UNMOUNTED")) {
                command = Commands.REFRESH_VOLUMES_DEATTACHED;
            }

            if (intent.getData().toString().contains(SD_CARD_LABEL)) {
                storageType = StorageType.SDCARD;
            } else {
                storageType = StorageType.USB_FLASH_DEVICE;
            }

            try {
                mCommandQueue.put(new Command(command,
                        intent.getData().toString(), storageType));
            } catch (InterruptedException e) {
            }

        }
    };

    /**
     * Only the custom control exists right away. Everything else is built once ComediaEngine
     * reports initialization, so the binder methods rely on that callback having run.
     */
    public MountControl() {
        mCustomControl = new CustomMountControl();
        mCustomControl.registerListener(this);

        ComediaEngine.getInstance().registerListener(new ComediaEngine.IEngineListener() {

            @Override
            public void onEngineInitialized(ComediaEngine engine) {

                mContext = engine.getContext();
                mMounts = new ArrayList<StorageDevice>();
                mCallbackCaller = new MountCallbackCaller();
                mCommandQueue = new ArrayBlockingQueue<Command>(128);

                mRootService = getComediaRootService();

                if(mRootService == null) {
                    mLog.e("Unable to bind to Comedia root service");
                }

                // register for mount/dismount broadcasts
                IntentFilter intentFilter = new IntentFilter();
                intentFilter
                        .addAction(Intent.ACTION_MEDIA_UNMOUNTED);
                intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
                // Media broadcasts carry file: URIs. An IntentFilter with no data scheme matches
                // no intent that has data, so without this line the receiver would get nothing.
                intentFilter.addDataScheme("file");
                mContext.registerReceiver(mMountEventReceiver, intentFilter);

                // Must follow the assignments of mCallbackCaller and mRootService above, because
                // StorageDeviceUtils is built with both.
                conntectToComediaRootService();
                // mStorageManager is static, so a value stored by an earlier instance is reused.
                if(mStorageManager == null) {
                    mStorageManager = (StorageManager)mContext.getSystemService(Context.STORAGE_SERVICE);
                    if(mStorageManager == null) {
                        mLog.e("Could not get STORAGE_SERVICE");
                    }
                }

                new Thread(new CommandThread()).start();

                new Thread(new KickThread()).start();

                mCustomControl.setContext(mContext);
                mCustomControl.setStorageManager(mStorageManager);

                String drmId = mal.MAL_DRM_GetDrmId(2);
                mCustomControl.setDrmId(drmId);
                String bn = mal.MAL_US_GetUserId();
                mCustomControl.setBasicNumber(bn);

            }

            @Override
            public void onEngineFatalError() {
            }
        });
    }

    /**
     * Adds the volume's device to mMounts when no known device matches; otherwise it
     * re-authenticates the match. Either way, the first device in mMounts then becomes the PVR
     * device path. A known device matches when its mount path is a substring of the volume's.
     * Example: a volume at /storage/usb0/part1 matches a device at /storage/usb0.
     */
    private void onVolumeAttached(Volume volume) {
        StorageDevice device = null;

        for (StorageDevice currentDevice : mMounts) {
            if (volume.mMountPath.contains(currentDevice.getMountPath())) {
                device = currentDevice;
                break;
            }
        }

        if (device == null) {
            device = createStorageDevice(volume);

            if (device == null) {
                mLog.d("Volume attached return null ");
                return;
            }

            // createStorageDevice may replace the path with the VolInfo mount path. This
            // exact-path check catches a device already listed under that path, and returns
            // without authentication or callback.
            if (isMounted(device))
                return;

            try {
                // Refreshes only the free space. A RemoteException is logged, and the device is
                // still added.
                updateStorageDeviceInformation(device);
            } catch (RemoteException e) {
                mLog.e("Could not update storage device information for device: "
                        + device);
                e.printStackTrace();
            }

            synchronized (lockStorageDevice) {
                mMounts.add(device);
            }

            // New devices are authenticated and announced with event code 0 only after they are in
            // the list, so a client that reads the list on the callback finds them.
            mCustomControl.authenticate(device);
            mCallbackCaller.call(0, device);
        }

        else {
            // device already known, authenticate it again
            mCustomControl.authenticate(device);
        }

        // Whatever device sits first in the list, not necessarily the one just attached, becomes
        // the PVR device path. getStorageDevice also refreshes its free space.
        if(getNumberOfMountedStorageDevices() > 0) {
        StorageDevice _device = getStorageDevice(0);
        if(_device != null) {
                IPvrControl pvrControl = ComediaEngine.getInstance()
                        .getDTVManager().getPvrControl();
                try {
                    pvrControl.setDevicePath(_device.getMountPath());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            else {
            mLog.e("MountControl CommandThread _device is null");
        }
    }
    }

    /**
     * Removes the first listed device that matches the path and tells clients with event code 1;
     * nothing happens when no device matches. A device matches when the given path is part of its
     * mount path, or when both paths contain extSdCard. So any SD card path detaches the listed SD
     * card, and devices in state 6 are never removed.
     */
    private void onVolumeDetached(String mountPath) {
        StorageDevice device = null;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                // devices in state 6 are skipped and stay mounted
                if ((currentDevice.getMountPath().contains(mountPath)
                        || (mountPath.contains(SD_CARD_LABEL) && (currentDevice
                                .getMountPath().contains(SD_CARD_LABEL))))
                        && currentDevice.getState() != 6) {
                    device = currentDevice;
                    mMounts.remove(device);
                    // Leaving the loop right after remove keeps the for-each from advancing over a
                    // changed list, which would throw ConcurrentModificationException.
                    break;
                }
            }
        }

        if (device == null)
            return;

        // State 0 skips the detach notice. onStateChanged detaches devices whose state became 0,
        // so no notice goes back to the custom control for them.
        if (device.getState() != 0) {
            mCustomControl.notifyDeviceDetached(device);
        }

        mCallbackCaller.call(1, device);
    }

    /**
     * Uses exact mount-path equality, stricter than the substring match in onVolumeAttached.
     */
    private boolean isMounted(StorageDevice device) {
        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                if (currentDevice.getMountPath().equals(device.getMountPath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the first line of the file named by path followed by propName, joined with no
     * separator, so path must end with a slash. A missing, unreadable or empty file gives an empty
     * string.
     */
    private String readUsbProp(String path, String propName) {
        try {
            String line;
            BufferedReader br;

            br = new BufferedReader(new FileReader(path + propName));
            try {
                line = br.readLine();
            } finally {
                br.close();
            }

            if (line == null) {
                return "";
            }

            return line;
        } catch (IOException exception) {
            return "";
        }

    }

    /**
     * Builds a StorageDevice with hardware strings, label, writability and disk sizes. It returns
     * null for any type other than SD card or USB, and onVolumeAttached treats that as a skip.
     */
    private StorageDevice createStorageDevice(Volume volume) {
        String devicePath = volume.mMountPath;
        StorageDevice device = null;
        VolInfo vInfo = null;
        String label = "";
        String hddManufacturer = "";
        String hddProduct = "";
        String hddSerial = "";

        if (volume.mStorageType == StorageType.SDCARD) {
            hddManufacturer = "";
            hddProduct = "";
            hddSerial = "";
        } else if (volume.mStorageType == StorageType.USB_FLASH_DEVICE) {
            String path = "";

            if (mStorageManager != null) {
                vInfo = mCustomControl.getVolInfo(volume.mMountPath);
                if (vInfo != null) {
                    devicePath = vInfo.getMountPath();
                    // Finds the first element of the sysfs path that contains usb and joins it
                    // with the element after it. Example:
                    // /devices/platform/xhci/usb1/1-1/1-1:1.0/host0 gives
                    // /sys/bus/usb/devices/usb1/1-1/.
                    String[] parts = vInfo.getSysPath().split("/");
                    boolean found = false;
                    for (int i = 0; i < parts.length; i++) {
                        if (parts[i].contains("usb")){
                            path = "/sys/bus/usb/devices/" + parts[i] + "/" + parts[i+1] + "/";
                            found = true;
                            break;
                        }
                    }
                    // With no usb element, the property files are read from the base devices
                    // directory.
                    if(!found) {
                        path = "/sys/bus/usb/devices/";
                    }
                } else {
                    path = "";
                }
            } else {
                path = "/sys";
            }
            hddManufacturer = readUsbProp(path, "manufacturer");
            hddProduct = readUsbProp(path, "product");
            hddSerial = readUsbProp(path, "serial");
            mal.MAL_UH_LOGGER_NTT_Set_HDDManufacturer(hddManufacturer);
            mal.MAL_UH_LOGGER_NTT_Set_HDDProduct(hddProduct);
        } else {
            return null;
        }

        try {
            if (volume.mLabel != null) {
                // Labels are URL-decoded: My%20Disk becomes My Disk, and a plus sign becomes a
                // space. A malformed escape keeps the raw label, while an encoding error leaves it
                // empty.
                label = URLDecoder.decode(volume.mLabel, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            mLog.e("Failed to decode volume label " + volume.mLabel, e);
        } catch (IllegalArgumentException e) {
            mLog.e("Failed to decode volume label " + volume.mLabel, e);
            label = volume.mLabel;
        }

        // With the root service connected, the device path reverts to the volume's mount path,
        // discarding any VolInfo path taken above.
        if(mRootService == null) {
            // root service not found, use mount path from storage manager
        } else {
            // root service is available use value read from service
            devicePath = volume.mMountPath;
        }

        device = new StorageDevice(devicePath, volume.mFileSystemType,
                hddManufacturer, hddProduct, hddSerial, volume.mStorageType,
                label);

        // Mounted status is copied from the volume's vold state.
        device.setMounted(volume.mVoldState == Volume.VoldState.Mounted);

        // Writability comes from the root service when connected, otherwise from VolInfo. With
        // neither, it is left at the StorageDevice default.
        if (mRootService != null) {
            device.setWritable(!isReadOnlyFs(volume.mMountPath));
        } else if(mStorageManager != null && vInfo != null){
            device.setWritable(vInfo.isWritable());
        }

        // Total is read before free, so a RemoteException on total leaves both sizes unset.
        try {
            device.setTotalDiskSpace(getTotalDiskSpace(device));
            device.setFreeDiskSpace(getFreeDiskSpace(device));
        } catch (RemoteException e) {
            mLog.e("Failed to retreive disk space!", e);
        }

        return device;
    }

    @Override
    public int getNumberOfMountedStorageDevices() {
        synchronized (lockStorageDevice) {
            return mMounts.size();
        }
    }

    public String getLinuxDevice(StorageDevice device) {
        return "";
    }

    @Override
    public StorageDevice getStorageDevice(int position) {

        StorageDevice device = null;

        synchronized (lockStorageDevice) {
            try {
                device = mMounts.get(position);
                try {
                    updateStorageDeviceInformation(device);
                } catch (RemoteException e) {
                    mLog.e("Could not update storage device information for device: "
                            + device);
                    e.printStackTrace();
                }
            } catch (IndexOutOfBoundsException e) {
                mLog.d("Invalid positioni for getStorageDevice!");
                return null;
            }
        }

        return device;
    }

    @Override
    public InternalStorage getInternalStorage() {
        InternalStorage internalStorage = new InternalStorage();

        try {
            internalStorage.setTotalStorageSpace(getTotalDiskSpace(internalStorage));
            internalStorage.setFreeStorageSpace(getFreeDiskSpace(internalStorage));
            internalStorage
                    .setApplicationsSpaceUsed(getApplicationSpaceUsed(internalStorage));
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        return internalStorage;
    }

    @Override
    public A4TVStatus restartBenchmark(StorageDevice pvrDevice) {

        mUtils.addToBenchmarkQueue(pvrDevice);
        return A4TVStatus.SUCCESS;
    }

    /**
     * Builds StorageDeviceUtils from the current callback caller and root service, and returns
     * true in every case.
     */
    final boolean conntectToComediaRootService() {

        mUtils = new StorageDeviceUtils(mCallbackCaller, mRootService);

        mLog.d("[initRootService][OK]");

        return true;

    }

    /**
     * Fills volumes from the space-separated device list when the root service is connected,
     * otherwise from the VolInfo list. Every volume is marked Mounted, and a volume equal to one
     * already present is not added again.
     */
    private void createVolumeCollection(String allVolumes, List<Volume> volumes, List<VolInfo> volumesMounts) {
        if(mRootService != null){
            // Each name is queried separately, so a RemoteException skips only that name.
            for (String currentVolume : allVolumes.split(" ")) {
                try {

                    String _devicePath = mRootService
                            .getDeviceMounthPath(currentVolume);
                    String _deviceUUID = mRootService
                            .getDeviceUUID(currentVolume);
                    String _deviceFsType = mRootService
                            .getDeviceFsType(currentVolume);
                    String _volumeLabel = mRootService
                            .getLabel(currentVolume);

                    // Entries with an empty UUID or filesystem type are skipped.
                    if (_deviceUUID.length() == 0 || _deviceFsType.length() == 0) {
                        continue;
                    }

                    StorageType storageType = getStorageType(currentVolume,
                            _devicePath);

                    Volume volume;
                    // SD card volumes get an empty device path; others keep the device name as it
                    // came from the list.
                    if (currentVolume.contains(SD_CARD_LABEL)) {
                        volume = new Volume(_volumeLabel, _devicePath,
                                Volume.VoldState.Mounted, "",
                                _deviceFsType, storageType);
                    } else {
                        volume = new Volume(_volumeLabel, _devicePath,
                                Volume.VoldState.Mounted, currentVolume, _deviceFsType,
                                storageType);
                    }

                    if (!volumes.contains(volume)) {
                        volumes.add(volume);
                    }

                } catch (RemoteException e) {
                    mLog.e("RemoteException " + e);
                }
            }
        } else {
            if(mStorageManager != null && volumesMounts != null){
                for(VolInfo vInfo : volumesMounts){
                    // Both paths come from the VolInfo mount path, so the storage-type and SD
                    // checks test the same string.
                    String _devicePath = vInfo.getMountPath();
                    String _mountPath = vInfo.getMountPath();
                    String _deviceUUID = vInfo.getFsUuid();
                    String _deviceFsType = vInfo.getFsType();
                    String _volumeLabel = vInfo.getFsLabel();

                    // A null filesystem type or UUID is replaced with a placeholder, so only empty
                    // strings are skipped below. Example: a null UUID becomes Unknown-uuid and is
                    // kept, while an empty UUID is skipped.
                    if (_deviceFsType == null) {
                        _deviceFsType = "Unknown";
                    }

                    if (_deviceUUID == null) {
                        _deviceUUID = "Unknown-uuid";
                    }

                    if (_deviceUUID.length() == 0 || _deviceFsType.length() == 0) {
                        continue;
                    }

                    StorageType storageType = getStorageType(_devicePath,
                            _mountPath);

                    Volume volume;
                    if (_devicePath.contains(SD_CARD_LABEL)) {
                        volume = new Volume(_volumeLabel, _mountPath,
                                Volume.VoldState.Mounted, "",
                                _deviceFsType, storageType);
            } else {
                        volume = new Volume(_volumeLabel, _mountPath,
                                Volume.VoldState.Mounted, _devicePath, _deviceFsType,
                                storageType);
            }

                    if (!volumes.contains(volume)) {
                        volumes.add(volume);
        }
                }
            }
        }
    }

    /**
     * Resolves a mount path into a Volume marked Mounted. It returns null on a root-service
     * RemoteException, or when the UUID or filesystem type is empty.
     */
    private Volume createVolume(String path, StorageType type, VolInfo volInfo) {
        String _devicePath = null;
        String _deviceUUID = null;
        String _deviceFsType = null;
        String _volumeLabel = null;

        String _mountPath = path;

        if(mRootService != null) {
        try {
            // The root service maps the mount path to a device path, and the other three details
            // are looked up by that device path.
            _devicePath = mRootService.getDevicePath(path);
            _deviceUUID = mRootService
                    .getDeviceUUID(_devicePath);
            _deviceFsType = mRootService
                    .getDeviceFsType(_devicePath);
            _volumeLabel = mRootService
                    .getLabel(_devicePath);
        } catch (RemoteException e) {
            mLog.e("RemoteException " + e);
            return null;
        }
        } else {
            if(mStorageManager != null){
                if(volInfo != null){
                    _devicePath = volInfo.getMountPath();
                    _deviceUUID = volInfo.getFsUuid();
                    _deviceFsType = volInfo.getFsType();
                    _volumeLabel = volInfo.getFsLabel();
                } else {
                    _devicePath = "";
                    _volumeLabel = "";
                }
            }
        }

        if (_deviceFsType == null) {
            _deviceFsType = "Unknown";
        }

                    if (_deviceUUID == null) {
            _deviceUUID = "Unknown-uuid";
        }

        if (_deviceUUID.length() == 0 || _deviceFsType.length() == 0) {
            return null;
        }

        Volume volume;
        // A volume counts as an SD card when its device path mentions extSdCard or the broadcast
        // classified it as one. SD volumes get an empty device path.
        if (_devicePath.contains(SD_CARD_LABEL) || type == StorageType.SDCARD) {
            volume = new Volume(_volumeLabel, _mountPath, Volume.VoldState.Mounted, "",
                    _deviceFsType, type);
        } else {
            volume = new Volume(_volumeLabel, _mountPath, Volume.VoldState.Mounted,
                    _devicePath, _deviceFsType, type);
        }

        return volume;
    }

    /**
     * Refreshes only free space; total space is set once in createStorageDevice.
     */
    public static void updateStorageDeviceInformation(StorageDevice device)
            throws RemoteException {
        device.setFreeDiskSpace(getFreeDiskSpace(device));
    }

    /**
     * Only a result of exactly 1 means read-only. Any other value, or a RemoteException, counts as
     * writable.
     */
    private boolean isReadOnlyFs(String mountPath) {
        try {
            if(mRootService.isDeviceReadOnly(mountPath) == 1)
                return true;
        } catch (RemoteException e) {
            mLog.e("RemoteException " + e);
        }

        return false;
    }

    @Override
    public int registerCallback(IMountCallback callback) {
        return mCallbackCaller.register(callback);
    }

    @Override
    public A4TVStatus unregisterCallback(int callbackID) {
        return mCallbackCaller.unregister(callbackID);
    }

    private static long getFreeDiskSpace(StorageDevice device)
            throws RemoteException {
        return getFreeDiskSpace(device.getMountPath());
    }

    private static long getFreeDiskSpace(InternalStorage storage)
            throws RemoteException {
        return getFreeDiskSpace(storage.getDataDirPath());
    }

    /**
     * Free bytes are blocks times block size, taken from the root service when connected, else
     * from StatFs blocks available to the app. A path that doesn't exist gives 0. Example: 1,000
     * free blocks of 4,096 bytes give 4,096,000 bytes.
     */
    private static long getFreeDiskSpace(String path) throws RemoteException {
        long blocks = 0;
        long blockSize = 0;
        long freeBytes = 0;

        if(mRootService != null) {
            blocks = mRootService.getFsFreeBlocksStr16(path);
            blockSize = mRootService.getFsBlockSizeStr16(path);
        } else {
            File file = new File(path);
            if (file.exists()) {
                StatFs stats = new StatFs(path);

                blocks = stats.getAvailableBlocksLong();
                blockSize = stats.getBlockSizeLong();
            }
            }
        freeBytes = blocks * blockSize;

        mLog.d("[getFreeDiskSpace][" + freeBytes + "][" + blocks + "]["
                + blockSize + "]");

        return freeBytes;
    }

    private static long getTotalDiskSpace(StorageDevice device)
            throws RemoteException {
        return getTotalDiskSpace(device.getMountPath());
    }

    private static long getTotalDiskSpace(InternalStorage storage)
            throws RemoteException {
        return getTotalDiskSpace(storage.getDataDirPath());
    }

    /**
     * Same calculation as getFreeDiskSpace, but with the total block count. Example: 250,000
     * blocks of 4,096 bytes give 1,024,000,000 bytes.
     */
    private static long getTotalDiskSpace(String path) throws RemoteException {
        long blocks = 0;
        long blockSize = 0;
        long totalBytes = 0;

        if(mRootService != null) {
            blocks = mRootService.getFsTotalBlocksStr16(path);
            blockSize = mRootService.getFsBlockSizeStr16(path);
        } else {
            File file = new File(path);
            if (file.exists()) {
                StatFs stats = new StatFs(path);

                blocks = stats.getBlockCountLong();
                blockSize = stats.getBlockSizeLong();
            }
            }
        totalBytes = blocks * blockSize;

        mLog.d("[getTotalDiskSpace][" + totalBytes + "]");

        return totalBytes;
    }

    /**
     * Sums the file sizes at each installed package's publicSourceDir. File.length gives 0 for a
     * file that is missing or can't be read, so such packages add nothing.
     */
    private long getApplicationSpaceUsed(InternalStorage storage)
            throws RemoteException {

        PackageManager pm = mContext.getPackageManager();

        List<ApplicationInfo> applications = pm.getInstalledApplications(0);
        long size = 0;

        for (int i = 0; i < applications.size(); i++) {
            String appName = applications.get(i).publicSourceDir;
            File file = new File(appName);
            size += file.length();
        }

        mLog.d("[setApplicationSpaceUsed][" + size + "]");

        return size;
    }

    private String formatPath(String devicePath) {
        return devicePath.replace("file://", "");
    }

    /**
     * Returns UNKNOWN when either path contains system, data, cache or factory; otherwise SDCARD
     * for extSdCard and USB_FLASH_DEVICE for anything else. These are substring checks, so
     * /storage/usb0 gives USB_FLASH_DEVICE while /mnt/database gives UNKNOWN.
     */
    public StorageType getStorageType(String devicePath, String sysDevicePath) {
        StorageType type = StorageType.UNKNOWN;

        String[] partitions = {"system", "data", "cache",  "factory"};

        for(int i = 0; i < partitions.length; i++) {
            if(devicePath.contains(partitions[i]) || sysDevicePath.contains(partitions[i]))
                return type;
        }

        if (devicePath.contains(SD_CARD_LABEL)
                || sysDevicePath.contains(SD_CARD_LABEL)) {
            type = StorageType.SDCARD;
        } else {
            type = StorageType.USB_FLASH_DEVICE;
        }

        return type;
    }

    @Override
    public String repairDisc(String devicePath) {
        if(mRootService == null) {
            synchronized (lockStorageDevice) {
                for (StorageDevice currentDevice : mMounts) {
                    String currentLinuxDevice = currentDevice.getMountPath();

                    if (devicePath.contains(currentLinuxDevice)) {
                        mCustomControl.restore(currentDevice);
                    }
                }
            }
        }
        return "";
    }

    @Override
    public String getSdaMounts() {
        mLog.e("Not implemented");
        return "";
    }

    @Override
    public String formatDisc(String devicePath, String fsType) {
        mLog.e("Not implemented");
        return "";
    }

    @Override
    public String getExt4DeviceUUID(String devicePath) {
        mLog.e("Not implemented");
        return "";
    }

    @Override
    public String getExt4DeviceFsType(String devicePath) {
        mLog.e("Not implemented");
        return "";
    }

    // ========== CUSTOM MOUNT CONTROL ==========

    CustomMountControl mCustomControl = null;

    @Override
    public int initialize(String devicePath,String pvrDeviceId, String option) {

        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.initialize(currentDevice, option);
            }
        }

        return -1;
    }

    @Override
    public int cancelInitialize(String devicePath) {

        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.cancelInitialize(currentDevice);
            }
        }

        return -1;
    }

    @Override
    public int unmount(String devicePath) {

        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.unmount(currentDevice);
            }
        }

        return -1;
    }

    @Override
    public void onInitializeComplete(StorageDevice mDevice, int status) {

        mCallbackCaller.call(5, mDevice,
                status);
    }

    @Override
    public void onRestoreComplete(StorageDevice mDevice, int status) {

        mCallbackCaller.call(6, mDevice,
                status);
    }

    @Override
    public int doTerminalChange(String devicePath) {

        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.doTerminalChange(currentDevice);
            }
        }

        return -1;
    }

    @Override
    public int initializeContract(String devicePath,
            String locationsResponseContract) {

        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.initializeContract(currentDevice,
                            locationsResponseContract);
            }
        }

        return -1;
    }

    @Override
    public int checkNeedRestore(String devicePath) {

        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.checkNeedRestore(currentDevice);
            }
        }

        return -1;
    }


    @Override
    public int initializeWithoutFormating(String devicePath, String option) {

        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.initializeWithoutFormating(currentDevice,
                            option);
            }
        }

        return -1;
    }

    @Override
    public int initializeAfterRepairingWithoutFormating(String devicePath,
            String option) {

        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.initializeAfterRepairingWithoutFormating(
                            currentDevice, option);
            }
        }

        return -1;
    }

    @Override
    public int deleteAllPvrContents(String devicePath) {
        if (mCustomControl == null)
            return -1;

        synchronized (lockStorageDevice) {
            for (StorageDevice currentDevice : mMounts) {
                String currentLinuxDevice = currentDevice.getMountPath();

                if (devicePath.contains(currentLinuxDevice))
                    return mCustomControl.deleteAllPvrContents(currentDevice);
            }
        }

        return -1;
    }

    @Override
    public void onDeleteAllPvrContentsComplete(StorageDevice mDevice,
            int status) {
        mCallbackCaller.call(7,
                mDevice, status);
    }

    @Override
    public void onStateChanged(StorageDevice aDevice) {
        if (aDevice.getState() == 0) {
            if (mMounts.contains(aDevice)) {
                onVolumeDetached(aDevice.getMountPath());
            }
        }

        mCallbackCaller.call(8, aDevice);
    }

    /**
     * onEngineInitialized stores this null result in mRootService, which selects the
     * StorageManager branches throughout.
     */
    static IComediaRootService getComediaRootService() {
        return null;
    }

    /**
     * Static and shared by all instances. It is set in onEngineInitialized only while still null,
     * and used whenever the root service is absent.
     */
    static StorageManager mStorageManager = null;
}
