package com.ericsson.MediaFirstUC.core;

import android.content.Context;

import com.ericsson.MediaFirstUC.web.UCWebBrowser;

/**
 * Serves the ucres:// requests whose first path part is its base URI.
 */
public interface IProtocolHandler {
    String getBaseUri();

    UCWebBrowser.DataResponse handleUrl(Context context, String url);
}
