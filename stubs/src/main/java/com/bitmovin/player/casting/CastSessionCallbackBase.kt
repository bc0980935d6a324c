/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/** A cast session listener that ignores every callback it does not override. */
internal abstract class CastSessionCallbackBase : SessionManagerListener<CastSession> {
    override fun onSessionStarting(session: CastSession?) {}

    override fun onSessionStarted(session: CastSession?, sessionId: String?) {}

    override fun onSessionStartFailed(session: CastSession?, error: Int) {}

    override fun onSessionEnding(session: CastSession?) {}

    override fun onSessionEnded(session: CastSession?, error: Int) {}

    override fun onSessionResuming(session: CastSession?, sessionId: String?) {}

    override fun onSessionResumed(session: CastSession?, wasSuspended: Boolean) {}

    override fun onSessionResumeFailed(session: CastSession?, error: Int) {}

    override fun onSessionSuspended(session: CastSession?, reason: Int) {}
}
