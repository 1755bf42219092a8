// Stand-in for ExoPlayer 2.19.1's media item builder (minified b2.w0_2).
package b2;

import android.net.Uri;

public class w0_2
{
    public Uri b;

    public j1_2 a()
    {
        return new j1_2(b == null ? null : new e1_2(b));
    }
}
