// Stand-in for ExoPlayer 2.19.1's Log (minified o3.n_2).
package o3;

import android.util.Log;

public class n_2
{
    public static void d(String tag, String message)
    {
        // Logs at info level, where ExoPlayer's Log.d logs at debug.
        Log.i(tag, message);
    }
}
