/*
 * Builds six lookup tables once, when the class is first initialized. Each table translates one
 * player-library enum's ordinals into the case numbers that switch statements in this package
 * branch on. The event-ID table is created by its field initializer, which runs before the static
 * block. The block fills that table, then creates and fills the customer-tag, warning, info,
 * track-type and state tables in that order. Every slot write sits in its own try, so a constant
 * absent from the library at run time throws NoSuchFieldError for that write alone; its slot stays
 * 0 and the later writes still run. Case numbers count up from 1 separately in each table, so the
 * same number stands for different constants in different tables.
 */
package com.ericsson.MediaFirstUC.player;

import com.telvinex.OSMPPlayer.VOCommonPlayerListener;
import com.telvinex.OSMPPlayer.VOOSMPType;

/* Ordinal lookup tables used by switches over the TelviNex player enums. */
/*package*/class PlayerEnumSwitchMaps
{
	/**
	 * Each array maps an enum constant's ordinal() to a small case number. A switch over the enum
	 * reads the slot and branches on that number instead of on the ordinal, so the TelviNex
	 * library may reorder or add constants without shifting the branches. A slot left at 0 matches
	 * no case and falls to the default branch. This array is sized from values().length when the
	 * class loads, so it covers every constant of the library present at run time.
	 */
	static final int[] $SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID = new int[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.values().length];
	/**
	 * Blank finals without initializers: the static block assigns each exactly once, with length
	 * values().length of the enum its name ends with, so every ordinal written into it stays in
	 * bounds.
	 */
	static final int[] $SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_CUSTOMERTAGID;
	static final int[] $SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT;
	/**
	 * Holds case numbers for the adaptive-streaming info enum; its two mapped constants are
	 * written right after the warning table is filled.
	 */
	static final int[] $SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT;
	static final int[] $SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_AVAILABLE_TRACK_TYPE;
	/**
	 * Holds ten case numbers for the player states, assigned last in the static block.
	 */
	static final int[] $SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE;

	/**
	 * Runs once, in textual order, after the event-ID table above has been created; the JVM makes
	 * other threads that use the class wait until it finishes, so they never see a half-filled
	 * table.
	 */
	static
	{
		// Reading a constant that the run-time library no longer declares throws NoSuchFieldError
		// before the store happens; catching it here keeps the class loadable and skips only this
		// one mapping.
		try {
			// Worked example: if PLAYSTATE_CHANGED had ordinal 4, slot 4 becomes 1 and a switch on
			// that event reads 1 and takes its first case; with ordinal 9, slot 9 would become 1
			// instead and the same branch would still run.
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_PLAYSTATE_CHANGED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// Each following try repeats the same pattern for the next constant, with a case number
		// one higher than the previous write.
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_ADAPTIVE_STREAM_WARNING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DOWNLOAD_FAIL.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_CODEC_NOT_SUPPORT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_FAIL.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_FAIL.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_REJECTED.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_NOT_SECURE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		// For instance, if the library in use had no DRM_NOT_SECURE constant, this read would
		// throw, no slot would change, and the writes for cases 10 through 30 would still go
		// ahead.
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_ERROR.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_LICENSE_FAIL.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_MEDIACODEC_CRYPTOEXCEPTION.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_PLAY_COMPLETE.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_SEEK_COMPLETE.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_START_BUFFER.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_STOP_BUFFER.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_AUDIO_STOP_BUFFER.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_OPEN_FINISHED.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_RTSP_ERROR.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_LOSS.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_TIMEOUT.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CUSTOMER_TAG.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PROGRAM_CHANGED.ordinal()] = 26;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PROGRAM_RESET.ordinal()] = 27;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_IO_HTTP_START_DOWNLOAD.ordinal()] = 28;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_AUDIO_RENDER_START.ordinal()] = 29;
		} catch (NoSuchFieldError e) {}
		try {
			// Last of the thirty event mappings, numbered 1 through 30 in the order written; the
			// enum may declare more constants than these, and their slots keep 0.
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_CB_EVENT_ID[VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_RENDER_START.ordinal()] = 30;
		} catch (NoSuchFieldError e) {}
		// Each remaining table is created immediately before its own writes and sized from its own
		// enum alone, so its slots line up with that enum's ordinals and not with the event
		// table's.
		$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_CUSTOMERTAGID = new int[VOCommonPlayerListener.VO_OSMP_SRC_CUSTOMERTAGID.values().length];
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_CUSTOMERTAGID[VOCommonPlayerListener.VO_OSMP_SRC_CUSTOMERTAGID.VO_OSMP_SRC_CUSTOMERTAGID_TIMEDTAG.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			// The MAX constant is mapped like any other, as case 2, so a switch on this table
			// tells exactly two customer-tag constants apart.
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_CUSTOMERTAGID[VOCommonPlayerListener.VO_OSMP_SRC_CUSTOMERTAGID.VO_OSMP_SRC_CUSTOMERTAGID_MAX.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		// Four warning constants get cases 1 to 4; any other warning constant keeps 0.
		$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT = new int[VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.values().length];
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT[VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DOWNLOADERROR.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT[VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_FILEFORMATUNSUPPORTED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT[VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DRMERROR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT[VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_PLAYLIST_DOWNLOADERROR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		// Two info constants get cases 1 and 2, the bitrate change first.
		$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT = new int[VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.values().length];
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT[VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_BITRATE_CHANGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT[VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_MEDIATYPE_CHANGE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		// Three track types: pure audio is case 1, pure video 2, audio plus video 3.
		$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_AVAILABLE_TRACK_TYPE = new int[VOCommonPlayerListener.VO_OSMP_AVAILABLE_TRACK_TYPE.values().length];
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_AVAILABLE_TRACK_TYPE[VOCommonPlayerListener.VO_OSMP_AVAILABLE_TRACK_TYPE.VO_OSMP_AVAILABLE_PUREAUDIO.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_AVAILABLE_TRACK_TYPE[VOCommonPlayerListener.VO_OSMP_AVAILABLE_TRACK_TYPE.VO_OSMP_AVAILABLE_PUREVIDEO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOCommonPlayerListener$VO_OSMP_AVAILABLE_TRACK_TYPE[VOCommonPlayerListener.VO_OSMP_AVAILABLE_TRACK_TYPE.VO_OSMP_AVAILABLE_AUDIOVIDEO.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		// Case numbers here follow this listing order, PAUSED 1 through UNINITIALIZED 10, not the
		// order in which the enum declares its states; a switch only needs them to be distinct
		// within this table.
		$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE = new int[VOOSMPType.VO_OSMP_STATE.values().length];
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_PAUSED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_PLAYING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_STOPPED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_DESTROYED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_INITIALIZED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			// MAX receives 6 here, between INITIALIZED and OPENED; because the numbers need only
			// be distinct, its place in this list sets which number it gets but not which branch
			// it reaches.
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_MAX.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_OPENED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_OPENING.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_SUSPENDED.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			// Final write of the block; once it ends, the six tables hold the values the switches
			// index into.
			$SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_UNINITIALIZED.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
	}
}
