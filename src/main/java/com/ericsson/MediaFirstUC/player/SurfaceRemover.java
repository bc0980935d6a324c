/*
 * Runnable that detaches the player's surface view from the given layout outside SDK mode; in SDK
 * mode it does nothing, and any exception is logged, not thrown.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.NativeHelper;

class SurfaceRemover implements Runnable
{

	final TelviNexPlayer player;
	final RelativeLayout layout;

	SurfaceRemover(TelviNexPlayer player, RelativeLayout mainlayout)
	{
		this.player = player;
		this.layout = mainlayout;
	}

	@Override
	public void run()
	{
		try
		{
			if (!NativeHelper.isSdk())
			{
				layout.removeView(player.surfaceView);
			}

		}
		catch (Exception e)
		{
			Log.e("UCTelviNexPlayer", "surfaceCleanup: failed with exception, e="+e.getMessage(),e);
		}

	}
}
