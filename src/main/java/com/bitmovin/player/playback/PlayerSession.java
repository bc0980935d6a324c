/*
 * Gives read access to the session's playlist, source, player config, licensing, start and
 * time-shift settings, and allows the playlist config to be replaced.
 */
package com.bitmovin.player.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.SourceConfig;

public interface PlayerSession extends Controllable {

	PlaylistConfig getPlaylistConfig();

	void setPlaylistConfig(PlaylistConfig playlistConfig);

	int getPlaylistPosition();

	String getSourceId();

	String getSourceTitle();

	String getSourceUri();

	SourceConfig getSourceConfig();

	default boolean hasSource() {
		// A null source config counts as having no source.
		return getSourceConfig() != null;
	}

	String[] getSourceUrls();

	PlayerConfig getPlayerConfig();

	String getLicenseKey();

	boolean isAutoPlay();

	double getStartTime();

	/**
	 * The low latency controller adds this offset, in seconds, to the playhead position when
	 * checking the DVR window.
	 */
	double getOffset();

	double getMaxAllowedTimeShift();

	String[] getTags();

	String getUserAgent();
}
