// Stand-in for ExoPlayer 2.19.1's cue group (minified b3.c_2).
package b3;

public class c_2
{
    /** The empty cue group. */
    public static final c_2 o = new c_2();
}
