package com.selririx.text;

import android.content.Context;

/**
 * Listener we should implement in order to get certain information from the service
 *
 */
public interface ITextListener {
    /**
     * Returns the Context the implementer supplies for the caller's use.
     */
    Context getAppCont();
}
