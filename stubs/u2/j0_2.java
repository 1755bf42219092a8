// Stand-in for ExoPlayer 2.19.1's DefaultShuffleOrder (minified u2.j0_2).
package u2;

import java.util.Arrays;
import java.util.Random;

public class j0_2
{
    public Random a;
    /** The play order of the indices. */
    public int[] b;

    public j0_2(int[] order, Random random)
    {
        b = order;
        a = random;
    }

    /** A copy with n more indices, each put at a random place in the order. */
    public j0_2 a(int n)
    {
        // Takes no insertion index, unlike ExoPlayer's cloneAndInsert.
        int[] order = Arrays.copyOf(b, b.length + n);
        for (int i = b.length; i < order.length; i++)
        {
            int at = a.nextInt(i + 1);
            order[i] = order[at];
            order[at] = i;
        }
        return new j0_2(order, new Random(a.nextLong()));
    }
}
