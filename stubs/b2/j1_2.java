// Stand-in for ExoPlayer 2.19.1's media item (minified b2.j1_2).
package b2;

public class j1_2
{
    /** Local configuration, null without a Uri. */
    public e1_2 o;

    public j1_2(e1_2 localConfiguration)
    {
        o = localConfiguration;
    }
}
