package com.bitmovin.player.core.session;

import com.bitmovin.player.playback.PlayerComponent;

/**
 * Holds the session for the player.
 */
public interface SessionHolder extends PlayerComponent {
	/**
	 * Holder exposing the current session, which reset() resets.
	 */
	Session2 getSession();
	void reset();
}
