/*
 * Dispatches PVR events, delivered through the CallbackCaller base, to one IPvrCallback listener.
 * Each call carries a CallbackType in args[0] that picks one of three paths. GENERIC events are
 * matched by their runtime PvrEvent subclass and handed to the matching listener method.
 * RECORD_HANDLE passes an integer handle, and DEVICE_ERROR signals a device failure with no data.
 * Listener failures on the GENERIC path are caught and printed for each event, while the other two
 * paths let a RemoteException reach the caller of onCallbackCall.
 */
package com.selririx.dtv.pvr;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

/**
 * PVR callback caller. This class is used as caller for native callback
 * events.
 *
 */
public class PvrCallbackCaller
        extends
        CallbackCaller<IPvrCallback> {

    /**
     * Logger
     */
    protected static final Logger mLog = Logger
            .create(PvrCallbackCaller.class.getSimpleName());

    /**
     * Callback type
     */
    public enum CallbackType {

        /**
         * Generic callbacks
         */
        GENERIC, /**
         * Handle for the event
         */
        RECORD_HANDLE, /**
         * Device error
         */
        DEVICE_ERROR;
    }

    /**
     * Native callback caller.
     *
     * @param callback reference to the callback
     * @param args event identifiers
     * @throws RemoteException
     */
    @Override
    protected void onCallbackCall(
            IPvrCallback callback,
            Object... args) throws RemoteException {
        /* get callback type */
        CallbackType type = (CallbackType)args[0];
        // args[0] must be a CallbackType, or the cast above throws ClassCastException. A null
        // args[0] passes that cast but matches none of the three branches below, so the method
        // returns without calling the listener.
        mLog.i("PvrCallbackCaller onCallbackCall");
        // generic callback
        if(type == CallbackType.GENERIC) {
        	// For GENERIC the second argument must be a PvrEvent or null. A null passes this cast,
        	// fails every instanceof test and lands in the final else, so the listener gets
        	// eventDeviceError. A plain PvrEvent, which PvrEvent.CREATOR builds for type code 0 or
        	// an unknown code, takes the same path.
        	PvrEvent pvrEvent = (PvrEvent)args[1];

    		// The chain tests the concrete event classes in turn and calls only the first match.
    		// Each call has its own try, so a listener exception is printed instead of leaving
    		// this method, and the log lines that follow still run.
    		if(pvrEvent instanceof PvrEventRecordStart) {
    			 mLog.i("PvrEventRecordStart callback");
    			try {
    				callback.eventRecordStart((PvrEventRecordStart)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}

                 // These lines run after the listener has returned or failed. They cast the event
                 // again to read its title and service index for the log.
                 mLog.i("eventRecordStart --> Title: " + ((PvrEventRecordStart)pvrEvent).getTitle());      
                 mLog.i("eventRecordStart --> ServiceID: " + ((PvrEventRecordStart)pvrEvent).getServiceIndex());      
    			
    		} else if(pvrEvent instanceof PvrEventRecordStop) {
                 mLog.i("PvrEventRecordStop callback");    			
    			try {
    				callback.eventRecordStop((PvrEventRecordStop)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventRecordPosition) {
                 mLog.i("PvrEventRecordPosition callback");     			
    			try {
    				// The listener receives the same event object that arrived in args[1], cast to
    				// its concrete type.
    				callback.eventRecordPosition((PvrEventRecordPosition)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventRecordAdd) {
                 mLog.i("PvrEventRecordAdd callback");       			
    			try {
    				callback.eventRecordAdd((PvrEventRecordAdd)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventRecordRemove) {
                 mLog.i("PvrEventRecordRemove callback");    			
    			try {
    				callback.eventRecordRemove((PvrEventRecordRemove)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventRecordConflict) {
                 mLog.i("PvrEventRecordConflict callback");   			
    			try {
    				callback.eventRecordConflict((PvrEventRecordConflict)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventRecordResourceIssue) {
                 mLog.i("PvrEventRecordResourceIssue callback");    			
    			try {
    				callback.eventRecordResourceIssue((PvrEventRecordResourceIssue)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if (pvrEvent instanceof PvrEventMediaAdd) {
                 // Media events carry only a media index, written and read as a single int by
                 // their parcel methods.
                 mLog.i("PvrEventMediaAdd callback");     			
    			try {
    				callback.eventMediaAdd((PvrEventMediaAdd)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventMediaRemove) {
                 mLog.i("PvrEventMediaRemove callback");    			
    			try {
    				callback.eventMediaRemove((PvrEventMediaRemove)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventPlaybackStart) {
                 // Playback and timeshift events below follow the same pattern: log, cast, call
                 // the one listener method, and print any exception.
                 mLog.i("PvrEventPlaybackStart callback");    			
    			try {
    				callback.eventPlaybackStart((PvrEventPlaybackStart)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventPlaybackStop) {
                 mLog.i("PvrEventPlaybackStop callback");    			
    			try {
    				callback.eventPlaybackStop((PvrEventPlaybackStop)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventPlaybackPosition) {
                 mLog.i("PvrEventPlaybackPosition callback");    			
    			try {
    				callback.eventPlaybackPosition((PvrEventPlaybackPosition)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventPlaybackSpeed) {
                 mLog.i("PvrEventPlaybackSpeed callback");    			
    			try {
    				callback.eventPlaybackSpeed((PvrEventPlaybackSpeed)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventPlaybackJump) {
                 mLog.i("PvrEventPlaybackJump callback");    			
    			try {
    				callback.eventPlaybackJump((PvrEventPlaybackJump)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventTimeshiftStart) {
                 mLog.i("PvrEventTimeshiftStart callback");     			
    			try {
    				callback.eventTimeshiftStart((PvrEventTimeshiftStart)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventTimeshiftStop) {
                 mLog.i("PvrEventTimeshiftStop callback");    			
    			try {
    				callback.eventTimeshiftStop((PvrEventTimeshiftStop)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventTimeshiftPosition) {
                 mLog.i("PvrEventTimeshiftPosition callback");     			
    			try {
    				callback.eventTimeshiftPosition((PvrEventTimeshiftPosition)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventTimeshiftSpeed) {
                 mLog.i("PvrEventTimeshiftSpeed callback");    			
    			try {
    				callback.eventTimeshiftSpeed((PvrEventTimeshiftSpeed)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventPlaybackJump) {
                 mLog.i("PvrEventPlaybackJump callback");    			
    			try {
    				callback.eventPlaybackJump((PvrEventPlaybackJump)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if(pvrEvent instanceof PvrEventTimeshiftJump) {
                 mLog.i("PvrEventTimeshiftJump callback");    			
    			try {
    				callback.eventTimeshiftJump((PvrEventTimeshiftJump)pvrEvent);
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		} else if (pvrEvent instanceof PvrEventWakeUpTimer) {
    		    mLog.i("PvrEventWakeUpTimer callback");
    		    try {
                    // Unlike the other branches, this passes on only the timer ID read from the
                    // event, not the event object.
                    callback.eventWakeUpTimer(((PvrEventWakeUpTimer)pvrEvent).getTimerID());
    		    } catch(Exception e) {
                    e.printStackTrace();
                }
    		} else {
                 // Any PvrEvent not matched above, including PvrEventPlaybackError and the base
                 // PvrEvent, is reported to the listener as a device error.
                 mLog.i("ERROR ---> callback Error"); 
    			try {
    				callback.eventDeviceError();
    			} catch(Exception e) {
    				e.printStackTrace();
    			}
    		}
            //Record handle event
        } else if(type == CallbackType.RECORD_HANDLE) {
            // args[1] must be a non-null Integer, since it is unboxed to int. This call and the
            // one below sit outside any try, so a RemoteException propagates out of onCallbackCall
            // as declared.
            callback.eventRecordHandle((Integer)args[1]);
            //Device error event
        } else if(type == CallbackType.DEVICE_ERROR) {
            // DEVICE_ERROR carries no event object, so only args[0] is read on this path.
            callback.eventDeviceError();
        }
    }
}
