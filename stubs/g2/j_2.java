// Stand-in for ExoPlayer 2.19.1's DefaultDrmSessionManager (minified g2.j_2): keeps its scheme and callback.
package g2;

import b2.p;

import com.bumptech.glide.k_2;

import java.util.HashMap;
import java.util.UUID;

import n3.z_2;

/**
 * Keeps only the scheme UUID and callback, while ExoPlayer's manager uses every argument.
 */
public class j_2 implements u_2
{
    public UUID uuid;
    public k_2 callback;

    public j_2(UUID uuid, p mediaDrmProvider, k_2 callback, HashMap keyRequestParameters,
               boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes,
               boolean playClearSamplesWithoutKeys, z_2 loadErrorHandlingPolicy, long sessionKeepaliveMs)
    {
        this.uuid = uuid;
        this.callback = callback;
    }
}
