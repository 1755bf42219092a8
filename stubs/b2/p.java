// Stand-in for a lambda of ExoPlayer 2.19.1 (minified b2.p): 1 the MediaDrm provider, 2 a listener event.
package b2;

public class p
{
    public int a;

    public p(int kind)
    {
        a = kind;
    }
}
