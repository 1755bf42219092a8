// Stand-in for ExoPlayer 2.19.1's illegal seek position exception (minified b2.t0_2).
package b2;

public class t0_2 extends RuntimeException
{
}
