/*
 * Loads a DASH source into the wrapped player. The manager's offline flag picks between an offline
 * config backed by a stored key set ID and a streaming config. One DRM handler is created on the
 * first run and reused after that. It serves both as the network preprocess callback and as each
 * source's DRM config.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.player.drm.LicenceStore;

import java.io.File;

class DataSourceLoadTask implements Runnable {
    final BitmovinPlayer player;
    final String sourceUrl;
    DataSourceLoadTask( BitmovinPlayer player, String datasourceUrl ){
        this.player = player;
        this.sourceUrl = datasourceUrl;
    }

    public void run(){

        Log.d("UCBitmovinPlayer", "doSetDataSource executing load with widevine configuration");

        // The handler is created only once per player, and later loads reuse it. So the network
        // config is also set only on the first load.
        if ( this.player.drmResponseHandler == null ) {
            Log.d("UCBitmovinPlayer", "doSetDataSource- widevine configuration");
            this.player.drmResponseHandler = new WidevineDrmConfig(this.player);
            this.player.drmResponseHandler.postPlayerDrmCallback();
            NetworkConfig networkConfig = new NetworkConfig();
            networkConfig.setPreprocessHttpRequestCallback(this.player.drmResponseHandler);
            this.player.bitmovinPlayer.getConfig().setNetworkConfig(networkConfig);
        }

        // Set media source to player
        if (this.player.myManager.isOffline())
        {
            Context context = AppRuntime.getContext();
            // The asset's stored string from SharedPreferences is Base64-decoded. The result is
            // the lookup key into LicenceStore for the key set ID, which is passed to the offline
            // config.
            byte[] keysetId = Base64.decode(UCWidevineLicenseHelper.loadKeysForAsset(this.player.mediaId), Base64.DEFAULT);
            LicenceStore licenceStore = new LicenceStore(context);

            byte[] keySetID = licenceStore.getKeySetId(keysetId);

            // Offline content is read from the root of the app's external files directory.
            File offlineDir = new File(context.getExternalFilesDir(null).toString());
            OfflineSourceConfig offlineSourceConfig = new OfflineSourceConfig(this.sourceUrl, SourceType.Dash,keySetID, offlineDir, (File) null, false);
            offlineSourceConfig.setDrmConfig(this.player.drmResponseHandler);
            this.player.bitmovinPlayer.load(offlineSourceConfig);

        }
        else {
            // Streaming path: the same DRM handler, with no stored key set.
            SourceConfig sourceConfig = new SourceConfig(this.sourceUrl, SourceType.Dash);
            sourceConfig.setDrmConfig(this.player.drmResponseHandler);

            this.player.bitmovinPlayer.load(sourceConfig);
        }
    }
}
