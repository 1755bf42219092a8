// Stand-in for ExoPlayer 2.19.1's DashMediaSource.Factory, under its minified build's top-level name.
package com.google.android.exoplayer2.source.dash;

import app.DrmSessionProvider;

import n3.w_2;
import n3.z_2;

public class DashMediaSource$Factory
{
    public w_2 a;
    public w_2 b;
    public DrmSessionProvider c;
    public Object d;
    public z_2 e = new z_2();
    public long f;
    public long g;

    public DashMediaSource$Factory(w_2 dataSourceFactory)
    {
        a = dataSourceFactory;
        b = dataSourceFactory;
    }
}
