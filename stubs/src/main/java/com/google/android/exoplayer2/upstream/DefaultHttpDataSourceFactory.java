// Stand-in for the playback engine's HTTP data source factory: keeps the request settings.
package com.google.android.exoplayer2.upstream;

/**
 * Only holds its settings and shared request properties; unlike the engine's factory, it creates
 * no data source.
 */
public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final HttpDataSource.RequestProperties defaultRequestProperties = new HttpDataSource.RequestProperties();
    final String userAgent;
    final TransferListener<? super DataSource> listener;
    final int connectTimeoutMillis;
    final int readTimeoutMillis;
    final boolean allowCrossProtocolRedirects;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener,
                                        int connectTimeoutMillis, int readTimeoutMillis,
                                        boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public HttpDataSource.RequestProperties getDefaultRequestProperties() {
        return defaultRequestProperties;
    }
}
