// Stand-in for ExoPlayer 2.19.1's playlist entry snapshot (minified b2.g0_2).
package b2;

public class g0_2
{
    public Object a;
    /** The entry's uid. */
    public Object b;

    public g0_2(Object a, Object uid)
    {
        this.a = a;
        b = uid;
    }
}
