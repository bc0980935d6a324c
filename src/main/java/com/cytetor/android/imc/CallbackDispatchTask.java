/*
 * Runs one callback that arrives as a type index, an object payload and a string payload, and
 * turns it into a call on manager.listener. The index picks a CallbackType. Each case then casts
 * or parses the payload it needs and forwards the result. State changes also update
 * manager.mPlayStarted, and what happens next depends on isCasting: the restart latch is released,
 * or the state is forwarded, with the activity cleared before a DONE and listeners removed after
 * it. Most payload cast or parse failures are logged and not thrown, so one bad callback ends only
 * its own run.
 */
package com.cytetor.android.imc;

import android.view.SurfaceView;

import com.cytetor.android.imc.ImcManager.CallbackType;
import com.cytetor.android.imc.ImcManager.DownloadStatus;
import com.ericsson.MediaFirstUC.core.AppRuntime;

class CallbackDispatchTask implements Runnable {
	/**
	 * Read for its umcInstance handle in logs, its listener, and the playback and casting state
	 * that this task changes.
	 */
	final ImcManager manager;
	/**
	 * Must be a valid position in CallbackType.copyValues(), because the lookup in run is not
	 * guarded.
	 */
	final int typeIndex;
	/**
	 * The runtime type depends on the callback: Integer for state and media type, String for
	 * analytics, beacon and tune data, SurfaceView for platform data, or any object passed through
	 * to onInfo.
	 */
	final Object data;
	/**
	 * Parsed as a decimal integer for bitrate and download status, and compared as an event name
	 * for platform data.
	 */
	final String stringData;

	CallbackDispatchTask(ImcManager manager, int typeIndex, Object data, String stringData){
		this.manager = manager;
		this.typeIndex = typeIndex;
		this.data = data;
		this.stringData = stringData;
	}

	public void run() 
	{        
		CallbackType callbackType = CallbackType.copyValues()[typeIndex];

		// For state changes the last log argument is the readable state name, and for every other
		// type it is the raw index.
		ImcLog.logInfo(manager.umcInstance, "ImcManager", "onAppCallbackIMC called callbackType=" + callbackType.name(),
				callbackType == CallbackType.UMC_CB_STATE_CHANGED
				? manager.getImcStateString((Integer)data) : String.valueOf(typeIndex));

		switch(callbackType) {
		case UMC_CB_DEVICE_REGISTERED:
			manager.listener.onDeviceRegistered();
			break;

		case UMC_CB_STATE_CHANGED:
		{
			try{
				final int state = (Integer)data;
				
				// Only PLAY_STARTED and DONE change mPlayStarted; every other state leaves it as
				// it was.
				if (state == ImcConstants.IMC_STATE_PLAY_STARTED) 
					manager.mPlayStarted = true;
				else if(state == ImcConstants.IMC_STATE_DONE){
					manager.mPlayStarted = false;
				}
				
				if(manager.isCasting()){
					// DONE while casting without a stop request only releases the restart latch
					if((state == ImcConstants.IMC_STATE_DONE)&& !manager.stopRequested){
						// The latch is counted down only if one was set; with no latch this DONE
						// is dropped silently.
						if(manager.restartLatch != null){
							manager.restartLatch.countDown();
						}
					}
					else 
					{
						// Reached for every non-DONE state, and for DONE after a stop request,
						// while casting.
						ImcLog.logInfo(manager.umcInstance, "ImcManager", "casting enabled in DONE", null);
						manager.listener.onStateChanged(state);	
					}
				}
				else{
					// The activity is cleared before the listener hears DONE. Listeners are
					// removed only after onStateChanged, so this DONE still reaches the listener
					// first.
					if(state == ImcConstants.IMC_STATE_DONE){
						ImcLog.logInfo(manager.umcInstance, "ImcManager", "clearing the context", null);
						manager.clearCurrentActivity();
					}
					manager.listener.onStateChanged(state);
					
					if(state == ImcConstants.IMC_STATE_DONE){	
						ImcLog.logInfo(manager.umcInstance, "ImcManager", "Remove Listeners", null);
						manager.removeListeners();						
					}
				}
			} catch (ClassCastException e ){
				// Thrown when data is not an Integer; the listener is not notified.
				ImcLog.logError(manager.umcInstance, "ImcManager", "Integer cast operation error in UMC_CB_STATE_CHANGED ", null);
			}
			break;
		}			
		case UMC_CB_PLAY_READY:
			manager.listener.onPlayReady();
			break;

		case UMC_CB_VIDEO_BITRATE_CHANGED:
		case UMC_CB_AUDIO_BITRATE_CHANGED:
		{
			try{
				// For example "1500000" gives 1500000. Null or non-numeric text raises
				// NumberFormatException. Video and audio changes reach the same listener method.
				int bitRate =Integer.valueOf(stringData);
				manager.listener.onBitrateChanged(bitRate);
			} catch (NumberFormatException e){
				ImcLog.logError(manager.umcInstance, "ImcManager", "Integer cast operation error in UMC_CB_BITRATE_CHANGED ", null);
			}
			break;
		}
		case UMC_CB_INIT_COMPLETE:
			manager.listener.onInitCompleted();
			break;

		case UMC_CB_MEDIA_TYPE_CHANGED:
		{
			try{
				int mediaType = (Integer)data;
				manager.listener.onMediaTypeChanged(mediaType);
			} catch (ClassCastException e ){
				ImcLog.logError(manager.umcInstance, "ImcManager", "Integer cast operation error in UMC_CB_MEDIA_TYPE_CHANGED ", null);
			}
			break;
		}

		case UMC_CB_PROGRAM_CHANGED:
			manager.listener.onInfo(4, data, null);
			break;

		case UMC_CB_SEEK_DONE:
			manager.listener.onInfo(15, null, null);
			break;

		case UMC_CB_DOWNLOAD_STATUS:
		{
			try{
				// stringData chooses the DownloadStatus and data carries the value, which is
				// forwarded unchanged. For example "0" picks the first constant of copyValues().
				// Non-numeric or out-of-range text is caught below.
				int downloadRequested=Integer.valueOf(stringData);

				DownloadStatus downloadType = DownloadStatus.copyValues()[downloadRequested];
				switch(downloadType){
				case UMC_DOWNLOAD_STATUS_PERCENTAGE:
					manager.listener.onInfo(11, data, null);
					break;
				case UMC_DOWNLOAD_STATUS_MEDIA_SIZE:
					manager.listener.onInfo(8, data, null);
					break;
				case UMC_DOWNLOAD_STATUS_SEGMENTS_EXPECTED:
					manager.listener.onInfo(7, data, null);
					break;
				case UMC_DOWNLOAD_STATUS_SEGMENTS_DOWNLOADED:
					manager.listener.onInfo(6, data, null);
					break;
				// Download statuses that are not listed are logged and not forwarded.
				default:
					ImcLog.logError(manager.umcInstance, "ImcManager", "invalid UMC_CB_DOWNLOAD_STATUS message ", null);
					break;
				}
			} catch (ClassCastException | NumberFormatException | ArrayIndexOutOfBoundsException e ){
				ImcLog.logError(manager.umcInstance, "ImcManager", "Integer cast operation error in UMC_CB_DOWNLOAD_STATUS ", null);
			}
			break;
		}        

		case UMC_CB_PRELOAD_COMPLETE:
			manager.listener.onInfo(5, null, null);
			break;
			
		case UMC_CB_OUT_OF_HOME_BLOCKED_CHANGED:
		{
			try{
				boolean newOutOfHomeBlockedState = AppRuntime.toBoolean(data);
				
				manager.listener.onOutOfHomeBlockedChanged(newOutOfHomeBlockedState);
			} catch (ClassCastException e ){
				ImcLog.logError(manager.umcInstance, "ImcManager", "Integer cast operation error in UMC_CB_OUT_OF_HOME_BLOCKED_CHANGED", null);
			}
			break;
		}
		
		case UMC_CB_ANALYTICS_DATA:
		{
			String analyticsDataQueue =  (String)data;
			// A null or empty string is only logged at debug level, so the listener never gets
			// empty analytics data.
			if(analyticsDataQueue != null && !analyticsDataQueue.isEmpty())
			manager.listener.onInfo(14, analyticsDataQueue, null);
			else
				ImcLog.logDebug(manager.umcInstance, "ImcManager", "UMC_CB_ANALYTICS_DATA: Empty data", null);
			
			break;
		}

		case UMC_CB_BEACON_FAIL_OPEN_STATUS:
		{
			String beaconStatus = (String)data;
			if(beaconStatus != null && !beaconStatus.isEmpty())
				manager.listener.onInfo(13, beaconStatus, null);
			else
				ImcLog.logDebug(manager.umcInstance, "ImcManager", "beacon Status Is Empty", null);

			break;
		}

		// These types are accepted and produce no listener call, unlike the default branch, which
		// logs an error.
		case UMC_CB_BYTES_TRANSFERRED:
		case UMC_CB_TRANSFER_DURATION:
		case UMC_CB_THROUGHPUT_SAMPLES:
		case UMC_CB_BUFFER_UNDERRUN:
		case UMC_CB_AUDIO_MUTED:
		case UMC_CB_AUDIO_UNMUTED:
		case UMC_CB_DROPPED_FRAMES:
		case UMC_CB_SUCCESS:
		case UMC_CB_MARKER_FOUND:
		case UMC_CB_TRACKS_CHANGED:
		case UMC_CB_SUBTITLE_TRACKS_CHANGED:
		case UMC_CB_CB_MAX:
		case UMC_CB_MEDIA_CALL_ERROR:
			break;

		case UMC_CB_PLATFORM_DATA:
		{
			ImcLog.logInfo(manager.umcInstance, "ImcManager", "onAppCallbackIMC::UMC_CB_PLATFORM_DATA, message=" + stringData, null);

			String eventMessage = stringData;
			// Only the "surfaceCreated" event is acted on; any other message is just logged above.
			// A null SurfaceView is skipped.
			if(eventMessage.equals("surfaceCreated")){
				try{
					SurfaceView surfaceView = (SurfaceView)data;
					if(surfaceView != null){
						manager.listener.onSurfaceViewCreated(surfaceView);
					}
				} catch(ClassCastException e) {
					ImcLog.logError(manager.umcInstance, "ImcManager", "Failed to cast data into SurfaceView", null);
				}
			}
			break;
		}
		
		case UMC_CB_RECORD_PLAYBACK_TUNE_DATA:
		{
			String playbackTuneData =  (String)data;
			if(playbackTuneData != null && !playbackTuneData.isEmpty())
			manager.listener.onRecordPlaybackTuneData(playbackTuneData);
			else
				ImcLog.logDebug(manager.umcInstance, "ImcManager", "Empty playback tune data.", null);
			
			break;
		}

		// Reached for any CallbackType not handled above.
		default:
			ImcLog.logError(manager.umcInstance, "ImcManager", "cb type is not valid in onAppCallbackIMC", null);
			break;
		}
	}
}
