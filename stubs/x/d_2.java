// Stand-in for AndroidX's ContextCompat (minified x.d_2).
package x;

import android.content.Context;
import android.os.Process;

public class d_2
{
    public static int a(Context context, String permission)
    {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
