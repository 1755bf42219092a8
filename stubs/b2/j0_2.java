// Stand-in for ExoPlayer 2.19.1's playlist update message (minified b2.j0_2).
package b2;

import java.util.ArrayList;

public class j0_2
{
    /** The new playlist's x1 holders. */
    public ArrayList a;
    public u2.j0_2 b;
    public int c;
    public long d;

    public j0_2(ArrayList holders, u2.j0_2 shuffleOrder, int windowIndex, long positionMs)
    {
        a = holders;
        b = shuffleOrder;
        c = windowIndex;
        d = positionMs;
    }
}
