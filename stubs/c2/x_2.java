// Stand-in for ExoPlayer 2.19.1's default analytics collector (minified c2.x_2).
package c2;

import android.os.Handler;
import android.os.Looper;

import o3.d0_2;

public class x_2 implements a_2
{
    public d0_2 u = new d0_2(new Handler(Looper.getMainLooper()));
    public boolean released;
}
