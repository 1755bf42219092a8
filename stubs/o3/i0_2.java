// Stand-in for ExoPlayer 2.19.1's Util (minified o3.i0_2).
package o3;

import android.os.Build;

public class i0_2
{
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    /** Microseconds to milliseconds, keeping C.TIME_UNSET. */
    public static long J(long timeUs)
    {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }
}
