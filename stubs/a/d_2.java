// Stand-in for a lambda of AndroidX's ActivityCompat (minified a.d_2): reports the grant results before API 23.
package a;

import android.app.Activity;
import android.os.Process;

public class d_2 implements Runnable
{
    public Activity a;
    public String[] b;

    public d_2(Activity activity, String[] permissions)
    {
        a = activity;
        b = permissions;
    }

    @Override
    public void run()
    {
        int[] results = new int[b.length];
        for (int i = 0; i < b.length; i++)
            results[i] = a.checkPermission(b[i], Process.myPid(), Process.myUid());
        // Request code fixed at 100, not the caller's.
        a.onRequestPermissionsResult(100, b, results);
    }
}
