// Stand-in for AndroidX helpers that the minifier moved here (com.bumptech.glide.d_2).
package com.bumptech.glide;

import android.os.Build;
import android.view.View;

public class d_2
{
    /** The view with this id in root's tree, or null. */
    public static View t(View root, int id)
    {
        return root.findViewById(id);
    }

    /** Whether this is Android 13 (API 33) or later. */
    public static boolean B()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
