// Stand-in for ExoPlayer 2.19.1's Assertions (minified g2.e_2).
package g2;

public class e_2
{
    public static void k(boolean expression)
    {
        if (!expression)
            throw new IllegalStateException();
    }

    public static <T> T l(T reference)
    {
        if (reference == null)
            throw new NullPointerException();
        return reference;
    }
}
