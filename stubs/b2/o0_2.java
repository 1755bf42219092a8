// Stand-in for ExoPlayer 2.19.1's library info (minified b2.o0_2).
package b2;

public class o0_2
{
    /** The registered module names. */
    public static String b = "goog.exo.core";
}
