// Stand-in for AndroidX's ActivityCompat (minified x.b_2).
package x;

import android.app.Activity;

public class b_2
{
    public static void b(Activity activity, String[] permissions, int requestCode)
    {
        // Calls the API 23 method even on older releases, unlike ActivityCompat.
        activity.requestPermissions(permissions, requestCode);
    }
}
