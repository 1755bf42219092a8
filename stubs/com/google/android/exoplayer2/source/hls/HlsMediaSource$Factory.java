// Stand-in for ExoPlayer 2.19.1's HlsMediaSource.Factory, under its minified build's top-level name.
package com.google.android.exoplayer2.source.hls;

import app.DrmSessionProvider;

import n3.w_2;
import n3.z_2;

public class HlsMediaSource$Factory
{
    public w_2 a;
    public Object b;
    /** The default playlist parser factory. */
    public a3.p c = new a3.p() { };
    public Object e;
    public DrmSessionProvider f;
    public z_2 g = new z_2();
    public boolean h;
    public int i;
    public long j;

    public HlsMediaSource$Factory(w_2 dataSourceFactory)
    {
        a = dataSourceFactory;
    }
}
