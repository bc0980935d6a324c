package com.bitmovin.player.casting

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Retrieves the [CastSession] from the session manager and checks if it is currently connected.
 *
 * @return the current [CastSession] if connected, null otherwise.
 */
internal fun CastContext.currentSession(): CastSession? {
    return sessionManager.currentCastSession?.takeIf { it.isConnected }
}

/**
 * Null when there is no current session or it has no remote client.
 */
internal fun CastContext.mediaQueueOf(): MediaQueue? {
    return remoteClientOf()?.mediaQueue
}

/**
 * Unlike currentSession, this does not check that the session is connected.
 */
internal fun CastContext.remoteClientOf(): RemoteMediaClient? {
    return sessionManager.currentCastSession?.remoteMediaClient
}
