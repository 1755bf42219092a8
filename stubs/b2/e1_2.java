// Stand-in for ExoPlayer 2.19.1's media item local configuration (minified b2.e1_2).
package b2;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class e1_2
{
    public Uri a;
    /** Stream keys. */
    public List r = Collections.emptyList();

    public e1_2(Uri uri)
    {
        a = uri;
    }
}
