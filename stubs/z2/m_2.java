// Stand-in for ExoPlayer 2.19.1's HlsMediaSource (minified z2.m_2).
package z2;

import b2.j1_2;

import g2.u_2;

public class m_2 extends u2.a_2
{
    /**
     * Keeps only mediaItem and drmSessionManager, unlike ExoPlayer's HlsMediaSource.
     */
    public m_2(j1_2 mediaItem, Object dataSourceFactory, Object extractorFactory, Object loaderFactory,
               u_2 drmSessionManager, Object loadErrorHandlingPolicy, Object playlistTracker,
               long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType)
    {
        super(mediaItem, drmSessionManager);
    }
}
