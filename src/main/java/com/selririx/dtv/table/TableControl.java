/*
 * Serves ITableControl on the server side by translating each Binder call into a native mal table
 * call. createRequest converts the parcelled settings into native structures and returns the id
 * written by the native layer. Delete, start and stop map the native error code to an A4TVStatus
 * through malTcToA4TVStatus. Callback registration is handed to a TableCallbackCaller.
 */
package com.selririx.dtv.table;

import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.scan.TunerSettings;
import com.selririx.jni.MAL_TABLE_ErrorCode;
import com.selririx.jni.MAL_TABLE_RequestMode;
import com.selririx.jni.MAL_TABLE_RequestParam;
import com.selririx.jni.MAL_TABLE_TableType;
import com.selririx.jni.MAL_TUNER_TunerSettings;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.mal;

public class TableControl extends ITableControl.Stub {

    protected static final Logger mLog = Logger.create(TableControl.class.getSimpleName());

    /**
     * Every registerCallback and unregisterCallback call is delegated to this one instance.
     */
    private TableCallbackCaller mCallbackCaller = new TableCallbackCaller();

    @Override
    public int createRequest(int id, TunerSettings tunerSettings, TableRequestParam tableRequestParam) throws RemoteException {
        mLog.d("createRequest (" + id + ", " + tunerSettings + ", " + tableRequestParam + ")");
        MAL_TUNER_TunerSettings malTunerSettings = new MAL_TUNER_TunerSettings();
        MAL_TABLE_RequestParam malTableRequestParam = new MAL_TABLE_RequestParam();
        MAL_TABLE_ErrorCode errorCode = MAL_TABLE_ErrorCode.MAL_TABLE_NO_ERROR;
        // Only the frequency is taken from tunerSettings. A null tunerSettings or
        // tableRequestParam throws NullPointerException here or just below, since neither is
        // checked.
        malTunerSettings.setFrequency(tunerSettings.getFrequency());

        // The pid is narrowed to short: values up to 32767 keep their value, larger ones wrap to
        // negative, and the default -1 stays -1.
        malTableRequestParam.setPid((short) tableRequestParam.getPid());
        malTableRequestParam.setTimeout(tableRequestParam.getTimeout());
        // Enums are mapped by getValue, not by ordinal, so UNDEFINED passes 255 to swigToEnum.
        malTableRequestParam.setRequestMode(MAL_TABLE_RequestMode.swigToEnum(tableRequestParam.getRequestMode().getValue()));
        malTableRequestParam.setTableType(MAL_TABLE_TableType.swigToEnum(tableRequestParam.getTableType().getValue()));


        // A native int cell receives the new request id; presetting it to 0 means 0 is returned if
        // the native call leaves it unwritten.
        SWIGTYPE_p_int requestId = mal.new_intp();
        mal.intp_assign(requestId, 0);
        // the native call writes the new request id into requestId
        mal.MAL_TABLE_CreateRequest(id, malTunerSettings, malTableRequestParam, requestId);
        int result = mal.intp_value(requestId);
        // The native cell is freed once its value has been copied out.
        mal.delete_intp(requestId);
        return result;
    }

    @Override
    public A4TVStatus deleteRequest(int id) throws RemoteException {
        mLog.d("deleteRequest (" + id + ")");
        MAL_TABLE_ErrorCode errorCode = MAL_TABLE_ErrorCode.MAL_TABLE_NO_ERROR;
        // The native error code is mapped, so callers only ever see A4TVStatus values.
        errorCode = mal.MAL_TABLE_DeleteRequest(id);
        return malTcToA4TVStatus(errorCode);
    }

    @Override
    public A4TVStatus startRequest(int id) throws RemoteException {
        mLog.d("startRequest (" + id + ")");
        MAL_TABLE_ErrorCode errorCode = MAL_TABLE_ErrorCode.MAL_TABLE_NO_ERROR;
        errorCode = mal.MAL_TABLE_StartRequest(id);
        return malTcToA4TVStatus(errorCode);
    }

    @Override
    public A4TVStatus stopRequest(int id) throws RemoteException {
        mLog.d("stopRequest (" + id + ")");
        MAL_TABLE_ErrorCode errorCode = MAL_TABLE_ErrorCode.MAL_TABLE_NO_ERROR;
        errorCode = mal.MAL_TABLE_StopRequest(id);
        return malTcToA4TVStatus(errorCode);
    }


    @Override
    public int registerCallback(ITableCallback callback) throws RemoteException {
        // The returned int comes straight from CallbackCaller.register.
        return mCallbackCaller.register(callback);
    }

    @Override
    public A4TVStatus unregisterCallback(int id) throws RemoteException {
        return mCallbackCaller.unregister(id);
    }

    /**
     * Compares by swigValue. No-error maps to SUCCESS, bad argument to BAD_ARG, and the four other
     * listed codes to ERROR.
     */
    private A4TVStatus malTcToA4TVStatus(MAL_TABLE_ErrorCode errorCode) {
        if (errorCode.swigValue() == MAL_TABLE_ErrorCode.MAL_TABLE_NO_ERROR.swigValue()) {
            return A4TVStatus.SUCCESS;
        }
        else if (errorCode.swigValue() == MAL_TABLE_ErrorCode.MAL_TABLE_ERROR_NOT_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errorCode.swigValue() == MAL_TABLE_ErrorCode.MAL_TABLE_ERROR_ALREADY_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errorCode.swigValue() == MAL_TABLE_ErrorCode.MAL_TABLE_ERROR_BAD_ARGUMENT.swigValue()) {
            return A4TVStatus.BAD_ARG;
        }
        else if (errorCode.swigValue() == MAL_TABLE_ErrorCode.MAL_TABLE_ERROR_UNDEFINED.swigValue()) {
            return A4TVStatus.ERROR;
        }
        else if (errorCode.swigValue() == MAL_TABLE_ErrorCode.MAL_TABLE_ERROR_INFO_NOT_AVAILABLE.swigValue()) {
            return A4TVStatus.ERROR;
        }
        // Reached for any native code not matched above.
        return A4TVStatus.NOT_IMPLEMENTED;
    }
}
