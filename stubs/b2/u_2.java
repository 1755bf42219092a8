// Stand-in for ExoPlayer 2.19.1's player builder (minified b2.u_2).
package b2;

import android.content.Context;

public class u_2
{
    /** Set once the player is built. */
    public boolean t;

    public u_2(Context context)
    {
    }
}
