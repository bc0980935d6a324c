/*
 * Serves the route-control Binder interface in-process by forwarding each query to native
 * MAL_ROUTE calls through the SWIG-generated mal class and turning the results into Java ints and
 * parcelable descriptors. Count and route queries hand a native unsigned-int cell to the native
 * call, read it back through safeLongToInt and free it. Descriptor queries fill a JNI descriptor
 * object and copy its fields into RouteDecoderDescriptor or RouteInputOutputDescriptor. Exceptions
 * from native calls are printed and swallowed, so the caller receives whatever the cell or
 * descriptor holds afterwards.
 */
package com.selririx.dtv.route.common;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.MAL_ROUTE_DecoderDescriptor;
import com.selririx.jni.MAL_ROUTE_DecoderType;
import com.selririx.jni.MAL_ROUTE_IODeviceDescriptor;
import com.selririx.jni.MAL_ROUTE_IODeviceType;
import com.selririx.jni.MAL_ROUTE_IOType;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.mal;

/**
 * Common route control
 *
 */
public class CommonRouteControl extends ICommonRouteControl.Stub {

    /** Logger */
    protected static final Logger mLog = Logger.create(CommonRouteControl.class
            .getSimpleName());

    @Override
    public int getDecoderNumber() {
        // The native call writes its result through this cell. The cell is read and freed below
        // even when the call throws, so it is released on that path too.
        SWIGTYPE_p_unsigned_int numOfPlayers = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetDecoderNumber(numOfPlayers);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int result = safeLongToInt(mal.uintp_value(numOfPlayers));
        mal.delete_uintp(numOfPlayers);
        return result;
    }

    @Override
    public int getInputOutputNumber() {
        SWIGTYPE_p_unsigned_int inputOutputNum = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetInputOutputNumber(inputOutputNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int result = safeLongToInt(mal.uintp_value(inputOutputNum));
        mal.delete_uintp(inputOutputNum);
        return result;
    }

    @Override
    public RouteDecoderDescriptor getDecoderDescriptor(int decoderIndex) {
        mLog.e("getDecoderDescriptor(" + decoderIndex + ")");
        MAL_ROUTE_DecoderDescriptor mal_route_decoderDescriptor = new MAL_ROUTE_DecoderDescriptor();

        try {
            mal.MAL_ROUTE_GetDecoderDescriptor(decoderIndex,
                    mal_route_decoderDescriptor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The native enum is passed on as its swigValue. RouteDecoderDescriptor maps it with
        // RouteDecoderType.getFromValue, so a value outside 0..2 becomes SD.
        MAL_ROUTE_DecoderType type = mal_route_decoderDescriptor.getType();

        RouteDecoderDescriptor decoderDescriptor = new RouteDecoderDescriptor(
                safeLongToInt(mal_route_decoderDescriptor.getID()), type
                        .swigValue());

        return decoderDescriptor;
    }

    @Override
    public RouteInputOutputDescriptor getInputOutputDescriptor(
            int inputOutputIndex) {
        mLog.e("getInputOutputDescriptor(" + inputOutputIndex + ")");
        MAL_ROUTE_IODeviceDescriptor mal_route_ioDeviceDescriptor = new MAL_ROUTE_IODeviceDescriptor();

        try {
            mal.MAL_ROUTE_GetInputOutputDescriptor(inputOutputIndex,
                    mal_route_ioDeviceDescriptor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MAL_ROUTE_IODeviceType ioDeviceType = mal_route_ioDeviceDescriptor
                .getDeviceType();
        MAL_ROUTE_IOType ioType = mal_route_ioDeviceDescriptor.getIoType();
        // Arguments follow the constructor's order (I/O type, device type, device id, port), which
        // differs from the order the descriptor writes its fields to a Parcel.
        RouteInputOutputDescriptor routeOutputDescriptor = new RouteInputOutputDescriptor(
                ioType.swigValue(), ioDeviceType.swigValue(),
                safeLongToInt(mal_route_ioDeviceDescriptor.getDeviceID()),
                safeLongToInt(mal_route_ioDeviceDescriptor.getPort()));

        return routeOutputDescriptor;
    }

    @Override
    public int getInputRoute(int inputIdx, int displayId) {
        SWIGTYPE_p_unsigned_int ip = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetInputRoute(inputIdx, displayId, ip);
        } catch (Exception e) {
            e.printStackTrace();

        }

        int result = safeLongToInt(mal.uintp_value(ip));
        mal.delete_uintp(ip);
        return result;
    }

    @Override
    public A4TVStatus configureInputRoute(int inputIdx, RouteInputSettings config) {
        if (config == null) {
            return A4TVStatus.BAD_ARG;
        }
        return A4TVStatus.SUCCESS;
    }

    @Override
    public RouteInputSettings getInputRouteConfiguration(int inputIdx) {
        return null;
    }

    /**
     * Narrows a native unsigned value, read as a long, to an int. An out-of-range value is logged
     * but still cast, which keeps the low 32 bits: for example, 3000000000 becomes -1294967296.
     */
    public static int safeLongToInt(long l) {
        if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            mLog.e(l + " cannot be cast to int without changing its value.");
        }
        return (int) l;
    }
}
