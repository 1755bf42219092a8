// Stand-in for ExoPlayer 2.19.1's playback info (minified b2.c2_2): the state that the player publishes.
package b2;

import java.util.ArrayList;

public class c2_2 implements Cloneable
{
    public n2_2 a = new n2_2(new ArrayList(), null);
    public PeriodId b = new PeriodId(new Object());
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int e = 1;
    public boolean l;
    /** Sleeping for offload. */
    public boolean o;
    public long p;
    public long q;
    /** Position in microseconds. */
    public long r;

    public c2_2 a()
    {
        c2_2 copy = copy();
        copy.o = false;
        return copy;
    }

    public c2_2 b(PeriodId periodId)
    {
        c2_2 copy = copy();
        copy.b = periodId;
        return copy;
    }

    public c2_2 f(int state)
    {
        c2_2 copy = copy();
        copy.e = state;
        return copy;
    }

    private c2_2 copy()
    {
        try
        {
            return (c2_2) clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new AssertionError(e);
        }
    }

    public static class PeriodId
    {
        public Object a;

        public PeriodId(Object uid)
        {
            a = uid;
        }
    }
}
