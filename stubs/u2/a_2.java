// Stand-in for ExoPlayer 2.19.1's media source base (minified u2.a_2): keeps the media item and DRM manager.
package u2;

import b2.j1_2;

import g2.u_2;

public abstract class a_2
{
    public j1_2 o;
    public u_2 drm;

    public a_2(j1_2 mediaItem, u_2 drmSessionManager)
    {
        o = mediaItem;
        drm = drmSessionManager;
    }
}
