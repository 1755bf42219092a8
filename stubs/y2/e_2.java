// Stand-in for ExoPlayer 2.19.1's DashManifestParser (minified y2.e_2).
package y2;

import n3.q0_2;

public class e_2 implements q0_2
{
}
