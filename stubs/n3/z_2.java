// Stand-in for a minified class (n3.z_2) used as ExoPlayer 2.19.1's load error policy and as a version.
package n3;

public class z_2
{
    public z_2()
    {
    }

    public z_2(int a, int b)
    {
    }
}
