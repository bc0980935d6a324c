/*
 * Runnable that, when run, stores player.player.getPosition() in player.position, or 0L when
 * player.player is null.
 */
package com.ericsson.MediaFirstUC.player;

/*package*/
class PositionUpdater implements Runnable
{
	final TelviNexPlayer player;

	PositionUpdater(TelviNexPlayer player)
	{
		this.player = player;
	}

	@Override
	public void run()
	{
		if (player.player != null)
			player.position = player.player.getPosition();
		else
			player.position = 0L;
	}
}
