// Stand-in for ExoPlayer 2.19.1's DashMediaSource (minified x2.h_2).
package x2;

import b2.j1_2;

import g2.u_2;

import n3.q0_2;

public class h_2 extends u2.a_2
{
    /**
     * Keeps only mediaItem and drmSessionManager, unlike ExoPlayer's DashMediaSource.
     */
    public h_2(j1_2 mediaItem, Object manifestDataSourceFactory, q0_2 manifestParser,
               Object chunkSourceFactory, Object loaderFactory, u_2 drmSessionManager,
               Object loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs, long minLiveStartPositionUs)
    {
        super(mediaItem, drmSessionManager);
    }
}
