// Stand-in for ExoPlayer 2.19.1's DrmSessionManager (minified g2.u_2).
package g2;

public interface u_2
{
    /** The manager for content without DRM. */
    u_2 c = new u_2() { };
}
