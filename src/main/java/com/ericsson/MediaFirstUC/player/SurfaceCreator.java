package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.R;
import com.telvinex.OSMPUtils.voSurfaceView;

/*
 * This class is used to create the surface
 */
/*package*/
class SurfaceCreator implements Runnable
{
	/**
	 * Running this replaces player.surfaceView with a new view each time.
	 */
	final TelviNexPlayer player;
	final RelativeLayout layout;

	SurfaceCreator(TelviNexPlayer player, RelativeLayout mainlayout)
	{
		this.player = player;
		this.layout = mainlayout;
	}

	@Override
	public void run()
	{
		try
		{
			Log.d("UCTelviNexPlayer", "UCTelviNexPlayer creating SurfaceView");
			player.surfaceView = new voSurfaceView(player.context);

			// the event listener is added to the holder.
			player.surfaceView.getHolder().addCallback(player.eventListener);

			if(player.context.getResources().getBoolean(R.bool.disableScreenshot))
			{
				// setSecure has to be applied before the view is attached to its window.
				player.surfaceView.setSecure(true);
			}

			if (!NativeHelper.isSdk())
			{
				// add it to the parent layout only if is does not already have a parent !!
				if(player.surfaceView.getParent() == null)
				{
					layout.addView(player.surfaceView);
				}
			}
			else //SDK path
			{
				// In SDK mode the view is never added to the layout. It is handed to the native
				// player instead.
				player.postPushSurface(player.nativePlayer, BugReportOptions.PlayerCallbackType.UMC_PLAYER_CB_PLATFORM_DATA.ordinal(), "surfaceCreated", player.surfaceView);
			}
		}
		catch (Exception e)
		{
			// Failures are only logged, so player.surfaceView may be set but not attached.
			Log.e("UCTelviNexPlayer", "UCTelviNexPlayer fails to create the SurfaceView, e="+e.getMessage());
		}

	}
}
