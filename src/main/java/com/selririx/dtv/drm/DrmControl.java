/*
 * Binder service that forwards DRM requests to the native MAL layer, through mal or
 * DrmControlNative, and turns each native result code into a DrmStatus by using it as an ordinal.
 * It has two callback paths. General events from DrmCallbackReceiver go out to every IDrmCallback
 * held by mCallbackCaller. Handler events from DrmHandlerCallbackReceiver go only to
 * mHandlerCallback. Each native receiver is attached when the first callback of its kind registers
 * and detached when the last one leaves. Byte data crosses the native boundary as uppercase hex
 * strings: the response setters encode it, and the handler receiver decodes it.
 */
package com.selririx.dtv.drm;

import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.DrmStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.DrmCallbackNative;
import com.selririx.jni.DrmCallbackNativeCaller;
import com.selririx.jni.DrmHandlerCallbackNative;
import com.selririx.jni.DrmHandlerCallbackNativeCaller;
import com.selririx.jni.MAL_DRM_ErrorCode;
import com.selririx.jni.MAL_DRM_LIBRARY;
import com.selririx.jni.MAL_DRM_RenderingObligation;
import com.selririx.jni.MAL_DRM_ServiceRegistration;
import com.selririx.jni.mal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DrmControl class
 *
 */
public class DrmControl extends IDrmControl.Stub {
    /** Log object used for library logging */
    protected static final Logger mLog = Logger.create(DrmControl.class.getSimpleName());

    /**
     * Static, so every instance shares it. init sets it from its result status and terminate
     * clears it; initDrmLib leaves it unchanged.
     */
    public static boolean mInitComplete = false;

    /** Native caller */
    private DrmCallbackNativeCaller mNativeCaller = null;

    /** Native receiver */
    private DrmCallbackReceiver mNativeReceiver = null;
    
    /** Callback caller */
    private DrmCallbackCaller mCallbackCaller = new DrmCallbackCaller();

    /** Native caller */
    private DrmHandlerCallbackNativeCaller mHandlerNativeCaller = null;

    /** Native receiver */
    private DrmHandlerCallbackReceiver mHandlerNativeReceiver = null;
    
    /** Callback caller */
    private DrmHandlerCallbackCaller mHandlerCallbackCaller = new DrmHandlerCallbackCaller();

    /**
     * Holds the most recently registered handler callback, or a still-registered one once that
     * one unregisters, and stays null until registerHandlerCallback runs. The handler receiver
     * forwards native events to this one directly.
     */
    private IDrmHandlerCallback mHandlerCallback = null;

    /** Registered handler callbacks by id */
    private final Map<Integer, IDrmHandlerCallback> mHandlerCallbacks = new HashMap<Integer, IDrmHandlerCallback>();
    
    /**
     * Constructor
     */
    public DrmControl() {
        // Each caller and receiver is created once and reused, so repeated register and unregister
        // cycles re-attach the same receiver object.
        mNativeCaller = new DrmCallbackNativeCaller();
        mNativeReceiver = new DrmCallbackReceiver();
        mHandlerNativeCaller = new DrmHandlerCallbackNativeCaller();
        mHandlerNativeReceiver = new DrmHandlerCallbackReceiver();
    }

    @Override
    public DrmStatus initDrmLib(DrmBundle drmBundle, DrmType drmType) throws RemoteException {
        // The Java DrmType is converted to the native library enum through its numeric value, so
        // DRM_MARLIN (1) becomes the native constant with swig value 1. The native error code is
        // read back as a DrmStatus ordinal, so both enums must use the same numbering.
        MAL_DRM_LIBRARY tempDrmType = MAL_DRM_LIBRARY.swigToEnum(drmType.getValue());
        MAL_DRM_ErrorCode ret = mal.MAL_DRM_InitDrmLib(drmBundle.getFactoryFlag(), tempDrmType);
        return DrmStatus.values()[ret.swigValue()];
    }

    @Override
    public DrmStatus init(Map drmParams) throws RemoteException {
        // Keys and values are copied into two parallel arrays, so index i of each array forms one
        // pair. drmParams must be a HashMap with String keys and values, or the casts throw
        // ClassCastException. An empty map gives two empty arrays.
        String strArr[] = new String[((HashMap) drmParams).size()];
        String secondStrArr[] = new String[((HashMap) drmParams).size()];
        int retCode = -1;

        Set set = ((HashMap) drmParams).keySet();
        Iterator iter = set.iterator();
        int i = 0;
        while (iter.hasNext()) {
            strArr[i] = (String) iter.next();
            secondStrArr[i] = (String) ((HashMap) drmParams).get(strArr[i]);
            i++;
        }
               
        // The native code is used directly as a DrmStatus ordinal, so a code outside that enum's
        // range throws ArrayIndexOutOfBoundsException before the flag changes.
        retCode = DrmControlNative.init(strArr, secondStrArr);
        DrmStatus status = DrmStatus.values()[retCode];

        // ALREADY_INITIALIZED counts as success, so a repeated init keeps the flag true. Any other
        // status clears the flag, even after an earlier successful init.
        if(status==DrmStatus.DRM_CRYPT_NO_ERROR || 
           status==DrmStatus.DRM_CRYPT_ALREADY_INITIALIZED) {
            mInitComplete = true;
        } else {
            mInitComplete = false;
        }

        return status;

    }

    @Override
    public boolean isInitComplete() {
        return mInitComplete;
    }

    @Override
    public DrmStatus terminate() throws RemoteException {
        MAL_DRM_ErrorCode ret = mal.MAL_DRM_Terminate();
        // The flag is cleared whatever the native terminate returns.
        mInitComplete = false;

        return DrmStatus.values()[ret.swigValue()];
    }

    @Override
    public DrmType getDrmType() throws RemoteException {

        MAL_DRM_LIBRARY ret = mal.MAL_DRM_GetDrmLibraryType();

        // The native library enum value is used as a DrmType ordinal: 0 gives DRM_NO and 1 gives
        // DRM_MARLIN.
        return DrmType.values()[ret.swigValue()];
    }

    /**
     * Used to update inactive licenses.
     * @param licenses list of updated licenses
     * @param oneTime flag passed on to the native layer
     * @return Error code
     */
    @Override
    public DrmStatus updateLicenses(List<DrmLicense> licenses, boolean oneTime) {
        // The list must be an ArrayList because of the cast. It is flattened to an array for the
        // native call, and the int result becomes a DrmStatus ordinal.
        DrmLicense[] licenseIds = ((ArrayList<DrmLicense>) licenses).toArray(new DrmLicense[0]);
        
        return DrmStatus.values()[DrmControlNative.updateLicenses(licenseIds, oneTime)];
    }
    
    /**
     * Used to check which licenses are available.
     * @param licenseType licence type which is requested
     * @param drmFileId file id which is requested
     * @return True if the license is available
     */
    @Override
    public boolean isLicenseAvailable(String licenseType, String drmFileId) {
        return DrmControlNative.isLicenseAvailable(licenseType, drmFileId);
    }

    /**
     * Get Drm ID from index
     *
     * @param index
     * @return name
     */

    @Override
    public String getDrmId(int index) {

        return mal.MAL_DRM_GetDrmId(index);
    }

    /**
     * Method for setting certificate data to middleware
     *
     * @param serviceRegistration
     * 
     * @return
     */

    @Override
    public int setServiceRegistration (ServiceRegistration serviceRegistration) {

        // Fields are copied one to one into the native structure: the certificate URL fills the
        // certificate URI and the content type fills the service type. The native int result is
        // returned unchanged.
        MAL_DRM_ServiceRegistration crtData = new MAL_DRM_ServiceRegistration();

        crtData.setLicenseUri(serviceRegistration.getLicenseUri());

        crtData.setSignature(serviceRegistration.getSignature());

        crtData.setCertificateUri(serviceRegistration.getCertificateUrl());

        crtData.setServiceType(serviceRegistration.getContentType());

        return mal.MAL_DRM_setServiceRegistration(crtData);
    }

    /**
     * Method for registering callback
     *
     * @param callback
     *            for registering
     * @return success/id
     */
    @Override
    public synchronized int registerCallback(IDrmCallback callback) {
        // The size is checked before registering, so only the first callback attaches the native
        // receiver; later ones just join mCallbackCaller, which fans events out to all of them.
        // Synchronization keeps the size check and the register step together.
        if (0 == mCallbackCaller.getSize()) {
            /**
             * If the number of the callbacks is 0 then we will enable the
             * native callback.
             */
            mNativeCaller.setCallback(mNativeReceiver);
        }

        return mCallbackCaller.register(callback);
        
    }

    /**
     * Method for unregistering callback
     *
     * @param id
     *            of callback
     * @return success/error
     */

    @Override
    public synchronized A4TVStatus unregisterCallback(int id) {
        A4TVStatus ret = mCallbackCaller.unregister(id);

        // This check runs after removal, so the native receiver is detached only when the last
        // callback leaves.
        if (0 == mCallbackCaller.getSize()) {
            /**
             * If the number of the callbacks is 0 then we will unregister the
             * native callback.
             */
            mNativeCaller.delCallback();
        }

        return ret;
    }

    



    
    /**
     * Method for registering callback
     *
     * @param callback
     *            for registering
     * @return success/id
     */
    @Override
    public synchronized int registerHandlerCallback(IDrmHandlerCallback _callback) {
        // Same attach rule as registerCallback. Native handler events are delivered only to
        // mHandlerCallback, so the newest registration becomes the sole receiver.
        if (0 == mHandlerCallbackCaller.getSize()) {
            /**
             * If the number of the callbacks is 0 then we will enable the
             * native callback.
             */
            mHandlerNativeCaller.setCallback(mHandlerNativeReceiver);
        }

        mHandlerCallback = _callback;
        
        int handlerId = mHandlerCallbackCaller.register(_callback);
        // The map lets unregisterHandlerCallback tell whether the removed id was the active
        // callback.
        mHandlerCallbacks.put(handlerId, _callback);
        return handlerId;
        
    }

    /**
     * Method for unregistering callback
     *
     * @param id
     *            of callback
     * @return success/error
     */

    @Override
    public synchronized A4TVStatus unregisterHandlerCallback(int id) {
        
        A4TVStatus ret = mHandlerCallbackCaller.unregister(id);
        // When the active callback is removed, a remaining one is promoted. HashMap iteration
        // order decides which, so it is not necessarily the one registered before it. With none
        // left the field becomes null.
        if (mHandlerCallbacks.remove(id) == mHandlerCallback) {
            mHandlerCallback = mHandlerCallbacks.isEmpty() ? null : mHandlerCallbacks.values().iterator().next();
        }

        if (0 == mHandlerCallbackCaller.getSize()) {
            /**
             * If the number of the callbacks is 0 then we will unregister the
             * native callback.
             */
            mHandlerNativeCaller.delCallback();
        }

        return ret;
    }


    @Override
    public int setDrmKeyResponse(int length, byte[] data) {

        String dataInHex = new String("");

        // Each byte becomes two uppercase hex digits, high nibble first, so 0x3C gives "3C". The &
        // 0x0f mask matters for negative bytes: (byte)0xA5 is -91, the shift right by 4
        // sign-extends it to -6, and masking gives 10, so the digit is 'A' rather than a negative
        // value.
        for(int i=0; i<data.length; i++) {
            byte temp;
            // Get the leftmost four bits from the byte and convert to ASCII
            temp = (byte)((data[i] >> 4) & 0x0f);
            char x = byteToChar(temp);
            dataInHex += x;
            // Get the rightmost four bits from the byte and convert to ASCII
            temp = (byte)(data[i] & 0x0f);
            x = byteToChar(temp);
            dataInHex += x;
        }

        // The length sent is that of the hex string, which is twice the byte count.
        return mal.MAL_DRM_setDrmKeyResponse(dataInHex.length(), dataInHex);
    }

    /**
     * Maps a value from 0 to 15 to its uppercase hex digit; any other value is logged and returned
     * as a space. Both encoders mask their input to 0..15 first.
     */
    private Character byteToChar(byte temp) {

        Character x = ' ';

        switch (temp) {
          case 0:
              x = '0';
              break;
          case 1:
              x = '1';
              break;
          case 2:
              x = '2';
              break;
          case 3:
              x = '3';
              break;
          case 4:
              x = '4';
              break;
          case 5:
              x = '5';
              break;
          case 6:
              x = '6';
              break;
          case 7:
              x = '7';
              break;
          case 8:
              x = '8';
              break;
          case 9:
              x = '9';
              break;

          case 10:
              x = 'A';
              break;
          case 11:
              x = 'B';
              break;
          case 12:
              x = 'C';
              break;
          case 13:
              x = 'D';
              break;
          case 14:
              x = 'E';
              break;
          case 15:
              x = 'F';
              break;

          default:
              mLog.e("byte to char - nista od ponudjenog - greska!?");
              break;
        }

        return x;
    }

    @Override
    public int setDrmProvisionResponse(int length, byte[] data) {
     
        // Same hex encoding as setDrmKeyResponse, sent to the provisioning entry point instead.
        String dataInHex = new String("");

        for(int i=0; i<data.length; i++) {
            byte temp;
            // Get the leftmost four bits from the byte and convert to ASCII
            temp = (byte)((data[i] >> 4) & 0x0f);
            char x = byteToChar(temp);
            dataInHex += x;
            // Get the rightmost four bits from the byte and convert to ASCII
            temp = (byte)(data[i] & 0x0f);
            x = byteToChar(temp);
            dataInHex += x;
        }

        return mal.MAL_DRM_setDrmProvisionResponse(dataInHex.length(), dataInHex);

    }

    
    /**
     * {@link DrmHandlerCallbackNative} implementation
     */
    class DrmHandlerCallbackReceiver extends DrmHandlerCallbackNative {

        private static final int EVENT_KEY_REQUEST = 0;
        private static final int EVENT_UUID = 1;
        private static final int EVENT_PROVISION_REQUEST = 2;

        @Override
        public void processKeyRequest(String KeyRequest, String URL) {
            try {
                // Decodes the native hex string back into bytes, two characters per byte, high
                // digit first: "3CA5" gives the digits 3, 12, 10, 5 and the bytes 0x3C, 0xA5. An
                // odd-length string sends sourceInHalf[i+1] out of bounds; the catch below logs
                // that, and the callback is not called.
                byte[] sourceKeyDrmRequest = new byte[KeyRequest.length()/2];
                byte[] sourceInHalf = new byte[KeyRequest.length()];
                int i;
                for(i=0; i<KeyRequest.length(); i++) {
                    sourceInHalf[i] = charToByte(KeyRequest.charAt(i));
                }
                int j = 0;
                for(i=0; i<sourceInHalf.length;) {
                    sourceKeyDrmRequest[j] =  (byte)((sourceInHalf[i]<<4)& 0xf0);
                    sourceKeyDrmRequest[j] |= (byte)(sourceInHalf[i+1] & 0xf);
                    j += 1;
                    i += 2;
                }

                DrmKey buffer = new DrmKey(sourceKeyDrmRequest);

                // Events go only to the current handler callback. If none is registered, the
                // NullPointerException is caught and logged.
                mHandlerCallback.processKeyRequest(buffer, URL);

            } catch (Exception e) {
                mLog.e("DrmHandlerCallbackReceiver exception: " + e.toString());
                e.printStackTrace();
            }
        }

        /**
         * Accepts only '0'-'9' and uppercase 'A'-'F'; any other character, lowercase included, is
         * logged and decoded as 0.
         */
        private byte charToByte(Character x) {

            byte ret = 0;
            switch (x) {
              case '0':
                  ret = 0;
                  break;
              case '1':
                  ret = 1;
                  break;
              case '2':
                  ret = 2;
                  break;
              case '3':
                  ret = 3;
                  break;
              case '4':
                  ret = 4;
                  break;
              case '5':
                  ret = 5;
                  break;
              case '6':
                  ret = 6;
                  break;
              case '7':
                  ret = 7;
                  break;
              case '8':
                  ret = 8;
                  break;
              case '9':
                  ret = 9;
                  break;

              case 'A':
                  ret = 10;
                  break;
              case 'B':
                  ret = 11;
                  break;
              case 'C':
                  ret = 12;
                  break;
              case 'D':
                  ret = 13;
                  break;
              case 'E':
                  ret = 14;
                  break;
              case 'F':
                  ret = 15;
                  break;

              default:
                  mLog.e("Error!");
                  break;
            }

            return ret;
        }

        @Override
        public void getDrmUUID(String drmUUID) {
            try {
                // With no handler registered this throws NullPointerException, which is caught and
                // printed.
                mHandlerCallback.getDrmUUID(drmUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }            
        }

        @Override
        public void processProvisionRequest(String ProvisionRequest) {
            try {
                // Same two-digits-per-byte decoding and odd-length behaviour as processKeyRequest.
                byte[] sourceKeyDrmRequest = new byte[ProvisionRequest.length()/2];
                byte[] sourceInHalf = new byte[ProvisionRequest.length()];
                int i;
                for(i=0; i<ProvisionRequest.length(); i++) {
                    sourceInHalf[i] = charToByte(ProvisionRequest.charAt(i));

                }
                int j = 0;
                for(i=0; i<sourceInHalf.length;) {
                    sourceKeyDrmRequest[j] =  (byte)((sourceInHalf[i]<<4)& 0xf0);
                    sourceKeyDrmRequest[j] |= (byte)(sourceInHalf[i+1] & 0xf);
                    j += 1;
                    i += 2;
                }

                DrmKey buffer = new DrmKey(sourceKeyDrmRequest);

                mHandlerCallback.processProvisionRequest(buffer);

            } catch (Exception e) {
                mLog.e("DrmHandlerCallbackReceiver exception: " + e.toString());
                e.printStackTrace();
            }
        }

    }    


    /**
     * {@link DrmCallbackNative} implementation
     */
    class DrmCallbackReceiver extends DrmCallbackNative {

        @Override
        public void run(int opId, int categorie, int major,
                int minor, int CorrelationF, String drmID, int renderId) {
            // Forwarded to every registered IDrmCallback through mCallbackCaller.
            mCallbackCaller.call(opId, categorie, major, minor, CorrelationF, drmID);
        }

        @Override
        public void onRenderingObligationAcquired(int rights_id, MAL_DRM_RenderingObligation data ){

            // The seven obligation fields are copied out of the native structure into a
            // RenderingObligation in constructor order, then broadcast to all registered
            // callbacks.
            int digitalRecordingControlData = data.getDigitalRecordingControlData();
            int copyControlType =  data.getCopyControlType();
            int apsControlData =  data.getApsControlData();
            int imageConstraintToken = data.getImageConstraintToken();
            int retentionMode =  data.getRetentionMode();
            int retentionState =  data.getRetentionState();
            int encryptionMode =  data.getEncryptionMode();

            RenderingObligation _RenderingObligation = new RenderingObligation(digitalRecordingControlData, copyControlType, apsControlData, imageConstraintToken, retentionMode, retentionState, encryptionMode);

            mCallbackCaller.call(DrmCallbackCaller.EVENT_RENDERING_OBLIGATION_ACQUIRED, _RenderingObligation );
        }
        
    }

}
