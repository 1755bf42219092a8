// Stand-in for ExoPlayer 2.19.1's playlist timeline (minified b2.n2_2): one window per playlist entry.
package b2;

import java.util.ArrayList;

public class n2_2
{
    /** Window count. */
    public int q;
    public u2.j0_2 order;

    public n2_2(ArrayList holders, u2.j0_2 shuffleOrder)
    {
        q = holders.size();
        order = shuffleOrder;
    }

    public boolean q()
    {
        return q == 0;
    }

    /** The first window in play order, -1 when empty. */
    public int a(boolean shuffled)
    {
        return q == 0 ? -1 : shuffled ? order.b[0] : 0;
    }
}
