package app;

import b2.j1_2;

import g2.u_2;

/** Gives every media item the DRM manager it was made with, for HLS (0) or DASH (1). */
public class DrmSessionProvider
{
    public final u_2 manager;

    /**
     * The format is not kept; both formats get the same manager.
     */
    public DrmSessionProvider(u_2 manager, int format)
    {
        this.manager = manager;
    }

    public u_2 get(j1_2 mediaItem)
    {
        return manager;
    }
}
