/*
 * Bridges the binder service-control interface to the native service-zapper and on-demand calls in
 * the mal layer. Each wrapper allocates any native out-pointers or structs it needs and calls one
 * or more mal functions inside a try block. It then turns the native error code into -1, null or
 * an A4TVStatus, and converts unsigned native values to int through JniUtils. startService and
 * stopService also notify the shared text engine around channel changes, and startService records
 * the live route in DisplayControl. Native events reach registered remote listeners through one
 * receiver, which is attached when the first listener registers and detached when the last one
 * leaves.
 */
package com.selririx.dtv.service;

import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.display.DisplayControl;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.scan.TunerSettings;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_ONDEMAND_ErrorCode;
import com.selririx.jni.MAL_SZ_CopyControlInfo;
import com.selririx.jni.MAL_SZ_ErrorCode;
import com.selririx.jni.MAL_SZ_RetransmissionType;
import com.selririx.jni.MAL_SZ_ServiceDesc;
import com.selririx.jni.MAL_SZ_ServiceExtInfo;
import com.selririx.jni.MAL_SZ_SourceType;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.ServiceCallbackNative;
import com.selririx.jni.ServiceCallbackNativeCaller;
import com.selririx.jni.mal;

/**
 * This is implementation of IServiceControl interface.
 *
 * This class provides communication with service via binder interface allowing
 * service instance to be separated from the main process.
 *
 *
 */
public class ServiceControl extends IServiceControl.Stub {

    /** Dedicated logging class */
    protected static final Logger mLog = Logger.create(ServiceControl.class
            .getSimpleName());

    /**
     * Callback calller used to support callback functionalities. This is
     * utility class.
     */
    private ServiceCallbackCaller mCallbackCaller = new ServiceCallbackCaller();

    /**
     * Native-side dispatcher; it holds mNativeReceiver only while at least one remote listener is
     * registered, as managed by registerCallback and unregisterCallback.
     */
    ServiceCallbackNativeCaller mNativeCaller = new ServiceCallbackNativeCaller();
    /**
     * Single receiver instance shared by all registrations; every native event it gets is
     * forwarded to mCallbackCaller.
     */
    ServiceCallbackReceiver mNativeReceiver = new ServiceCallbackReceiver();

    /**
     * Adapter that turns native events into calls on mCallbackCaller, so one native hook serves
     * any number of remote listeners.
     */
    class ServiceCallbackReceiver extends ServiceCallbackNative {
        @Override
        public void run(int eventId, int arg1, int arg2, int arg3, double arg4,
                String arg5, int unused) {
            // The trailing int from native is dropped; only the event id and the five payload
            // values are passed on to listeners.
            mCallbackCaller.call(eventId, arg1, arg2, arg3, arg4, arg5);
        }
    };

    /**
     * Returns the number of services in list listIndex, or -1 when the native call reports an
     * error.
     */
    @Override
    public int getServiceListCount(int listIndex) {
        mLog.d("getServiceListCount");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        // Native unsigned int pointer; it lives outside the Java heap, so every path below must
        // free it with delete_uintp.
        SWIGTYPE_p_unsigned_int countOfServices = mal.new_uintp();
        // Preset to 0 so the out-pointer holds a defined value before the native call fills it; if
        // the call throws, errCode keeps its initial NO_ERROR and this 0 is what gets returned.
        mal.uintp_assign(countOfServices, 0);
        try {
        errCode = mal.MAL_SZ_GetServiceListCount(listIndex,
                countOfServices);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.d("getServiceListCount - FAIL" + errCode);
            // Freed on this early-return path too, otherwise the native allocation would leak.
            mal.delete_uintp(countOfServices);
            return -1;
        }
        // uintp_value yields a long because the native value is unsigned and may exceed
        // Integer.MAX_VALUE; it must be read before the pointer is freed on the next line.
        long count = mal.uintp_value(countOfServices);
        mal.delete_uintp(countOfServices);
        return JniUtils.safeLongToInt(count);
    }

    /**
     * Same pattern as getServiceListCount, but the value is read and the pointer freed before the
     * error check, so both outcomes share one cleanup and a failure simply discards the value.
     */
    @Override
    public int getNumberOfServiceLists() {
        mLog.d("getNumberOfLists()");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        SWIGTYPE_p_unsigned_int numberOfLists = mal.new_uintp();
        mal.uintp_assign(numberOfLists, 0);
        try {
        errCode = mal.MAL_SZ_GetNumberOfServiceLists(numberOfLists);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        long count = mal.uintp_value(numberOfLists);
        mal.delete_uintp(numberOfLists);
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.d("get number of lists - FAIL" + errCode);
            return -1;
        } else {
            mLog.d("get number of lists - OK :count = ");
            return JniUtils.safeLongToInt(count);
        }
    }

    /**
     * Builds a ServiceDescriptor for one service from the native descriptor, or returns null on a
     * native error. Enum fields are passed as their SWIG integer values, and numeric ids go
     * through JniUtils.safeLongToInt. The native flag fields count as true when greater than zero,
     * so for example a scrambled value of 2 becomes true and 0 becomes false.
     */
    @Override
    public ServiceDescriptor getServiceDescriptor(int listIndex, int serviceIndex) {
        mLog.e("getService()");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        MAL_SZ_ServiceDesc serviceDesc = new MAL_SZ_ServiceDesc();

        try {
        errCode = mal.MAL_SZ_GetServiceDesc(listIndex,
                serviceIndex, serviceDesc);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("get service failed, code: " + errCode);
            return null;
        } else {
            mLog.e("get service  OK");
            // The service name comes from a separate JniUtils.getServiceNameC lookup using the
            // same two indices, not from serviceDesc, while the network name is read from the
            // descriptor directly.
            ServiceDescriptor service = new ServiceDescriptor(serviceDesc
                    .getSourceType().swigValue(),
                    JniUtils.safeLongToInt(serviceDesc.getONID()),
                    JniUtils.safeLongToInt(serviceDesc.getTSID()),
                    JniUtils.safeLongToInt(serviceDesc.getNID()),
                    JniUtils.safeLongToInt(serviceDesc.getServiceIdentifier()),serviceDesc.getServiceType()
                    .swigValue(), serviceDesc
                    .getRetransmissionType().swigValue(),
                    JniUtils.getServiceNameC(listIndex, serviceIndex),
                    JniUtils.safeLongToInt(serviceDesc.getLCN()),
                    serviceDesc.getScrambled() > 0,
                    serviceDesc.getSelectable() > 0,
                    serviceDesc.getHidden() > 0,
                    JniUtils.safeLongToInt(serviceDesc.getFrequency()),
                    JniUtils.safeLongToInt(serviceDesc.getServiceIndexInMList()),
                    serviceDesc.getNetworkName(),
                    JniUtils.safeLongToInt(serviceDesc.getRemoteControlKeyID()));
            return service;
        }
    }

    /**
     * Finds the index of the service that carries logical channel number lcn within list
     * listIndex; -1 means the native lookup failed. Note that lcn comes first in both this
     * signature and the native call.
     */
    @Override
    public int getServiceIndexByLCN(int lcn, int listIndex) {
        mLog.d("getServiceIndexByLCN");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        SWIGTYPE_p_unsigned_int serviceIndexByLcn = mal.new_uintp();
        try {
        errCode = mal.MAL_SZ_GetServiceIndexByLCN(lcn,listIndex,serviceIndexByLcn);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // Read before the error check so the pointer is freed once for both paths; on failure the
        // value read here is discarded.
        long index = mal.uintp_value(serviceIndexByLcn);
        mal.delete_uintp(serviceIndexByLcn);
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.d("getServiceIndexByLCN - FAIL" + errCode);
            return -1;
        }

        return JniUtils.safeLongToInt(index);

    }

    /**
     * Asks native which list and service index are playing on route; both come back through
     * separate out-pointers and are wrapped in a Service, or null is returned on a native error.
     */
    @Override
    public Service getActiveService(int route) {
        mLog.e("getCurrentServiceIndex()");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        SWIGTYPE_p_unsigned_int serviceListIndex = mal.new_uintp();
        SWIGTYPE_p_unsigned_int serviceIndex = mal.new_uintp();
        try {
        errCode = mal.MAL_SZ_GetActiveService(route, serviceListIndex, serviceIndex);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        long list = mal.uintp_value(serviceListIndex);
        long index = mal.uintp_value(serviceIndex);
        mal.delete_uintp(serviceListIndex);
        mal.delete_uintp(serviceIndex);
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("get current service index - FAIL " + errCode);
            return null;
        } else {
            mLog.e("Active service list is" + list + ", and index is " + index);
            // Both indices pass through safeLongToInt because they were read from unsigned native
            // pointers into longs.
            return new Service(JniUtils.safeLongToInt(list), JniUtils.safeLongToInt(index));
        }
    }

    /**
     * Starts playback of a service on route. The order matters: the live route is recorded first,
     * then the text engine is warned before the native start. onChannelChange runs only after the
     * native start succeeds, so a failed start leaves beforeChannelChange without a matching
     * onChannelChange.
     */
    @Override
    public A4TVStatus startService(int route, int serviceListIndex, int serviceIndex) {
        mLog.d("setCurrentServiceByIndex (" + serviceListIndex + ", "
                + serviceIndex + ")");

        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;

        // Set before the native call, so it already holds the new route even when the start then
        // fails.
        DisplayControl.currentLiveRoute = route;

        if (ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.beforeChannelChange();
        }
        try {
        errCode = mal.MAL_SZ_StartService(route, serviceListIndex, serviceIndex);
        }
        catch(Exception e) {
            // Unlike the query methods, a thrown exception here is reported as ERROR rather than
            // falling through to the error-code check.
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("channel go-to failed, code: " + errCode);
            return A4TVStatus.ERROR;
        } else {
            mLog.d("channel go-to OK");
            if (ComediaEngine.sTextEngine != null) {
                ComediaEngine.sTextEngine.onChannelChange();
            }
            return A4TVStatus.SUCCESS;
        }
    }

    /**
     * Stops whatever is playing on route; the native stop call is chosen from the source type of
     * the currently active service, which is looked up first.
     */
    @Override
    public A4TVStatus stopService(int route) {
        mLog.d("stopActiveService (" + route + ")");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        MAL_ONDEMAND_ErrorCode ondemandErrCode = MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR;
        SWIGTYPE_p_unsigned_int sList = mal.new_uintp();
        SWIGTYPE_p_unsigned_int sIndex = mal.new_uintp();

        MAL_SZ_ServiceDesc serviceDesc = new MAL_SZ_ServiceDesc();
        try {
        // Get source type of active source
        errCode = mal.MAL_SZ_GetActiveService(route, sList, sIndex);
        // When the active service or its descriptor cannot be read, the method returns SUCCESS
        // without calling any stop function and without notifying the text engine.
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("stopping active channel failed, Error getting active service index! code: " + errCode);
            return A4TVStatus.SUCCESS;
        }
        // The two out-pointer values identify the active service, and its descriptor supplies the
        // source type used below.
        errCode = mal.MAL_SZ_GetServiceDesc(mal.uintp_value(sList), mal.uintp_value(sIndex), serviceDesc);
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("stopping active channel failed, Error getting service description! code: " + errCode);
            return A4TVStatus.SUCCESS;
        }

        // Satellite, terrestrial, cable, analog and PVR sources stop through the service zapper,
        // and IP sources through the on-demand player. Any other source type calls neither, leaves
        // both error codes at their no-error values and so continues to SUCCESS.
        MAL_SZ_SourceType sourceType = serviceDesc.getSourceType();

        // If source type is DVB call MAL_SZ_StopService()
        if (sourceType == MAL_SZ_SourceType.MAL_SZ_SOURCE_TYPE_SAT
                || sourceType == MAL_SZ_SourceType.MAL_SZ_SOURCE_TYPE_TER
                || sourceType == MAL_SZ_SourceType.MAL_SZ_SOURCE_TYPE_CAB
                || sourceType == MAL_SZ_SourceType.MAL_SZ_SOURCE_TYPE_ANALOG
                || sourceType == MAL_SZ_SourceType.MAL_SZ_SOURCE_TYPE_PVR) {

            errCode = mal.MAL_SZ_StopService(route);

            // If source type is IP call MAL_ONDEMAND_StopPlayback()
        } else if (sourceType == MAL_SZ_SourceType.MAL_SZ_SOURCE_TYPE_IP) {
            ondemandErrCode = mal.MAL_ONDEMAND_StopPlayback(route);
        }

        // At most one of the two codes was changed by the branch above, so this check reports a
        // failure from whichever stop call ran.
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR
                || ondemandErrCode != MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR) {
            mLog.e("stopping active channel failed, code: " + errCode
                    + ondemandErrCode);
            return A4TVStatus.ERROR;
        }
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }

        mLog.v("stopping active channel OK");
        // The text engine hears about the stop only after a successful stop call or an unmatched
        // source type, never after an error.
        if (ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.onChannelStop();
        }
        return A4TVStatus.SUCCESS;
    }

    @Override
    public A4TVStatus startPrimer(int route, int serviceListIndex, int serviceIndex) {
        return A4TVStatus.SUCCESS;
    }

    @Override
    public A4TVStatus stopPrimer(int route) {
        return A4TVStatus.SUCCESS;
    }

    @Override
    public A4TVStatus startPretune(int route, int serviceListIndex, int serviceIndex) {
        return A4TVStatus.SUCCESS;
    }

    @Override
    public A4TVStatus stopPretune(int route) {
        return A4TVStatus.SUCCESS;
    }

    /**
     * A null name is rejected with BAD_ARG before any native call; a native error code or an
     * exception both give ERROR.
     */
    @Override
    public A4TVStatus renameList(int listIndex, String name) {

        if(name == null) {
            return A4TVStatus.BAD_ARG;
        }

        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;

        try {
        errCode = mal.MAL_SZ_RenameList(listIndex, name);
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("renaming list failed, code: " + errCode);
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    @Override
    public int getServiceListIndex(String name) {
        return 0;
    }

    @Override
    public A4TVStatus sortServiceList(int listIndex, SortCriteria sortCriteria) {

        if(sortCriteria == null) {
            return A4TVStatus.BAD_ARG;
        }

        return A4TVStatus.SUCCESS;
    }

    /**
     * Passes filterMask together with the native filter object held by filterSet; a null set is
     * rejected with BAD_ARG before anything reaches native.
     */
    @Override
    public A4TVStatus filterServiceList(int listIndex, int filterMask, ServiceListFilterSet filterSet) {
        if(filterSet == null) {
            return A4TVStatus.BAD_ARG;
        }

        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;

        try {
        errCode = mal.MAL_SZ_FilterServiceList(listIndex, filterMask, filterSet.getFilter());
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("filterServiceList failed, code: " + errCode);
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Same shape as renameList, with the service addressed by its list and index; a null name
     * gives BAD_ARG.
     */
    @Override
    public A4TVStatus renameService(int listIndex, int serviceIndex, String name) {

        if(name == null) {
            return A4TVStatus.BAD_ARG;
        }

        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;

        try {
        errCode = mal.MAL_SZ_RenameService(listIndex, serviceIndex, name);
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("renaming service failed, code: " + errCode);
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Moves the service at originPosition to destinationPosition inside list listIndex. No range
     * checks happen on the Java side, so invalid positions surface only as a native error code,
     * reported as ERROR.
     */
    @Override
    public A4TVStatus movePointedService(int listIndex, int originPosition, int destinationPosition) {

        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;

        try {
        errCode = mal.MAL_SZ_MovePointedService(listIndex, originPosition, destinationPosition);
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("moving pointed service failed, code: " + errCode);
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Creates a named service list and returns its new index, read from a signed native
     * out-pointer; a null name or a native error code gives -1.
     */
    @Override
    public int createServiceList(String name) {

        if(name == null) {
            return -1;
        }

        mLog.d("serviceZapperCreateServiceList(" + name + ")");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        SWIGTYPE_p_int outListIndex = mal.new_intp();

        try {
        errCode = mal.MAL_SZ_CreateServiceList(name, outListIndex);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.d("serviceZapperCreateServiceList - FAIL");
            return -1;
        } else {
            mLog.d("serviceZapperCreateServiceList - OK: index = "
                    + outListIndex);
            return JniUtils.safeLongToInt(mal.intp_value(outListIndex));
        }
    }

    /**
     * Adds the service at serviceIndex to list servicelistIndex, mapping the native result to
     * SUCCESS or ERROR.
     */
    @Override
    public A4TVStatus addServiceInServiceList(int servicelistIndex, int serviceIndex) {
        mLog.d("addServiceToFavouriteList(" + servicelistIndex + ", "
                + serviceIndex + ")");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        try {
        errCode = mal.MAL_SZ_AddServiceInServiceList(servicelistIndex, serviceIndex);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.d("addServiceToFavouriteList - FAIL " + errCode);
            return A4TVStatus.ERROR;
        } else {
            mLog.d("addServiceToFavouriteList - OK ");
            return A4TVStatus.SUCCESS;
        }
    }

    /**
     * Removes one service from a list; both a native error code and an exception are reported as
     * ERROR.
     */
    @Override
    public A4TVStatus deleteServiceFromServiceList(int listIndex,int serviceIndex) {
        mLog.d("deleteServiceFromFavouriteList(" + listIndex + ", "
                + serviceIndex + ")");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        try {
        errCode = mal.MAL_SZ_DeleteServiceFromServiceList(listIndex,
                serviceIndex);
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.d("deleteServiceFromFavouriteList - FAIL " + errCode);
            return A4TVStatus.ERROR;
        } else {
            mLog.d("deleteServiceFromFavouriteList - OK ");
            return A4TVStatus.SUCCESS;
        }
    }

    /**
     * Deletes the whole list at serviceListIndex with the same error mapping as the other list
     * edits.
     */
    @Override
    public A4TVStatus deleteServiceList(int serviceListIndex) {
        mLog.d("deleteFavouriteList(" + serviceListIndex + ")");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        try {
        errCode = mal.MAL_SZ_DeleteServiceList(serviceListIndex);
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.d("deleteFavouriteList - FAIL " + errCode);
            return A4TVStatus.ERROR;
        } else {
            mLog.d("deleteFavouriteList - OK ");
            return A4TVStatus.SUCCESS;
        }
    }

    /**
     * Reads the last played list and service stored for listType. Unlike getActiveService, a
     * native error yields an empty Service from the no-argument constructor rather than null, so
     * callers cannot test for null to detect failure.
     */
    @Override
    public Service getLastPlayedListAndService(int listType) {
        mLog.d("getLastWatchedChannel");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        SWIGTYPE_p_unsigned_int serviceListIndex = mal.new_uintp();
        SWIGTYPE_p_unsigned_int serviceIndex = mal.new_uintp();
        try {
        errCode = mal.MAL_SZ_GetLastPlayedListAndService(listType, serviceListIndex, serviceIndex);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        long list = mal.uintp_value(serviceListIndex);
        long index = mal.uintp_value(serviceIndex);
        mal.delete_uintp(serviceListIndex);
        mal.delete_uintp(serviceIndex);
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.d("addServiceToFavouriteList - FAIL " + errCode);
            return new Service();
        } else {
            return new Service(JniUtils.safeLongToInt(list), JniUtils.safeLongToInt(index));
        }
    }

    /**
     * Copies the list and service indices of service into native pointers that act as inputs to
     * the store call; a null service gives BAD_ARG before any native allocation.
     */
    @Override
    public A4TVStatus storeLastPlayedListAndService(int listType, Service service) {
        if(service == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.e("setLastWatchedChannel (" + service.getServiceIndex() + ")");
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        SWIGTYPE_p_unsigned_int serviceListIndex = mal.new_uintp();
        mal.uintp_assign(serviceListIndex, service.getListIndex());
        SWIGTYPE_p_unsigned_int serviceIndex = mal.new_uintp();
        mal.uintp_assign(serviceIndex, service.getServiceIndex());
        try {
        errCode = mal.MAL_SZ_StoreLastPlayedListAndService(listType, serviceListIndex, serviceIndex);
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("setLastWatchedChannel, code: " + errCode);
            return A4TVStatus.ERROR;
        } else {
            mLog.e("setLastWatchedChannel OK");
            return A4TVStatus.SUCCESS;
        }
    }

    @Override
    public String getServiceListName(int listIndex) {
        mLog.d("getListName(" + listIndex + ")");
        String outListName = "";
        try {
        mal.MAL_SZ_GetServiceListName(listIndex,
                outListName);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        mLog.d("getListName - OK: index = " + outListName);
        return outListName;
    }

    @Override
    public int getPrefferedScannedService() {
        return 0;
    }

    /**
     * Starts on-demand playback of url on route. Unlike startService, it does not notify the text
     * engine or update DisplayControl.currentLiveRoute.
     */
    @Override
    public A4TVStatus zapURL(int route, String url) {
        if(url == null) {
            return A4TVStatus.BAD_ARG;
        }

        mLog.d("setServiceURL(" + url + ")");
        MAL_ONDEMAND_ErrorCode errCode = MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR;
        try {
        errCode = mal.MAL_ONDEMAND_StartPlayback(route, url, -1);
        }
        catch(Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errCode != MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR) {
            mLog.d("set service url failed, code: " + errCode);
            return A4TVStatus.ERROR;
        } else {
            mLog.d("set service url OK");
            return A4TVStatus.SUCCESS;
        }
    }

    @Override
    public A4TVStatus zapCableVOD(int orignalNetworkId, int transportStreamId, TunerSettings tunerSettings) {
        mLog.w("Not implemented");
        return A4TVStatus.NOT_IMPLEMENTED;
    }

    /**
     * Fills the caller's info object from the current native copy-control data. No try block wraps
     * the native call, so an exception from it reaches the binder caller directly.
     */
    @Override
    public A4TVStatus getCurrentCopyControlInfo(CopyControlInfo info) {
        MAL_SZ_CopyControlInfo copyControlInfo = new MAL_SZ_CopyControlInfo();
        MAL_SZ_ErrorCode errCode = mal.MAL_SZ_GetCurrentCopyControlInfo(copyControlInfo);
        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.e("getCurrentCopyControlInfo failed, code: " + errCode);
            // The native struct is freed on the error path as well as after copying on the success
            // path.
            copyControlInfo.delete();
            return A4TVStatus.ERROR;
        }
        // All three fields are copied before delete() below, because that call frees the native
        // struct these getters read from.
        info.setDigitalRecordingControlData(copyControlInfo.getDigitalRecordingControlData());
        info.setCopyControlType(copyControlInfo.getCopyControlType());
        info.setAPSControlData(copyControlInfo.getApsControlData());
        copyControlInfo.delete();
        return A4TVStatus.SUCCESS;
    }

    /**
     * Passes isVOD to native as 1 or 0. The native return value is not examined, so only an
     * exception yields ERROR.
     */
    @Override
    public A4TVStatus setIsVODPlayback(int route, boolean isVOD) {
        mLog.e("setIsVODPlayback(" + isVOD + ")");

        try {
            int flag = isVOD ? 1 : 0;
            mal.MAL_ONDEMAND_setIsVODPlayback(route, flag);
        } catch (Exception e) {
            e.printStackTrace();
            return A4TVStatus.ERROR;
        }

        return A4TVStatus.SUCCESS;
    }

    /**
     * Synchronized with unregisterCallback so the size check and the change to the listener set
     * happen together. The size is tested before register, so the native receiver is attached only
     * when the first listener arrives. The returned id is what unregisterCallback expects later.
     */
    @Override
    public synchronized int registerCallback(IServiceCallback callback) {
        if(mCallbackCaller.getSize() ==  0){
            mNativeCaller.setCallback(mNativeReceiver);
        }
        return mCallbackCaller.register(callback);

    }

    @Override
    public synchronized A4TVStatus unregisterCallback(int id) {
        // The listener is removed first, so the size check below sees the count after removal and
        // detaches the native hook only once none remain.
        A4TVStatus returnResult = mCallbackCaller.unregister(id);
        if(mCallbackCaller.getSize() ==  0){
            mNativeCaller.delCallback();
        }
        return returnResult;
    }

    private void serviceZapperCallback(int evId, int parm1, int parm2, int parm3,
            int parm4, int parm5, byte[] parm6) {

        String msg = new String(parm6);
        mLog.e("Event " + evId + " arg1 " + parm1 + " arg2 " + parm2 + " arg3 "
                + parm3 + " arg4 " + parm4 + " arg5 " + msg);
        mCallbackCaller.call(evId, parm1, parm2, parm3, parm4, msg);
    }

    /**
     * Builds an ExtendedServiceInfo for one service from the native extended-info struct, or
     * returns null on a native error. The FEC values and the service type pass through
     * JniUtils.safeLongToInt, while the remaining fields are handed over as returned by native.
     */
    @Override
    public ExtendedServiceInfo getExtendedServiceInfo(int listIndex, int serviceIndex) throws RemoteException {
        MAL_SZ_ErrorCode errCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        MAL_SZ_ServiceExtInfo serviceExtendedInfo = new MAL_SZ_ServiceExtInfo();

        try {
            errCode = mal.MAL_SZ_GetServiceExtInfo(listIndex, serviceIndex, serviceExtendedInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (errCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
            mLog.w("getExtendedServiceInfo failed");
            return null;
        } else {
            return new ExtendedServiceInfo(
                    JniUtils.safeLongToInt(serviceExtendedInfo.getFecMode()),
                    JniUtils.safeLongToInt(serviceExtendedInfo.getFecL()),
                    JniUtils.safeLongToInt(serviceExtendedInfo.getFecD()),
                    serviceExtendedInfo.getLicenseId(), serviceExtendedInfo
                            .getTierBitMask(), JniUtils.safeLongToInt(
                            serviceExtendedInfo.getServiceType()),
                    serviceExtendedInfo.getKeyPuId(),
                    serviceExtendedInfo.getContractCrid(),
                    serviceExtendedInfo.getUncontractCrid(),
                    serviceExtendedInfo.getLinkageDescriptorUrl());
        }
    }

    /**
     * Deletes services of one retransmission type; swigToEnum maps the int to the matching native
     * enum constant. No try block surrounds either call, so an exception reaches the caller
     * instead of becoming ERROR.
     */
    @Override
    public A4TVStatus deleteServiceListByRetransmissionType(int retransmissionType) {
        MAL_SZ_ErrorCode errorCode = MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR;
        errorCode = mal.MAL_SZ_DeleteServices(MAL_SZ_RetransmissionType.swigToEnum(retransmissionType));
         if(errorCode != MAL_SZ_ErrorCode.MAL_SZ_NO_ERROR) {
             return A4TVStatus.ERROR;
         }
         return A4TVStatus.SUCCESS;
     }
}
