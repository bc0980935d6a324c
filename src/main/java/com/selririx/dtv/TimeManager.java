/*
 * Keeps the DTV engine's clock in step with the device clock. Once the engine reports it is
 * initialized, a receiver for time and time-zone changes is registered and a background poller
 * thread starts. The poller picks a live route id, puts the engine's time/date mode into manual,
 * and every 10 seconds pushes the device time, read in the Tokyo zone, to the engine once per sync
 * cycle. The receiver and the poller share mFsmState and timeSync: the receiver resets them and
 * the poller acts on them. In the COMEDIA_TIME state the engine is set to full automatic, and the
 * system clock is set from the broadcast time only when IsTimeSyncedWithBroadcast reports true.
 */
package com.selririx.dtv;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.provider.Settings;

import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.route.broadcast.BroadcastRouteControl;
import com.selririx.dtv.route.broadcast.routemanager.Routes;
import com.selririx.dtv.setup.ISetupControl;
import com.selririx.dtv.setup.TimeDateMode;
import com.selririx.dtv.types.TimeDate;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeManager {

  
  protected static final Logger mLog = Logger.create(TimeManager.class
  .getSimpleName());

  /**
   * Zone applied to every Calendar built here, so device time and broadcast date fields are both
   * read in this zone.
   */
  public static final String DEFAULT_TIME_ZONE = "Asia/Tokyo";
  /**
   * Threshold for useAntenaTime: ten minutes.
   */
  public static final int    C_USE_DVBT_LIMIT     = 600000; // in milliseconds
  public static final int    C_UPDATE_TIME_TIMER  = 10000;  // in milliseconds 
  public static final int    C_WAIT_COMEDIA_TIMER = 1000;   // in milliseconds 
  public static final int    C_MAX_ERRORS         = 10;             

  /**
   * Selects the clock source: ANDROID_TIME pushes device time into the engine in manual mode,
   * while COMEDIA_TIME lets the engine take time automatically.
   */
  enum FsmState {
    ANDROID_TIME,
    COMEDIA_TIME
  };

  public static final String I_TIME_UPDATE        = "com.selririx.comedia.timemanager.TIME_UPDATE";
  public static final String I_TIME_UPDATE_YEAD   = "year";
  public static final String I_TIME_UPDATE_MONTH  = "month";
  public static final String I_TIME_UPDATE_DAY    = "day";
  public static final String I_TIME_UPDATE_HOUR   = "hour";
  public static final String I_TIME_UPDATE_MINUTE = "minute";
  public static final String I_TIME_UPDATE_SECOND = "second";


  /**
   * Written by the receiver on every time or zone change and read by the poller thread on each
   * pass.
   */
  FsmState mFsmState = FsmState.ANDROID_TIME;
  /**
   * True once the current cycle's time has been applied; the receiver clears it so that the next
   * poll applies the time again.
   */
  boolean timeSync = false;

  public TimeManager() {

	  // The receiver and poller are set up only after initialization, because both need the
	  // engine's context and DTV manager.
	  ComediaEngine.getInstance().registerListener(new ComediaEngine.IEngineListener()
		{

				@Override
				public void onEngineInitialized(ComediaEngine engine)
				{
					IntentFilter filter = new IntentFilter();
					filter.addAction(Intent.ACTION_TIME_CHANGED);
					filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
					ComediaEngine.getInstance().getContext().registerReceiver(mReceiver, filter);
					 // start poller thread
				    new Thread(new Poller()).start();
				}

				@Override
				public void onEngineFatalError()
				{
				
				}

		});
  
  
  }

  /**
   * Makes no network query: it reads the device clock and expresses it in the Tokyo zone.
   */
  public static TimeDate getNTPTimeDate()
  {
	  Calendar nCal = Calendar.getInstance();
	  nCal.setTimeZone(TimeZone.getTimeZone(DEFAULT_TIME_ZONE));

	  return TimeDate.fromCalendar(nCal);
  }

  private boolean isAutomaticTimeRequested() {
	  Context mContext =  ComediaEngine.getInstance().getContext();

	  ContentResolver cr = mContext.getContentResolver();
	  // Any non-zero AUTO_TIME counts as on, and a missing setting defaults to 0, which is off.
	  boolean result = Settings.Global.getInt(cr, Settings.Global.AUTO_TIME, 0) == 0 ? false : true;

	  mLog.d("[isAutomaticTimeRequested]["+result+"]");
	  return result;
  }

  public boolean useAntenaTime(TimeDate antenaTime)
  {
	  Calendar aCal = timeFromStream2Calendar(antenaTime);
	  Calendar nCal = Calendar.getInstance();
	  nCal.setTimeZone(TimeZone.getTimeZone(DEFAULT_TIME_ZONE));

	  mLog.d("n year: "+nCal.get(Calendar.YEAR));
	  mLog.d("n month: "+nCal.get(Calendar.MONTH));
	  mLog.d("n day: "+nCal.get(Calendar.DAY_OF_MONTH));
	  mLog.d("n hour: "+nCal.get(Calendar.HOUR_OF_DAY));
	  mLog.d("n min: "+nCal.get(Calendar.MINUTE));
	  mLog.d("n sec: "+nCal.get(Calendar.SECOND));

	  long aTime = aCal.getTimeInMillis();
	  long nTime = nCal.getTimeInMillis();
	  
	  mLog.d("[useAntenaTime][dvb-t: "+aTime+"]");
	  mLog.d("[useAntenaTime][network: "+nTime+"]");

	  // Example: antenna 12:15:00 and device 12:00:00 give 900000 ms, which is above 600000, so
	  // true; antenna 12:05:00 gives 300000, so false. The sign is dropped, so early and late
	  // count alike.
	  long timeDiff = aTime - nTime;

	  if(Math.abs(timeDiff) > C_USE_DVBT_LIMIT)
	  {
		  mLog.d("[useAntenaTime][true]["+Math.abs(timeDiff)+"]");
		  return true;
	  }
	  else
	  {
		  mLog.d("[useAntenaTime][false]{"+Math.abs(timeDiff)+"}");
		  return false;
	  }
  }

  /**
   * TimeDate months are 1-based and Calendar months 0-based, so month 4 becomes Calendar.APRIL
   * (3). Milliseconds are not set and keep the current instant's value.
   */
  private Calendar timeFromStream2Calendar(TimeDate tm)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTimeZone(TimeZone.getTimeZone(DEFAULT_TIME_ZONE));
    cal.set(Calendar.YEAR,   tm.getYear());
    cal.set(Calendar.MONTH,  tm.getMonth() - 1);
    cal.set(Calendar.DATE,   tm.getDay());
    cal.set(Calendar.HOUR_OF_DAY,  tm.getHour());
    cal.set(Calendar.MINUTE, tm.getMin());
    cal.set(Calendar.SECOND, tm.getSec());

    return cal;
  }

  /**
   * Returns true only for an active Wi-Fi or Ethernet network; no active network, or any other
   * type, gives false.
   */
  private boolean getConnectivityStatus(Context context) {
	  ConnectivityManager cm = (ConnectivityManager) context
	      .getSystemService(Context.CONNECTIVITY_SERVICE);
	  NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	  if (null == activeNetwork) {
	    return false;
	  }

	  int type = activeNetwork.getType();
	  if (type == ConnectivityManager.TYPE_WIFI
	      || type == ConnectivityManager.TYPE_ETHERNET) {
	    mLog.d("[getConnectivityStatus][true]");
	    return true;
	  }
		mLog.d("[getConnectivityStatus][false]");

	  return false;
  }
  
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			mLog.d("[onReceive]["+intent.getAction()+"]");
			// Any time or zone change goes back to device time, so the poller pushes the new time
			// within one 10-second pass.
			mFsmState = FsmState.ANDROID_TIME;
			timeSync = false;
	
   }
  };

  /**
  * Whether time is taken from broadcast time sync; not implemented, always false
  */
  private boolean IsTimeSyncedWithBroadcast() {
	  mLog.e("Not implemented");
	  return false;
  }

  final class Poller implements Runnable {
    @Override
    public void run() {
      ISetupControl mCtrl = ComediaEngine.getInstance().getDTVManager().getSetupControl();
      // Prefers the terrestrial route, then the IP primary route; if neither exists, 0 is used as
      // the route id.
      Routes terRoute     = (((BroadcastRouteControl)ComediaEngine.getInstance().getDTVManager().getBroadcastRouteControl()).getTerRoute());
      if( null == terRoute ){
    	  terRoute = ((BroadcastRouteControl)ComediaEngine.getInstance().getDTVManager().getBroadcastRouteControl()).getIpPrimaryRoute();
      }
      int terRouteId = 0;
      if( null != terRoute ){
    	  terRouteId = terRoute.getLiveRouteID();
      }
      else{
    	  mLog.e("No available routes so there is no LIVE route ID");
      }
      try{
    	  // The mode is set once before the loop and is set again on any pass where the engine
    	  // reports a different mode.
    	  mCtrl.setTimeDateMode(terRouteId, TimeDateMode.MANUAL);
        while (true) {

          switch (mFsmState) {
          case ANDROID_TIME:
        	  if( mCtrl.getTimeDateMode(terRouteId) != TimeDateMode.MANUAL) {
        		  mLog.d("[thread][update Comedia mode]");
        		  mCtrl.setTimeDateMode(terRouteId, TimeDateMode.MANUAL);
        	  }
        	  if(!timeSync) {
        		  TimeDate tm = getNTPTimeDate();
            	
            	  mLog.d("[thread][update time]["+tm+"]");
            	  mCtrl.setTimeDate(tm);
            	
            	  timeSync = true;
        	  }
        	  break;
          case COMEDIA_TIME:
        	  if( mCtrl.getTimeDateMode(terRouteId) != TimeDateMode.FULL_AUTOMATIC) {
        		  mLog.d("[thread][update Comedia mode]");
        		  mCtrl.setTimeDateMode(terRouteId, TimeDateMode.FULL_AUTOMATIC);
        	  }
        	  // The body runs only while IsTimeSyncedWithBroadcast returns true, and then only
        	  // once per cycle; it reads the engine's time and sets the system clock from it.
        	  if(IsTimeSyncedWithBroadcast() && !timeSync) {
        		  mLog.d("[thread][use dvb-t time]");
            
        		  TimeDate terTime = mCtrl.getTimeDate();
        		  Calendar antenaTime = timeFromStream2Calendar(terTime);
            
        		  AlarmManager am = (AlarmManager) ComediaEngine.getInstance().getContext().getSystemService(Context.ALARM_SERVICE);
        		  am.setTime(antenaTime.getTimeInMillis());
            
        		  timeSync = true;
        	  }

        	  break;
          }

          // An interrupt is only printed, and polling goes on.
          try {
            Thread.sleep(C_UPDATE_TIME_TIMER);
          }
          catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }
      catch(RemoteException e){
    	  e.printStackTrace();
      }
    }
  }
}
