// Stand-in for ExoPlayer 2.19.1's media source holder (minified b2.x1): a source with a uid of its own.
package b2;

public class x1
{
    public u2.a_2 a;
    public Object b = new Object();

    public x1(u2.a_2 source, boolean lazyPreparation)
    {
        // lazyPreparation is ignored, unlike ExoPlayer.
        a = source;
    }
}
